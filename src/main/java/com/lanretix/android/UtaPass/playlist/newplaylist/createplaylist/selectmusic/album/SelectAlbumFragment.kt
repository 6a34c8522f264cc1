/*
 * Lets the user pick albums while building a playlist. onCreate copies the artist id, query and
 * search mode from the navigation args and hands the artist id to the view model. initObserver
 * then collects the view model's state and action flows, sending each state to a base-class screen
 * method and each action to the save menu or a snackbar. Adapter clicks go through one kept
 * callback object: adding an album updates the view model's selection, and seeing all tracks opens
 * song selection for that album. An Idle state returns to the create-playlist screen.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragmentArgs
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseFragment
import com.lanretix.android.UtaPass.util.safeNavigate

class SelectAlbumFragment :
    SelectMusicBaseFragment(),
    SelectAlbumContract.View,
    MvpCallback {
    @Inject
    lateinit var presenter: SelectAlbumContract.Presenter
    /**
     * Stays empty until onCreate copies it from the navigation args.
     */
    private var artistId: String = ""
    private val args: SelectAlbumFragmentArgs by navArgs()
    /**
     * Built with viewModelFactory and scoped to this fragment by the viewModels delegate.
     */
    override val viewModel: SelectAlbumViewModel by viewModels { viewModelFactory }
    override fun getPresenter(): BasePresenter<*> {
        return this.presenter
    }

    override fun initObserver() {
        super.initObserver()
        // The scope belongs to the view's lifecycle, so collection pauses below STARTED and ends
        // when the view is destroyed.
        this.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is SelectAlbumViewModel.ViewState.DefaultMode -> onLoading()
                    is SelectAlbumViewModel.ViewState.DismissMode -> onSearchResultEmpty()
                    is SelectAlbumViewModel.ViewState.Idle -> onFinishSelect()
                    is SelectAlbumViewModel.ViewState.InitListMode -> initList(state.list as List<Any>)
                    is SelectAlbumViewModel.ViewState.InitSearchHistoryMode -> initSearchHistory(state.list)
                    is SelectAlbumViewModel.ViewState.SearchingMode -> onSearching(state.query)
                }
            }
        }
        // Runs in its own coroutine because collect suspends until its flow completes, so the
        // state collector above would otherwise block this one.
        this.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actionFlow.collect { action ->
                when(action) {
                    is SelectAlbumViewModel.ActionState.UpdateSaveMenuState -> {
                        // isEnable turns the save menu on when true and off when false.
                        if(action.isEnable) {
                            enableSaveMenu()
                        } else {
                            disableSaveMenu()
                        }
                    }
                    is SelectAlbumViewModel.ActionState.ShowSnackbarAction -> {
                        // The snackbar gets the selected track count carried by the action.
                        showSnackbar(action.selectedTrackSize)
                    }
                }

            }
        }
    }

    /**
     * Called when the state flow emits Idle, and leaves this screen for the create-playlist
     * screen.
     */
    override fun onFinishSelect() {
        findNavController().safeNavigate(R.id.action_selectAlbumFragment_to_createPlaylistFragment)
    }

    override fun initToolbar() {
        super.initToolbar()
        // Index 3 of find_music_section must stay in step with setTrackType(3) in onClickSeeAllAlbumTracks, so
        // the album tracks screen gets the same section as this title.
        toolbar.title = requireContext().resources.getStringArray(R.array.find_music_section)[3]
    }

    /**
     * The args are read before the view model is touched, so setArtistId gets the id passed in
     * rather than the empty default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        artistId = args.artistId
        this.query = args.query
        isSearchMode = args.isSearchMode
        viewModel.setArtistId(artistId)
    }

    /**
     * A single instance is kept, so selectMusicAdapterCallback returns the same object on every call.
     */
    private val callbacks: SelectMusicBaseFragment.SelectMusicAdapterCallback = object : SelectMusicBaseFragment.SelectMusicAdapterCallback() {
        override fun onClickAddAlbum(candidateAlbumInfo: CandidateAlbumInfo) {
            // The chosen album goes to the view model, which owns the selection.
            viewModel.updateSelectedMusic(candidateAlbumInfo)
        }

        override fun onClickSeeAllAlbumTracks(albumId: String) {
            // An empty query is passed instead of this screen's query.
            val directions = SelectAlbumFragmentDirections.actionToSelectSongFragment()
            directions.setId(albumId)
            directions.setQuery("")
            // Search mode is passed on through isSearchMode, which onCreate sets from
            // args.isSearchMode.
            directions.setIsSearchMode(isSearchMode)
            // Same section index as the toolbar title in initToolbar.
            directions.setTrackType(3)
            findNavController().safeNavigate(directions)
        }
    }

    /**
     * Returns the single kept callbacks object on every call.
     */
    override val selectMusicAdapterCallback: SelectMusicBaseFragment.SelectMusicAdapterCallback
        get() = callbacks
}
