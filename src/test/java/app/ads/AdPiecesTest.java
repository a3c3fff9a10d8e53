/*
 * Tests small ad helpers under Robolectric: the package-and-version tag from AdVersionInfo, the
 * loader AdLoaderCallable builds from its owner's request and context, and how AdTouchListener
 * passes touches on. Each test builds its InternalAdManager or context by hand and sets only the
 * fields that the helper reads.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.InternalAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.internal.SignalCollector;
import ads.internal.SignalHandler;

@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {
   private final Application app = RuntimeEnvironment.getApplication();

   @Test
   public void versionTagIsPackageAndVersionName() {
      // Setting the shadow package info's versionName to "1.2" makes the expected tag the package
      // name followed by "-1.2".
      shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2";
      AdVersionInfo info = new AdVersionInfo(app, "key");
      assertEquals(app.getPackageName() + "-1.2", info.versionTag);
      assertSame(app, info.context);
   }

   @Test
   public void versionTagFallsBackToMissingForUnknownPackage() {
      // The package manager does not know this context's package, so the version lookup fails and
      // the tag ends in "-missing".
      ContextWrapper unknown = new ContextWrapper(app) {
         @Override
         public String getPackageName() {
            return "no.such.pkg";
         }
      };
      assertEquals("no.such.pkg-missing", new AdVersionInfo(unknown, "key").versionTag);
   }

   @Test
   public void loaderCallableBuildsLoaderForOwnersAdUnit() throws Exception {
      InternalAdManager owner = new InternalAdManager();
      owner.request = new InternalAdManager.Request();
      owner.request.adUnitId = "unit-1";
      owner.context = app;
      // call() returns Object, so the result is cast to SignalHandler. That gives access to the
      // collector, which is built from the owner's ad unit id and context.
      SignalHandler loader = (SignalHandler) new AdLoaderCallable(owner).call();
      assertEquals("unit-1", loader.collector.adUnitId);
      assertSame(app, loader.collector.context);
   }

   @Test
   public void touchListenerPassesTouchesOnWithoutConsumingThem() {
      InternalAdManager owner = new InternalAdManager();
      AdTouchListener listener = new AdTouchListener(owner);
      MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
      View view = new View(app);
      // With no signal handler on the owner, the listener still returns false, so the view gets
      // its touches either way.
      assertFalse(listener.onTouch(view, event));
      owner.signalHandler = new SignalHandler(new SignalCollector(app, "unit", false));
      assertFalse(listener.onTouch(view, event));
      // Once a handler exists, the touch goes to its collector as lastTouch and is still not
      // consumed.
      assertSame(event, owner.signalHandler.collector.lastTouch);
   }
}
