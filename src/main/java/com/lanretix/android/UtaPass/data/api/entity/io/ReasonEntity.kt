/*
 * Wraps the single "message" string of a JSON reason object.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import com.google.gson.annotations.SerializedName

data class ReasonEntity(@SerializedName("message") val message: String?)
