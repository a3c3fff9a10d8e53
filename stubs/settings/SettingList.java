// Stands for the ads SDK's list of known settings (none registered here).
package settings;

import java.util.Collections;
import java.util.List;

public final class SettingList {
   public static final List ENTRIES = Collections.emptyList();
}
