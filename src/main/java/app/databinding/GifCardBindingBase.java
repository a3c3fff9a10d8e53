/*
 * Keeps final references to a GifImageView, a ConstraintLayout and three TextViews, assigned once
 * by the constructor in parameter order; the 0 passed to ViewDataBinding registers no observed
 * fields.
 */
package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the full screen animation, its root (tapped to close) and the level, date and time texts.
 */
public abstract class GifCardBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout button;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView timeText;

    public GifCardBindingBase(Object _bindingComponent, android.view.View _root
        , pl.droidsonroids.gif.GifImageView gifView
        , androidx.constraintlayout.widget.ConstraintLayout button
        , android.widget.TextView levelText
        , android.widget.TextView dateText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, 0);
        this.gifView = gifView;
        this.button = button;
        // levelText, dateText and timeText share one type, so a caller that passes them out of
        // order still compiles and fills the wrong fields.
        this.levelText = levelText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

}
