/*
 * Connects the battery info layout's views to the base class fields. mapBindings fills a 10-entry
 * array from the root using the id table, and the private constructor passes slots 1 to 9 to the
 * base in order. With no variables, the only work after construction is setting and clearing the
 * dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the battery info layout. There are no variables or expressions.
 */
public final class ActivityBatteryInfoBinding extends ActivityBatteryInfoBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide which base field each view lands in: tv_health at slot 2
        // becomes healthText, and tv_capacity at slot 9 becomes capacityText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.iv_back, 1);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.tv_health, 2);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.tv_level, 3);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.tv_plugged, 4);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.tv_status, 5);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.tv_technology, 6);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.tv_temperature, 7);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.tv_voltage, 8);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.tv_capacity, 9);
    }

    public ActivityBatteryInfoBinding(@NonNull android.view.View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Length 10 covers the nine mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityBatteryInfoBinding(DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Slots 2 to 9 are all TextViews, so passing them in another order still compiles and runs
        // but fills the wrong fields.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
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
        // Returns true for every variable id and drops the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
