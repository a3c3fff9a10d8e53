/*
 * Base binding for the settings screen that keeps final references to its views: a back button,
 * eight RelativeLayout containers, a radio group with two radio buttons, an IndicatorSeekBar and a
 * remove-ads label. Callers reach these views as fields instead of looking them up. The
 * constructor only stores each view and passes the binding component and root on to
 * ViewDataBinding.
 */
package databinding;

import androidx.annotation.NonNull;

/**
 * Holds the settings screen views.
 */
public abstract class ActivityAppSettingBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.RelativeLayout conFeedback;
    @NonNull
    public final android.widget.RelativeLayout conLanguage;
    @NonNull
    public final android.widget.RelativeLayout conOption;
    @NonNull
    public final android.widget.RelativeLayout conPersonalizedAds;
    @NonNull
    public final android.widget.RelativeLayout conPrivacyPolicy;
    @NonNull
    public final android.widget.RelativeLayout conRateApp;
    @NonNull
    public final android.widget.RelativeLayout conRemoveAds;
    @NonNull
    public final android.widget.RelativeLayout conShareApp;
    @NonNull
    public final android.widget.RadioButton rbFirstAnimation;
    @NonNull
    public final android.widget.RadioButton rbSecondAnimation;
    @NonNull
    public final android.widget.RadioGroup rgAnimation;
    /**
     * The seek bar comes from the com.warkiz widget library, not from the platform, so its
     * listener API is that library's.
     */
    @NonNull
    public final com.warkiz.widget.IndicatorSeekBar seekBar;
    @NonNull
    public final android.widget.TextView tvRemoveAds;

    public ActivityAppSettingBindingBase(Object _bindingComponent, android.view.View _root
        , android.widget.ImageView backButton
        , android.widget.RelativeLayout conFeedback
        , android.widget.RelativeLayout conLanguage
        , android.widget.RelativeLayout conOption
        , android.widget.RelativeLayout conPersonalizedAds
        , android.widget.RelativeLayout conPrivacyPolicy
        , android.widget.RelativeLayout conRateApp
        , android.widget.RelativeLayout conRemoveAds
        , android.widget.RelativeLayout conShareApp
        , android.widget.RadioButton rbFirstAnimation
        , android.widget.RadioButton rbSecondAnimation
        , android.widget.RadioGroup rgAnimation
        , com.warkiz.widget.IndicatorSeekBar seekBar
        , android.widget.TextView tvRemoveAds
    ) {
        // The last argument is ViewDataBinding's local field count, and zero means this binding
        // watches no observable fields for changes.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.conFeedback = conFeedback;
        this.conLanguage = conLanguage;
        this.conOption = conOption;
        this.conPersonalizedAds = conPersonalizedAds;
        this.conPrivacyPolicy = conPrivacyPolicy;
        this.conRateApp = conRateApp;
        this.conRemoveAds = conRemoveAds;
        this.conShareApp = conShareApp;
        this.rbFirstAnimation = rbFirstAnimation;
        this.rbSecondAnimation = rbSecondAnimation;
        this.rgAnimation = rgAnimation;
        this.seekBar = seekBar;
        this.tvRemoveAds = tvRemoveAds;
    }

}
