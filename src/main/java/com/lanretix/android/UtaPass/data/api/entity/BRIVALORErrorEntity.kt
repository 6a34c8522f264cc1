/*
 * Wraps the error object found under the JSON key "error"; null when missing.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class BRIVALORErrorEntity (@SerializedName("error") var error: BRIVALORErrorBean? = null)
