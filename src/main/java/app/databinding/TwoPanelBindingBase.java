/*
 * Holds a left and a right RelativeLayout as final fields, set once from a subclass's slots in
 * that order.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class TwoPanelBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int defaultFlag = 0;
    @NonNull
    public final android.widget.RelativeLayout leftPanel;
    @NonNull
    public final android.widget.RelativeLayout rightPanel;

    public TwoPanelBindingBase(Object _bindingComponent, android.view.View _root
        , android.widget.RelativeLayout leftPanel
        , android.widget.RelativeLayout rightPanel
    ) {
        // Zero observed fields, so change tracking is left to the subclass's dirty flag.
        super(_bindingComponent, _root, 0);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

}
