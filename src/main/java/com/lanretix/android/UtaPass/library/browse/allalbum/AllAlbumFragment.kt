/*
 * Shows the user's local albums: it builds the sort popup, sends taps on an album to the album
 * detail screen and sends taps on its overflow button to the view model, which builds a context
 * menu. The factory sets the starting sort id and the analytics module name. The injected
 * presenter is handed to the base class through getPresenter, and the view model is created from
 * the base class's viewModelFactory.
 */
package com.lanretix.android.UtaPass.library.browse.allalbum

import androidx.fragment.app.viewModels
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseFragment
import com.lanretix.android.UtaPass.stream.PopupListMenu
import javax.inject.Inject

class AllAlbumFragment : LibraryBrowseBaseFragment(), AllAlbumContract.View, Injectable {

    override fun createPopupListMenu(checkedId: Int): PopupListMenu {
        val popupListMenu = PopupListMenu(context)

        // Sort ids: 3 = album name, 4 = recently added, 6 = recently played
        popupListMenu.addCheckedMenuItem(
            getString(R.string.menu_album_name),
            3,
            3 == checkedId
        )

        popupListMenu.addCheckedMenuItem(
            getString(R.string.menu_recently_added),
            4,
            4 == checkedId
        )

        popupListMenu.addCheckedMenuItem(
            getString(R.string.menu_recently_played),
            6,
            6 == checkedId
        )

        // The menu is stored in the inherited field as well as returned to the caller.
        this.popupListMenu = popupListMenu
        return popupListMenu
    }

    override fun onClickLocalAlbumItem(albumId: String) {
        // Taps that arrive while the fragment is not attached to an activity are ignored.
        if (!isAdded) return
        startAlbumDetailFragment(albumId)
    }

    override fun onClickLocalAlbumOverFlow(albumId: String) {
        if (!isAdded) return
        viewModel.startContextMenuIntent(albumId)
    }

    companion object {

        fun newInstance(): AllAlbumFragment {
            val fragment = AllAlbumFragment()
            // 3 is the album-name id used in the sort popup.
            fragment.sortBy = 3
            fragment.moduleName = AmplitudeModuleType.LIBRARY_ALBUM.value
            return fragment
        }
    }

    @Inject
    lateinit var presenter: AllAlbumContract.Presenter

    /**
     * The viewModels delegate creates the view model the first time it is used and scopes it to
     * this fragment.
     */
    override val viewModel: AllAlbumViewModel by viewModels { viewModelFactory }



    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }
}
