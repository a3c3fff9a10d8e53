/*
 * Optional vendor name.
 */
package consent;

import androidx.annotation.Nullable;

public final class VendorInfo {
   @Nullable
   public String name;
}
