package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanretix.android.UtaPass.R
import javax.inject.Inject

class SelectFLACFragment : SelectMusicBaseFragment(), SelectFlacContract.View, ContextMenuListener {

    @Inject
    lateinit var presenter: SelectFlacContract.Presenter
    private val navArgs: SelectFlacFragmentArgs by navArgs()

    private val candidateListener = object : DefaultSelectCallbacks() {
        override fun onCandidateTrackSelected(candidateTrackInfo: CandidateTrackInfo) {
            // Selections are dropped, not queued, while ba() returns false.
            if (!ba()) return
            viewModel.selectCandidateTrack(candidateTrackInfo)
        }
    }

    override val viewModel: SelectFlacViewModel by viewModels { getViewModelFactory() }

    override fun getSelectCallbacks(): DefaultSelectCallbacks = candidateListener

    override fun initObserver() {
        super.initObserver()
        // collect suspends its caller, so states and actions each get their own block. Both use
        // viewLifecycleOwner's scope, so collection follows the view's lifecycle rather than the
        // fragment's.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.states.collect { state ->
                when (state) {
                    is SelectFlacViewModel.UiState.Initial -> showSearchLayout()
                    is SelectFlacViewModel.UiState.Loading -> showSearching()
                    is SelectFlacViewModel.UiState.Idle -> navigateToCreatePlaylist()
                    is SelectFlacViewModel.UiState.SearchingMode -> applyQuery(state.query)
                    is SelectFlacViewModel.UiState.InitSearchHistoryMode -> updateItems(state.list)
                    is SelectFlacViewModel.UiState.InitListMode -> showResults(state.list)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actions.collect { action ->
                when (action) {
                    is SelectFlacViewModel.Action.ShowSnackbarAction -> onSelectionCountChanged(action.selectedTrackSize)
                    is SelectFlacViewModel.Action.UpdateSaveMenuState -> {
                        // The done button's state is driven only by the view model's
                        // UpdateSaveMenuState actions.
                        if (action.isEnable) {
                            enableDoneButton()
                        } else {
                            disableDoneButton()
                        }
                    }
                }
            }
        }
    }

    /**
     * The presenter doubles as the item list the base fragment renders.
     */
    override fun getItemList(): ItemList<*> = presenter

    override fun navigateToCreatePlaylist() {
        findNavController().safeNavigate(R.id.action_selectFlacFragment_to_createPlaylistFragment)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar.title = requireContext().resources.getStringArray(R.array.find_music_section)[5]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied after super.ta so the base setup runs first.
        setQuery(navArgs.query)
        setToolbarHidden(navArgs.isToolbarHidden)
    }
}
