/*
 * Keeps final references to four views, an ImageView, a RelativeLayout and two Switches, set once
 * by the constructor in parameter order. ActivityChargingAlarmBinding passes its bindings slots 1
 * to 4 here, and the 0 given to ViewDataBinding registers no observed fields.
 */
package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the charging alarm screen views: back button, sound settings row and the two alarm switches.
 */
public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.RelativeLayout conAction;
    @NonNull
    public final android.widget.Switch switchFullBattery;
    @NonNull
    public final android.widget.Switch switchRemoveBattery;

    public SettingsBinding(Object _bindingComponent, android.view.View _root
        , android.widget.ImageView backButton
        , android.widget.RelativeLayout conAction
        , android.widget.Switch switchFullBattery
        , android.widget.Switch switchRemoveBattery
    ) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.conAction = conAction;
        // Both switches share one type, so only the caller keeps their argument order right.
        this.switchFullBattery = switchFullBattery;
        this.switchRemoveBattery = switchRemoveBattery;
    }

}
