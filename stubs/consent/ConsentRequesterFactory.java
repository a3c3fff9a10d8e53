// Stands for the consent SDK's requester factory: a new ConsentRequester on each get().
package consent;

public final class ConsentRequesterFactory implements Factory<ConsentRequester> {
   public ConsentRequesterFactory(InstanceProvider applicationProvider, Provider loaderConfigProvider, Provider preferencesProvider, Provider formManagerProvider, ConsentFormBuilderProvider formBuilderProvider, ConsentInfoFactory consentInfoFactory, Provider executorProvider) {
   }

   @Override
   public ConsentRequester get() {
      return new ConsentRequester();
   }
}
