// Stand-in for the premium SDK's permission requester: really requests the permissions through
// the activity result API and calls the granted, denied, permanently denied or rationale action.
package com.zipoapps.permissions;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiplePermissionsRequester {
    public final AppCompatActivity activity;
    public final String[] permissions;
    public Function1<MultiplePermissionsRequester, Unit> onGranted;
    public Function1<MultiplePermissionsRequester, Unit> onDenied;
    public Function1<MultiplePermissionsRequester, Unit> onPermanentlyDenied;
    public Function1<MultiplePermissionsRequester, Unit> onRationale;
    private final ActivityResultLauncher<String[]> launcher;

    public MultiplePermissionsRequester(AppCompatActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
        this.launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    /** Requests the permissions that are not granted yet. */
    public void request() {
        if (allGranted()) {
            call(onGranted);
        } else if (anyRationale()) {
            call(onRationale);
        } else {
            launcher.launch(permissions);
        }
    }

    private void onResult(Map<String, Boolean> result) {
        if (allGranted()) {
            call(onGranted);
        } else if (anyRationale()) {
            call(onDenied);
        } else {
            call(onPermanentlyDenied);
        }
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean anyRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private void call(Function1<MultiplePermissionsRequester, Unit> action) {
        if (action != null) {
            action.invoke(this);
        }
    }
}
