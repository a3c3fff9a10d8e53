// Stands for the consent SDK's public debug settings (debug geography) and their builder.
package consentapi;

import android.content.Context;

public final class DebugSettings {
   public static final int GEOGRAPHY_EEA = 1;
   public static final int GEOGRAPHY_NOT_EEA = 2;
   public final int debugGeography;

   public DebugSettings(int debugGeography) {
      this.debugGeography = debugGeography;
   }

   public static final class Builder {
      public Builder(Context context) {
      }

      public DebugSettings build() {
         return new DebugSettings(0);
      }
   }
}
