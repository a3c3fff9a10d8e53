// Stands for the consent SDK's delegate factory: a provider whose target is plugged in after it is built.
package consent;

public final class DelegateProvider<T> implements Provider<T> {
   public Provider<T> delegate;

   @Override
   public T get() {
      if (delegate == null) {
         throw new IllegalStateException();
      }
      return delegate.get();
   }
}
