// Stands for the consent SDK's form manager factory: a new FormManager on each get().
package consent;

public final class FormManagerFactory implements Factory<FormManager> {
   private final ComponentProvider collectorProvider;

   public FormManagerFactory(ComponentProvider collectorProvider) {
      this.collectorProvider = collectorProvider;
   }

   @Override
   public FormManager get() {
      return new FormManager(collectorProvider);
   }
}
