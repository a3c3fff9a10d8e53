/*
 * Factory that builds a new ConsentFormBuilder on each get() call from application, device info
 * and preferences providers.
 */
package consent;

import android.app.Application;

public final class ConsentFormBuilderProvider implements Factory<ConsentFormBuilder> {
   public final Provider<Application> applicationProvider;
   public final Provider<DeviceInfoSource> deviceInfoSourceProvider;
   public final Provider<ConsentPreferences> preferencesProvider;

   public ConsentFormBuilderProvider(InstanceProvider applicationProvider, DeviceInfoSourceFactory deviceInfoSourceFactory, Provider preferencesProvider) {
      this.applicationProvider = applicationProvider;
      this.deviceInfoSourceProvider = deviceInfoSourceFactory;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final ConsentFormBuilder get() {
      // The three providers are called in field order, and every call yields a separate builder
      // instance with nothing shared between builders.
      ConsentFormBuilder builder = new ConsentFormBuilder(this.applicationProvider.get(), this.deviceInfoSourceProvider.get(), this.preferencesProvider.get());
      return builder;
   }
}
