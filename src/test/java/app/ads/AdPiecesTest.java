package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import v3.ka_2;
import v3.la_2;

@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {
   private final Application app = RuntimeEnvironment.getApplication();

   @Test
   public void versionTagIsPackageAndVersionName() {
      shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2";
      AdVersionInfo info = new AdVersionInfo(app, "key");
      assertEquals(app.getPackageName() + "-1.2", info.versionTag);
      assertSame(app, info.context);
   }

   @Test
   public void versionTagFallsBackToMissingForUnknownPackage() {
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
      zzs owner = new zzs();
      owner.c = new zzs.Request();
      owner.c.c = "unit-1";
      owner.f = app;
      la_2 loader = (la_2) new AdLoaderCallable(owner).call();
      assertEquals("unit-1", loader.b.adUnitId);
      assertSame(app, loader.b.context);
   }

   @Test
   public void touchListenerPassesTouchesOnWithoutConsumingThem() {
      zzs owner = new zzs();
      AdTouchListener listener = new AdTouchListener(owner);
      MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
      View view = new View(app);
      assertFalse(listener.onTouch(view, event));
      owner.j = new la_2(new ka_2(app, "unit", false));
      assertFalse(listener.onTouch(view, event));
      assertSame(event, owner.j.b.lastTouch);
   }
}
