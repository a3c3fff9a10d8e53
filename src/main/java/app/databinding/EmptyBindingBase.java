/*
 * Base for bindings with no view fields; passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

public abstract class EmptyBindingBase extends androidx.databinding.ViewDataBinding {

    public EmptyBindingBase(Object _bindingComponent, android.view.View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

}
