// Stands for the consent SDK's preference store: the SharedPreferences that hold the consent state.
package consent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentPreferences {
   public final SharedPreferences sharedPreferences;

   public ConsentPreferences(Application application) {
      this.sharedPreferences = application.getSharedPreferences("consent_preferences", Context.MODE_PRIVATE);
   }
}
