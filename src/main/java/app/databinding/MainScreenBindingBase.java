/*
 * Keeps final references to fourteen main screen views for a subclass binding to fill. A subclass
 * casts views from its bindings array and passes them to the constructor, which stores each one in
 * the field at the same position. Nothing here reads or changes them afterwards, and the 0 given
 * to ViewDataBinding registers no observed fields.
 */
package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the main screen views. Subclasses pass them in this order.
 */
public abstract class MainScreenBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bottomSheet;
    @NonNull
    public final android.widget.ImageView premiumView;
    @NonNull
    public final android.widget.ImageView statusImage;
    @NonNull
    public final android.widget.RelativeLayout batteryInfoButton;
    @NonNull
    public final android.widget.RelativeLayout chargingAlarmButton;
    @NonNull
    public final android.widget.RelativeLayout chargingAnimationButton;
    @NonNull
    public final android.widget.RelativeLayout premiumButton;
    @NonNull
    public final android.widget.RelativeLayout settingsButton;
    @NonNull
    public final android.widget.RelativeLayout wallpaperButton;
    @NonNull
    public final android.widget.Switch animationSwitch;
    @NonNull
    public final android.widget.TextView batteryLevelText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView timeText;

    public MainScreenBindingBase(Object _bindingComponent, android.view.View _root
        , android.widget.FrameLayout bottomSheet
        , android.widget.ImageView premiumView
        , android.widget.ImageView statusImage
        , android.widget.RelativeLayout batteryInfoButton
        , android.widget.RelativeLayout chargingAlarmButton
        , android.widget.RelativeLayout chargingAnimationButton
        , android.widget.RelativeLayout premiumButton
        , android.widget.RelativeLayout settingsButton
        , android.widget.RelativeLayout wallpaperButton
        , android.widget.Switch animationSwitch
        , android.widget.TextView batteryLevelText
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, 0);
        this.bottomSheet = bottomSheet;
        // premiumView and statusImage are both ImageViews, so their order rests on the caller
        // alone.
        this.premiumView = premiumView;
        this.statusImage = statusImage;
        // The six RelativeLayout parameters, from batteryInfoButton to wallpaperButton, share one
        // type, so a caller that swaps two of them compiles and runs but stores each view in the
        // other's field.
        this.batteryInfoButton = batteryInfoButton;
        this.chargingAlarmButton = chargingAlarmButton;
        this.chargingAnimationButton = chargingAnimationButton;
        this.premiumButton = premiumButton;
        this.settingsButton = settingsButton;
        this.wallpaperButton = wallpaperButton;
        this.animationSwitch = animationSwitch;
        // The same holds for the four TextViews: passing statusText where dateText belongs is
        // caught neither at compile time nor at run time.
        this.batteryLevelText = batteryLevelText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

}
