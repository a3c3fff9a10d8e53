/*
 * Shows live battery details on one screen. onCreate binds the layout and registers a receiver for
 * power and battery broadcasts on the application context, and onDestroy unregisters it. Each
 * broadcast passes through the receiver, which reads the intent's extras and updates the bound
 * text views. A reading that is missing or out of range leaves its view unchanged. The receiver
 * writes through the binding, so the binding must be set before registration.
 */
package com.galtanix.batteryanimations.activities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityBatteryInfoBinding
import com.galtanix.batteryanimations.R
import ads.AdManager
import app.listeners.BatteryInfoBackListener

@Suppress("DEPRECATION")
class BatteryInfoActivity : AppCompatActivity() {
    /**
     * One receiver instance is kept so that onDestroy unregisters the same object that onCreate
     * registered.
     */
    private val batteryReceiver = BatteryReceiver()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_battery_info)
        getSharedPreferences("BatteryAnimSharedPreference", 0)
        val filter = IntentFilter()
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        filter.addAction("android.intent.action.BATTERY_CHANGED")
        // BATTERY_CHANGED is a sticky broadcast, so registering returns its last value and the
        // screen fills at once instead of waiting for a change.
        applicationContext.registerReceiver(batteryReceiver, filter)
        binding.backButton.setOnClickListener(
            BatteryInfoBackListener(
            this@BatteryInfoActivity
        )
        )
    }

    override fun onDestroy() {
        // The receiver is an inner class that holds this activity, and the application context
        // outlives the activity. Unregistering here stops updates to a destroyed screen.
        applicationContext.unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        AdManager.handleBackPressed(this)
        super.onBackPressed()
    }

    internal inner class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Power connect and disconnect broadcasts carry no battery extras. EXTRA_PRESENT then
            // defaults to false, and health is skipped.
            if (intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)) {
                var healthId = -1
                when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                    BatteryManager.BATTERY_HEALTH_UNKNOWN -> healthId = 2131886080
                    BatteryManager.BATTERY_HEALTH_GOOD -> healthId = R.string.str_battery_health_good
                    BatteryManager.BATTERY_HEALTH_DEAD -> healthId = R.string.str_battery_health_dead
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> healthId = R.string.str_battery_health_overheat
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> healthId = R.string.str_battery_health_over_voltage
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> healthId =
                        R.string.str_battery_health_unspecified_failure
                    BatteryManager.BATTERY_HEALTH_COLD -> healthId = R.string.str_battery_health_cold
                }
                // Health codes outside the listed cases keep -1 and leave the health text
                // unchanged.
                if (healthId != -1) {
                    binding.healthText.text = getString(healthId)
                }
            }
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // The percentage is level over scale, truncated. For example, level 45 and scale 100
            // give "45%", and 3 of 4 gives 0.75 × 100 = "75%".
            if (!(level == -1 || scale == -1)) {
                binding.levelText.text =
                    (((level.toFloat() / scale.toFloat()) * 100.0f).toInt()).toString() + "%"
            }
            // Any plug code other than AC, USB or wireless, including the default 0, shows the
            // "none" text.
            binding.pluggedText.text = getString(
                when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
                    BatteryManager.BATTERY_PLUGGED_AC -> R.string.str_battery_plugged_mode_ac
                    BatteryManager.BATTERY_PLUGGED_USB -> R.string.str_battery_plugged_mode_usb
                    BatteryManager.BATTERY_PLUGGED_WIRELESS -> R.string.str_battery_plugged_mode_wireless
                    else -> R.string.str_battery_plugged_mode_none
                }
            )
            // An unknown status leaves the text as it is. Any unlisted code shows as discharging.
            val statusId =
                when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                    BatteryManager.BATTERY_STATUS_UNKNOWN -> -1
                    BatteryManager.BATTERY_STATUS_CHARGING -> R.string.str_battery_status_charging
                    BatteryManager.BATTERY_STATUS_FULL -> R.string.str_battery_status_full
                    else -> R.string.str_battery_status_discharging
                }
            if (statusId != -1) {
                binding.statusText.text = getString(statusId)
            }
            if (intent.extras != null) {
                val technology =
                    intent.extras?.getString(BatteryManager.EXTRA_TECHNOLOGY)
                // An empty technology string keeps the previous text.
                if ("" != technology) {
                    binding.technologyText.text = technology
                }
            }
            val temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
            // The temperature extra is in tenths of a degree Celsius. For example, 253 shows as
            // "25.3°C". Zero or less leaves the text unchanged.
            if (temp > 0) {
                binding.temperatureText.text =
                    (temp.toFloat() / 10.0f).toString() + "°C"
            }
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            if (voltage > 0) {
                binding.voltageText.text = "$voltage mV"
            }
            // Capacity comes through reflection on the internal PowerProfile class. Any failure to
            // find or call it yields 0.0, and the capacity stays hidden.
            val batteryCapacityMills = try {
                val mPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                val constructor = mPowerProfile
                    .getConstructor(Context::class.java)
                    .newInstance(this@BatteryInfoActivity)
                Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", String::class.java)
                    .invoke(constructor, "battery.capacity") as Double
            } catch (e: Exception) {
                0.0
            }
            if (batteryCapacityMills > 0) {
                binding.capacityText.text =
                    (batteryCapacityMills).toString()+ " mAh"
            }
        }
    }

    companion object {
        const val DEFAULT_EXTRA = 0
    }

    /**
     * Assigned in onCreate; the receiver reads it, so it must not be used before onCreate runs.
     */
    private lateinit var binding: ActivityBatteryInfoBinding











}
