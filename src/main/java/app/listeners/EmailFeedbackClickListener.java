/*
 * Starts a feedback email from the settings screen. It takes the support address and the body text
 * from string resources and passes both to EmailHelper.sendEmail.
 */
package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.R;
import com.galtanix.batteryanimations.activities.AppSettingActivity;

import helpers.EmailHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EmailFeedbackClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public EmailFeedbackClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSettingActivity this_ = activity;
        AppSettingActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                String email = this_2.getString(R.string.support_email);

                String bodyString= this_2.getString(R.string.feedback_body);

                // The address is checked for null before sending; getString returns a non-null
                // string for an existing resource, so the check passes in normal use.
                Intrinsics.checkNotNullParameter(email, "email");
                EmailHelper.sendEmail(this_2, email, bodyString);
    }
}
