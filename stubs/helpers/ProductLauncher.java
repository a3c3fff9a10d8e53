// Stand-in for the premium SDK's link opener: a plain ACTION_VIEW intent.
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import premium.App;

public final class ProductLauncher {
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        App.getInstance().onExternalActivityStarted();
    }
}
