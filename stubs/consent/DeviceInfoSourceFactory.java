// Stands for the consent SDK's device information factory: a new DeviceInfoSource on each get().
package consent;

import android.app.Application;

public final class DeviceInfoSourceFactory implements Factory<DeviceInfoSource> {
   private final Provider<Application> applicationProvider;

   public DeviceInfoSourceFactory(InstanceProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   @Override
   public DeviceInfoSource get() {
      return new DeviceInfoSource(applicationProvider.get());
   }
}
