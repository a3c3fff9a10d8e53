/*
 * Displays the charging animation full screen, including over the lock screen. It turns the screen
 * on, toggles immersive mode, and shows the battery level, date and time. It then loads the chosen
 * GIF, or the bundled asset, with Glide. A receiver registered in onCreate and removed in
 * onDestroy closes the activity when a "finish_activity" broadcast arrives. When the stored
 * animation mode is 2, it also schedules a delayed runnable using the stored seconds value.
 */
package com.galtanix.batteryanimations.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.galtanix.batteryanimations.R;

import app.databinding.GifCardBindingBase;

import app.listeners.FinishActivityRunnable;

import kotlin.jvm.internal.Intrinsics;

import battery.anim.DoubleTapListener;
import battery.anim.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ViewFullScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public GifCardBindingBase binding;
    public PreferenceStore preferenceStore;

    /**
     * An inner, non-static class so it can call finish on the enclosing activity; broadcasts with
     * any other action are ignored.
     */
    public  class FinishReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive( Context arg0, Intent intent) {
            Intrinsics.checkNotNullParameter(arg0, "arg0");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (Intrinsics.areEqual(intent.getAction(), "finish_activity")) {
                ViewFullScreenActivity.this.finish();
            }
        }
    }

    /**
     * The same instance registered in onCreate must be passed to unregisterReceiver in onDestroy;
     * unregistering an instance that was never registered throws IllegalArgumentException.
     */
    public final FinishReceiver finishReceiver = new FinishReceiver();
    //  to open this activity in full screen
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Releases below 28 use the window flags; newer ones use the activity methods that replace
        // those flags.
        if (Build.VERSION.SDK_INT < 28) {
            // show when locked, dismiss keyguard and turn the screen on
            this.getWindow().addFlags(6815744);
        } else {
            this.setShowWhenLocked(true);
            this.setTurnScreenOn(true);
        }

        int flag = this.getWindow().getDecorView().getSystemUiVisibility();
        int desiredFlag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // If the sticky immersive bit is already set, OR-ing leaves flag unchanged, so the log
        // says off and the XOR below clears the bit. With flag 0, 0|4096 differs from 0, so the
        // log says on and the new value is 4096.
        String mode = ((flag | desiredFlag) == flag) ? "Turning immersive mode mode off. " : "Turning immersive mode mode on.";
        Log.i("mode", mode);
        this.getWindow().getDecorView().setSystemUiVisibility(flag ^ desiredFlag);
        // Listens only for the custom "finish_activity" action and stays registered until
        // onDestroy.
        this.registerReceiver(this.finishReceiver, new IntentFilter("finish_activity"));
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_full_screen);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this , R.…ctivity_view_full_screen)");
        this.binding = (GifCardBindingBase) contentBinding;
        this.preferenceStore = new PreferenceStore(this);
        int level = 0;
        // A null receiver just returns the last sticky battery broadcast; without one the level
        // shown is 0.
        Intent intent = this.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (intent != null) {
            level = intent.getIntExtra("level", 0);
        }

        GifCardBindingBase cardBinding = this.binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        cardBinding.levelText.setText(this.getResources().getString(R.string.titleLevel, level));
        // No locale is passed, so day and month names follow the device locale; ten E letters
        // select the full day name, and the pattern ends with a space.
        SimpleDateFormat dateString = new SimpleDateFormat("EEEEEEEEEE MMM dd, yyyy ");
        long currentTimeMillis = System.currentTimeMillis();
        cardBinding.dateText.setText(dateString.format(currentTimeMillis));
        cardBinding.timeText.setText((CharSequence) (new SimpleDateFormat("hh:mm a", Locale.US)).format(new Date()));
        // getStringExtra returns null when "constant_file" is absent, and null selects the bundled
        // asset path instead.
        if (this.getIntent() != null) {
            try {
                String file = this.getIntent().getStringExtra("constant_file");
                RequestBuilder requestBuilder;
                if (file != null) {
                    RequestManager requestManager = Glide.with(this);
                    Uri uri = Uri.parse(file);
                    requestManager.getClass();
                    requestBuilder = (RequestBuilder) requestManager.asDrawable().load(uri).centerCrop();
                } else {
                    RequestManager requestManager = Glide.with(this);
                    requestManager.getClass();
                    requestBuilder = (RequestBuilder) requestManager.asDrawable().load("file:///android_asset/chargingc.gif").centerCrop();
                }

                requestBuilder.into(cardBinding.gifView);
            } catch (Exception e) {
                // loading errors are ignored
            }
        }

        cardBinding.button.setOnClickListener(new CloseDoubleTapListener(this));
        // Mode is read with default 1, so the runnable is only scheduled once the value 2 has been
        // stored. The delay key defaults to 3, giving 3 * 1000 = 3000 ms.
        if (preferenceStore.prefs.getInt("rg_animation", 1) == 2) {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = new FinishActivityRunnable(this);
            // delay is stored in seconds
            handler.postDelayed(runnable, (long) (preferenceStore.prefs.getInt(preferenceStore.seekbarAnimationKey, 3) * 1000));
        }
    }

    @Override
    public final void onDestroy() {
        // Balances the registerReceiver call made in onCreate.
        this.unregisterReceiver(this.finishReceiver);
        super.onDestroy();
    }

    /**
     * Double tap listener that switches immersive mode on and off.
     */
    public static class CloseDoubleTapListener extends DoubleTapListener {
        /**
         * Held explicitly because the nested class is static and has no implicit outer reference.
         */
        public final ViewFullScreenActivity this$0;

        CloseDoubleTapListener(ViewFullScreenActivity activity) {
            this$0 = activity;
        }


        public void onDoubleTap(View view) {
            // Each XOR flips one bit of the current flags, so set bits are cleared and clear bits
            // are set, and two calls restore the original value. Starting from 0, the result is
            // 2+4+512+1024+4096+16384 = 22022.
            int uiOptions = this$0.getWindow().getDecorView().getSystemUiVisibility();
            int newUiOptions = uiOptions;
            newUiOptions ^= 2;
            newUiOptions ^= 4096;
            newUiOptions ^= 4;
            newUiOptions ^= 512;
            newUiOptions ^= 1024;
            newUiOptions ^= 16384;
            this$0.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        }
    }

}
