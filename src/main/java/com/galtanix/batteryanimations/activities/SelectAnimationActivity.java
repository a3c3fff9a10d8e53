/*
 * Shows a preview screen for one charging animation. It reads the battery level from the sticky
 * battery broadcast and fills in the date and time text. It then loads a GIF with Glide into the
 * bound view, using the URI passed in the starting intent, or a bundled asset when none is given.
 * The apply button and the ads are handed to helper classes that receive this activity.
 */
package com.galtanix.batteryanimations.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ads.AdManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.galtanix.batteryanimations.R;

import app.databinding.GifButtonBindingBase;

import app.listeners.AnimationLoadListener;
import app.listeners.ApplyAnimationClickListener;

import kotlin.jvm.internal.Intrinsics;

import battery.anim.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SelectAnimationActivity extends AppCompatActivity {
    public static final int defaultPosition;

    static {
        defaultPosition = 0;
    }

    public GifButtonBindingBase binding;
    public PreferenceStore preferenceStore;

    public int position;

    /**
     * Set to the bundled asset path in onCreate before the intent extra is checked, so the
     * fallback branch always finds a non-null value.
     */
    public String animFileUri;

    /**
     * Starts empty but is replaced by the "constant_file" extra, which is null when the extra is
     * absent; null selects the bundled asset.
     */
    public String constantFile = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_animation);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…ctivity_select_animation)");
        this.binding = (GifButtonBindingBase) contentBinding;

        preferenceStore = new PreferenceStore(this);

        int currentLevel = 0;
        // GET LEVEL
        Intent intent = this.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (intent != null) {
            currentLevel = intent.getIntExtra("level", 0);
        }
        binding.levelText.setText(this.getResources().getString(R.string.titleLevel, currentLevel));
        // The date follows the device locale, while the time is forced to US so the AM/PM marker
        // stays fixed; for example 14:05 becomes "02:05 PM".
        binding.dateText.setText((CharSequence) (new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())).format(new Date()));
        binding.timeText.setText((CharSequence) (new SimpleDateFormat("hh:mm a", Locale.US)).format(new Date()));        // GET TIME
        // LOAD ANIMATION
        if (this.getIntent() != null) {
            try {
                constantFile = this.getIntent().getStringExtra("constant_file");
                // Defaults to 0 when the starting intent carries no "constant_position" extra.
                position = this.getIntent().getIntExtra("constant_position", 0);


                    this.animFileUri = "file:///android_asset/chargingc.gif";
                RequestBuilder requestBuilder;
                // Only the intent URI path gets an AnimationLoadListener; the asset fallback loads
                // without one. centerCrop scales the drawable to fill the view and trims what
                // overflows.
                if (constantFile != null) {
                    RequestManager requestManager = Glide.with(this);
                    Uri uri = Uri.parse(constantFile);
                    requestManager.getClass();
                    requestBuilder = (RequestBuilder) requestManager.asDrawable().load(uri).centerCrop();
                    requestBuilder = requestBuilder.listener(new AnimationLoadListener(this));
                } else {
                    RequestManager requestManager = Glide.with(this);
                    String selectAnimFile = this.animFileUri;
                    String parsedFile;
                    if (selectAnimFile != null) {
                        parsedFile = selectAnimFile;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("getSelectAnimFile");
                        parsedFile = null;
                    }
                    Uri uri = Uri.parse(parsedFile);
                    requestManager.getClass();
                    requestBuilder = (RequestBuilder) requestManager.asDrawable().load(uri).centerCrop();
                }


                // The load starts here, and because the manager came from Glide.with(this) it is
                // tied to this activity's lifecycle.
                requestBuilder.into(this.binding.gifView);
            } catch (Exception exception) {
                Exception it = exception;
                it.printStackTrace();
            }
        }
        // The listener is given this activity, whose public fields hold the chosen file and
        // position.
        binding.button.setOnClickListener(new ApplyAnimationClickListener(this));

        AdManager.loadAds(this);
    }

    @Override
    public final void onBackPressed() {
        // The ad call runs before super.onBackPressed, which by default finishes the activity.
        AdManager.showAdOnBack(this);
        super.onBackPressed();
    }
}
