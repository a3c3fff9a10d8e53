/*
 * Connects the settings layout's views to typed fields. The static table gives each view id an
 * array slot, and mapBindings walks the root view to fill a 15-entry array from that table. The
 * private constructor then casts slots 1 to 14 and passes them to the base class in order. There
 * are no variables or expressions, so the dirty flag is the only state: invalidateAll sets it
 * under this object's lock and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.ActivityAppSettingBindingBase;

/**
 * Binds the settings layout. There are no variables or expressions.
 */
public final class ActivityAppSettingBinding extends ActivityAppSettingBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys must be distinct, because a second put with the same id replaces the first slot,
        // and that slot then receives no view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.iv_back, 1);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.con_feedback, 2);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.con_language, 3);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.con_option, 4);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.con_personalized_ads, 5);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.con_privacy_policy, 6);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.con_rate_app, 7);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.con_remove_ads, 8);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.con_share_app, 9);
        // Slots 10 and 11 are keyed by literal ids, and the constructor casts the views found
        // there to RadioButton.
        sViewsWithIds.put(2131362667, 10);
        sViewsWithIds.put(2131362668, 11);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.rg_animation, 12);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.seek_bar, 13);
        sViewsWithIds.put(com.galtanix.batteryanimations.R.id.tv_remove_ads, 14);
    }

    public ActivityAppSettingBinding(@NonNull android.view.View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Length 15 is the fourteen mapped slots plus slot 0 for the root, so a new entry in the
        // table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAppSettingBinding(DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Views reach the base by position, so each cast must match the type found in that slot,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[12]
                , (com.warkiz.widget.IndicatorSeekBar) bindings[13]
                , (android.widget.TextView) bindings[14]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1, so hasPendingBindings stays true until the
        // queued executeBindings clears it.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
