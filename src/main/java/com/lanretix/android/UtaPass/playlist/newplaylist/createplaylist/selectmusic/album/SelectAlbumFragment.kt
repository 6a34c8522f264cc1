package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import unnamed.AlbumListItem
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragmentArgs
import unnamed.SelectMusicBaseFragment
import unnamed.navigateTo

class SelectAlbumFragment :
    SelectMusicBaseFragment(),
    SelectAlbumContract.View,
    MvpCallback {
    @Inject
    lateinit var presenter: SelectAlbumContract.Presenter
    private var artistId: String = ""
    private val args: SelectAlbumFragmentArgs by navArgs()
    override val viewModel: SelectAlbumViewModel by viewModels { viewModelFactory }
    override fun presenter(): BasePresenter<*> {
        return this.presenter
    }

    override fun initObserver() {
        super.initObserver()
        // Both collectors run in the view lifecycle owner's scope, so they are tied to the view
        // rather than the fragment.
        this.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is SelectAlbumViewModel.ViewState.DefaultMode -> showSearchLayout()
                    is SelectAlbumViewModel.ViewState.DismissMode -> showSearching()
                    is SelectAlbumViewModel.ViewState.Idle -> navigateToCreatePlaylist()
                    is SelectAlbumViewModel.ViewState.InitListMode -> showResults(state.list)
                    is SelectAlbumViewModel.ViewState.InitSearchHistoryMode -> updateItems(state.list)
                    is SelectAlbumViewModel.ViewState.SearchingMode -> applyQuery(state.query)
                }
            }
        }
        this.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actionFlow.collect { action ->
                when(action) {
                    is SelectAlbumViewModel.ActionState.UpdateSaveMenuState -> {
                        if(action.isEnable) {
                            enableDoneButton()
                        } else {
                            disableDoneButton()
                        }
                    }
                    is SelectAlbumViewModel.ActionState.ShowSnackbarAction -> {
                        onSelectionCountChanged(action.selectedTrackSize)
                    }
                }

            }
        }
    }

    override fun navigateToCreatePlaylist() {
        findNavController().navigateTo(R.id.action_selectAlbumFragment_to_createPlaylistFragment)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Index 3 of find_music_section must stay in step with setSection(3) in onItemClicked, so
        // the album tracks screen gets the same section as this title.
        toolbar.title = requireContext().resources.getStringArray(R.array.find_music_section)[3]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read after super.ta so the navigation args are in place before the view model gets the
        // artist id.
        artistId = args.artistId
        this.query = args.query
        setToolbarHidden(args.isSearchMode)
        viewModel.setArtistId(artistId)
    }

    /**
     * A single instance is kept, so selectCallbacks returns the same object on every call.
     */
    private val callbacks: SelectMusicBaseFragment.DefaultSelectCallbacks = object : SelectMusicBaseFragment.DefaultSelectCallbacks() {
        override fun onCandidateSelected(candidateAlbumInfo: AlbumListItem) {
            viewModel.updateSelectedMusic(candidateAlbumInfo)
        }

        override fun onItemClicked(albumId: String) {
            val directions = SelectAlbumFragmentDirections.actionToAlbumTracks()
            directions.setAlbumId(albumId)
            // The album tracks screen always opens with an empty query, whatever query this screen
            // holds.
            directions.setQuery("")
            // Search mode is passed on through the toolbar's hidden state, which ta sets from
            // args.isSearchMode.
            directions.setSearchMode(isToolbarHidden())
            // Same section index as the toolbar title in setupToolbar.
            directions.setSection(3)
            findNavController().navigateTo(directions)
        }
    }

    override fun selectCallbacks(): SelectMusicBaseFragment.DefaultSelectCallbacks {
        return callbacks
    }
}
