/*
 * Maps the JSON "access_token" key onto the nullable token field.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import com.google.gson.annotations.SerializedName

data class SignatureEntity(@SerializedName("access_token") val token: String?)
