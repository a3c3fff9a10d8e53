// Stand-in for the premium SDK's permission requester: really requests the permissions through
// the activity result API and calls the granted (f), denied (g), permanently denied (h) or
// rationale (i) action.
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
    public final AppCompatActivity c;
    public final String[] e;
    public Function1<MultiplePermissionsRequester, Unit> f;
    public Function1<MultiplePermissionsRequester, Unit> g;
    public Function1<MultiplePermissionsRequester, Unit> h;
    public Function1<MultiplePermissionsRequester, Unit> i;
    private final ActivityResultLauncher<String[]> launcher;

    public MultiplePermissionsRequester(AppCompatActivity activity, String[] permissions) {
        this.c = activity;
        this.e = permissions;
        this.launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    /** Requests the permissions that are not granted yet. */
    public void b() {
        if (allGranted()) {
            call(f);
        } else if (anyRationale()) {
            call(i);
        } else {
            launcher.launch(e);
        }
    }

    private void onResult(Map<String, Boolean> result) {
        if (allGranted()) {
            call(f);
        } else if (anyRationale()) {
            call(g);
        } else {
            call(h);
        }
    }

    private boolean allGranted() {
        for (String permission : e) {
            if (ContextCompat.checkSelfPermission(c, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean anyRationale() {
        for (String permission : e) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(c, permission)) {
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
