package com.android.billingclient.api;

/**
 * Turns an animation or wallpaper entry into the URI the screens load: a bundled asset path gets
 * the android_asset prefix, and an entry that already carries a scheme stays as it is.
 */
public final class j0_2 {
    public static String b(String entry) {
        return c(entry);
    }

    public static String c(String entry) {
        return entry.contains("://") ? entry : "file:///android_asset/" + entry;
    }
}
