/*
 * Gson maps a message JSON object onto these fields, nesting the author as a UserEntity and each
 * attachment as an AttachmentEntity.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import com.google.gson.annotations.SerializedName

data class MessageEntity(
  @SerializedName("id") val id: Long?,
  @SerializedName("text") val text: String?,
  @SerializedName("status") val status: Status?,
  @SerializedName("timestamp") val timestamp: Long?,
  @SerializedName("user") val userEntity: UserEntity?,
  @SerializedName("attachments") val attachmentEntities: Array<AttachmentEntity>
) {
  /**
   * Mirrors the nested "status" object, which carries only the highlighted flag.
   */
  data class Status(@SerializedName("highlighted") val isHighlighted: Boolean)
}
