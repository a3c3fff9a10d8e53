/*
 * Main screen: shows the battery level, date and time, applies the stored language, and wires the
 * feature buttons and the animation switch to listener classes. On Android 13 and later it builds
 * a notification-permission requester and stores it in PermissionManager, which onActivityResult
 * uses once the overlay-permission screen returns. Overlay access is asked for through a
 * non-cancelable dialog, which onResume dismisses once Settings.canDrawOverlays turns true. If the
 * animation toggle is on and AnimationService is not among the running services, the service is
 * started in the foreground. Back presses go to a rate dialog or to the ads controller, depending
 * on remote configuration.
 */
package com.galtanix.batteryanimations.activities

import ads.AdManager
import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.galtanix.batteryanimations.R
import com.galtanix.batteryanimations.services.AnimationService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zipoapps.permissions.MultiplePermissionsRequester
import config.ConfigKeys
import config.ConfigReader
import premium.App
import core.RateDialogListener
import battery.anim.PreferenceStore
import app.databinding.MainScreenBindingBase
import app.databinding.PanelBindingBase
import app.databinding.TwoPanelBindingBase
import dialogs.PremiumDialogHelper
import app.listeners.AnimationServiceToggleListener
import app.listeners.BatteryInfoOpenListener
import app.listeners.ChargingAlarmClickListener
import app.listeners.ChargingAnimationClickListener
import app.listeners.DialogDisableClickListener
import app.listeners.DialogEnableClickListener
import app.listeners.OverlayPermissionClickListener
import app.listeners.PremiumClickListener
import app.listeners.PremiumClickListener2
import app.listeners.SettingsClickListener
import app.listeners.WallpaperOpenListener
import permissions.NotificationDeniedAction
import permissions.NotificationGrantedAction
import permissions.NotificationPermanentlyDeniedAction
import permissions.NotificationRationaleAction
import permissions.PermissionManager
import util.Utils
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : AppCompatActivity() {
    lateinit var binding: MainScreenBindingBase
    lateinit var preferenceStore: PreferenceStore

    /**
     * Stays null below Android 13, and onActivityResult relies on that to skip the notification
     * request entirely.
     */
    var permissionManager: PermissionManager? = null
    var overlayDialog: Dialog? = null
    /**
     * Request code that onActivityResult treats as the return from overlay permission settings.
     */
    @JvmField
    val overlayRequestCode = 1221

    /**
     * Shows the battery-optimization layout as a dialog that back presses and outside touches
     * cannot close. Closing is left to the listeners on its two panels, which receive the dialog.
     */
    fun showOverlayPermissionDialog() {
        val dialog = Dialog(this)
        val item_view: TwoPanelBindingBase =
            DataBindingUtil.inflate(
                LayoutInflater.from(applicationContext),
                R.layout.battery_optimization_layout,
                null,
                false
            )
        dialog.setContentView(item_view.root)
        dialog.setCancelable(false)
        item_view.rightPanel.setOnClickListener(DialogDisableClickListener(this, dialog))
        item_view.leftPanel.setOnClickListener(DialogEnableClickListener(this, dialog))
        dialog.show()
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == overlayRequestCode) {
            if (Settings.canDrawOverlays(this)) {
                // allGranted is true only when a requester exists and every permission it holds is
                // already granted. Below Android 13 permissionManager is null, so let yields null
                // and the comparison gives false; the null check on the next line then skips the
                // request.
                val allGranted = permissionManager?.let { PermissionManager.permissionRequester.permissions.all { it1 ->
                    Utils.hasPermission(PermissionManager.permissionRequester.activity, it1)
                } } == true
                if (!allGranted && permissionManager != null) {

                    // The callback is set before request(), so it is in place whenever
                    // PermissionManager invokes onPermissionResult.
                    PermissionManager.onPermissionResult = {
                        showOverlayPermissionDialog()
                    }

                    PermissionManager.permissionRequester.request()
                }

            }
        } else if (requestCode == 1071 && resultCode == RESULT_OK) {
            try {
                // Unlike the charging-animation screen, this passes the picked URI on as-is,
                // without copying it. A null data intent throws inside the try, and nothing is
                // started.
                val uri = data!!.data.toString()
                startActivity(
                    Intent(
                        applicationContext,
                        SelectAnimationActivity::class.java
                    ).putExtra(
                        "constant_file",
                        uri
                    )
                )
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

    override fun onBackPressed() {
        val app = App.AppComponent.getInstance()
        val premiumDialogHelper = app.premiumDialogHelper
        // Either the rate dialog or the back interstitial handles the back press
        val showRateDialog = if (premiumDialogHelper.configuration.getBoolean(ConfigKeys.RATE_ON_BACK)) {
            when (premiumDialogHelper.configuration.getRateMode(ConfigKeys.RATE_MODE)) {
                PremiumDialogHelper.RateMode.VALIDATE_INTENT ->
                    ConfigReader.Companion.getString(premiumDialogHelper.preferences, "rate_intent", "") == "positive"
                PremiumDialogHelper.RateMode.ALL -> true
                PremiumDialogHelper.RateMode.NONE -> false
            }
        } else {
            false
        }
        var finish = false
        if (showRateDialog) {
            PremiumDialogHelper.showRateDialog(this, RateDialogListener(this, app))
        } else {
            finish = app.adsController.handleBackPressed(this)
        }
        // The activity closes here only when the ads controller returns true. After the rate
        // dialog, finish stays false, so this method does not close it.
        if (finish) super.onBackPressed()
    }

    fun updateStatusViews() {
        // The power icon and the on/off text follow AdManager.isEnabled, not the animation switch.
        val on = AdManager.isEnabled()
        binding.statusImage.setImageResource(
            if (on) R.drawable.ic_power_on else R.drawable.ic_power_off
        )
        binding.statusText.text = getString(
            if (on) R.string.settings_on else R.string.settings_off
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        preferenceStore = PreferenceStore(this)

        try {

            // An empty stored selection is replaced with the bundled chargingc.gif; any exception
            // from the preference access is ignored.
            if (preferenceStore.prefs.getString(preferenceStore.selectAnimationKey, "") == "") {
                preferenceStore.setSelectAnimation("file:///android_asset/chargingc.gif")
            }
        } catch (ignored: java.lang.Exception) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val requester = MultiplePermissionsRequester(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            )
            // The handler objects are assigned before the requester is published on
            // PermissionManager, so a later request() from onActivityResult runs with them set.
            requester.onGranted = NotificationGrantedAction.INSTANCE
            requester.onDenied = NotificationDeniedAction.INSTANCE
            requester.onPermanentlyDenied = NotificationPermanentlyDeniedAction.INSTANCE
            requester.onRationale = NotificationRationaleAction.INSTANCE
            PermissionManager.permissionRequester = requester
            permissionManager = PermissionManager
        }
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver returns the sticky ACTION_BATTERY_CHANGED intent without
        // registering anything; a missing intent or level shows 0.
        val batteryStatus = registerReceiver(null, ifilter)
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
        binding.batteryLevelText.text = resources.getString(R.string.percent_number, level)
        val language =
            preferenceStore.prefs.getString(
                preferenceStore.pickLanguagesKey,
                "en"
            )
                .toString()

        // Codes outside this list, such as "ja", fall back to English. The choice becomes the JVM
        // default and the resources configuration, so later getString calls and the default-locale
        // date format below use it.
        val locale = when (language) {
            "en" -> Locale("en")
            "bn" -> Locale("bn")
            "in" -> Locale("in")
            "ar" -> Locale("ar")
            "pa" -> Locale("pa")
            "de" -> Locale("de")
            "hi" -> Locale("hi")
            "te" -> Locale("te")
            "tr" -> Locale("tr")
            "ko" -> Locale("ko")
            "it" -> Locale("it")
            "ta" -> Locale("ta")
            "es" -> Locale("es")
            "ru" -> Locale("ru")
            "fr" -> Locale("fr")
            "gu" -> Locale("gu")
            else -> Locale("en")
        }

        Locale.setDefault(locale)
        val config = resources.configuration
        config.locale = locale
        resources.updateConfiguration(
            config,
            resources.displayMetrics
        )

        // Date and time are filled only when bottomSheet sits in a CoordinatorLayout with a
        // BottomSheetBehavior; otherwise onCreate throws IllegalArgumentException.
        val params = binding.bottomSheet.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            val behavior = params.behavior
            if (behavior is BottomSheetBehavior<*>) {
                val currentTimeMillis = System.currentTimeMillis()
                // The day line uses the default locale just set, with the full weekday name
                // followed by the abbreviated month. The time uses the 12-hour Locale.US form with
                // AM or PM.
                val sdf: Format = SimpleDateFormat("EEEEEEEEEE MMM dd, yyyy ")
                val sdfTime =
                    SimpleDateFormat("hh:mm a", Locale.US)
                val currentTime = Date()
                binding.dateText.text = sdf.format(currentTimeMillis)
                binding.timeText.text = sdfTime.format(currentTime)

            } else {
                throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
            }
        } else {

            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }
        // Without overlay access, the overlay dialog is shown and the battery-optimization dialog
        // is not shown in this onCreate. With access, that dialog shows only when the stored
        // batteryOptimizationKey flag is true.
        if (!Settings.canDrawOverlays(applicationContext)) {
            overlayDialog = Dialog(this)
            val item_view: PanelBindingBase =
                DataBindingUtil.inflate(
                    LayoutInflater.from(applicationContext),
                    R.layout.overlay_permission_layout,
                    null,
                    false)
            overlayDialog!!.setContentView(item_view.root)
            overlayDialog!!.setCancelable(false)
            item_view.panel.setOnClickListener(OverlayPermissionClickListener(this, 0))
            overlayDialog!!.show()
        } else {
            if (preferenceStore.prefs.getBoolean(preferenceStore.batteryOptimizationKey, false)) showOverlayPermissionDialog()
        }
        binding.premiumView.setOnClickListener(PremiumClickListener2(this, 0))
        binding.batteryInfoButton.setOnClickListener(BatteryInfoOpenListener(this))
        binding.wallpaperButton.setOnClickListener(WallpaperOpenListener(this))
        binding.premiumButton.setOnClickListener(PremiumClickListener(this, 0))
        binding.chargingAnimationButton.setOnClickListener(ChargingAnimationClickListener(this))
        binding.chargingAlarmButton.setOnClickListener(ChargingAlarmClickListener(this, 0))
        binding.settingsButton.setOnClickListener(SettingsClickListener(this))

        // The switch defaults to on when nothing is stored, matching the default the service check
        // below uses.
        binding.animationSwitch.isChecked =
            preferenceStore.prefs.getBoolean(preferenceStore.toggleAnimationKey, true)
        binding.animationSwitch.setOnCheckedChangeListener(AnimationServiceToggleListener(this))
        updateStatusViews()

        if (preferenceStore.prefs.getBoolean(preferenceStore.toggleAnimationKey, true)) {
            val manager: ActivityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
            var serviceRunning = false
            // A class-name match means AnimationService is already running, so it is not started a
            // second time.
            for (service: ActivityManager.RunningServiceInfo in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (AnimationService::class.java.name == service.service.className) {
                    serviceRunning = true
                    break
                }
            }
            if (!serviceRunning) {
                // ContextCompat uses startForegroundService on Android 8 and later, and
                // startService before that.
                ContextCompat.startForegroundService(
                    this,
                    Intent(
                        this,
                        AnimationService::class.java
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the status views on return and closes the overlay dialog once permission has
        // been granted in settings.
        updateStatusViews()
        if (overlayDialog?.isShowing == true && Settings.canDrawOverlays(applicationContext)) {
            overlayDialog?.dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
