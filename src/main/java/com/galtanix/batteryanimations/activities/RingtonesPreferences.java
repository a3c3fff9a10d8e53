/*
 * Preference screen built from an XML preference resource for picking ringtone, notification and
 * alarm sounds. Each time it is created, resumed or paused, writePickedSounds copies the picked
 * URIs from the default shared preferences into the system defaults. AdManager is told about back
 * presses and about the screen opening.
 */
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
        // The later setBackgroundColor call replaces this one, leaving the color resource as the
        // background. A cache color hint of 0 keeps the list from drawing an opaque hint color
        // while scrolling.
        getListView().setBackgroundColor(0);
        getListView().setCacheColorHint(0);
        getListView().setBackgroundColor(getApplicationContext().getResources().getColor(2131099648));
        // Because writes run on create, resume and pause, a sound picked while the screen is open
        // reaches the system no later than the screen's next pause.
        writePickedSounds();
        AdManager.handleScreenOpened(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        writePickedSounds();
    }

    @Override
    public final void onResume() {
        super.onResume();
        writePickedSounds();
    }

    /** Writes each picked sound to its system default; an exception ends the remaining writes. */
    private void writePickedSounds() {
        try {
            // PreferenceActivity saves its preferences to this default file, so picks made on this
            // screen are read back from here.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String string = sharedPreferences.getString("ringtonePref", null);
            // Types 1, 2 and 4 are RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION and
            // TYPE_ALARM. A sound that was never picked leaves its system default as it is.
            if (string != null) {
                // Writing a system default changes system settings; if the app may not do that,
                // the call throws, and the catch swallows it.
                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 1, Uri.parse(string));
            }
            String string2 = sharedPreferences.getString("notificationkey", null);
            if (string2 != null) {
                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 2, Uri.parse(string2));
            }
            String string3 = sharedPreferences.getString("alarm", null);
            if (string3 != null) {
                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), 4, Uri.parse(string3));
            }
        } catch (Exception e) {
        }
    }
}
