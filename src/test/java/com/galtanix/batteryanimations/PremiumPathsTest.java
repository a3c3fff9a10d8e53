/*
 * Follows the purchase and premium paths while PurchaseManager stays unpaid. The remove-ads row
 * and the main screen's premium view start purchase flows recorded by tag in
 * PurchaseManager.startedFlows; the premium button and the settings option open a "premium_dialog"
 * fragment whose buy button starts another flow; and the settings rows show or hide on resume
 * according to premium state and stored consent status. startedFlows and the premium flag are
 * static, so the @After method resets both and tests stay independent.
 */
package com.galtanix.batteryanimations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galtanix.batteryanimations.activities.AppSettingActivity;
import com.galtanix.batteryanimations.activities.MainActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ads.AdManager;
import premium.App;
import purchase.PurchaseManager;

import static org.robolectric.Shadows.shadowOf;

/** The premium and purchase paths: the billing stand-in stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPathsTest {
    @After
    public void resetBilling() {
        PurchaseManager.setPremiumForTest(false);
        PurchaseManager.startedFlows.clear();
    }

    private static void storeConsentStatus(int status) {
        // Writes the consent status straight into the consent module's preferences; commit is
        // synchronous, so the next resume sees it.
        App.getInstance().consent.preferencesProvider.get().sharedPreferences.edit().putInt("consent_status", status).commit();
    }

    @Test
    public void removeAdsAndMainPremiumViewStartThePurchaseFlowAndStayUnpaid() {
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        settings.binding.conRemoveAds.performClick();
        // Each flow is recorded under its entry point's tag, and with billing unavailable a toast
        // is shown instead of a purchase.
        assertEquals(Collections.singletonList("settings-remove-ads"), PurchaseManager.startedFlows);
        assertEquals("Billing is not available", ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.premiumView.performClick();
        // The list keeps growing across calls, so the toolbar tag follows the settings one, and
        // the user is still not premium.
        assertEquals(Arrays.asList("settings-remove-ads", "toolbar-remove-ads"), PurchaseManager.startedFlows);
        assertFalse(AdManager.isPremium());
    }

    private static AlertDialog premiumDialog(FragmentActivity activity) {
        // Idles first so the dialog fragment's transaction has committed before the lookup; the
        // cast expects the fragment to build an AlertDialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment premium = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("premium_dialog");
        return (AlertDialog) premium.getDialog();
    }

    @Test
    public void premiumOptionAndMainPremiumButtonShowThePremiumDialogWhoseBuyStaysUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.premiumButton.performClick();
        assertTrue(premiumDialog(main).isShowing());

        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        settings.binding.conOption.performClick();
        AlertDialog dialog = premiumDialog(settings);
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen's dialog was only shown, not bought from, so the settings dialog's buy
        // button adds the only flow.
        assertEquals(Collections.singletonList("premium-dialog"), PurchaseManager.startedFlows);
        assertFalse(AdManager.isPremium());
    }

    @Test
    public void premiumUserMainPremiumViewStartsNoFlow() {
        PurchaseManager.setPremiumForTest(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For a premium user the premium view must start no flow at all.
        main.binding.premiumView.performClick();
        assertTrue(PurchaseManager.startedFlows.isEmpty());
    }

    @Test
    public void removeAdsAndPersonalizedAdsRowsFollowPremiumAndConsentOnResume() {
        ActivityController<AppSettingActivity> controller = Robolectric.buildActivity(AppSettingActivity.class).setup();
        AppSettingActivity settings = controller.get();
        // A user without premium sees the Remove Ads row and label.
        assertEquals(View.VISIBLE, settings.binding.conRemoveAds.getVisibility());
        assertEquals("Remove Ads", settings.binding.tvRemoveAds.getText().toString());
        // no consent state stored: nothing to change
        assertEquals(View.GONE, settings.binding.conPersonalizedAds.getVisibility());

        // With consent status 3 stored, the next resume must show the personalized-ads row.
        storeConsentStatus(3);
        controller.pause().resume();
        assertEquals(View.VISIBLE, settings.binding.conPersonalizedAds.getVisibility());
        // its tap runs the restore task, which finds nothing bought
        settings.binding.conPersonalizedAds.performClick();
        // Idling lets the restore task post its result, which here is a toast and a
        // "nothing_to_restore" analytics event.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No purchases to restore", ShadowToast.getTextOfLatestToast());
        assertTrue(App.getInstance().analytics.events.contains("nothing_to_restore"));

        // Once premium, a resume hides both rows and relabels the remove-ads text as Premium, even
        // with consent still stored.
        PurchaseManager.setPremiumForTest(true);
        controller.pause().resume();
        assertEquals(View.GONE, settings.binding.conRemoveAds.getVisibility());
        assertEquals("Premium", settings.binding.tvRemoveAds.getText().toString());
        assertEquals(View.GONE, settings.binding.conPersonalizedAds.getVisibility());
    }
}
