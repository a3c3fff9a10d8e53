/*
 * Starts AnimationService as a foreground service when the device finishes booting or when this
 * app's package is replaced; broadcasts with any other action do nothing.
 */
package com.galtanix.batteryanimations.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.galtanix.batteryanimations.services.AnimationService;

import kotlin.jvm.internal.Intrinsics;

public final class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            // ContextCompat calls startForegroundService on API 26 and above and plain
            // startService below. On the newer path, the service must call startForeground soon
            // after starting or the system stops it.
            ContextCompat.startForegroundService(context, new Intent(context, AnimationService.class));
        }
    }
}
