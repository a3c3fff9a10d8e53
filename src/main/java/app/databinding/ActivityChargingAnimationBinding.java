/*
 * Maps an inflated view tree onto typed fields. The public constructor has mapBindings walk the
 * tree and fill an 8-slot array through the id map. The private constructor then casts the chosen
 * slots and passes them to the base class. With nothing to evaluate, the other methods only keep
 * the dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the charging animation layout. It declares no variables or expressions, so it only finds
 * views by id and passes them to the base class.
 */
public final class ActivityChargingAnimationBinding extends ActivityChargingAnimationBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots. Slot 0 holds the layout root and is not
        // listed, so 7 entries give the 8 slots passed to mapBindings.
        sViewsWithIds.put(2131362051, 1);
        sViewsWithIds.put(2131362256, 2);
        sViewsWithIds.put(2131362697, 3);
        sViewsWithIds.put(2131362307, 4);
        sViewsWithIds.put(2131362738, 5);
        sViewsWithIds.put(2131361970, 6);
        sViewsWithIds.put(2131361799, 7);
    }

    public ActivityChargingAnimationBinding(@NonNull android.view.View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityChargingAnimationBinding(DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Slots 1, 4 and 6 are filled but not passed on. A cast that does not match the view's
        // real type throws ClassCastException here.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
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
