// Stand-in for the premium SDK's support e-mail helper: a plain mailto intent.
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class EmailHelper {
    public static void sendEmail(Activity activity, String email, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
