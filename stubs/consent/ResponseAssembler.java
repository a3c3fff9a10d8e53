// Stands for the consent SDK's request assembler: fills a ConsentResponse from the app and debug settings.
package consent;

import android.app.Activity;

import consentapi.DebugSettings;
import consentapi.RequestParameters;

import java.util.ArrayList;
import java.util.List;

public final class ResponseAssembler {
   private final ConsentFormBuilder builder;
   private final DebugSettings debugSettings;

   /**
    * The activity and request parameters are not kept, so the response carries only the package
    * name and a geography override.
    */
   public ResponseAssembler(ConsentFormBuilder builder, Activity activity, DebugSettings debugSettings, RequestParameters parameters) {
      this.builder = builder;
      this.debugSettings = debugSettings;
   }

   public static ConsentResponse assemble(ResponseAssembler assembler) throws ConsentException {
      ConsentResponse response = new ConsentResponse();
      response.identity = new IdentityInfo();
      response.identity.id = assembler.builder.application.getPackageName();
      List<DebugOption> options = new ArrayList<>();
      if (assembler.debugSettings.debugGeography == DebugSettings.GEOGRAPHY_EEA) {
         options.add(DebugOption.GEO_OVERRIDE_EEA);
      } else if (assembler.debugSettings.debugGeography == DebugSettings.GEOGRAPHY_NOT_EEA) {
         options.add(DebugOption.GEO_OVERRIDE_NON_EEA);
      }
      response.debugOptions = options;
      return response;
   }
}
