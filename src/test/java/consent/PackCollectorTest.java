/*
 * Checks that PackCollector keeps, for each requested pack, the session state with the highest
 * version. Pack "a" has versions 2, 5 and 1, so 5 wins. Pack "b" has two states of version 3, and
 * the first inserted one is kept. Pack "c" is not requested and "d" has no session, so the map
 * holds two entries.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.play.core.assetpacks.AssetPackSessionManager;
import com.google.android.play.core.assetpacks.AssetPackSessionState;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class PackCollectorTest {
   @Test
   public void keepsHighestVersionPerRequestedPack() {
      AssetPackSessionManager manager = new AssetPackSessionManager();
      AssetPackSessionState firstB = new AssetPackSessionState(3, "b");
      // The stub's sessions map keeps insertion order, which is what makes "the first b" well
      // defined for the tie.
      manager.sessions.put(1, new AssetPackSessionState(2, "a"));
      manager.sessions.put(2, new AssetPackSessionState(5, "a"));
      manager.sessions.put(3, firstB);
      manager.sessions.put(4, new AssetPackSessionState(3, "b"));
      manager.sessions.put(5, new AssetPackSessionState(0, "c"));
      manager.sessions.put(6, new AssetPackSessionState(1, "a"));
      // call() returns Object, so the cast is needed to read the map.
      Map<String, AssetPackSessionState> latest = (Map<String, AssetPackSessionState>) new PackCollector(manager, Arrays.asList("a", "b", "d")).call();
      assertEquals(2, latest.size());
      assertEquals(5, latest.get("a").version);
      assertSame(firstB, latest.get("b"));
   }
}
