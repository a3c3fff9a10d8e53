/*
 * Settings screen that inflates its layout through data binding and restores the stored animation
 * duration and animation choice into a seek bar and a radio group. Each settings row is wired to
 * its own listener object constructed with this activity. PreferenceStore is created in onCreate
 * and read for the initial state, and the listeners are attached only after that state is set.
 * onResume recomputes the remove-ads label and which ad-related rows show from
 * AdManager.isPremium, so the screen follows premium status each time it returns to the front.
 * Back presses go through AdManager before the default handling.
 */
package com.galtanix.batteryanimations.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import com.warkiz.widget.IndicatorSeekBar;

import databinding.ActivityAppSettingBindingBase;

import app.listeners.BackClickListener;
import app.listeners.EmailFeedbackClickListener;
import app.listeners.LanguageDialogClickListener;
import app.listeners.OptionClickListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.RadioAnimationChangeListener;
import app.listeners.RateAppClickListener;
import app.listeners.RemoveAdsClickListener;
import app.listeners.RestorePurchasesClickListener;
import app.listeners.SeekBarListener;
import app.listeners.ShareAppClickListener;

import premium.App;

import battery.anim.PreferenceStore;

public final class AppSettingActivity extends AppCompatActivity {
    public AlertDialog alertDialog;
    /**
     * Null until onCreate assigns it. Every access re-checks it and throws Kotlin's
     * uninitialized-property exception if it is still null, so nothing may use it before onCreate.
     */
    public ActivityAppSettingBindingBase binding;
    /**
     * Created in onCreate from this activity; it exposes the prefs object and the key names that
     * the seek bar and radio buttons read.
     */
    public PreferenceStore preferenceStore;
    public String language = "en";

    @Override
    public final void onBackPressed() {
        // AdManager.handleBackPressed runs first, while the activity is still active; super then
        // performs the default back action.
        AdManager.handleBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, 2131558428);
        // Throws with the given message if data binding returns null for this layout, before the
        // cast below.
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…out.activity_app_setting)");
        this.binding = (ActivityAppSettingBindingBase) contentView;
        // Must come before the reads below. This assignment is why every later preferenceStore
        // null check passes, so the throw branches at the end of the method are not reached in
        // normal flow.
        this.preferenceStore = new PreferenceStore(this);
        ActivityAppSettingBindingBase activityAppSettingBindingBase = this.binding;
        if (activityAppSettingBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppSettingBindingBase.backButton.setOnClickListener(new BackClickListener(this, 0));
        ActivityAppSettingBindingBase activityAppSettingBindingBase2 = this.binding;
        if (activityAppSettingBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // IndicatorSeekBar replaces ${PROGRESS} with the current value, so a progress of 3 is
        // shown as "3 sec".
        activityAppSettingBindingBase2.seekBar.setIndicatorTextFormat("${PROGRESS} sec");
        ActivityAppSettingBindingBase activityAppSettingBindingBase3 = this.binding;
        if (activityAppSettingBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        IndicatorSeekBar indicatorSeekBar = activityAppSettingBindingBase3.seekBar;
        PreferenceStore preferenceStore = this.preferenceStore;
        if (preferenceStore != null) {
            // A duration that was never saved defaults to 3. The value is set before
            // SeekBarListener is attached, so restoring it does not go through that listener.
            indicatorSeekBar.setProgress(preferenceStore.prefs.getInt(preferenceStore.seekbarAnimationKey, 3));
            ActivityAppSettingBindingBase activityAppSettingBindingBase4 = this.binding;
            if (activityAppSettingBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityAppSettingBindingBase4.seekBar.setOnSeekChangeListener(new SeekBarListener(this));
            ActivityAppSettingBindingBase activityAppSettingBindingBase5 = this.binding;
            if (activityAppSettingBindingBase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CompoundButton firstAnimationButton = activityAppSettingBindingBase5.rbFirstAnimation;
            PreferenceStore preferenceStore2 = this.preferenceStore;
            if (preferenceStore2 != null) {
                // rg_animation defaults to 1. A value of 1 checks the first button and 2 checks
                // the second; any other stored value leaves both unchecked.
                firstAnimationButton.setChecked(preferenceStore2.prefs.getInt("rg_animation", 1) == 1);
                ActivityAppSettingBindingBase activityAppSettingBindingBase6 = this.binding;
                if (activityAppSettingBindingBase6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton secondAnimationButton = activityAppSettingBindingBase6.rbSecondAnimation;
                PreferenceStore preferenceStore3 = this.preferenceStore;
                if (preferenceStore3 != null) {
                    secondAnimationButton.setChecked(preferenceStore3.prefs.getInt("rg_animation", 1) == 2);
                    StringBuilder sb = new StringBuilder();
                    sb.append("initRadioButtons: ");
                    PreferenceStore preferenceStore4 = this.preferenceStore;
                    if (preferenceStore4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                        throw null;
                    }
                    // Re-reads rg_animation only to log it under the "lolo" tag; it has no effect
                    // on the UI.
                    sb.append(preferenceStore4.prefs.getInt("rg_animation", 1));
                    Log.d("lolo", sb.toString());
                    ActivityAppSettingBindingBase activityAppSettingBindingBase7 = this.binding;
                    if (activityAppSettingBindingBase7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Attached after both buttons are set, so the restored state is not reported
                    // back through RadioAnimationChangeListener.
                    activityAppSettingBindingBase7.rgAnimation.setOnCheckedChangeListener(new RadioAnimationChangeListener(this));
                    ActivityAppSettingBindingBase activityAppSettingBindingBase8 = this.binding;
                    if (activityAppSettingBindingBase8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAppSettingBindingBase8.conRemoveAds.setOnClickListener(new RemoveAdsClickListener(this, 0));
                    ActivityAppSettingBindingBase activityAppSettingBindingBase9 = this.binding;
                    if (activityAppSettingBindingBase9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAppSettingBindingBase9.conShareApp.setOnClickListener(new ShareAppClickListener(this));
                    ActivityAppSettingBindingBase activityAppSettingBindingBase10 = this.binding;
                    if (activityAppSettingBindingBase10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAppSettingBindingBase10.conLanguage.setOnClickListener(new LanguageDialogClickListener(this));
                    ActivityAppSettingBindingBase activityAppSettingBindingBase11 = this.binding;
                    if (activityAppSettingBindingBase11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAppSettingBindingBase11.conOption.setOnClickListener(new OptionClickListener(this, 0));
                    ActivityAppSettingBindingBase activityAppSettingBindingBase12 = this.binding;
                    if (activityAppSettingBindingBase12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAppSettingBindingBase12.conRateApp.setOnClickListener(new RateAppClickListener(this));
                    ActivityAppSettingBindingBase activityAppSettingBindingBase13 = this.binding;
                    if (activityAppSettingBindingBase13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAppSettingBindingBase13.conPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
                    ActivityAppSettingBindingBase activityAppSettingBindingBase14 = this.binding;
                    if (activityAppSettingBindingBase14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAppSettingBindingBase14.conFeedback.setOnClickListener(new EmailFeedbackClickListener(this));
                    ActivityAppSettingBindingBase activityAppSettingBindingBase15 = this.binding;
                    if (activityAppSettingBindingBase15 != null) {
                        // The personalized-ads row is given a RestorePurchasesClickListener. The
                        // return after it is the normal end of onCreate; every throw below belongs
                        // to a failed null check.
                        activityAppSettingBindingBase15.conPersonalizedAds.setOnClickListener(new RestorePurchasesClickListener(this));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityAppSettingBindingBase activityAppSettingBindingBase = this.binding;
        if (activityAppSettingBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label resource is chosen by premium status: one string id when premium, the other
        // when not.
        activityAppSettingBindingBase.tvRemoveAds.setText(getString(AdManager.isPremium() ? 2131886444 : 2131886268));
        ActivityAppSettingBindingBase activityAppSettingBindingBase2 = this.binding;
        if (activityAppSettingBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View removeAdsView = activityAppSettingBindingBase2.conRemoveAds;
        Intrinsics.checkNotNullExpressionValue(removeAdsView, "binding.conRemoveAds");
        // XOR with true negates isPremium. Since 0 is View.VISIBLE and 8 is View.GONE, the
        // remove-ads row shows only for non-premium users and takes no space otherwise.
        removeAdsView.setVisibility((AdManager.isPremium() ^ true) ? 0 : 8);
        ActivityAppSettingBindingBase activityAppSettingBindingBase3 = this.binding;
        if (activityAppSettingBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View personalizedAdsView = activityAppSettingBindingBase3.conPersonalizedAds;
        Intrinsics.checkNotNullExpressionValue(personalizedAdsView, "binding.conPersonalizedAds");
        // Visible only when the user is not premium and the App singleton's
        // canChangePersonalizedAds returns true; otherwise the row is GONE.
        personalizedAdsView.setVisibility((!AdManager.isPremium() && App.Companion.getInstance().canChangePersonalizedAds()) ? 0 : 8);
    }
}
