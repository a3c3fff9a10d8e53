package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the container, icon and list views. Subclasses pass them in this order.
 */
public abstract class ListBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ListBindingBase(Object _bindingComponent, android.view.View _root
        , android.widget.LinearLayout container
        , android.widget.ImageView icon
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Zero local observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

}
