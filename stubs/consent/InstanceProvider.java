// Stands for the consent SDK's instance factory: always hands out the one object it was given.
package consent;

public final class InstanceProvider<T> implements Factory<T> {
   private final T instance;

   public InstanceProvider(T instance) {
      this.instance = instance;
   }

   @Override
   public T get() {
      return instance;
   }
}
