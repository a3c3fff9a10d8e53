/*
 * Shows a two-column grid of charging animations and hands the chosen animation, or a picked
 * gallery image, to SelectAnimationActivity. The list comes from AnimationConfig.AnimationLoader
 * when the device is online, or from two bundled asset GIFs when it is offline. loadAnimations
 * fills animList and then calls setupRecyclerView, which builds the adapter and hides the loading
 * view. onResume rebuilds the list when AnimationConfig.animationsLoaded has been set. A picked
 * image returns through onActivityResult with request code 1071 and is copied into an app file
 * before it is passed on.
 */
package com.galtanix.batteryanimations.activities

import app.ui.anim.AnimationAdapter
import ads.AdManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.galtanix.batteryanimations.R
import battery.anim.AnimItem
import battery.anim.AnimationConfig
import app.databinding.ActivityChargingAnimationBindingBase
import app.listeners.ChargingAnimationBackListener
import app.listeners.ImagePickClickListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import util.AssetUri

class ChargingAnimationActivity : AppCompatActivity(), AnimationAdapter.OnItemClickListener {

    lateinit var binding: ActivityChargingAnimationBindingBase
    lateinit var animAdapter: AnimationAdapter
    @JvmField
    val animList: ArrayList<AnimItem> = ArrayList()

    /**
     * Opens the preview screen with the tapped grid position under "constant_position" and the
     * animation path, wrapped by AssetUri.of, under "constant_file".
     */
    override fun onItemClick(position: Int, anim: AnimItem) {
        Log.d("lolo", "onItemClick: ${anim.anim}")

        startActivity(
            Intent(applicationContext, SelectAnimationActivity::class.java).putExtra(
                "constant_position",
                position
            ).putExtra(
                "constant_file",
                AssetUri.of(anim.anim)
            )
        )
    }

    fun loadAnimations() {

        val items = AnimationConfig.AnimationLoader.listAnimations(this@ChargingAnimationActivity)
        // Items are appended only when versionBatteryIndex differs from the loader's item count.
        // With 5 items and an index of 5, nothing is added and the grid shows whatever animList
        // already holds.
        if (AnimationConfig.versionBatteryIndex != items.size) {
            for (i in items.indices) {
                val item = items[i]
                animList.add(AnimItem(item))
            }
        }
        setupRecyclerView()

    }

    fun setupRecyclerView() {
        Log.d("adapter", "setup")
        try {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // When online, the entry at versionBatteryIndex is dropped before display, so an index
            // of 2 removes the third item; -1 means nothing is removed.
            if (activeNetwork?.isConnected == true) {

                val versionIndex = AnimationConfig.versionBatteryIndex
                if (versionIndex != -1) {
                    animList.removeAt(versionIndex)
                }

            }
            binding.recyclerView.layoutManager =
                GridLayoutManager(this, 2)

            binding.recyclerView.setHasFixedSize(true)
            // A new adapter is built on each call, so the grid reflects the list as it stands at
            // that moment.
            animAdapter = AnimationAdapter(
                applicationContext,
                animList,
                this,
                "isFromAnim"
            )
            binding.loadingView.visibility = View.GONE
            binding.recyclerView.adapter = animAdapter
        } catch (ignored: java.lang.Exception) {
        }

    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful result for request code 1071; the data intent is
        // dereferenced without a null check.
        if (requestCode == 1071 && resultCode == RESULT_OK) {
            val uri = data!!.data
            val externalpath1: File? = try {
                // The temp file goes in the app's external Pictures directory, named from
                // "BATTERY_ANIMATION", a yyyyMMdd_HHmmss stamp, "_", a suffix added by
                // createTempFile and ".jpg". An IOException gives null, which leads to the error
                // toast below.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                val imageFileName = "BATTERY_ANIMATION$timeStamp" + "_"
                val storageDir = getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )
                File.createTempFile(imageFileName, ".jpg", storageDir)
            } catch (ignored: IOException) {
                null
            }
            if (externalpath1 != null && uri != null) {
                // The authority string must match a FileProvider declared for the app, otherwise
                // getUriForFile throws.
                val fileUri = FileProvider.getUriForFile(
                    this,
                    "com.galtanix.batteryanimations.provider",
                    externalpath1
                )
                // Copies the picked image into the app's own file
                try {
                    // use closes both streams even when a read or write throws.
                    contentResolver.openInputStream(uri).use { parcelFileDescriptor ->
                        contentResolver.openOutputStream(fileUri).use { fileOutputStream ->
                            if (parcelFileDescriptor != null && fileOutputStream != null) {
                                val temp = ByteArray(1024)
                                var read = parcelFileDescriptor.read(temp)
                                // A first read of 0 or -1 writes nothing. Otherwise chunks of up
                                // to 1024 bytes are written until read returns -1, so a 2500-byte
                                // image goes out as 1024, 1024 and 452 bytes.
                                if (read > 0) {
                                    do {
                                        fileOutputStream.write(temp, 0, read)
                                        read = parcelFileDescriptor.read(temp)
                                    } while (read != -1)
                                }
                            }
                        }
                    }
                } catch (ignored: IOException) {
                    // A failed copy opens nothing, so the next screen never gets a partial file.
                    Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
                    return
                }
                // The next screen gets the content URI of the copy, not the original picker URI.
                startActivity(
                    Intent(
                        this@ChargingAnimationActivity,
                        SelectAnimationActivity::class.java
                    ).putExtra(
                        "constant_file",
                        fileUri.toString()
                    )
                )
            } else {
                Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSharedPreferences("BatteryAnimSharedPreference", MODE_PRIVATE)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_animation)

        binding.backButton.setOnClickListener(ChargingAnimationBackListener(this))
        binding.pickImageButton.setOnClickListener(ImagePickClickListener(this, 0))
        // Replaces the thread policy with one that permits every operation, so StrictMode reports
        // nothing for work done on the main thread from here on.
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetwork?.isConnected == true) {

            AnimationConfig.AnimationLoader.loadAnimations(this@ChargingAnimationActivity, this)
            // When versionBatteryIndex differs from defaultIndex, loadAnimations fills the list
            // and builds the grid itself. The return then skips the second setupRecyclerView call
            // at the end.
            if (AnimationConfig.versionBatteryIndex != AnimationConfig.defaultIndex) {
                loadAnimations()
                return
            }
        } else {
            Toast.makeText(
                applicationContext,
                getString(R.string.connect_to_the_network),
                Toast.LENGTH_LONG
            ).show()
            // Offline, the loader still runs, and the two bundled GIFs are added only if animList
            // is still empty afterwards.
            AnimationConfig.AnimationLoader.loadAnimations(this@ChargingAnimationActivity, this)
            if (animList.size <= 0) {
                animList.add(AnimItem("file:///android_asset/chargingc.gif"))
                animList.add(AnimItem("file:///android_asset/chargingd.gif"))
            }
        }
        setupRecyclerView()

    }

    override fun onResume() {

        // Reloads only after animationsLoaded was set; clearing the flag first stops later resumes
        // from rebuilding again.
        if (AnimationConfig.animationsLoaded) {
            AnimationConfig.animationsLoaded = false
            // The list is rebuilt from empty, so a reload shows each animation once.
            animList.clear()

            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetwork?.isConnected == true) {

                AnimationConfig.AnimationLoader.loadAnimations(this@ChargingAnimationActivity, this)
                loadAnimations()
            } else {
                // Offline, the rebuilt list holds just the two bundled GIFs.
                animList.add(AnimItem("file:///android_asset/chargingc.gif"))
                animList.add(AnimItem("file:///android_asset/chargingd.gif"))
                setupRecyclerView()
            }
        }
        super.onResume()
    }

    override fun onBackPressed() {

        // The ad hook runs before the normal back handling closes the activity.
        AdManager.onActivityBackPressed(this)
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
