/*
 * Holds the paging cursor that Gson reads from a next_cursor field.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName

data class PageBean(
    @SerializedName("next_cursor")
    var nextCursor: String
)
