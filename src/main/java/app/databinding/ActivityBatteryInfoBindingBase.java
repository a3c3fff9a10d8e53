/*
 * Keeps typed references to the battery info screen's nine views, set once in the constructor and
 * exposed as final public fields. ActivityBatteryInfoBinding casts slots 1 to 9 of its bindings
 * array and passes them here in parameter order.
 */
package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the battery info screen views: back button and the battery texts.
 */
public abstract class ActivityBatteryInfoBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView healthText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView pluggedText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView technologyText;
    @NonNull
    public final android.widget.TextView temperatureText;
    @NonNull
    public final android.widget.TextView voltageText;
    @NonNull
    public final android.widget.TextView capacityText;

    public ActivityBatteryInfoBindingBase(Object _bindingComponent, android.view.View _root
        , android.widget.ImageView backButton
        , android.widget.TextView healthText
        , android.widget.TextView levelText
        , android.widget.TextView pluggedText
        , android.widget.TextView statusText
        , android.widget.TextView technologyText
        , android.widget.TextView temperatureText
        , android.widget.TextView voltageText
        , android.widget.TextView capacityText
    ) {
        // The 0 tells ViewDataBinding that this binding observes no fields, which matches the
        // subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        // Fields take the arguments by position, and the eight TextView parameters share one type,
        // so a caller that passes them out of order still compiles.
        this.backButton = backButton;
        this.healthText = healthText;
        this.levelText = levelText;
        this.pluggedText = pluggedText;
        this.statusText = statusText;
        this.technologyText = technologyText;
        this.temperatureText = temperatureText;
        this.voltageText = voltageText;
        this.capacityText = capacityText;
    }

}
