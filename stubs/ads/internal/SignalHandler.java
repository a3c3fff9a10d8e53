// Stands for the ads SDK's signal handler: wraps one signal collector.
package ads.internal;

public final class SignalHandler {
   public final SignalCollector collector;

   public SignalHandler(SignalCollector collector) {
      this.collector = collector;
   }
}
