/*
 * Shows a song picker for building a new playlist. onCreate copies the navigation arguments into
 * the section, source id, query and search flag, and passes the section and id to the view model.
 * initObserver collects two view-model flows. The state flow switches the screen between loading,
 * empty, search, history and list displays. The action flow shows a snackbar, toggles the Done
 * menu and sets the adapter's grace-period mode. Track taps go through candidateTrackListener to
 * the adapter and then the view model. A ClearResults state navigates to the create-playlist
 * screen.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseFragment
import unnamed.SelectSongFragmentArgs
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.util.safeNavigate

class SelectSongFragment : SelectMusicBaseFragment(),
    SelectSongContract.View,
    MvpCallback {
    /**
     * Codes compared against section; in the shown code only 2 and 5 change the toolbar title, and
     * only 2 hides the MyUta icon.
     */
    object SectionType {
        const val SECTION_TYPE_1 = 1
        const val SECTION_TYPE_2 = 2
        const val SECTION_TYPE_3 = 3
        const val SECTION_TYPE_4 = 4
        const val SECTION_TYPE_5 = 5
    }
    @Inject
    lateinit var presenter: SelectSongContract.Presenter
    /**
     * Stays 0 until onCreate copies args.trackType into it; before that it matches no SectionType
     * value.
     */
    private var section = 0
    private var sourceTitle: String? = null
    /**
     * Reads the fragment's arguments bundle on first access, so args must not be read before the
     * arguments are attached.
     */
    private val navArgsLazy: Lazy<SelectSongFragmentArgs> = navArgs()
    private val args get() = navArgsLazy.value
    /**
     * The fragment itself is the store owner, so the view model is scoped to this fragment rather
     * than to an activity or graph.
     */
    private val viewModelStoreOwnerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    // Fragment-scoped view model built with the injected factory
    private val viewModelLazy: Lazy<SelectSongViewModel> =
        createViewModelLazy(SelectSongViewModel::class, { viewModelStoreOwnerLazy.value.viewModelStore }, {
            (viewModelStoreOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }, { viewModelFactory })
    override val viewModel get() = viewModelLazy.value

    companion object {
        const val SECTION_DEFAULT = 1
    }
    private val candidateTrackListener = object : SelectMusicBaseFragment.SelectMusicAdapterCallback() {
        override fun onClickAddTrack(candidateTrackInfo: CandidateTrackInfo) {
            // When isAdded is false the candidate is dropped, so neither the adapter nor the view
            // model sees it and the two stay in step.
            if (!isAdded) return
            // The adapter's selection state is synced before the view model records the pick.
            selectMusicAdapter?.syncSamePlaylistAudioItemSelectState(candidateTrackInfo)
            viewModel.updateSelectMusic(candidateTrackInfo)
        }
    }

    /**
     * Receives the grace-period flag from UpdateGracePeriodStatus and passes it to the adapter
     * unchanged.
     */
    private fun setSongViewEnabled(isEnable: Boolean) {
        selectMusicAdapter?.setInGracePeriod(isEnable)
    }

    override val selectMusicAdapterCallback: SelectMusicBaseFragment.SelectMusicAdapterCallback
        get() = candidateTrackListener

    override fun onResume() {
        super.onResume()
        // For example, section 2 gives false and hides the MyUta icon, while section 1 or 5 gives
        // true. The FLAC icon is turned on at every resume.
        selectMusicAdapter?.setShowMyUtaIcon(section != SectionType.SECTION_TYPE_2)
        selectMusicAdapter?.setShowFlacIcon(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.state
            .launchAndCollect(viewLifecycleOwner.lifecycleScope) { state ->
                when (state) {
                    is SelectSongViewModel.State.Loading -> onLoading()
                    is SelectSongViewModel.State.EmptyResults -> onSearchResultEmpty()
                    is SelectSongViewModel.State.ClearResults -> {
                        // A ClearResults state ends selection by leaving this screen through
                        // onFinishSelect.
                        onFinishSelect()
                    }
                    is SelectSongViewModel.State.SearchingMode -> {
                        onSearching(state.query)
                    }
                    is SelectSongViewModel.State.InitSearchHistoryMode -> {
                        initSearchHistory(state.list)
                    }
                    is SelectSongViewModel.State.InitListMode -> {
                        initList(state.list as List<Any>)
                    }
                }
            }
        viewModel.actions.launchAndCollect(viewLifecycleOwner.lifecycleScope) { action ->
            when (action) {
                is SelectSongViewModel.Action.ShowSnackbarAction -> {
                    showSnackbar(action.selectedTrackSize)
                }
                is SelectSongViewModel.Action.UpdateSaveMenuState -> {
                    // True means something is selected, so Done is enabled.
                    if (action.isEnable) {
                        enableSaveMenu()
                    } else {
                        disableSaveMenu()
                    }
                }
                is SelectSongViewModel.Action.UpdateGracePeriodStatus -> {
                    setSongViewEnabled(action.isGracePeriod)
                }
            }
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onFinishSelect() {
        findNavController().safeNavigate(R.id.action_selectSongFragment_to_createPlaylistFragment)
    }

    override fun initToolbar() {
        super.initToolbar()
        // For example, section 5 takes index 1 of the high-tier array, section 2 takes index 1 of
        // the regular array, and any other value takes index 0 of the regular array.
        val title = when (section) {
            SectionType.SECTION_TYPE_2 -> requireContext().resources.getStringArray(R.array.find_music_section)[1]
            SectionType.SECTION_TYPE_5 -> requireContext().resources.getStringArray(R.array.find_music_section_high_tier)[1]
            else -> requireContext().resources.getStringArray(R.array.find_music_section)[0]
        }
        toolbar.setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id argument is kept as sourceTitle and forwarded to the view model as targetId.
        sourceTitle = args.id
        this.query = args.query
        section = args.trackType
        isSearchMode = args.isSearchMode
        // This is the first read of viewModel, which creates it through viewModelLazy.
        viewModel.mode = section
        viewModel.targetId = sourceTitle
    }
}
