/*
 * Shares a store link to this app as plain text through the system chooser. The link is built from
 * the package name plus a referrer parameter. After the chooser starts, the App singleton is told
 * that an external activity was launched.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.galtanix.batteryanimations.activities.AppSettingActivity;

import kotlin.jvm.internal.Intrinsics;
import premium.App;

public final class ShareAppClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public ShareAppClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSettingActivity context = (AppSettingActivity) activity;
                final AppSettingActivity this_ = context;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                StringBuilder append = new StringBuilder().append("https://play.google.com/store/apps/details?id=")
                .append(this_.getPackageName())
                .append("&referrer=");
                // %3D is the percent-encoded "=", so the utm_source pair stays inside the single
                // referrer parameter instead of becoming a separate query key.
                intent.putExtra("android.intent.extra.TEXT", append.append("utm_source%3Dshare_my_app").toString());
                intent.setType("text/plain");
                // A null chooser title leaves the system's default heading in place.
                this_.startActivity(Intent.createChooser(intent, null));

                App app = App.AppComponent.getInstance();
                app.onExternalActivityStarted();
    }
}
