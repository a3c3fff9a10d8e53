/*
 * Holds one RelativeLayout panel as a final field set in the constructor, and registers no
 * observed fields by passing 0.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class PanelBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int defaultFlag = 0;
    @NonNull
    public final android.widget.RelativeLayout panel;

    public PanelBindingBase(Object _bindingComponent, android.view.View _root
        , android.widget.RelativeLayout panel
    ) {
        super(_bindingComponent, _root, 0);
        this.panel = panel;
    }

}
