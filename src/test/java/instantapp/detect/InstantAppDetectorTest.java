/*
 * Tests instant-app detection against Robolectric's package manager. The static detector is
 * expected to answer from the package's instant flag and then keep that answer for the same
 * context. PackageQuery is expected to look up packages and to judge the calling uid by the
 * instant flag of the package named for it.
 */
package instantapp.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class InstantAppDetectorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void answerComesFromThePackageManagerAndIsKeptForTheSameContext() {
        // The shadow's internal mutable package info is the record the package manager reports
        // from, so changing its flags changes what a query sees.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        assertTrue(InstantAppDetector.isInstantAppContext(app));
        info.privateFlags &= ~ApplicationInfo.PRIVATE_FLAG_INSTANT;
        // Still true after the flag is cleared: the first answer is kept for this context and the
        // package manager is not asked again.
        assertTrue(InstantAppDetector.isInstantAppContext(app));
    }

    @Test
    public void packageQueryReadsPackagesAndAnswersForTheCaller() throws Exception {
        PackageQuery query = new PackageQuery(app);
        // Flags 0 and the app's own package, which is installed; an unknown name throws
        // NameNotFoundException.
        assertEquals(app.getPackageName(), query.getPkgInfo(0, app.getPackageName()).packageName);
        assertThrows(PackageManager.NameNotFoundException.class, () -> query.getPkgInfo(0, "com.example.absent"));
        assertFalse(query.isCallerInstantApp());

        // Makes Binder.getCallingUid return 4242 for the query.
        ShadowBinder.setCallingUid(4242);
        // No package is named for uid 4242 yet, so the caller cannot be an instant app.
        assertFalse(query.isCallerInstantApp());
        PackageInfo caller = new PackageInfo();
        caller.packageName = "com.example.instant";
        caller.applicationInfo = new ApplicationInfo();
        caller.applicationInfo.packageName = caller.packageName;
        caller.applicationInfo.privateFlags = ApplicationInfo.PRIVATE_FLAG_INSTANT;
        shadowOf(app.getPackageManager()).installPackage(caller);
        // Links uid 4242 to the installed package whose flags carry PRIVATE_FLAG_INSTANT, so the
        // next query finds the flag.
        shadowOf(app.getPackageManager()).setNameForUid(4242, caller.packageName);
        assertTrue(query.isCallerInstantApp());
    }
}
