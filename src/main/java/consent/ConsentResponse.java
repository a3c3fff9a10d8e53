/*
 * Mutable data holder for a parsed consent response, with nullable fields for parts that may be
 * missing.
 */
package consent;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConsentResponse {
   /**
    * The map and the list start as empty immutable collections, so they must be replaced rather
    * than changed in place.
    */
   public Map<String, String> properties = Collections.emptyMap();
   public List<DebugOption> debugOptions = Collections.emptyList();
   @Nullable
   public ConsentSettings settings;
   @Nullable
   public Boolean required;
   @Nullable
   public Boolean enabled;
   @Nullable
   public IdentityInfo identity;
   @Nullable
   public String status;
   @Nullable
   public String formContent;
   @Nullable
   public ConsentConfig config;
   @Nullable
   public String debugInfo;
   @Nullable
   public VendorInfo vendor;
}
