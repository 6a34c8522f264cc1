/*
 * Lets the user pick candidate tracks and add them to a playlist being created, showing the list,
 * search history or search results as the view model reports them. Clicks reach the view model
 * through candidateListener, which the base fragment gets via selectMusicAdapterCallback. Two
 * coroutines tied to the view lifecycle render viewModel.viewState and viewModel.actionState. The
 * FinishSelect state navigates on to the create-playlist screen.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseFragment
import com.lanretix.android.UtaPass.util.safeNavigate
import javax.inject.Inject

class SelectFLACFragment : SelectMusicBaseFragment(), SelectFlacContract.View {

    @Inject
    lateinit var presenter: SelectFlacContract.Presenter
    private val navArgs: SelectFlacFragmentArgs by navArgs()

    /**
     * Adapter callback exposed to the base fragment; each click on a candidate track is forwarded
     * to the view model's addTrack.
     */
    private val candidateListener = object : SelectMusicAdapterCallback() {
        override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {
            // Selections are dropped, not queued, while isAdded returns false.
            if (!isAdded) return
            viewModel.addTrack(candidateTrackInfo)
        }
    }

    override val viewModel: SelectFLACViewModel by viewModels { viewModelFactory }

    override val selectMusicAdapterCallback: SelectMusicAdapterCallback get() = candidateListener

    override fun initObserver() {
        super.initObserver()
        // launchWhenStarted pauses collection while the view is below STARTED and cancels it when
        // the view lifecycle is destroyed, so states are only rendered onto a live view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.collect { state ->
                when (state) {
                    is SelectFLACViewModel.SelectFLACViewState.LoadingMode -> onLoading()
                    is SelectFLACViewModel.SelectFLACViewState.SearchResultEmptyMode -> onSearchResultEmpty()
                    is SelectFLACViewModel.SelectFLACViewState.FinishSelect -> onFinishSelect()
                    is SelectFLACViewModel.SelectFLACViewState.SearchingMode -> onSearching(state.query)
                    is SelectFLACViewModel.SelectFLACViewState.InitSearchHistoryMode -> initSearchHistory(state.list)
                    is SelectFLACViewModel.SelectFLACViewState.InitListMode -> initList(state.list as List<Any>)
                }
            }
        }
        // Actions are collected in their own coroutine so that snackbars and save-menu updates are
        // handled independently of the view-state stream.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actionState.collect { action ->
                when (action) {
                    is SelectFLACViewModel.SelectFLACActionState.ShowSnackbarAction -> showSnackbar(action.selectedTrackSize)
                    is SelectFLACViewModel.SelectFLACActionState.UpdateSaveMenuState -> {
                        // The view model decides whether saving is allowed; this only mirrors that
                        // flag onto the menu item.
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

    override fun onFinishSelect() {
        findNavController().safeNavigate(R.id.action_selectFlacFragment_to_createPlaylistFragment)
    }

    override fun initToolbar() {
        super.initToolbar()
        // The title is the sixth entry of the find_music_section array; an array with fewer than
        // six entries throws an index exception here.
        toolbar.title = requireContext().resources.getStringArray(R.array.find_music_section)[5]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation arguments are copied into the base fragment's query and isSearchMode in
        // onCreate, which runs before any of this fragment's view callbacks.
        query = navArgs.query
        isSearchMode = navArgs.isSearchMode
    }
}
