/*
 * Root graph that turns one Application into every provider the consent code needs. The
 * constructor builds providers in dependency order: application, then preferences and loader
 * config, then the form manager, executor and privacy store, and finally the consent information
 * provider that combines them. consentInformation() and formManager() are the entry points, and
 * each simply calls get() on its provider.
 */
package consent;

import android.app.Application;

import components.ConsentInfoProvider;

import factories.SwitchingProvider;

public final class ConsentComponent extends BaseComponent {
   /**
    * Holds this same object, and ComponentProvider reads this field when it builds a
    * PackCollector.
    */
   public final ConsentComponent self = this;
   public final InstanceProvider applicationProvider;
   public final Provider<ConsentPreferences> preferencesProvider;
   public final Provider<LoaderConfig> loaderConfigProvider;
   public final Provider<FormManager> formManagerProvider;
   public final Provider<BackgroundExecutor> executorProvider;
   public final PrivacyStoreFactory privacyStoreFactory;
   public final Provider<ConsentStatusProvider> consentInformationProvider;

   public ConsentComponent(Application application) {
      // A null application throws a NullPointerException, so no provider is ever built around
      // null.
      if (application != null) {
         this.applicationProvider = new InstanceProvider<>(application);
         // Preferences are built before everything else because most of the later factories take
         // this provider.
         this.preferencesProvider = CachedProvider.of(new SwitchingProvider(this.applicationProvider, 9));
         this.loaderConfigProvider = CachedProvider.of(LoaderConfig.FACTORY);
         // The component passes itself to ComponentProvider while its own constructor is still
         // running, so that provider must not be called before construction finishes.
         ComponentProvider componentProvider = new ComponentProvider(this);
         this.formManagerProvider = CachedProvider.of(new FormManagerFactory(componentProvider));
         DeviceInfoSourceFactory deviceInfoSourceFactory = new DeviceInfoSourceFactory(this.applicationProvider);
         ConsentFormBuilderProvider formBuilderProvider = new ConsentFormBuilderProvider(this.applicationProvider, deviceInfoSourceFactory, this.preferencesProvider);
         // The executor provider is created before the privacy store and the consent information
         // factories because both of them take it.
         this.executorProvider = CachedProvider.of(new ExecutorProvider());
         this.privacyStoreFactory = new PrivacyStoreFactory(this.applicationProvider, this.preferencesProvider);
         ConsentInfoFactory consentInfoFactory = new ConsentInfoFactory(this.executorProvider, this.privacyStoreFactory, this.preferencesProvider);
         ConsentRequesterFactory requesterFactory = new ConsentRequesterFactory(this.applicationProvider, this.loaderConfigProvider, this.preferencesProvider, this.formManagerProvider, formBuilderProvider, consentInfoFactory, this.executorProvider);
         // The requester factory and the form builder provider are not kept in fields; only this
         // provider and the form manager provider are reachable from outside.
         this.consentInformationProvider = CachedProvider.of(new ConsentInfoProvider(this.preferencesProvider, requesterFactory, this.formManagerProvider));
      } else {
         throw new NullPointerException("instance cannot be null");
      }
   }

   @Override
   public final ConsentStatusProvider consentInformation() {
      // Each call goes through the provider's get() method.
      return this.consentInformationProvider.get();
   }

   @Override
   public final FormManager formManager() {
      return this.formManagerProvider.get();
   }
}
