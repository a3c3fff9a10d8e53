/*
 * Binds a layout with a gif view and an icon. mapBindings fills 3 slots: slot 0 is the root and
 * slots 1 and 2 come from the id map. All three go to GifImageBindingBase in slot order. After
 * construction the dirty flag is 1 until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class GifImageBinding extends GifImageBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362291, 1);
        sViewsWithIds.put(2131362297, 2);
    }

    public GifImageBinding(@NonNull android.view.View root,
                           @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private GifImageBinding(DataBindingComponent bindingComponent, android.view.View root,
                            Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (pl.droidsonroids.gif.GifImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                );
        // this.root is the base class's ConstraintLayout field from slot 0, while the bare root is
        // the constructor's View parameter. Both refer to the layout root here, and the next line
        // uses the parameter.
        this.root.setTag(null);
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
