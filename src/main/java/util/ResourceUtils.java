package util;

import android.content.Context;
import android.net.Uri;

public final class ResourceUtils {
    /** The android.resource URI of a raw resource, as the media player opens it. */
    public static Uri getUriFromRaw(Context context, int rawId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId);
    }
}
