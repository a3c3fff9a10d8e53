/*
 * Immutable pair of a status code and an optional FormResponse.
 */
package consent;

import androidx.annotation.Nullable;

public final class StatusInfo {
   public final int code;
   @Nullable
   public final FormResponse response;

   public StatusInfo(int code, @Nullable FormResponse response) {
      this.code = code;
      this.response = response;
   }
}
