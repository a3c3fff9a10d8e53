/*
 * Applies the language code that LanguageChoiceListener put in the settings activity's language
 * field. The code is set as the default Locale and as the resources' locale, then saved under
 * pickLanguagesKey. The app is then restarted at the main screen, so the screens already open are
 * closed and the main screen is created again under the new locale.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import battery.anim.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.galtanix.batteryanimations.activities.AppSettingActivity;
import com.galtanix.batteryanimations.activities.MainActivity;

import java.util.Locale;

public final class LocaleApplyListener implements DialogInterface.OnClickListener {
    public final AppSettingActivity activity ;

    @Override
     final  public void onClick( DialogInterface dialog,  int which) {
        final  AppSettingActivity appSettingActivity = this.activity ;
         final String valueOf = appSettingActivity.language;
        Intrinsics.checkNotNullParameter(appSettingActivity, "context");
         // Built from the bare code; for example, "fr" gives a locale with language fr and no
         // country.
         final Locale aLocale = new Locale(valueOf);
        Locale.setDefault(aLocale);
         final Resources resources = appSettingActivity.getResources();
         Configuration configuration = resources.getConfiguration();
        configuration.locale = aLocale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
         PreferenceStore preferenceStore = appSettingActivity.preferenceStore;
        // The locale has already changed by this point. A missing store therefore leaves the new
        // locale applied but unsaved, and the method throws UninitializedPropertyAccessException.
        if (preferenceStore != null) {
                         final String property = appSettingActivity.language;
             preferenceStore.prefs.edit().putString(preferenceStore.pickLanguagesKey, property).apply();
            try {
                this.activity.startActivity(new Intent( this.activity , MainActivity.class));
                // Closes this activity and those below it in the task with the same affinity. If
                // startActivity throws, this line is skipped and the exception is swallowed, so
                // the current screens stay open.
                this.activity.finishAffinity();
            } catch ( final Exception ignored) {
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
            throw null;
        }
    }

    public LocaleApplyListener( AppSettingActivity activity) {
        this.activity = activity ;
    }
}
