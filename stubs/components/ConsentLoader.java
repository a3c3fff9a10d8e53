// Stands for the consent SDK's consent information loader; it loads nothing here.
package components;

import consent.BackgroundExecutor;
import consent.ConsentPreferences;
import consent.PrivacyStore;

public final class ConsentLoader {
   public ConsentLoader(BackgroundExecutor executor, PrivacyStore privacyStore, ConsentPreferences preferences) {
   }
}
