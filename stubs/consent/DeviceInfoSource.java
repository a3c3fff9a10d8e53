// Stands for the consent SDK's device information source (read by the server request; nothing is sent).
package consent;

import android.app.Application;

public final class DeviceInfoSource {
   public final Application application;

   public DeviceInfoSource(Application application) {
      this.application = application;
   }
}
