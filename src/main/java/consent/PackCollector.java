/*
 * Task that, for a given list of asset pack names, picks the highest-version session state per
 * name from an AssetPackSessionManager and returns them in a map keyed by name. Names with no
 * session are left out of the map. It can also be constructed around a ConsentComponent, which it
 * then stores as its source.
 */
package consent;

import com.google.android.play.core.assetpacks.AssetPackSessionManager;
import com.google.android.play.core.assetpacks.AssetPackSessionState;
import com.google.android.play.core.assetpacks.AssetPackTask;

import java.util.HashMap;
import java.util.List;

public final class PackCollector implements AssetPackTask {
   public Object packNames;
   public final Object source;

   public PackCollector(AssetPackSessionManager manager, List names) {
      this.source = manager;
      this.packNames = names;
   }

   public PackCollector(ConsentComponent component) {
      this.source = component;
   }

   @Override
   public final Object call() {
      AssetPackSessionManager manager = (AssetPackSessionManager)this.source;
      List names = (List)this.packNames;
      // A new map is built on every call, so results are not shared between calls.
      HashMap<String, AssetPackSessionState> latest = new HashMap<>();

      // Keeps the highest-versioned entry for each requested name.
      for (AssetPackSessionState pack : manager.sessions.values()) {
         String name = pack.pack.name;
         if (names.contains(name)) {
            AssetPackSessionState current = latest.get(name);
            // A missing entry counts as -1. Example: with sessions a@2, a@5 and a@3, the map holds
            // a@2, then a@5, and keeps a@5. Because the test is strictly less-than, a later
            // session with the same version does not replace the earlier one.
            if ((current == null ? -1 : current.version) < pack.version) {
               latest.put(name, pack);
            }
         }
      }

      return latest;
   }
}
