/*
 * One receiver with two roles chosen by the constructor: the no-arg form reacts to charger plug
 * events, and the NetworkStatus form sorts the current connection into an integer state. Plugging
 * in with the animation toggle on (default true) notifies App and opens ViewFullScreenActivity
 * with the chosen animation, and unplugging broadcasts finish_activity. The network role reads the
 * active NetworkInfo, maps its type and subtype to a state and passes it to
 * NetworkStatus.setState. On Android S and later, state 5 goes through a TelephonyCallbackAdapter
 * instead.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;

import com.galtanix.batteryanimations.activities.ViewFullScreenActivity;

import battery.anim.PreferenceStore;

import premium.App;

import ads.internal.NetworkStatus;
import ads.internal.TelephonyCallbackAdapter;

public final class ConnectionReceiver extends BroadcastReceiver {
    /**
     * Holds a PreferenceStore in mode 0, rebuilt on each broadcast, and the NetworkStatus in mode
     * 1; the casts below depend on mode matching what was stored.
     */
    public Object target;
    public final int mode;

    public ConnectionReceiver() {
        this.mode = 0;
    }

    public ConnectionReceiver(NetworkStatus status) {
        this.mode = 1;
        this.target = status;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = mode;

        if (i == 0) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Built before the switch, so the null checks in the connected branch pass.
            this.target = new PreferenceStore(context);
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "android.intent.action.ACTION_POWER_DISCONNECTED" -> {
                        context.sendBroadcast(new Intent("finish_activity"));
                    }
                    case "android.intent.action.ACTION_POWER_CONNECTED" -> {
                        PreferenceStore preferenceStore = (PreferenceStore) this.target;
                        if (preferenceStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        if (preferenceStore.prefs.getBoolean(preferenceStore.toggleAnimationKey, true)) {
                            App.Companion.getInstance().onChargerConnected();
                            Intent intent2 = new Intent(context, ViewFullScreenActivity.class);
                            PreferenceStore preferenceStore2 = (PreferenceStore) this.target;
                            if (preferenceStore2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            // Empty string when no animation has been selected; the activity
                            // receives it under constant_file.
                            intent2.putExtra("constant_file", preferenceStore2.prefs.getString(preferenceStore2.selectAnimationKey, ""));
                            intent2.setFlags(268435456);
                            context.startActivity(intent2);
                        }
                    }
                }
            }
        } else {
            // A missing manager yields state 0, and so does a SecurityException while the network
            // is read.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            int networkType;
            if (connectivityManager == null) {
                networkType = 0;
            } else {
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        int type = activeNetworkInfo.getType();
                        // Types 0, 4 and 5 are classified by subtype: for example, subtype 13
                        // gives 5, subtypes 1 and 2 give 3, 18 gives 2, and any unlisted subtype
                        // gives 6.
                        if (type == 0 || type == 4 || type == 5) {
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 gives 9 only on Android Q and later; earlier
                                    // releases report 0.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        networkType = 9;
                                    } else {
                                        networkType = 0;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                            }
                        } else if (type == 1) {
                            // Outside the subtype group, type 1 gives 2, 6 gives 5, 9 gives 7, and
                            // any other connected type gives 8.
                            networkType = 2;
                        } else if (type == 6) {
                            networkType = 5;
                        } else if (type == 9) {
                            networkType = 7;
                        } else {
                            networkType = 8;
                        }
                    } else {
                        // No active connection
                        networkType = 1;
                    }
                } catch (SecurityException unused) {
                    networkType = 0;
                }
            }

            // Only state 5 on Android S and later takes this path, so a connected network of type
            // 6 lands here as well as one of subtype 13.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                NetworkStatus networkStatus = (NetworkStatus) this.target;

                TelephonyManager telephonyManager;
                try {
                    // Any RuntimeException while fetching the service falls back to publishing 5
                    // directly.
                    telephonyManager = (TelephonyManager) context.getSystemService("phone");
                } catch (RuntimeException unused) {
                    NetworkStatus.setState(networkStatus, 5);
                    return;
                }
                // Throws NullPointerException if no TelephonyManager was returned.
                telephonyManager.getClass();
                try {
                    TelephonyCallbackAdapter telephonyCallbackAdapter = new TelephonyCallbackAdapter(networkStatus);
                    // The adapter wraps networkStatus and is registered on the main executor, then
                    // unregistered. This path does not call setState itself, and a
                    // RuntimeException from either call publishes 5 instead.
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallbackAdapter);
                    telephonyManager.unregisterTelephonyCallback(telephonyCallbackAdapter);
                    return;
                } catch (RuntimeException unused2) {
                    NetworkStatus.setState(networkStatus, 5);
                    return;
                }
            }

            // Every other state, including 0 and 1, is published as computed.
            NetworkStatus.setState((NetworkStatus) this.target, networkType);
        }
    }
}
