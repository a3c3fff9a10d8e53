/*
 * Opens the privacy policy from settings. The URL is read from the App singleton's configuration
 * under PRIVACY_POLICY_URL rather than written in code, then passed with the activity to
 * ProductLauncher.openUrl.
 */
package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.activities.AppSettingActivity;

import config.ConfigKeys;
import helpers.ProductLauncher;
import kotlin.jvm.internal.Intrinsics;
import premium.App;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public PrivacyPolicyClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AppSettingActivity this_ = activity;
        final AppSettingActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                App app = App.AppComponent.getInstance();

                // Changing the configured value changes the page that opens without any change to
                // this class.
                ProductLauncher.openUrl(this_2, app.configuration.get(ConfigKeys.PRIVACY_POLICY_URL));
    }
}
