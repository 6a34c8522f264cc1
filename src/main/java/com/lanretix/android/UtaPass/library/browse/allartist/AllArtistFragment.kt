/*
 * Shows the local artist list screen. It builds the sort menu, and it passes taps on an artist row
 * or on its overflow button to AllArtistViewModel, which runs the use cases and emits the
 * navigation or menu actions. The injected presenter reaches the base class through getPresenter.
 * newInstance presets sort order 2 and the analytics module name before the fragment is attached.
 */
package com.lanretix.android.UtaPass.library.browse.allartist

import androidx.fragment.app.viewModels
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseFragment
import com.lanretix.android.UtaPass.stream.PopupListMenu
import javax.inject.Inject

class AllArtistFragment : LibraryBrowseBaseFragment(), AllArtistContract.View, Injectable {

    override val viewModel: AllArtistViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var presenter: AllArtistContract.Presenter

    override fun getPresenter(): BasePresenter<*> = presenter
    /**
     * Each item's id is also the sort code, and it is compared with viewType to mark the current
     * choice. For example, viewType 4 checks only "recently added". The menu is also stored in
     * popupListMenu for the base class.
     */
    override fun createPopupListMenu(viewType: Int): PopupListMenu {
        val sortMenu = PopupListMenu(context)
        sortMenu.addCheckedMenuItem(getString(R.string.menu_artist_name), 2, 2 == viewType)
        sortMenu.addCheckedMenuItem(getString(R.string.menu_recently_added), 4, 4 == viewType)
        sortMenu.addCheckedMenuItem(getString(R.string.menu_recently_played), 6, 6 == viewType)
        popupListMenu = sortMenu
        return sortMenu
    }

    override fun onClickLocalArtistItem(artistId: String) {
        viewModel.loadAlbumList(artistId)
    }

    override fun onClickLocalArtistOverFlow(artistId: String) {
        // The view model is only asked for the menu while the fragment is attached.
        if (!isAdded) return
        viewModel.startContextMenuIntent(artistId)
    }

    companion object {
        fun newInstance(): AllArtistFragment {
            val fragment = AllArtistFragment()
            // Sort code 2 matches the "artist name" menu item, so a new screen starts with that
            // option checked.
            fragment.sortBy = 2
            fragment.moduleName = AmplitudeModuleType.LIBRARY_ARTIST.value
            return fragment
        }
    }
}
