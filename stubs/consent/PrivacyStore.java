// Stands for the consent SDK's privacy-string store (IAB strings); it keeps nothing here.
package consent;

public final class PrivacyStore {
   public final ConsentPreferences preferences;

   public PrivacyStore(ConsentPreferences preferences) {
      this.preferences = preferences;
   }
}
