/*
 * Mutable consent settings whose mode starts at 1 and whose label and value may be null.
 */
package consent;

import androidx.annotation.Nullable;

public final class ConsentSettings {
   public int mode = 1;
   @Nullable
   public String label;
   @Nullable
   public Integer value;
}
