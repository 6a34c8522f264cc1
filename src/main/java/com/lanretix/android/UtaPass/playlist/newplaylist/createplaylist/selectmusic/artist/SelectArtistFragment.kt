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
import unnamed.SelectArtistFragmentArgs
import unnamed.SelectMusicBaseFragment
import unnamed.SelectableArtist
import unnamed.navigateTo

class SelectArtistFragment :
    SelectMusicBaseFragment(),
    SelectArtistContract.View,
    MvpCallback {

    @Inject
    lateinit var presenter: SelectArtistContract.Presenter

    override val viewModel: SelectArtistViewModel by viewModels { viewModelFactory }

    private val args: SelectArtistFragmentArgs by navArgs()

    override val selectCallbacks: SelectMusicBaseFragment.DefaultSelectCallbacks =
        object : SelectMusicBaseFragment.DefaultSelectCallbacks() {
            override fun onArtistSelected(artistId: String) {
                // The album screen opens with an empty query, scoped to the chosen artist, and
                // keeps this screen's selection mode.
                val action = SelectArtistFragmentDirections.actionToSelectAlbumFragment().apply {
                    setQuery("")
                    setIsSearchMode(isSelectionMode)
                    setArtistId(artistId)
                }
                findNavController().navigateTo(action)
            }

            override fun onCandidateSelected(candidateArtistInfo: SelectableArtist) {
                // A candidate is ignored unless ba() returns true.
                if (!ba()) return
                viewModel.selectCandidate(candidateArtistInfo)
            }
        }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs after the base setup so the navigation arguments' keyword and selection mode are
        // applied on top of it.
        setKeyword(args.keyword)
        setSelectionMode(args.selectionMode)
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // Tied to the view lifecycle, so collection pauses below STARTED and is cancelled when the
        // view is destroyed, not the fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is SelectArtistViewModel.State.Loading -> showEmptyState()
                    is SelectArtistViewModel.State.Done -> showError()
                    is SelectArtistViewModel.State.Idle -> navigateToCreatePlaylist()
                    is SelectArtistViewModel.State.SearchingMode -> showMessage(state.value)
                    is SelectArtistViewModel.State.InitSearchHistoryMode -> showCandidates(state.value)
                    is SelectArtistViewModel.State.InitListMode -> showArtists(state.value)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actions.collect { action ->
                when (action) {
                    is SelectArtistViewModel.Action.ShowSnackbarAction -> showProgress(action.value)
                    is SelectArtistViewModel.Action.UpdateSaveMenuState -> {
                        if (action.value) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                }
            }
        }
    }

    /**
     * The presenter serves as this screen's collection.
     */
    override fun getPresenter(): BasePresenter<*> = presenter

    override fun navigateToCreatePlaylist() {
        findNavController().navigateTo(R.id.action_selectArtistFragment_to_createPlaylistFragment)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Takes the third entry of find_music_section as the title, so that array needs at least
        // three items or this throws ArrayIndexOutOfBoundsException.
        toolbar.setTitle(requireContext().resources.getStringArray(R.array.find_music_section)[2])
    }
}
