/*
 * Grab bag of unrelated helpers behind one class. As instances it creates a single-thread
 * executor, filters Bundle results, reads a flag setting, and provides an authenticator that only
 * checks its argument. The static helpers cover coroutine scopes, transition sets, error logging
 * and the handling of Kotlin Result values.
 */
package util;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.AssetPackThreadFactory;

import executors.Checks;
import executors.InstanceSource;

import flags.FlagRegistry;

import http.Authenticator;
import http.Response;
import http.Route;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

import org.json.JSONException;

import settings.SettingSupplier;

public class MiscHelpers implements SuccessContinuation, SettingSupplier, Authenticator, InstanceSource {
   /**
    * Two separate instances exist, and neither one holds any state.
    */
   public static final MiscHelpers INSTANCE = new MiscHelpers();
   public static final MiscHelpers SECONDARY = new MiscHelpers();

   @Override
   public Object newInstance() {
      // Each call creates a new single-thread executor, so the caller owns it and must shut it
      // down.
      ExecutorService service = Executors.newSingleThreadExecutor(AssetPackThreadFactory.INSTANCE);
      Checks.checkNotNull(service);
      return service;
   }

   @Override
   public Task then(Object result) {
      // Returns a completed task. A null bundle yields null, and so does a bundle with the
      // "google.messenger" key, while any other bundle passes through unchanged.
      BaseBundle bundle = (Bundle) result;
      // Bundles that carry a messenger reply are dropped.
      return Tasks.forResult(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
   }

   @Override
   public Object readSetting() {
      return FlagRegistry.INSTANCE.get().valueSetting();
   }

   @Override
   public void authenticate(Route route, Response response) {
      // Does nothing beyond rejecting a null response, and it returns no new request.
      Intrinsics.checkNotNullParameter(response, "response");
   }

   /**
    * When the context has no Job, a new Job without a parent is added so the scope can be
    * cancelled; an existing Job is kept as is.
    */
   public static final ContextScope createScope(CoroutineContext context) {
      // A job is added only when the context has none.
      return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
   }

   public static final void addTransitions(TransitionSet set, ArrayList list) {
      // Transitions are added in list order, and every element must be a Transition or the cast
      // throws ClassCastException.
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         Transition transition = (Transition)iterator.next();
         set.addTransition(transition);
      }

   }

   public static void logError(String message, JSONException exception) {
      // Logs at error level under the fixed tag "OMIDLIB" and includes the exception's stack
      // trace.
      Log.e("OMIDLIB", message, exception);
   }

   public static final void throwOnFailure(Object value) {
      try {
         // Non-failure values return silently. A failure's exception is thrown, caught by the
         // handler below, and rethrown unchanged.
         if (value instanceof Result.Failure) {
            throw ((Result.Failure) value).exception;
         }
      } catch (Throwable thrown) {
         // Through sneakyThrow, even checked exceptions are rethrown without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public static final Object runInScope(Function2 block, Continuation continuation) {
      // The scope coroutine uses the caller's context and resumes the caller's continuation. The
      // block starts at once on the current thread and either returns its result or a suspension
      // marker.
      kotlinx.coroutines.internal.ScopeCoroutine coroutine = new kotlinx.coroutines.internal.ScopeCoroutine<>(continuation.getContext(), continuation);
      return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
   }

   public static final Result.Failure failure(Throwable exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      // A null exception is rejected before it can be wrapped.
      return new Result.Failure(exception);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of type erasure the cast is never checked, so any throwable, including a checked
      // one, leaves here unwrapped, and the declared return value is never produced.
      throw (T) thrown;
   }
}
