// Stands for the consent SDK's consent information factory: a new ConsentStatusProvider on each get().
package components;

import consent.ConsentPreferences;
import consent.ConsentRequester;
import consent.ConsentRequesterFactory;
import consent.ConsentStatusProvider;
import consent.Factory;
import consent.FormManager;
import consent.Provider;

public final class ConsentInfoProvider implements Factory<ConsentStatusProvider> {
   private final Provider<ConsentPreferences> preferencesProvider;
   private final Provider<ConsentRequester> requesterProvider;
   private final Provider<FormManager> formManagerProvider;

   /**
    * The requester factory is kept as the requester provider, so each get() also builds a new
    * ConsentRequester.
    */
   public ConsentInfoProvider(Provider preferencesProvider, ConsentRequesterFactory requesterFactory, Provider formManagerProvider) {
      this.preferencesProvider = preferencesProvider;
      this.requesterProvider = requesterFactory;
      this.formManagerProvider = formManagerProvider;
   }

   @Override
   public ConsentStatusProvider get() {
      return new ConsentStatusProvider(preferencesProvider.get(), requesterProvider.get(), formManagerProvider.get());
   }
}
