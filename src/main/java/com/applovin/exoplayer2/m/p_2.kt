package com.applovin.exoplayer2.m

import android.view.Display
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galtanix.batteryanimations.R
import expressions.VariableNotFoundException
import expressions.VariableResolver
import tasks.SuccessListener
import variables.VariableController

/**
 * Shared listener; each callback casts the wrapped object to the type it needs.
 */
class p_2(
  @JvmField val c: Any
) : SuccessListener<Any?>,
  VariableResolver,
  OnApplyWindowInsetsListener,
  m_2.b_2.a_2 {

  override fun get(variable: String): Any {

    // For this callback, c must be a VariableController.
    val variableController = c as VariableController

    // An unknown variable or a null value throws VariableNotFoundException instead of returning
    // null.
    return variableController.findVariable(variable)?.value()
      ?: throw VariableNotFoundException("Unknown variable $variable")
  }

  override fun onApplyWindowInsets(
    destination: View,
    insets: WindowInsetsCompat
  ): WindowInsetsCompat {
    // Here c must be the view that contains confirm_exit_text.
    val bottomSheetView = c as View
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
    // Here c must be an m_2, and the display, which may be null, is passed to m_2.a.
    val displayHost = c as m_2
    m_2.a(displayHost, display)
  }

  override fun onSuccess(data: Any?) {

    // Here c must be a one-argument function, and data is passed through as is, including null.
    @Suppress("UNCHECKED_CAST")
    val subscriber = c as (Any?) -> Unit

    subscriber.invoke(data)
  }
}
