/*
 * Stores three views passed by a subclass in final fields, each assigned once from the subclass's
 * cast slots.
 */
package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the loading view, back button and list views. Subclasses pass them in this order.
 */
public abstract class ListBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout loadingView;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ListBindingBase(Object _bindingComponent, android.view.View _root
        , android.widget.LinearLayout loadingView
        , android.widget.ImageView backButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The 0 tells ViewDataBinding there are no observed fields, so nothing here registers
        // change listeners.
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

}
