package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the seven views of a gif button layout. Subclasses must pass them in exactly this
 * parameter order.
 */
public abstract class GifButtonBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView actionText;

    public GifButtonBindingBase(Object _bindingComponent, android.view.View _root
        , androidx.appcompat.widget.AppCompatButton button
        , pl.droidsonroids.gif.GifImageView gifView
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView actionText
    ) {
        // Zero local observable fields are registered, so field-change callbacks come only from
        // what subclasses set up.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.gifView = gifView;
        this.progressBar = progressBar;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
