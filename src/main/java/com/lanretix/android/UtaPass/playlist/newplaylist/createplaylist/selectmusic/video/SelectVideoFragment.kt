/*
 * Runs the video-picking step of playlist creation on top of the shared select-music base screen.
 * In onCreate it copies the search query and search-mode flag from its navigation arguments. Once
 * the view is started it collects two view-model streams: one of screen states, each passed to a
 * base-class render method, and one of one-off actions for the snackbar and the save menu. Tapping
 * add on a track passes that track to the view model. The Cleared state navigates on to the
 * create-playlist screen.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoViewModel.Action
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoViewModel.ViewState
import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseFragment
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoFragmentArgs
import com.lanretix.android.UtaPass.util.safeNavigate

class SelectVideoFragment : SelectMusicBaseFragment(), SelectVideoContract.SelectVideoView, Injectable {

    /**
     * Scoped to this fragment and built by viewModelFactory, so it outlives configuration changes
     * but not the fragment.
     */
    override val viewModel: SelectVideoViewModel by viewModels { viewModelFactory }

    /**
     * getPresenter reads this lateinit field, so injection must finish before the base class asks
     * for the presenter, or it throws.
     */
    @Inject
    lateinit var presenter: SelectVideoContract.SelectVideoPresenter

    override fun getPresenter(): BasePresenter<*> = presenter

    override val selectMusicAdapterCallback = object : SelectMusicAdapterCallback() {

        override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {
            // When isAdded is false the tap is dropped and the view model never sees the selection.
            if (!isAdded) {
                return
            }

            viewModel.updateSelectedTrack(candidateTrackInfo)
        }
    }

    /**
     * Resolved lazily from the fragment's arguments bundle on first access in onCreate.
     */
    private val args: SelectVideoFragmentArgs by navArgs()

    override fun initObserver() {
        super.initObserver()

        // collect never returns, so each stream needs its own coroutine; launchWhenStarted pauses
        // collection below STARTED, and the view-lifecycle scope cancels it on view destruction.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // InitListMode's list is cast to List<Any> to fit the shared initList signature.
            viewModel.state.collect { state ->
                when (state) {
                    is ViewState.Loading -> onLoading()
                    is ViewState.Empty -> onSearchResultEmpty()
                    is ViewState.Cleared -> onFinishSelect()
                    is ViewState.SearchingMode -> onSearching(state.query)
                    is ViewState.InitListMode -> initList(state.list as List<Any>)
                    is ViewState.InitSearchHistoryMode -> initSearchHistory(state.list)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actions.collect { action ->
                when (action) {
                    is Action.ShowSnackbarAction -> showSnackbar(action.selectedTrackSize)
                    is Action.UpdateSaveMenuState -> {
                        if (action.isEnable) enableSaveMenu() else disableSaveMenu()
                    }
                }
            }
        }
    }

    override fun onFinishSelect() {
        // Called when the Cleared state arrives, leaving video selection for the create-playlist
        // screen.
        findNavController().safeNavigate(R.id.action_selectVideoFragment_to_createPlaylistFragment)
    }

    override fun initToolbar() {
        super.initToolbar()
        // Title is taken from the fifth entry of the find-music section names
        toolbar.title =
            requireContext().resources.getStringArray(R.array.find_music_section)[4]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set after super.onCreate and before any view callbacks, so the base class sees the query
        // and mode when it builds the view.
        this.query = args.query
        isSearchMode = args.isSearchMode
    }
}
