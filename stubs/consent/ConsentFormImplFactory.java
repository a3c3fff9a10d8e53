// Stands for the consent SDK's consent form factory: a new ConsentFormImpl on each get().
package consent;

public final class ConsentFormImplFactory implements Factory<ConsentFormImpl> {
   private final Provider<FormResponse> responseProvider;
   private final ControllerBinder binder;

   public ConsentFormImplFactory(InstanceProvider applicationProvider, Provider loaderConfigProvider, Provider formHostProvider, Provider preferencesProvider, InstanceProvider responseProvider, ControllerBinder binder) {
      this.responseProvider = responseProvider;
      this.binder = binder;
   }

   @Override
   public ConsentFormImpl get() {
      return new ConsentFormImpl(responseProvider.get(), binder);
   }
}
