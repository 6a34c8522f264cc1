/*
 * Decodes a user's id, name, avatar URL and nested status object from JSON through Gson.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import com.google.gson.annotations.SerializedName

data class UserEntity(
  @SerializedName("user_id") val userId: String?,
  @SerializedName("user_name") val userName: String?,
  @SerializedName("avatar_url") val avatarUrl: String?,
  @SerializedName("status") val status: Status?
) {
  /**
   * Holds only the nested "verified" flag.
   */
  data class Status(@SerializedName("verified") val verified: Boolean)
}
