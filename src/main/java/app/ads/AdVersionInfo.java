/*
 * Builds a reporting descriptor from a context and key: it keeps the application context, starts
 * an empty sorted parameter map and computes a "package-versionName" tag. For package "a.b" at
 * version "1.2" the tag is "a.b-1.2". When the package lookup fails, the tag becomes
 * "a.b-missing". The constructor leaves reportUrl and reportKey null.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.TreeMap;

import instantapp.detect.PackageQuery;

import ads.internal.AdsLog;

/**
 * Holds the application context, a key, a parameter map and a "package-versionName" tag.
 */
public final class AdVersionInfo {
    public final Context context;
    public final String versionTag;
    public final String key;
    public final TreeMap<String, String> params;

    public String reportUrl;
    public String reportKey;

    public AdVersionInfo(Context context, String key) {
        // Keeps the application context so the object does not hold on to a shorter-lived context
        // passed in.
        this.context = context.getApplicationContext();
        this.key = key;
        // TreeMap keeps parameters ordered by key.
        this.params = new TreeMap<>();
        String packageName = context.getPackageName();
        String applicationVersionCode;
        try {
            applicationVersionCode = new PackageQuery(context).getPkgInfo(0, context.getPackageName()).versionName;
            applicationVersionCode = String.format("%s-%s", packageName, applicationVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            AdsLog.warn("Unable to get package version name for reporting", e);
            applicationVersionCode = packageName+"-missing";
        }
        this.versionTag = applicationVersionCode;
    }
}
