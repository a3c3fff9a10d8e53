// Stands for the consent SDK's form controller: keeps what it is built with.
package consent;

import android.app.Application;
import android.os.Handler;

public final class AppController {
   public final FormHost formHost;
   public final ConsentFormImpl formImpl;

   public AppController(Application application, FormHost formHost, Handler handler, BackgroundThreadExecutor executor, BackgroundExecutor backgroundExecutor, PrivacyStore privacyStore, ConsentFormImpl formImpl, ConsentPreferences preferences) {
      this.formHost = formHost;
      this.formImpl = formImpl;
   }
}
