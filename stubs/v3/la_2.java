// Stands for the ads SDK's signal handler: wraps one signal collector (b).
package v3;

public final class la_2 {
   public final ka_2 b;

   public la_2(ka_2 b) {
      this.b = b;
   }
}
