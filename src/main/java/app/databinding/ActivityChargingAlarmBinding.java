/*
 * Connects the charging alarm layout to SettingsBinding. mapBindings fills a 5-entry array from
 * the root, and the private constructor hands slots 1 to 4 to the base in order. The dirty flag,
 * guarded by this object's lock, is the only state: invalidateAll sets it and queues a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the charging alarm layout. There are no variables or expressions.
 */
public final class ActivityChargingAlarmBinding extends SettingsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.iv_back, 1);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.con_action, 2);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.switch_full_battery, 3);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.switch_remove_battery, 4);
    }

    public ActivityChargingAlarmBinding(@NonNull android.view.View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Length 5 is four mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityChargingAlarmBinding(DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Slot 3 (switch_full_battery) becomes switchFullBattery and slot 4 becomes
        // switchRemoveBattery; both are Switches, so swapping them would still compile.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.Switch) bindings[3]
                , (android.widget.Switch) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings only clears the flag.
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
        // Reports success for any variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed field can mark this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
