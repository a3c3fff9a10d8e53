/*
 * Provider that wraps the consent component in a new PackCollector on each get() call.
 */
package consent;

public final class ComponentProvider implements Provider {
   public final ConsentComponent component;

   public ComponentProvider(ConsentComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Passes the component's self field, which holds the same object as component.
      return new PackCollector(this.component.self);
   }
}
