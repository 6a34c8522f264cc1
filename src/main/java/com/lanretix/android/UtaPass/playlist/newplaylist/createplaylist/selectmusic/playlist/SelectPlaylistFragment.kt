/*
 * Lets the user add tracks from existing playlists while a new playlist is being built, either as
 * a plain list or in search mode. onCreate copies the search mode and query from the navigation
 * arguments, and initObserver then starts collecting two ViewModel flows. State values go to
 * PlaylistEventCollector, which switches between list, search history, searching, empty-result and
 * loading displays. Action values go to ActionEventCollector, which opens the song picker, shows a
 * snackbar or toggles the save menu. Adapter clicks are passed to the ViewModel, which answers
 * through these flows, and the Idle state moves on to the create-playlist screen.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseFragment
import unnamed.SelectPlaylistFragmentArgs
import unnamed.ToastUtils
import com.lanretix.android.UtaPass.util.safeNavigate

class SelectPlaylistFragment : SelectMusicBaseFragment(), SelectPlaylistContract.View,
    MvpCallback {

    @Inject
    lateinit var presenter: SelectPlaylistContract.Presenter

    private val navArgs: SelectPlaylistFragmentArgs by navArgs()
    override val viewModel: SelectPlaylistViewModel by viewModels { viewModelFactory }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onFinishSelect() {
        findNavController().safeNavigate(R.id.action_selectPlaylistFragment_to_createPlaylistFragment)
    }

    override fun initToolbar() {
        super.initToolbar()
        // Takes the seventh entry of the section title array, so the array must hold at least
        // seven items or this throws.
        toolbar.title = requireContext().resources.getStringArray(R.array.find_music_section)[6]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the view is created, so the mode and query are already set when the
        // base fragment builds its view.
        isSearchMode = navArgs.isSearchMode
        this.query = navArgs.query
    }

    override fun initObserver() {
        super.initObserver()

        // collect suspends until its flow ends, so each flow gets its own coroutine to be observed
        // in parallel. Both coroutines belong to the view lifecycle: they pause below STARTED and
        // are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(PlaylistEventCollector(this@SelectPlaylistFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actions.collect(ActionEventCollector(this@SelectPlaylistFragment))
        }
    }

    override val selectMusicAdapterCallback: SelectMusicAdapterCallback
        get() = playlistListener

    private val playlistListener: SelectMusicAdapterCallback = object : SelectMusicAdapterCallback() {

        override fun onClickAddPlaylist(playlist: CandidatePlaylistInfo) {
            viewModel.applyCandidatePlaylist(playlist)
        }

        // When isLocKTrack is true the ViewModel is asked for the song page, which returns as a
        // ShowSelectSongPage action and reaches navigateToPlaylistDetail; otherwise a dialog is
        // shown and nothing is added.
        override fun onClickSeeAllPlaylistTracks(playlistId: String, isLocKTrack: Boolean) {
            if (isLocKTrack) {
                viewModel.showSelectSongPage(playlistId)
            } else {
                showMainActivityDialog()
            }
        }
    }

    private fun showMainActivityDialog() {
        // The click handler ignores dialog and which, so whichever button reports a click starts
        // MainActivity with the same extra.
        val listener =
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                val intent = Intent()
                intent.setClass(requireContext(), MainActivity::class.java)
                intent.putExtra("main_event_type", 32)
                startActivity(intent)
            }
        ToastUtils.show(requireActivity(), listener)
    }

    private class PlaylistEventCollector(private val fragment: SelectPlaylistFragment) :
        FlowCollector<SelectPlaylistViewModel.ViewState> {
        override suspend fun emit(value: SelectPlaylistViewModel.ViewState) {
            // Idle means selection is finished and leads to onFinishSelect, Dismissed shows the
            // empty search result and Reset shows loading.
            when (value) {
                is SelectPlaylistViewModel.ViewState.Idle -> fragment.onFinishSelect()
                is SelectPlaylistViewModel.ViewState.InitListMode -> fragment.initList(value.list as List<Any>)
                is SelectPlaylistViewModel.ViewState.InitSearchHistoryMode -> fragment.initSearchHistory(
                    value.list
                )
                is SelectPlaylistViewModel.ViewState.SearchingMode -> fragment.onSearching(value.query)
                is SelectPlaylistViewModel.ViewState.Dismissed -> fragment.onSearchResultEmpty()
                is SelectPlaylistViewModel.ViewState.Reset -> fragment.onLoading()
            }
        }
    }

    private class ActionEventCollector(private val fragment: SelectPlaylistFragment) :
        FlowCollector<SelectPlaylistViewModel.ViewAction2> {
        override suspend fun emit(value: SelectPlaylistViewModel.ViewAction2) {
            // UpdateSaveMenuState enables the save menu when isEnable is true and disables it
            // otherwise.
            when (value) {
                is SelectPlaylistViewModel.ViewAction2.ShowSelectSongPage -> fragment.navigateToPlaylistDetail(
                    value.playlistId
                )
                is SelectPlaylistViewModel.ViewAction2.ShowSnackbarAction -> fragment.showSnackbar(
                    value.selectedTrackSize
                )
                is SelectPlaylistViewModel.ViewAction2.UpdateSaveMenuState -> if (value.isEnable) fragment.enableSaveMenu()
                else fragment.disableSaveMenu()
            }
        }
    }

    private fun navigateToPlaylistDetail(playlistId: String) {
        val action =
            SelectPlaylistFragmentDirections.actionSelectPlaylistFragmentToSelectSongFragment()
        action.id = playlistId
        // The song picker always opens with an empty query and track type 4, but it inherits this
        // fragment's search mode.
        action.query = ""
        action.trackType = 4
        action.isSearchMode = isSearchMode
        findNavController().safeNavigate(action)
    }
}
