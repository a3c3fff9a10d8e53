/*
 * Keeps final references to four views of the animation list screen, assigned once by the
 * constructor in parameter order. The 0 passed to ViewDataBinding registers no observed fields.
 * The subclass fills these from bindings slots 7, 2, 3 and 5, not in slot order.
 */
package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the loading view, back button, pick-image button and grid of the animation list.
 */
public abstract class ActivityChargingAnimationBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout loadingView;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.RelativeLayout pickImageButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityChargingAnimationBindingBase(Object _bindingComponent, android.view.View _root
        , android.widget.LinearLayout loadingView
        , android.widget.ImageView backButton
        , android.widget.RelativeLayout pickImageButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        // Each field is set exactly once here, and being final, none can be replaced later.
        this.loadingView = loadingView;
        this.backButton = backButton;
        this.pickImageButton = pickImageButton;
        this.recyclerView = recyclerView;
    }

}
