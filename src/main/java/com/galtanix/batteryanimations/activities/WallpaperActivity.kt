/*
 * Shows a two-column grid of wallpaper items and opens SelectAnimationActivity for the one tapped.
 * onCreate calls loadWallpapers. That method parses a JSON list of wallpaper strings from the app
 * configuration, or from a raw resource when that yields nothing, appends them to the shared
 * wallpapers list and calls setupGrid to attach a fresh AnimationAdapter. onResume rebuilds the
 * list only when AnimationConfig.animationsLoaded is set; when offline it uses two bundled asset
 * images instead. AnimationConfig.versionBatteryIndex filters both steps: it can suppress every
 * item in loadWallpapers, and when online it removes one item in setupGrid.
 */
package com.galtanix.batteryanimations.activities

import app.ui.anim.AnimationAdapter
import ads.AdManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import battery.anim.AnimItem
import battery.anim.AnimationConfig
import com.galtanix.batteryanimations.R
import com.galtanix.batteryanimations.models.DataList
import com.google.gson.Gson
import premium.App
import util.AssetUri
import app.databinding.ListBindingBase
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import app.listeners.BackPressClickListener

/**
 * Two-column grid of wallpapers. Tapping one opens SelectAnimationActivity with the tapped
 * position and the item's anim passed through AssetUri.of.
 */
class WallpaperActivity : AppCompatActivity(), AnimationAdapter.OnItemClickListener {

    /**
     * Backing list handed to the adapter by setupGrid. Both loadWallpapers and onResume append to
     * it, so items appear in the order they were added.
     */
    var wallpapers = ArrayList<AnimItem>()
    lateinit var binding : ListBindingBase
    lateinit var animAdapter: AnimationAdapter

    /**
     * Position is the index in the list as displayed, which means after setupGrid may have removed
     * one entry. Any exception while building or starting the intent is printed, and the tap has
     * no other effect.
     */
    override fun onItemClick(position: Int, item: AnimItem) {
        try {
            val intent = Intent(applicationContext, SelectAnimationActivity::class.java)
                .putExtra("constant_position", position)
                .putExtra("constant_file", AssetUri.of(item.anim))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper)
        getSharedPreferences("BatteryAnimSharedPreference", Context.MODE_PRIVATE)
        // permitAll turns off every StrictMode thread check, so disk or network access on the main
        // thread is neither reported nor penalised.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        binding.backButton.setOnClickListener(BackPressClickListener(this))
        loadWallpapers()
    }

    override fun onBackPressed() {
        // AdManager sees the back press first; the default handling then finishes the activity.
        AdManager.onBackPressed(this)
        super.onBackPressed()
    }

    override fun onResume() {
        // The rebuild runs once per raised flag because the flag is reset here. When the flag is
        // not set, the method only calls super.onResume and returns.
        if (AnimationConfig.animationsLoaded) {
            AnimationConfig.animationsLoaded = false
        } else {
            return super.onResume()
        }
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected: Boolean = activeNetwork != null &&
                activeNetwork.isConnected
        // The list is rebuilt from empty, so a reload shows each wallpaper once.
        wallpapers.clear()
        if (isConnected){
            loadWallpapers()
        }

        else {
            // Offline, the grid shows just these two bundled assets instead of the configured
            // list.
            wallpapers.add(AnimItem("file:///android_asset/wallpaper_one.webp"))
            wallpapers.add(AnimItem("file:///android_asset/wallpaper_asset.webp"))
            setupGrid()
        }
        super.onResume()
    }

    fun loadWallpapers(){
        // A missing key yields the empty default, which Gson parses to null, so control goes to
        // the raw-resource fallback. Malformed JSON throws from fromJson instead.
        val json = App.getInstance().configuration.getString("charging_wallpapers", "")
        var dataList = Gson().fromJson(json, DataList::class.java)
        if (dataList==null) {
            // fall back to the wallpaper list bundled as a raw resource
            try {
                val inputStream = resources.openRawResource(R.raw.wallpapers)
                val stringBuilder = StringBuilder()
                // use closes the reader and the stream even when reading throws. Lines are joined
                // with no separator, which is enough for JSON because newlines there only count as
                // whitespace.
                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    var line: String? = reader.readLine()
                    while (line != null) {
                        stringBuilder.append(line)
                        line = reader.readLine()
                    }
                }
                dataList = Gson().fromJson(stringBuilder.toString(), DataList::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Each entry is added only when versionBatteryIndex differs from the entry count. With 6
        // entries, an index of 6 adds none, and any other index, including -1, adds all 6.
        for (i in 0 until dataList.results.size) {
            if (AnimationConfig.versionBatteryIndex != dataList.results.size) {
                wallpapers.add(AnimItem(dataList.results[i]))
            }
        }
        setupGrid()
    }

    /**
     * Rebuilds the grid from the current wallpapers list; both loadWallpapers and the offline
     * branch of onResume end by calling it.
     */
    fun setupGrid(){
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork != null &&
                    activeNetwork.isConnected
            // Online, with an index other than -1, the entry at that index is removed. With 6
            // entries and index 2, 5 remain, and the item that was at 3 is now at 2. An index
            // outside the list makes removeAt throw; the catch prints the error, no adapter is
            // attached, and the loading view stays visible.
            if (isConnected && AnimationConfig.versionBatteryIndex != -1){
                wallpapers.removeAt(AnimationConfig.versionBatteryIndex)
            }
            // A new layout manager and a new adapter are set on every call, so each reload
            // replaces the previous adapter rather than notifying it.
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerView.setHasFixedSize(true)
            animAdapter  = AnimationAdapter(applicationContext, wallpapers, this,"isFromWall")
            // The loading view is hidden before the adapter is attached.
            binding.loadingView.visibility = View.GONE
            binding.recyclerView.adapter = animAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
