/*
 * Binds a two-panel layout. mapBindings fills 5 slots from the root and four listed ids. Slots 3
 * and 4 become the left and right panels of TwoPanelBindingBase, and slot 0 is the root whose tag
 * is cleared. The dirty flag follows the same set, clear and read cycle as the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class PanelBinding extends TwoPanelBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362259, 1);
        sViewsWithIds.put(2131363219, 2);
        sViewsWithIds.put(2131362000, 3);
        sViewsWithIds.put(2131362001, 4);
    }

    public PanelBinding(@NonNull android.view.View root,
                        @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PanelBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        // Left is slot 3 and right is slot 4; swapping the arguments still compiles because both
        // are RelativeLayout. Slots 1 and 2 are mapped but not kept.
        super(bindingComponent, root
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which ends in executeBindings clearing the
        // flag set just above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
