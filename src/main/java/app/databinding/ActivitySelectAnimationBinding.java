/*
 * Turns an inflated tree into the seven typed fields of GifButtonBindingBase. mapBindings places
 * each view listed in the id map into an 8-slot array, and the private constructor hands seven of
 * those slots to the base by position. The dirty flag is 1 after construction and drops to 0 once
 * executeBindings runs, which is the value hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the select animation layout to its gif button base. It has no variables or expressions.
 */
public final class ActivitySelectAnimationBinding extends GifButtonBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are local to this map. The id mapped to 5 here maps to 2 in GifCardBinding,
        // so slots cannot be copied between bindings.
        sViewsWithIds.put(2131362053, 1);
        sViewsWithIds.put(2131362661, 2);
        sViewsWithIds.put(2131362002, 3);
        sViewsWithIds.put(2131361970, 4);
        sViewsWithIds.put(2131363207, 5);
        sViewsWithIds.put(2131363238, 6);
        sViewsWithIds.put(2131363215, 7);
    }

    public ActivitySelectAnimationBinding(@NonNull android.view.View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySelectAnimationBinding(DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Positions follow the base constructor: button, gif view, progress bar, container, then
        // the level, date and time texts. So slot 0, the root, becomes container, and slot 4 is
        // skipped.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (pl.droidsonroids.gif.GifImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                );
        // container is the field just set from slot 0, so this clears the root's tag through the
        // base field rather than the array.
        this.container.setTag(null);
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
