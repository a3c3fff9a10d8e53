/*
 * Holds seven views from a layout as final public fields. The constructor sets them once from the
 * arguments a subclass picks out of its mapped slots, and no observed fields are registered.
 */
package app.databinding;

import androidx.annotation.NonNull;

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
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Arguments are positional and several share a type. A subclass that swaps the three TextView
     * arguments still compiles but fills levelText, dateText and timeText with the wrong views.
     */
    public GifButtonBindingBase(Object _bindingComponent, android.view.View _root
        , androidx.appcompat.widget.AppCompatButton button
        , pl.droidsonroids.gif.GifImageView gifView
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView levelText
        , android.widget.TextView dateText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.gifView = gifView;
        this.progressBar = progressBar;
        this.container = container;
        this.levelText = levelText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

}
