/*
 * Optional identity fields of a consent response.
 */
package consent;

import androidx.annotation.Nullable;

public final class IdentityInfo {
   @Nullable
   public String id;
   @Nullable
   public String name;
   @Nullable
   public String version;
}
