/*
 * Gson model that maps the JSON "data" string array to results; @Keep shields it from code
 * shrinking.
 */
package com.galtanix.batteryanimations.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataList (@SerializedName("data") val results : ArrayList<String>)
