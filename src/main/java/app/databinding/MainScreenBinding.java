/*
 * Binds the main screen tree to MainScreenBindingBase. mapBindings walks the root and places each
 * view whose id is in the 35-entry map into one of 36 slots. The private constructor casts
 * fourteen of them to layouts, images, a switch and text views for the base. No expressions run,
 * so the dirty flag is only set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class MainScreenBinding extends MainScreenBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the entries from 1 to 35. An id added to the layout gets no slot
        // unless an entry is added here and the count in the constructor grows to match.
        sViewsWithIds.put(2131362310, 1);
        sViewsWithIds.put(2131363238, 2);
        sViewsWithIds.put(2131363215, 3);
        sViewsWithIds.put(2131362699, 4);
        sViewsWithIds.put(2131362309, 5);
        sViewsWithIds.put(2131363223, 6);
        sViewsWithIds.put(2131362700, 7);
        sViewsWithIds.put(2131362308, 8);
        sViewsWithIds.put(2131363221, 9);
        sViewsWithIds.put(2131362698, 10);
        sViewsWithIds.put(2131362354, 11);
        sViewsWithIds.put(2131362298, 12);
        sViewsWithIds.put(2131363207, 13);
        sViewsWithIds.put(2131362299, 14);
        sViewsWithIds.put(2131362705, 15);
        sViewsWithIds.put(2131361928, 16);
        sViewsWithIds.put(2131363216, 17);
        sViewsWithIds.put(2131362844, 18);
        sViewsWithIds.put(2131362329, 19);
        sViewsWithIds.put(2131362688, 20);
        sViewsWithIds.put(2131362292, 21);
        sViewsWithIds.put(2131363210, 22);
        sViewsWithIds.put(2131362708, 23);
        sViewsWithIds.put(2131362290, 24);
        sViewsWithIds.put(2131363212, 25);
        sViewsWithIds.put(2131362330, 26);
        sViewsWithIds.put(2131362687, 27);
        sViewsWithIds.put(2131362258, 28);
        sViewsWithIds.put(2131363211, 29);
        sViewsWithIds.put(2131362684, 30);
        sViewsWithIds.put(2131362294, 31);
        sViewsWithIds.put(2131363213, 32);
        sViewsWithIds.put(2131361970, 33);
        sViewsWithIds.put(2131362062, 34);
        sViewsWithIds.put(2131361988, 35);
    }

    public MainScreenBinding(@NonNull android.view.View root,
                             @Nullable DataBindingComponent bindingComponent) {
        // 36 is the largest slot, 35, plus one; a new entry at slot 36 needs this to become 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, android.view.View root,
                              Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 35 goes first.
        // Only these fourteen slots are kept, and each cast must match the view's real class.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[35]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.Switch) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so running the bindings amounts to marking them clean.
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
        // Synchronized with invalidateAll so a flag set on another thread is visible here.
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
        // No observable object is registered, so there is no field id to dispatch on.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
