package consent;

import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.x0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class PackCollector implements z0_2 {
   public Object packNames;
   public final Object source;

   public PackCollector(a1_2 manager, List names) {
      this.source = manager;
      this.packNames = names;
   }

   public PackCollector(ConsentComponent component) {
      this.source = component;
   }

   @Override
   public final Object a() {
      a1_2 manager = (a1_2)this.source;
      List names = (List)this.packNames;
      HashMap<String, x0_2> latest = new HashMap<>();

      // Keeps the highest-versioned entry for each requested name.
      for (x0_2 pack : (Collection<x0_2>) manager.e.values()) {
         String name = pack.c.a;
         if (names.contains(name)) {
            x0_2 current = latest.get(name);
            // A missing entry counts as -1, so any version from 0 up wins. Versions 2 then 5 keep
            // 5, and 3 then 3 keeps the first one seen.
            if ((current == null ? -1 : current.a) < pack.a) {
               latest.put(name, pack);
            }
         }
      }

      return latest;
   }
}
