/*
 * Checks that MediationBannerForwarder passes each banner event on to a MediationBannerListener
 * and names the adapter it was built with. The listener records every call as a string, so one
 * list comparison checks both the order and the arguments. A call that names any other adapter
 * shows up with a "wrong source" prefix.
 */
package ads.bannerforward;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediationBannerForwarderTest {
   private final List<String> calls = new ArrayList<>();
   private final CustomEventAdapter adapter = new CustomEventAdapter();

   private final MediationBannerListener listener = new MediationBannerListener() {
      private void record(CustomEventAdapter source, String call) {
         // Marking the call instead of failing keeps the test running, so the final comparison
         // shows every call that came from an unexpected source.
         calls.add((source == adapter ? "" : "wrong source ") + call);
      }

      public void onAdClicked(CustomEventAdapter a) { record(a, "clicked"); }
      public void onAdClosed(CustomEventAdapter a) { record(a, "closed"); }
      public void onAdFailedToLoad(CustomEventAdapter a, int code) { record(a, "failed " + code); }
      public void onAdFailedToLoad(CustomEventAdapter a, AdError error) { record(a, "failed " + error.message); }
      public void onAdLeftApplication(CustomEventAdapter a) { record(a, "left"); }
      // Recording whether bannerView is already set shows that the forwarder stores the loaded
      // view on the adapter before it reports the load.
      public void onAdLoaded(CustomEventAdapter a) { record(a, "loaded with view " + (a.bannerView != null)); }
      public void onAdOpened(CustomEventAdapter a) { record(a, "opened"); }
   };

   @Test
   public void relaysEachCallbackWithTheAdapter() {
      MediationBannerForwarder forwarder = new MediationBannerForwarder(adapter, listener);
      View view = new View(RuntimeEnvironment.getApplication());
      forwarder.onAdLoaded(view);
      forwarder.onAdOpened();
      forwarder.onAdClicked();
      forwarder.onAdLeftApplication();
      forwarder.onAdClosed();
      forwarder.onAdFailedToLoad(3);
      // Both failure overloads are driven: the int code and the AdError. For the AdError, its
      // message is what gets recorded.
      forwarder.onAdFailedToLoad(new AdError(0, "no fill", "test"));
      assertEquals(List.of("loaded with view true", "opened", "clicked", "left", "closed", "failed 3", "failed no fill"), calls);
      // The loaded view has to end up on the adapter itself as well as being reported.
      assertEquals(view, adapter.bannerView);
   }
}
