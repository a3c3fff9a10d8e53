/*
 * Binds the wallpaper tree to ListBindingBase. mapBindings fills a 6-slot array from the
 * five-entry id map plus the root in slot 0. The private constructor passes three of those slots
 * to the base as loading view, back button and list. No variables exist, so executeBindings only
 * resets the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the wallpaper layout. There are no variables or expressions.
 */
public final class ActivityWallpaperBinding extends ListBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362051, 1);
        sViewsWithIds.put(2131362256, 2);
        sViewsWithIds.put(2131362739, 3);
        sViewsWithIds.put(2131361799, 4);
        sViewsWithIds.put(2131361970, 5);
    }

    public ActivityWallpaperBinding(@NonNull android.view.View root,
            @Nullable DataBindingComponent bindingComponent) {
        // The count 6 must stay one above the largest slot in sViewsWithIds, here 5, or the write
        // to that slot would be out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityWallpaperBinding(DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // The loading view is the LinearLayout in slot 4, not the ConstraintLayout root in slot 0.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags starts as all ones.
        // This call then replaces it with 1 and schedules the first rebind.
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
