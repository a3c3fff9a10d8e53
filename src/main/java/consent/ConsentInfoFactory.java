/*
 * Factory that creates a new ConsentLoader on each get() call from the background executor,
 * privacy store and preferences providers.
 */
package consent;

import components.ConsentLoader;

public final class ConsentInfoFactory implements Factory<ConsentLoader> {
   public final Provider<BackgroundExecutor> executorProvider;
   public final Provider<PrivacyStore> privacyStoreProvider;
   public final Provider<ConsentPreferences> preferencesProvider;

   public ConsentInfoFactory(Provider executorProvider, PrivacyStoreFactory privacyStoreFactory, Provider preferencesProvider) {
      this.executorProvider = executorProvider;
      this.privacyStoreProvider = privacyStoreFactory;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final ConsentLoader get() {
      // The privacy store comes from PrivacyStoreFactory, which is passed in where a Provider is
      // expected.
      BackgroundExecutor executor = this.executorProvider.get();
      PrivacyStore privacyStore = this.privacyStoreProvider.get();
      ConsentPreferences preferences = this.preferencesProvider.get();
      return new ConsentLoader(executor, privacyStore, preferences);
   }
}
