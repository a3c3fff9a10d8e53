/*
 * Keeps the root ConstraintLayout, a gif view and an icon as final fields, set once in the
 * constructor, with no observed fields.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class GifImageBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int defaultFlag = 0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifView;
    @NonNull
    public final android.widget.ImageView icon;

    public GifImageBindingBase(Object _bindingComponent, android.view.View _root
        , androidx.constraintlayout.widget.ConstraintLayout root
        , pl.droidsonroids.gif.GifImageView gifView
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, 0);
        // The parameters share names with the fields, so the this. prefix is what stores them.
        this.root = root;
        this.gifView = gifView;
        this.icon = icon;
    }

}
