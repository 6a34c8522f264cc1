/*
 * Holds a curation item as Gson parses it and converts it into the domain CurationInfo, giving the
 * two nullable fields non-null defaults on the way.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.common.util.removeNewLine
import com.lanretix.android.UtaPass.data.model.CurationInfo
import kotlin.jvm.JvmField

/**
 * Only artistTags and podcaster are nullable; toCurationInfo is where their nulls are replaced.
 */
data class CurationBean(
        @SerializedName("id") @JvmField val id: String,
        @SerializedName("type") @JvmField val type: String,
        @SerializedName("title") @JvmField val title: String,
        @SerializedName("artist_tags") @JvmField val artistTags: List<String>?,
        @SerializedName("podcaster") @JvmField val podcaster: String?,
        @SerializedName("cover_url") @JvmField val coverUrl: String,
        @SerializedName("link") @JvmField val link: String
) {
    /**
     * Return a domain entity converted from the self
     *
     * @return CurationInfo
     */
    fun toCurationInfo(): CurationInfo {
        // Arguments follow the constructor order; title goes through removeNewLine, a null
        // artistTags becomes a new empty ArrayList and a null podcaster becomes an empty string.
        return CurationInfo(id, type, title.removeNewLine(), artistTags
                ?: ArrayList(), podcaster ?: "", coverUrl, link)
    }
}
