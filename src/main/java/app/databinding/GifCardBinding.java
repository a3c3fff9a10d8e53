/*
 * Binds a gif card layout to GifCardBindingBase. mapBindings builds a 5-slot array, with the root
 * in slot 0 and four listed ids in slots 1 to 4, and each slot is cast and passed to the base. The
 * dirty-flag methods track only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class GifCardBinding extends GifCardBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362053, 1);
        sViewsWithIds.put(2131363207, 2);
        sViewsWithIds.put(2131363238, 3);
        sViewsWithIds.put(2131363215, 4);
    }

    public GifCardBinding(@NonNull android.view.View root,
                          @Nullable DataBindingComponent bindingComponent) {
        // 5 is the four entries in sViewsWithIds plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private GifCardBinding(DataBindingComponent bindingComponent, android.view.View root,
                           Object[] bindings) {
        // Every slot is passed, slot 0 among them. The order 1, 0, 2, 4, 3 must match the base
        // constructor's parameters.
        super(bindingComponent, root
                , (pl.droidsonroids.gif.GifImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 before anything reads it, so hasPendingBindings answers true until
        // the scheduled rebind calls executeBindings.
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
