// Stands for the consent SDK's form manager: keeps the provider of its pack collectors.
package consent;

public final class FormManager {
   public final Provider collectorProvider;

   public FormManager(Provider collectorProvider) {
      this.collectorProvider = collectorProvider;
   }
}
