package util;

/**
 * Turns an animation or wallpaper entry into the URI the screens load: a bundled asset path gets
 * the android_asset prefix, and an entry that already carries a scheme stays as it is.
 */
public final class AssetUri {
    public static String of(String entry) {
        return entry.contains("://") ? entry : "file:///android_asset/" + entry;
    }
}
