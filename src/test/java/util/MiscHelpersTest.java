/*
 * Tests the MiscHelpers utilities. createScope is expected to add a Job to the scope's context
 * only when the context lacks one. addTransitions is expected to keep list order. throwOnFailure
 * is expected to rethrow only a value made by failure(), as the same exception. INSTANCE.then is
 * expected to give a null result for a bundle with the "google.messenger" key or for null, and the
 * bundle itself otherwise.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscHelpersTest {
    @Test
    public void scopeGetsAJobOnlyWhenItsContextHasNone() {
        // EmptyCoroutineContext holds no Job, so the scope must have created one.
        assertNotNull(MiscHelpers.createScope(EmptyCoroutineContext.INSTANCE).getCoroutineContext().get(Job.Key));
        Job job = JobKt.Job(null);
        // A context that already is a Job keeps that same Job, neither wrapped nor replaced.
        assertSame(job, MiscHelpers.createScope(job).getCoroutineContext().get(Job.Key));
    }

    @Test
    public void transitionsAreAddedInListOrder() {
        TransitionSet set = new TransitionSet();
        ArrayList<Transition> list = new ArrayList<>(Arrays.asList(new Fade(), new ChangeBounds()));
        MiscHelpers.addTransitions(set, list);
        assertEquals(2, set.getTransitionCount());
        assertSame(list.get(0), set.getTransitionAt(0));
        assertSame(list.get(1), set.getTransitionAt(1));
    }

    @Test
    public void onlyAFailureIsRethrownAndAsItIs() {
        // A plain value and null both pass through without throwing.
        MiscHelpers.throwOnFailure("value");
        MiscHelpers.throwOnFailure(null);
        IOException error = new IOException("boom");
        // Wraps the exception into the failure value that throwOnFailure recognises; it is typed
        // as Object.
        Object failure = MiscHelpers.failure(error);
        // The checked IOException comes back as the very instance wrapped, not inside another
        // exception.
        assertSame(error, assertThrows(IOException.class, () -> MiscHelpers.throwOnFailure(failure)));
        // Wrapping null is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> MiscHelpers.failure(null));
    }

    @Test
    public void bundleFilterDropsMessengerReplies() {
        Bundle reply = new Bundle();
        reply.putString("google.messenger", "reply");
        // Only the presence of the "google.messenger" key matters; its value "reply" is just
        // sample data.
        assertNull(MiscHelpers.INSTANCE.then(reply).getResult());
        Bundle data = new Bundle();
        data.putString("key", "value");
        assertSame(data, MiscHelpers.INSTANCE.then(data).getResult());
        // A null bundle yields a null result rather than an exception.
        assertNull(MiscHelpers.INSTANCE.then(null).getResult());
    }
}
