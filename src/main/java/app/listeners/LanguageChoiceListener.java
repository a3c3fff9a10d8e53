/*
 * Handles a choice in the language dialog of the app settings screen. The clicked index, 0 to 16,
 * is stored through PreferenceStore.setSelectLanguages, and the matching language code is put in
 * the activity's language field. Nothing is applied to the app's locale here. LocaleApplyListener
 * later reads that field, applies it and saves it, so the two listeners share the activity's state
 * and must run in that order for a choice to take effect.
 */
package app.listeners;

import android.content.DialogInterface;

import battery.anim.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.galtanix.batteryanimations.activities.AppSettingActivity;

public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Holds the shared state: its preferenceStore receives the index and its language field
     * receives the code.
     */
    public final AppSettingActivity activity ;

    @Override
     final  public void onClick( DialogInterface dialog,  int which) {
        // Set in every matched case and used by the shared assignment after the switch.
        AppSettingActivity appSettingActivity;

        // Holds the code for the cases that break out of the switch; cases 2 and 11 never set it.
        String str;
        switch (which) {
            // Example: which = 1 stores index 1 and leaves the activity's language as "fr" after
            // the switch.
            case 0 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                // Every case checks the store before writing. When it is missing,
                // UninitializedPropertyAccessException is thrown and the language field keeps its
                // previous value.
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                // The index is stored at once, while the code is saved only when
                // LocaleApplyListener runs. If that never happens, the stored index and the code
                // saved under pickLanguagesKey can disagree.
                preferenceStore.setSelectLanguages(0);
                appSettingActivity = this.activity;
                str = "en";
                break;
            }
            case 1 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(1);
                appSettingActivity = this.activity;
                str = "fr";
                break;
            }
            case 2 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(2);
                appSettingActivity = this.activity;
                // This case sets the field itself and returns. That ends in the same state as
                // breaking and letting the final line assign it.
                appSettingActivity.language = "es";
                return;
            }
            case 3 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(3);
                appSettingActivity = this.activity;
                str = "it";
                break;
            }
            case 4 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(4);
                appSettingActivity = this.activity;
                // Example: which = 4 stores index 4, and once LocaleApplyListener runs, new
                // Locale("hi") becomes the default locale.
                str = "hi";
                break;
            }
            case 5 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(5);
                appSettingActivity = this.activity;
                // The string is handed unchanged to the Locale constructor by LocaleApplyListener,
                // so it must stay in the form that constructor accepts.
                str = "in";
                break;
            }
            case 6 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(6);
                appSettingActivity = this.activity;
                str = "te";
                break;
            }
            case 7 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(7);
                appSettingActivity = this.activity;
                str = "ta";
                break;
            }
            case 8 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(8);
                appSettingActivity = this.activity;
                str = "ar";
                break;
            }
            case 9 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(9);
                appSettingActivity = this.activity;
                str = "ru";
                break;
            }
            case 10 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(10);
                appSettingActivity = this.activity;
                str = "de";
                break;
            }
            case 11 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(11);
                appSettingActivity = this.activity;
                // Like index 2, this case assigns the field directly and returns instead of
                // breaking.
                appSettingActivity.language = "es";
                return;
            }
            case 12 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(12);
                appSettingActivity = this.activity;
                str = "ko";
                break;
            }
            case 13 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(13);
                appSettingActivity = this.activity;
                str = "tr";
                break;
            }
            case 14 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(14);
                appSettingActivity = this.activity;
                str = "gu";
                break;
            }
            case 15 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(15);
                appSettingActivity = this.activity;
                str = "bn";
                break;
            }
            case 16 : {
                PreferenceStore preferenceStore = this.activity.preferenceStore;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                    throw null;
                }
                preferenceStore.setSelectLanguages(16);
                appSettingActivity = this.activity;
                str = "pa";
                break;
            }
            // Any index outside 0 to 16, including negative values, changes neither the store nor
            // the language field.
            default : {
                return;
            }
        }
        // Only cases that break reach this line, so str is always set here; for example, which =
        // 16 leaves the language as "pa".
        appSettingActivity.language = str;
    }

    /**
     * The store is read from the activity on each click rather than captured here, so the listener
     * may be created before the store is set.
     */
    public LanguageChoiceListener( AppSettingActivity activity) {
        this.activity = activity ;
    }
}
