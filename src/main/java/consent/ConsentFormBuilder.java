/*
 * Turns an activity and request parameters into a ConsentResponse. It fills in default debug
 * settings when none are given, then hands everything to ResponseAssembler together with this
 * builder's application, device info source and preferences.
 */
package consent;

import android.app.Activity;
import android.app.Application;

import consentapi.DebugSettings;
import consentapi.RequestParameters;

public final class ConsentFormBuilder {
   public final Application application;
   public final DeviceInfoSource deviceInfoSource;
   public final ConsentPreferences preferences;

   public ConsentFormBuilder(Application application, DeviceInfoSource deviceInfoSource, ConsentPreferences preferences) {
      this.application = application;
      this.deviceInfoSource = deviceInfoSource;
      this.preferences = preferences;
   }

   /**
    * Any ConsentException raised while assembling passes through to the caller unchanged.
    */
   public final ConsentResponse showConsentForm(Activity activity, RequestParameters parameters) throws ConsentException {
      DebugSettings settings = parameters.debugSettings;
      DebugSettings debugSettings = settings;
      // When the request has no debug settings, a default set is built from the application, so
      // the assembler never receives null here.
      if (settings == null) {
         debugSettings = (new DebugSettings.Builder(application)).build();
      }

      // The builder passes itself in, which gives the assembler access to the application, device
      // info source and preferences.
      return ResponseAssembler.assemble(new ResponseAssembler(this, activity, debugSettings, parameters));
   }
}
