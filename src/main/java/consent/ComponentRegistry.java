/*
 * Wires the providers that build a consent form for one FormResponse. The form implementation and
 * the app controller depend on each other through the binder, so a DelegateProvider is created
 * empty, handed to the controller factory, and filled with the real form provider at the end. A
 * null response throws a NullPointerException after only the form host provider has been built.
 */
package consent;

import components.IndexedProvider;

public final class ComponentRegistry {
   public final DelegateProvider formDelegate;

   public ComponentRegistry(ConsentComponent component, FormResponse response) {
      // The form host provider is shared by the controller factory, the binder and the form
      // factory.
      Provider formHostProvider = CachedProvider.of(new IndexedProvider(component.applicationProvider, 7));
      if (response != null) {
         InstanceProvider responseProvider = new InstanceProvider<>(response);
         // The delegate is created empty here so that the controller factory below can hold it
         // before the form provider exists.
         this.formDelegate = new DelegateProvider<>();
         InstanceProvider applicationProvider = component.applicationProvider;
         Provider<BackgroundExecutor> executorProvider = component.executorProvider;
         PrivacyStoreFactory privacyStoreFactory = component.privacyStoreFactory;
         Provider<ConsentPreferences> preferencesProvider = component.preferencesProvider;
         AppControllerFactory controllerFactory = new AppControllerFactory(applicationProvider, formHostProvider, executorProvider, privacyStoreFactory, this.formDelegate, preferencesProvider);
         ControllerBinder binder = new ControllerBinder(formHostProvider, controllerFactory);
         Provider<LoaderConfig> loaderConfigProvider = component.loaderConfigProvider;
         // The form factory needs the binder, and the binder needs the controller factory, which
         // in turn needs the form through the delegate. This closes the cycle that the delegate
         // breaks.
         Provider formImplProvider = CachedProvider.of(new ConsentFormImplFactory(applicationProvider, loaderConfigProvider, formHostProvider, preferencesProvider, responseProvider, binder));
         DelegateProvider delegateProvider = this.formDelegate;
         // The delegate may only be set once.
         if (delegateProvider.delegate == null) {
            delegateProvider.delegate = formImplProvider;
         } else {
            throw new IllegalStateException();
         }
      } else {
         throw new NullPointerException("instance cannot be null");
      }
   }
}
