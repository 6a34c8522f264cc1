/*
 * Builds the fixed ad playlist description from app resources: a localized title string and a URI
 * string pointing at the ad cover drawable.
 */
package com.lanretix.android.UtaPass.data.repository.ad

import android.content.Context

import com.lanretix.android.UtaPass.data.R
import com.lanretix.android.UtaPass.data.model.ADPlaylistInfo
import com.lanretix.android.UtaPass.data.utils.ResourceExt

class AdPlaylistInfoDataStoreImpl(private val context: Context) : AdPlaylistInfoDataStore {
    /**
     * A new ADPlaylistInfo is built on each call, and the title follows the current
     * configuration's locale.
     */
    override fun getAdPlaylistInfo(): ADPlaylistInfo = ADPlaylistInfo(
            context.resources.getString(
                R.string.ad_playlist_title
            ),
            ResourceExt.getDrawableResourceUri(
                context,
                R.drawable.img_song_info_ad
            ).toString()
        )
}
