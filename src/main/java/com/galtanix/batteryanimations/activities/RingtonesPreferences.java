package com.galtanix.batteryanimations.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import ads.AdManager;

@SuppressLint("InvalidBaseActivityClass")
public class RingtonesPreferences extends PreferenceActivity {
    @Override
    public final void onBackPressed() {
        AdManager.handleBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(2132082693);
        getListView().setBackgroundColor(0);
        getListView().setCacheColorHint(0);
        getListView().setBackgroundColor(getApplicationContext().getResources().getColor(2131099648));
        // Any exception silently ends the remaining writes. For example, a failure on the ringtone
        // write leaves notification and alarm unchanged, but the screen still opens.
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String string = sharedPreferences.getString("ringtonePref", String.valueOf(2131820551));
            // Types 1, 2 and 4 are RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION and
            // TYPE_ALARM. When a key is absent, the fallback is the given integer's decimal text,
            // parsed as a URI.
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 1, Uri.parse(string));
            String string2 = sharedPreferences.getString("notificationkey", String.valueOf(2131820551));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 2, Uri.parse(string2));
            String string3 = sharedPreferences.getString("alarm", String.valueOf(2131820551));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 4, Uri.parse(string3));
        } catch (Exception e) {
        }
        AdManager.handleScreenOpened(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Repeated on pause so that choices changed on this screen reach the system defaults
        // before the screen is left.
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String string = sharedPreferences.getString("ringtonePref", String.valueOf(2131820551));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 1, Uri.parse(string));
            String string2 = sharedPreferences.getString("notificationkey", String.valueOf(2131820551));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 2, Uri.parse(string2));
            String string3 = sharedPreferences.getString("alarm", String.valueOf(2131820551));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 4, Uri.parse(string3));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String string = sharedPreferences.getString("ringtonePref", String.valueOf(2131820551));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 1, Uri.parse(string));
            String string2 = sharedPreferences.getString("notificationkey", String.valueOf(2131820551));
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 2, Uri.parse(string2));
            // Here an absent alarm key falls back to "<unset>", not to the numeric text used in
            // onCreate and onPause.
            String string3 = sharedPreferences.getString("alarm", "<unset>");
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 4, Uri.parse(string3));
        } catch (Exception e) {
        }
    }
}
