// Stands for the ads SDK's list of flag-backed settings registered in code (none here).
package settings;

import java.util.Collections;
import java.util.List;

public final class SettingList {
   public static final List<Object> ENTRIES = Collections.emptyList();
}
