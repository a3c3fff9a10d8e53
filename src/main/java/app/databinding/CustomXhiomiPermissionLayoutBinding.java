/*
 * Attaches a binding to the permission layout without exposing any child view. mapBindings still
 * walks the tree with a 21-entry id map into 22 slots, but only slot 0 is read, to clear the
 * root's tag. Rebinding just clears a dirty flag. That flag is accessed under synchronization on
 * this object, so a value set by invalidateAll on one thread is seen by hasPendingBindings on
 * another.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the custom_xhiomi_permission layout. Only the root is handled, and there are no variables
 * or expressions.
 */
public final class CustomXhiomiPermissionLayoutBinding extends EmptyBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 21 follow the order of these entries. Adding a view means a new key, the
        // next slot and a larger count in the constructor.
        sViewsWithIds.put(2131362259, 1);
        sViewsWithIds.put(2131363217, 2);
        sViewsWithIds.put(2131362690, 3);
        sViewsWithIds.put(2131363239, 4);
        sViewsWithIds.put(2131363228, 5);
        sViewsWithIds.put(2131362691, 6);
        sViewsWithIds.put(2131363240, 7);
        sViewsWithIds.put(2131363229, 8);
        sViewsWithIds.put(2131362692, 9);
        sViewsWithIds.put(2131363241, 10);
        sViewsWithIds.put(2131363230, 11);
        sViewsWithIds.put(2131362693, 12);
        sViewsWithIds.put(2131363242, 13);
        sViewsWithIds.put(2131363231, 14);
        sViewsWithIds.put(2131362694, 15);
        sViewsWithIds.put(2131363243, 16);
        sViewsWithIds.put(2131363232, 17);
        sViewsWithIds.put(2131362695, 18);
        sViewsWithIds.put(2131363244, 19);
        sViewsWithIds.put(2131363233, 20);
        sViewsWithIds.put(2131361999, 21);
    }

    public CustomXhiomiPermissionLayoutBinding(@NonNull android.view.View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private CustomXhiomiPermissionLayoutBinding(DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // EmptyBindingBase takes only the binding component and root, so no child view is stored
        // on this binding.
        super(bindingComponent, root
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // answer reflects the latest of those calls.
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
