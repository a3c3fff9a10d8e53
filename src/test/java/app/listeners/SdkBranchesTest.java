/*
 * Robolectric tests that click through the app's listener-driven screens and check what each click
 * leaves behind. They cover the rate dialog's hand-off to the store, the premium screens' exits,
 * CallbackHolder's two actions, StateController's reload, the overflow menu's prepare-then-show
 * order and SelectionDialog opening again. Most tests build a real activity with setup() so that
 * views are attached. They idle the main looper before checking any result that is posted rather
 * than done at once.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.galtanix.batteryanimations.R;
import com.galtanix.batteryanimations.activities.MainActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.ConfigKeys;
import dialogs.SelectionDialog;
import kotlin.Unit;
import menu.OverflowMenu;
import premium.App;
import ratedialog.RateDialogFragment;
import widgets.CallbackHolder;
import widgets.StateController;
import widgets.StateHolder;
import widgets.ViewState;

/** The kind != 0 branches of the shared listeners, run from their stand-in targets. */
@RunWith(RobolectricTestRunner.class)
public class SdkBranchesTest {
    @Test
    public void rateDialogRateButtonStoresThePositiveIntentOpensTheStoreAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        App app = App.getInstance();
        // Turning on RATE_ON_BACK with mode ALL makes a back press show the rate dialog instead of
        // leaving. The dialog is added through the fragment manager, so the looper must be idled
        // before it can be found by tag.
        app.configuration.values.put(ConfigKeys.RATE_ON_BACK, "true");
        app.configuration.values.put(ConfigKeys.RATE_MODE, "ALL");
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RateDialogFragment rate = (RateDialogFragment) main.getSupportFragmentManager().findFragmentByTag("rate_dialog");
        assertTrue(rate.getDialog().isShowing());
        // Started activities are cleared first, so the next one read is the store intent from the
        // rate click.
        shadowOf(main).clearNextStartedActivities();

        rate.rateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A positive rate click is expected to store "positive" under rate_intent, log
        // Rate_us_positive, mark the dialog rated, remove it and open the rate URL with
        // ACTION_VIEW.
        assertEquals("positive", app.preferences.prefs.getString("rate_intent", null));
        assertTrue(app.analytics.events.contains("Rate_us_positive"));
        assertTrue(rate.rated);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("rate_dialog"));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(main.getString(R.string.rate_app_url), store.getDataString());
        // rated, so the interrupted back press does not close the main screen
        assertFalse(main.isFinishing());
    }

    @Test
    public void startLikeProButtonsLeaveForMainAndRelaunchCloses() {
        // The skip button and the close button of the start-like-pro screen are each tried on a
        // fresh activity. Each one must start MainActivity and finish the screen.
        for (boolean skip : new boolean[]{false, true}) {
            StartLikeProActivity pro = Robolectric.buildActivity(StartLikeProActivity.class).setup().get();
            (skip ? pro.skipButton : pro.closeButton).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(pro).getNextStartedActivity().getComponent().getClassName());
            assertTrue(pro.isFinishing());
        }
        // The relaunch screen's close button only has to finish its activity; no started activity
        // is checked.
        RelaunchPremiumActivity relaunch = Robolectric.buildActivity(RelaunchPremiumActivity.class).setup().get();
        relaunch.closeButton.performClick();
        assertTrue(relaunch.isFinishing());
    }

    @Test
    public void callbackHolderButtonsRunTheirOwnAction() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        CallbackHolder holder = new CallbackHolder(activity, () -> { ran.add("primary"); return Unit.INSTANCE; },
                () -> { ran.add("secondary"); return Unit.INSTANCE; });
        // The secondary button is clicked before the primary one, and the recorded order matches.
        // This shows that each button runs its own lambda.
        holder.secondaryButton.performClick();
        holder.primaryButton.performClick();
        assertEquals(List.of("secondary", "primary"), ran);
    }

    @Test
    public void stateControllerReloadSetsLoadingAndKeepsTheRest() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Object data = new Object();
        // The state starts with loading false, progress 40 and message id 7. After reload, only
        // loading may change, and the rest, including the same data object, must stay.
        StateHolder holder = new StateHolder(new ViewState(false, 40, 7, data, null));
        StateController controller = new StateController(holder);
        View reload = new View(activity);
        controller.bind(reload);
        reload.performClick();
        ViewState state = holder.state;
        assertTrue(state.loading);
        assertEquals(40, state.progress);
        assertEquals(7, state.messageId);
        assertSame(data, state.data);
    }

    @Test
    public void overflowMenuIsFilledBeforeShowAndReportedAfter() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Button anchor = new Button(activity);
        activity.setContentView(anchor);
        OverflowMenu menu = new OverflowMenu();
        List<String> calls = new ArrayList<>();
        // The listener adds a Share item in onPrepareMenu and logs both calls. This shows that the
        // menu is filled before it is shown and that the show is reported afterwards.
        menu.listener = new OverflowMenu.OverflowListener() {
            @Override
            public void onPrepareMenu(PopupMenu popupMenu) {
                popupMenu.getMenu().add("Share");
                calls.add("prepare");
            }

            @Override
            public void onMenuShown() {
                calls.add("shown");
            }
        };
        menu.attach(anchor);
        anchor.performClick();
        assertEquals(List.of("prepare", "shown"), calls);
        assertTrue(latestPopup().isShowing());
    }

    @Test
    public void overflowMenuWithoutListenerStillOpens() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Button anchor = new Button(activity);
        activity.setContentView(anchor);
        // A menu with no listener must still open its popup on click, so the listener calls are
        // skipped rather than required.
        new OverflowMenu().attach(anchor);
        anchor.performClick();
        assertTrue(latestPopup().isShowing());
    }

    /**
     * The shadow application keeps the last popup window that was shown, which is how these tests
     * see whether the overflow popup is open.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void selectionDialogTapShowsItsListAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // After the dialog is dismissed, a second click must show it again with both items, so a
        // single click handler serves every tap.
        SelectionDialog selection = new SelectionDialog(activity, new CharSequence[]{"One", "Two"});
        selection.performClick();
        assertTrue(selection.dialog.isShowing());
        assertEquals(2, selection.dialog.getListView().getCount());
        selection.dialog.dismiss();
        selection.performClick();
        assertTrue(selection.dialog.isShowing());
    }
}
