/*
 * Tests that VolumeObserver, on a content change, reads the music stream level as a fraction of
 * its maximum and stores it in the shared VolumeState. It then pushes that fraction into every
 * registered output's WebView as a JavaScript call. A second test checks that the registry stays
 * null after a zero reading, that a later change installs the shared default, and that an
 * unchanged level sends nothing.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import audio.VolumeDefaults;
import audio.VolumeState;
import config.VolumeSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.Output;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final AudioManager audio = context.getSystemService(AudioManager.class);

    private VolumeObserver observer(VolumeState state) {
        // Each call builds a new observer over the given state, so the state object is all that
        // carries over between calls.
        return new VolumeObserver(new Handler(Looper.getMainLooper()), context, new VolumeSettings(), state);
    }

    @Test
    public void aVolumeChangeReachesEveryOutput() {
        VolumeState state = new VolumeState();
        state.registry = new VolumeDefaults();
        WebView first = new WebView(context);
        WebView second = new WebView(context);
        state.registry.outputs.add(new Output(first));
        state.registry.outputs.add(new Output(second));
        // With a maximum of 15 and a level of 6, the observer should compute 6 / 15 = 0.4, the
        // value expected both in state.volume and in the script.
        shadowOf(audio).setStreamMaxVolume(15);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);

        observer(state).onChange(false);

        assertEquals(0.4f, state.volume, 0f);
        String call = "javascript: if(window.omidBridge!==undefined){omidBridge.setDeviceVolume(0.4)}";
        assertEquals(call, shadowOf(first).getLastLoadedUrl());
        assertEquals(call, shadowOf(second).getLastLoadedUrl());
    }

    @Test
    public void anUnchangedLevelSendsNothing() {
        VolumeState state = new VolumeState();
        VolumeObserver observer = observer(state);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        observer.onChange(false);
        // After a zero reading no registry is created, so there is no output list to notify.
        assertNull(state.registry);

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        observer.onChange(false);
        // A changed level installs the shared VolumeDefaults.INSTANCE when no registry was set.
        assertSame(VolumeDefaults.INSTANCE, state.registry);
        WebView late = new WebView(context);
        state.registry = new VolumeDefaults();
        state.registry.outputs.add(new Output(late));
        // The level is still 3, so the newly added output must receive no call.
        observer.onChange(false);
        assertNull(shadowOf(late).getLastLoadedUrl());
    }
}
