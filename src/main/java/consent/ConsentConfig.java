/*
 * Mutable holder for size settings and optional numeric limits, where null means the value is
 * unset.
 */
package consent;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class ConsentConfig {
   /**
    * Starts as an empty immutable list, so callers should assign a new list rather than add to
    * this one.
    */
   public List<SizeSettings> sizes = Collections.emptyList();
   @Nullable
   public Integer minValue;
   @Nullable
   public Double ratio;
   @Nullable
   public Integer maxValue;
}
