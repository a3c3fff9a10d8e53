// Stands for the consent SDK's privacy store factory: a new PrivacyStore on each get().
package consent;

public final class PrivacyStoreFactory implements Factory<PrivacyStore> {
   private final Provider<ConsentPreferences> preferencesProvider;

   public PrivacyStoreFactory(InstanceProvider applicationProvider, Provider preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public PrivacyStore get() {
      return new PrivacyStore(preferencesProvider.get());
   }
}
