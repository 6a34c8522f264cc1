/*
 * Lets the user pick artists for a new playlist on top of a shared select-music base fragment.
 * Navigation arguments set the query and search mode in onCreate. Two observers then collect the
 * view model's state flow, mapping each state to a base-class screen method, and its action flow,
 * which shows a snackbar or toggles the save menu. Adapter clicks either open the album picker for
 * one artist or pass an added artist to the view model.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseFragment
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.util.safeNavigate

class SelectArtistFragment :
    SelectMusicBaseFragment(),
    SelectArtistContract.View,
    MvpCallback {

    /**
     * Injected before use; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SelectArtistContract.Presenter

    override val viewModel: SelectArtistViewModel by viewModels { viewModelFactory }

    private val args: SelectArtistFragmentArgs by navArgs()

    override val selectMusicAdapterCallback: SelectMusicBaseFragment.SelectMusicAdapterCallback =
        object : SelectMusicBaseFragment.SelectMusicAdapterCallback() {
            override fun onClickSeeAllArtistAlbums(artistId: String) {
                // The album screen opens with an empty query but keeps this screen's search mode
                // and the chosen artist id.
                val action = SelectArtistFragmentDirections.actionToSelectAlbumFragment().apply {
                    setQuery("")
                    setIsSearchMode(isSearchMode)
                    setArtistId(artistId)
                }
                findNavController().safeNavigate(action)
            }

            override fun onClickAddArtist(candidateArtistInfo: CandidateArtistInfo) {
                // A candidate is ignored unless isAdded is true.
                if (!isAdded) return
                viewModel.onArtistSelected(candidateArtistInfo)
            }
        }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs after the base setup so the navigation arguments' query and search mode are
        // applied on top of it.
        query = args.query
        isSearchMode = args.isSearchMode
    }

    override fun initObserver() {
        super.initObserver()

        // Tied to the view lifecycle, so collection pauses while the view is stopped and ends when
        // the view is destroyed, keeping UI calls off a dead view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is SelectArtistViewModel.State.Loading -> onLoading()
                    is SelectArtistViewModel.State.Empty -> onSearchResultEmpty()
                    is SelectArtistViewModel.State.Idle -> onFinishSelect()
                    is SelectArtistViewModel.State.SearchingMode -> onSearching(state.query)
                    is SelectArtistViewModel.State.InitSearchHistoryMode -> initSearchHistory(state.list)
                    is SelectArtistViewModel.State.InitListMode -> initList(state.list as List<Any>)
                }
            }
        }

        // A separate coroutine is needed because collect never returns while the flow is active,
        // so one coroutine could not serve both flows.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actions.collect { action ->
                when (action) {
                    is SelectArtistViewModel.Action.ShowSnackbarAction -> showSnackbar(action.selectedTrackSize)
                    is SelectArtistViewModel.Action.UpdateSaveMenuState -> {
                        if (action.isEnable) {
                            enableSaveMenu()
                        } else {
                            disableSaveMenu()
                        }
                    }
                }
            }
        }
    }

    /**
     * The presenter the base fragment attaches and detaches.
     */
    override fun getPresenter(): BasePresenter<*> = presenter

    /**
     * Reached when the state becomes Idle, leaving for the create-playlist screen.
     */
    override fun onFinishSelect() {
        findNavController().safeNavigate(R.id.action_selectArtistFragment_to_createPlaylistFragment)
    }

    override fun initToolbar() {
        super.initToolbar()
        // Takes the third entry of the string array; fewer than three entries would throw
        // ArrayIndexOutOfBoundsException.
        toolbar.setTitle(requireContext().resources.getStringArray(R.array.find_music_section)[2])
    }
}
