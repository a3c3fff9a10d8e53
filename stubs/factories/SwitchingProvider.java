// Stands for the consent SDK's switching provider: builds the object its id names (7 form host, 9 preferences).
package factories;

import android.app.Application;

import consent.ConsentPreferences;
import consent.FormHost;
import consent.InstanceProvider;
import consent.Provider;

public class SwitchingProvider implements Provider {
   private final InstanceProvider applicationProvider;
   private final int id;

   public SwitchingProvider(InstanceProvider applicationProvider, int id) {
      this.applicationProvider = applicationProvider;
      this.id = id;
   }

   @Override
   public Object get() {
      Application application = (Application) applicationProvider.get();
      // Any id other than 7 or 9 throws AssertionError when get() is called, not when the provider
      // is built.
      switch (id) {
         case 7:
            return new FormHost(application);
         case 9:
            return new ConsentPreferences(application);
         default:
            throw new AssertionError(id);
      }
   }
}
