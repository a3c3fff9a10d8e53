// Stands for the consent SDK's form host (the web view that shows the form); nothing is shown.
package consent;

import android.app.Application;

public final class FormHost {
   public final Application application;

   public FormHost(Application application) {
      this.application = application;
   }
}
