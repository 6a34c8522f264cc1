/*
 * Defines the view-presenter contract for the program history screen. The presenter loads a
 * program's history by id and listens for data between startListenData and stopListenData. It
 * answers with updateHistoryProgramPage, or with the empty, network-error, maintenance or
 * service-unavailable page. Playback, context menus and playlist navigation go from View to
 * Presenter and come back as View calls such as onPlayMyUta, onCreateBottomSheetMenu and
 * goToPlaylistPage. Both interfaces extend the base now-playing indicator contracts.
 */
package com.lanretix.android.UtaPass.radio.history

import android.os.Bundle
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistTrackIndicatorContract
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoData
import com.lanretix.android.UtaPass.data.model.library.TrackProperty

interface ProgramHistoryContract {
    interface View : BaseNowplayingPlaylistTrackIndicatorContract.View {
        fun updateGracePeriodStatus(isInGracePeriod: Boolean)
        /**
         * programInfoList is the mixed list that the history adapter renders, and playlistId may
         * be null.
         */
        fun updateHistoryProgramPage(programInfoList: List<Any>, playlistId: String?, isHighTierUser: Boolean)
        fun onPlayMyUta(
            trackProperty: TrackProperty?, playFromPlaylistId: String?,
            moduleName: String, playlistTitle: String,
            playlistId: String, playlistType: String,
            trackOrder: Int,
        )

        fun onCreateBottomSheetMenu(contextMenuInfoList: List<ContextMenuInfo>)
        fun goToPlaylistPage(
            playlistId: String, folderId: Int)

        fun updateDownloadStatus(streamAudio: StreamAudio)
        fun showEmptyItemPage()
        fun showNetworkErrorPage()
        fun showSystemMaintenancePage()
        fun showServiceUnavailablePage()
    }

    interface Presenter : BaseNowplayingPlaylistTrackIndicatorContract.Presenter<View>, AnalysisPlayInfoData {
        fun startListenData()
        fun stopListenData()
        fun loadProgramHistory(programId: String)
        fun startContextMenuIntent(trackInfo: TrackInfo)
        fun playPlaylist(
            programId: String,
            startOrder: Int,
            moduleName: String
        )

        /**
         * This takes the same values as View.onPlayMyUta, plus programId and the arguments bundle.
         */
        fun clickMyUtaPlay(
            trackProperty: TrackProperty?, playFromPlaylistId: String?,
            moduleName: String, playlistTitle: String,
            playlistId: String, playlistType: String,
            trackOrder: Int,
            programId: String?, arguments: Bundle?,
        )

        fun loadPlaylist(playlistId: String, folderId: Int)

        /**
         * This returns nothing, and View.updateGracePeriodStatus is the View call that carries the
         * grace-period status.
         */
        fun getIsInGracePeriod()
        fun isHighTierUser(): Boolean
    }
}
