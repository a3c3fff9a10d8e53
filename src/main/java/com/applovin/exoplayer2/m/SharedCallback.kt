package com.applovin.exoplayer2.m

import android.view.Display
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galtanix.batteryanimations.R
import com.google.android.gms.tasks.OnSuccessListener
import expressions.VariableNotFoundException
import expressions.VariableResolver
import variables.VariableController

/**
 * Shared listener; each callback casts the wrapped object to the type it needs.
 */
class SharedCallback(
  @JvmField val target: Any
) : OnSuccessListener<Any?>,
  VariableResolver,
  OnApplyWindowInsetsListener,
  VideoFrameReleaseHelper.DisplayHelper.Listener {

  override fun get(variable: String): Any {

    // For this callback, target must be a VariableController.
    val variableController = target as VariableController

    // An unknown variable or a null value throws VariableNotFoundException instead of returning
    // null.
    return variableController.findVariable(variable)?.value()
      ?: throw VariableNotFoundException("Unknown variable $variable")
  }

  override fun onApplyWindowInsets(
    destination: View,
    insets: WindowInsetsCompat
  ): WindowInsetsCompat {
    // Here target must be the view that contains confirm_exit_text.
    val bottomSheetView = target as View
    if (insets.hasInsets()) {
      // The listener removes itself after the first non-empty insets, so the margin is set only
      // once, while empty insets keep it registered.
      ViewCompat.setOnApplyWindowInsetsListener(bottomSheetView, null)
      val view = bottomSheetView.findViewById<View>(R.id.confirm_exit_text)!!
      val layoutParams = view.layoutParams as LinearLayout.LayoutParams
      // The bottom margin equals the system-bar bottom inset, so a 48 px bar gives a 48 px margin.
      layoutParams.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
      view.layoutParams = layoutParams
    }
    return insets
  }

  override fun onDefaultDisplayChanged(display: Display?) {
    // Here target must be a VideoFrameReleaseHelper, and the display, which may be null, is passed to
    // VideoFrameReleaseHelper.updateRefreshRate.
    val displayHost = target as VideoFrameReleaseHelper
    VideoFrameReleaseHelper.updateRefreshRate(displayHost, display)
  }

  override fun onSuccess(data: Any?) {

    // Here target must be a one-argument function, and data is passed through as is, including null.
    @Suppress("UNCHECKED_CAST")
    val subscriber = target as (Any?) -> Unit

    subscriber.invoke(data)
  }
}
