package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.x0_2;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class PackCollectorTest {
   @Test
   public void keepsHighestVersionPerRequestedPack() {
      a1_2 manager = new a1_2();
      x0_2 firstB = new x0_2(3, "b");
      manager.e.put(1, new x0_2(2, "a"));
      manager.e.put(2, new x0_2(5, "a"));
      manager.e.put(3, firstB);
      manager.e.put(4, new x0_2(3, "b"));
      manager.e.put(5, new x0_2(0, "c"));
      manager.e.put(6, new x0_2(1, "a"));
      Map<String, x0_2> latest = (Map<String, x0_2>) new PackCollector(manager, Arrays.asList("a", "b", "d")).a();
      assertEquals(2, latest.size());
      assertEquals(5, latest.get("a").a);
      assertSame(firstB, latest.get("b"));
   }
}
