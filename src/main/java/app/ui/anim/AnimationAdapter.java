/*
 * RecyclerView adapter that shows animation items in data-binding rows. onCreateViewHolder
 * inflates the row layout. onBindViewHolder creates a PreferenceStore and hands the item to
 * AnimViewHolder.bind. bind shows a selection icon on the stored selected position, loads the
 * item's image with Glide from an asset URI, and attaches an AnimClickListener. The from string
 * picks the stored position: "isFromAnim" uses selectPositionsKey, and anything else uses
 * wallpaperPositionsKey.
 */
package app.ui.anim;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.galtanix.batteryanimations.R;
import app.databinding.GifImageBindingBase;

import battery.anim.AnimItem;
import battery.anim.PreferenceStore;
import util.AssetUri;

public final class AnimationAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<AnimItem> animations;
    public final OnItemClickListener clickListener;
    public final String    from;
    public PreferenceStore preferenceStore;

    public interface OnItemClickListener {
        void onItemClick(int pos, AnimItem data);
    }

    public AnimationAdapter(
        Context context,
        ArrayList<AnimItem> listAnims,
        OnItemClickListener onItemClick,
        String isFromAnim
    ) {
        Intrinsics.checkNotNullParameter(listAnims, "listAnims");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.context = context;
        this.animations = listAnims;
        this.clickListener = onItemClick;
        this.from = isFromAnim;
    }

    public int getItemCount() {
        // A null or empty list yields zero rows.
        return (this.animations != null && this.animations.size() > 0) ? this.animations.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        GifImageBindingBase itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.custom_layout_animations_items,
            parent,
            false
        );
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflator,\n             parent, false)");
        return new AnimViewHolder(itemBinding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast runs outside the try block, so a holder of another type throws
        // ClassCastException instead of being ignored.
        AnimViewHolder animHolder = (AnimViewHolder) holder;
        Intrinsics.checkNotNullParameter(animHolder, "holder");

        try {
            // A fresh PreferenceStore is built on every bind, so each row reads the currently
            // stored positions.
            preferenceStore = new PreferenceStore(context);
            AnimItem data = this.animations.get(position);
            Intrinsics.checkNotNullExpressionValue(data, "listAnims[position]");

            Context itemContext = this.context;
            OnItemClickListener itemClick = this.clickListener;
            PreferenceStore prefs = this.preferenceStore;
            if (prefs != null) {
                animHolder.bind(data, itemContext, itemClick, prefs, position, this.from);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                throw null;
            }
        } catch (Exception ignored) {

        }
    }

    public static final class AnimViewHolder extends RecyclerView.ViewHolder {

        public final GifImageBindingBase binding;

        public AnimViewHolder(@NonNull GifImageBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("CheckResult")
        public final void bind(AnimItem mainData, Context ctx, OnItemClickListener onItemClick, PreferenceStore preferenceStore, int pos, String isFromAnim) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            // A null from value fails this check; the check throws before the try block, so the
            // exception is not caught here.
            Intrinsics.checkNotNullParameter(isFromAnim, "isFrom");
            try {
                String animName = mainData.anim;
                // Items for which StringsKt.contains(anim, "version_battery$", false) is true skip the icon and
                // image update but still get a click listener.
                if (!StringsKt.contains(animName, "version_battery$", false)) {
                    if (Intrinsics.areEqual(isFromAnim, "isFromAnim")) {
                        // With nothing stored, the default 2 puts the icon on the row at position
                        // 2 in animation mode. In wallpaper mode, the default -1 matches no row.
                        if (preferenceStore.prefs.getInt(preferenceStore.selectPositionsKey, 2) != pos) {
                            this.binding.icon.setVisibility(View.GONE);
                        } else {
                            this.binding.icon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (preferenceStore.prefs.getInt(preferenceStore.wallpaperPositionsKey, -1) != pos) {
                            this.binding.icon.setVisibility(View.GONE);
                        } else {
                            this.binding.icon.setVisibility(View.VISIBLE);
                        }
                    }
                    // These options become the request manager's defaults, so later loads through
                    // the same manager also crop, skip animation and cache all disk data.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.centerCrop();
                    requestOptions.dontAnimate();
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    RequestManager requestManager = Glide.with(ctx);
                    synchronized (requestManager) {
                        requestManager.applyDefaultRequestOptions(requestOptions);
                    }
                    String url = AssetUri.of(mainData.anim);
                    RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
                    requestBuilder.load(url).centerCrop().into(this.binding.gifView);
                }

            } catch (Exception e) {
                // Errors are only logged; the click listener below is outside the try block, so it
                // is still attached.
                e.printStackTrace();
            }
            binding.getRoot().setOnClickListener(new AnimClickListener(onItemClick, this, mainData));
        }

    }
}
