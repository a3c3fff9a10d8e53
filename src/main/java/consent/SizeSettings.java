/*
 * Optional size and offset values, all of which may be null.
 */
package consent;

import androidx.annotation.Nullable;

public final class SizeSettings {
   @Nullable
   public Integer width;
   @Nullable
   public Integer height;
   @Nullable
   public Integer offsetX;
   @Nullable
   public Integer offsetY;
}
