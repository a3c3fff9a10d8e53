/*
 * Opens a single-choice language dialog from the settings screen. The list holds 17 fixed names,
 * and the item checked at start is the index stored under selectLanguagesKey, defaulting to 0, the
 * first entry. Item taps go to LanguageChoiceListener and the Select button goes to
 * LocaleApplyListener, both bound to the same activity. The built dialog is stored in the
 * activity's alertDialog field and then shown.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galtanix.batteryanimations.R;
import com.galtanix.batteryanimations.activities.AppSettingActivity;

import battery.anim.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialogClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public LanguageDialogClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSettingActivity this_ = activity;
                AppSettingActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                // The stored integer is an index into this array, so reordering or inserting names
                // changes which language an already saved value selects.
                String[] languages = { "English", "French", "Espanol", "Italian", "Hindi", "Indonesian", "Telegu", "Tamil", "Arabic", "Russian", "German", "Spanish", "Korean", "Turkish", "Gujarati", "Bengali", "Punjabi" };

                AlertDialog.Builder builder = new AlertDialog.Builder(this_2, R.style.LanguageDialogTheme);
                builder.setTitle(this_2.getString(R.string.choose_language));

                PreferenceStore preferenceStore = this_2.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                int selectLanguage = preferenceStore.prefs.getInt(preferenceStore.selectLanguagesKey, 0);

                builder.setSingleChoiceItems(languages, selectLanguage, new LanguageChoiceListener(this_2));



                builder.setPositiveButton("Select", new LocaleApplyListener(this_2));


                AlertDialog create = builder.create();
                Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                // Each click builds a new dialog and replaces the one held in the activity field,
                // which is then read back to show it.
                this_2.alertDialog = create;
                // A cancelable dialog can be dismissed with back or an outside tap without
                // pressing Select.
                create.setCancelable(true);
                Dialog dialog = this_2.alertDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("levelDialog");
                    throw null;
                }
                dialog.show();
    }
}
