// Stands for the consent SDK's double-check provider: asks its provider once, then keeps the answer.
package consent;

import java.util.Objects;

public final class CachedProvider<T> implements Provider<T> {
   private Provider<T> provider;
   private T instance;

   private CachedProvider(Provider<T> provider) {
      this.provider = provider;
   }

   public static <T> Provider<T> of(Provider<T> provider) {
      Objects.requireNonNull(provider);
      return provider instanceof CachedProvider ? provider : new CachedProvider<>(provider);
   }

   @Override
   public synchronized T get() {
      if (provider != null) {
         instance = provider.get();
         provider = null;
      }
      return instance;
   }
}
