/*
 * Library screen listing local videos, built on the shared library browse fragment. Row taps, the
 * overflow button and the play-in-order and shuffle buttons all route to
 * AllVideoViewModel.playTrack or startContextMenuIntent. Each call passes the current sortBy and
 * the Amplitude module name set in newInstance. The sort menu offers two orders, and its checked
 * item follows the order passed in.
 */
package com.lanretix.android.UtaPass.library.browse.allvideo

import androidx.fragment.app.viewModels

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseFragment
import com.lanretix.android.UtaPass.stream.PopupListMenu
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType

import javax.inject.Inject

class AllVideoFragment: LibraryBrowseBaseFragment(), AllVideoContract.View, Injectable {

    @Inject
    lateinit var presenter: AllVideoContract.Presenter

    override val viewModel: AllVideoViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * Starts with sortBy 1, the same value as the video-title item in createPopupListMenu, so
         * that entry is checked by default.
         */
        fun newInstance(): AllVideoFragment {
            val fragment = AllVideoFragment()
            fragment.sortBy = 1
            fragment.moduleName = AmplitudeModuleType.LIBRARY_VIDEO.value
            return fragment
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }


    override fun onClickLocalTrackItem(trackProperty: TrackProperty) {
        // Drops taps that arrive while the fragment is not attached to an activity.
        if (!isAdded) {
            return
        }

        // A row tap passes the tapped track and the on-demand behavior type, with sortBy as
        // playTrackPosition.
        viewModel.playTrack(
            playTrackPosition = sortBy,
            allTrackModels = trackProperty,
            amplitudeModuleData = moduleName,
            playlistPlayBehaviorType = AmplitudePlaylistPlayBehaviorType.ON_DEMAND.value
        )
    }

    override fun onClickLocalTrackOverflow(trackProperty: TrackProperty) {
        if (!isAdded) {
            return
        }

        viewModel.startContextMenuIntent(trackProperty)
    }

    override fun initUI() {
        super.initUI()
        // Both buttons pass no track and differ only in the behavior type sent to playTrack.
        buttonPlayInOrder?.debounceClick {
            viewModel.playTrack(
                playTrackPosition = sortBy,
                allTrackModels = null,
                amplitudeModuleData = moduleName,
                playlistPlayBehaviorType = AmplitudePlaylistPlayBehaviorType.PLAY_IN_ORDER.value
            )
        }

        buttonShufflePlay?.debounceClick {
            viewModel.playTrack(
                playTrackPosition = sortBy,
                allTrackModels = null,
                amplitudeModuleData = moduleName,
                playlistPlayBehaviorType = AmplitudePlaylistPlayBehaviorType.SHUFFLE_PLAY.value
            )
        }
    }

    /**
     * Offers two orders with ids 1 and 4 and checks the one equal to orderItem. For example,
     * orderItem 4 checks the recently added entry, and any other value leaves both unchecked.
     */
    override fun createPopupListMenu(orderItem: Int): PopupListMenu {
        val popupListMenu = PopupListMenu(context)

        popupListMenu.addCheckedMenuItem(
            getString(R.string.menu_video_title),
            1,
            1 == orderItem
        )

        popupListMenu.addCheckedMenuItem(
            getString(R.string.menu_recently_added),
            4,
            4 == orderItem
        )

        // Keeps the built menu in the inherited popupListMenu field as well as returning it.
        this.popupListMenu = popupListMenu

        return popupListMenu
    }
}
