/*
 * Contract between a view and a presenter that act on protocol intents. The presenter accepts a
 * possibly null Intent, pre-checks or launches it, or executes it under a category id. It then
 * calls back into the view to switch tabs or open pages, detail screens, now-playing, the web or
 * dialogs. Many navigation calls carry a module name and source string, or an
 * AmplitudeInfoCollection, alongside the target id.
 */
package com.lanretix.android.UtaPass.common.behavior.protocol

import android.content.Intent
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseView
import com.lanretix.android.UtaPass.data.model.Folder
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch

interface ProtocolBehaviorContract {

    interface View : BaseView {
        fun onNoMmidSong()
        fun collapseNowPlaying()
        fun expandNowPlaying()
        fun openWeb(link: String)
        fun openNowPlaying(isExpand: Boolean)
        fun selectLibraryPage()
        fun selectStreamPage()
        fun showNoFavoriteSongMixDialog()
        fun toCategory(folder: Folder, moduleName: String, source: String)
        /**
         * Stream detail targets take an id plus an AmplitudeInfoCollection instead of separate
         * module-name and source strings.
         */
        fun toStreamSongInfo(songId: String, amplitudeInfoCollection: AmplitudeInfoCollection)
        fun toEditorMadeDetail(playlistId: String, amplitudeInfoCollection: AmplitudeInfoCollection)
        fun toFavoriteMixPlaylist(
            favoriteMixPlaylist: FavoriteSongMixPlaylist,
            moduleName: String,
            source: String
        )
        fun toPlanManagementPage()
        fun toPodcastChannelPage(podcastChannelId: String, moduleName: String, source: String)
        fun toPodcastEpisodePage(podcastEpisodeId: String, moduleName: String, source: String)
        fun toPurchasedPage()
        fun toSettingsPage()
        fun toSimpleNowPlaying(audioSourceUrl: String)
        fun toStreamAlbum(
            albumId: String,
            amplitudeInfoCollection: AmplitudeInfoCollection
        )
        fun toStreamArtist(
            artistId: String,
            amplitudeInfoCollection: AmplitudeInfoCollection
        )
        fun toTopChartsDaily(moduleName: String, source: String)
        fun toTopChartsWeekly(moduleName: String, source: String)
    }

    interface Presenter : BasePresenter<View> {
        fun launchByProtocol(intent: Intent?)
        fun preCheckProtocol(intent: Intent?)
        /**
         * When callers give no search source, amplitudeModuleSource defaults to the NO value of
         * AmplitudeCommonKeyFromSearch. In Kotlin, overriding implementations inherit this default
         * and cannot redeclare it.
         */
        fun executeProtocol(
            intent: Intent?,
            categoryId: String,
            amplitudeModuleSource: String = AmplitudeCommonKeyFromSearch.NO.value
        )
    }
}
