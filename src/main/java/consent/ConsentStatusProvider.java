/*
 * Reports the stored consent status and keeps the preferences, requester and form manager that the
 * component hands it.
 */
package consent;

import consentapi.ConsentStatusSource;

public final class ConsentStatusProvider implements ConsentStatusSource {
   public final ConsentPreferences preferences;
   public final ConsentRequester requester;
   public final FormManager formManager;

   public ConsentStatusProvider(ConsentPreferences preferences, ConsentRequester requester, FormManager formManager) {
      this.preferences = preferences;
      this.requester = requester;
      this.formManager = formManager;
   }

   public final int getConsentStatus() {
      // Returns 0 when the "consent_status" key has never been written.
      return preferences.sharedPreferences.getInt("consent_status", 0);
   }
}
