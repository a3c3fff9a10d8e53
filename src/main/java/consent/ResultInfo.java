/*
 * Immutable pair of an optional message and a success flag.
 */
package consent;

import androidx.annotation.Nullable;

public final class ResultInfo {
   @Nullable
   public final String message;
   public final boolean success;

   public ResultInfo(@Nullable String message, boolean success) {
      this.message = message;
      this.success = success;
   }
}
