/*
 * Click listener for one animation row. On click it passes the holder's current adapter position
 * and the item captured at bind time to the adapter's item-click callback.
 */
package app.ui.anim;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import battery.anim.AnimItem;

public final class AnimClickListener implements View.OnClickListener {

    public final AnimationAdapter.AnimViewHolder holder;
    public final AnimationAdapter.OnItemClickListener listener;
    public final AnimItem data;

    public AnimClickListener(AnimationAdapter.OnItemClickListener onItemClick, AnimationAdapter.AnimViewHolder holder, AnimItem mainData) {
        this.listener = onItemClick;
        this.holder = holder;
        this.data = mainData;
    }

    public final void onClick(View v) {
        AnimationAdapter.OnItemClickListener itemListener = this.listener;
        RecyclerView.ViewHolder viewHolder = this.holder;
        AnimItem item = this.data;
        // These checks throw NullPointerException, naming the captured value, if any of them is
        // null.
        Intrinsics.checkNotNullParameter(itemListener, "$onItemClick");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$mainData");
        // getBindingAdapterPosition reflects the row's current position, which can differ from the
        // bind-time position after list changes. It is RecyclerView.NO_POSITION (-1) when the
        // holder is no longer bound.
        itemListener.onItemClick(viewHolder.getBindingAdapterPosition(), item);

    }
}
