/*
 * Builds a fresh AppController on each get() call by pulling its parts from six providers held in
 * fields. The main-thread handler and the raw background executor are read from ThreadingDefaults
 * statics instead of from providers. The form implementation arrives through a provider, so the
 * controller factory can be wired before that provider is complete.
 */
package consent;

import android.app.Application;
import android.os.Handler;

import java.util.Objects;

public final class AppControllerFactory implements Factory<AppController> {
   public final Provider<Application> applicationProvider;
   public final Provider<FormHost> formHostProvider;
   public final Provider<BackgroundExecutor> executorProvider;
   public final Provider<PrivacyStore> privacyStoreProvider;
   public final Provider<ConsentFormImpl> formImplProvider;
   public final Provider<ConsentPreferences> preferencesProvider;

   /**
    * The parameter types are narrower than the field types, which lets callers pass concrete
    * providers such as the registry's DelegateProvider.
    */
   public AppControllerFactory(InstanceProvider applicationProvider, Provider formHostProvider, Provider executorProvider, PrivacyStoreFactory privacyStoreFactory, DelegateProvider formImplProvider, Provider preferencesProvider) {
      this.applicationProvider = applicationProvider;
      this.formHostProvider = formHostProvider;
      this.executorProvider = executorProvider;
      this.privacyStoreProvider = privacyStoreFactory;
      this.formImplProvider = formImplProvider;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final AppController get() {
      Application application = this.applicationProvider.get();
      FormHost formHost = this.formHostProvider.get();
      // The handler and the raw executor are read from ThreadingDefaults on every call, and
      // requireNonNull throws a NullPointerException here if either static is still unset.
      Handler handler = ThreadingDefaults.mainHandler;
      Objects.requireNonNull(handler);
      BackgroundThreadExecutor executor = ThreadingDefaults.backgroundExecutor;
      Objects.requireNonNull(executor);
      // The same background work is handed over twice: once as the raw executor read above, and
      // once wrapped in whatever BackgroundExecutor the provider returns.
      BackgroundExecutor backgroundExecutor = this.executorProvider.get();
      PrivacyStore privacyStore = this.privacyStoreProvider.get();
      // When the registry wires this factory, this provider is its DelegateProvider, whose target
      // is set only after this factory has been built.
      ConsentFormImpl formImpl = this.formImplProvider.get();
      ConsentPreferences preferences = this.preferencesProvider.get();
      return new AppController(application, formHost, handler, executor, backgroundExecutor, privacyStore, formImpl, preferences);
   }
}
