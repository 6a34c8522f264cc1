/*
 * Loads the user's local albums for the album step of picking music for a new playlist, and passes
 * the list to the base class through updateMusicList. The album list comes from all local albums
 * when artistId is empty, or from one artist's albums otherwise, so setArtistId must come before
 * loadList. Each work step runs through the shared UseCaseExecutor under TAG, and the loading
 * steps also carry uiTag, which is the only tag cancel() stops. The base class switches screen
 * modes through the changeTo overrides, which write a StateFlow. Save-menu and snackbar events go
 * out once each through a SharedFlow.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album

import android.util.Pair
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseViewModel
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetAllLocalAlbumsUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalArtistAlbumUIDataUseCase
import javax.inject.Inject
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalAlbumListUIDataUseCase
import javax.inject.Provider
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

@FragmentScope
class SelectAlbumViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    findLocalMusicUIDataUseCaseProvider: Provider<FindLocalMusicUIDataUseCase>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<GetSearchHistoryUseCase>,
    loginRepository: LoginRepository,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectLocalMusicUseCase>,
    private val getAllLocalAlbumsUIDataUseCaseProvider: Provider<GetAllLocalAlbumsUIDataUseCase>,
    private val getCandidateLocalAlbumListUIDataUseCaseProvider: Provider<GetCandidateLocalAlbumListUIDataUseCase>,
    private val getCandidateLocalArtistAlbumUIDataUseCaseProvider: Provider<GetCandidateLocalArtistAlbumUIDataUseCase>
) : SelectMusicBaseViewModel(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    /**
     * Each variant is set by exactly one override below. InitListMode takes List<*> because both
     * loading paths hand over an unchecked MutableList<*>.
     */
    sealed class ViewState {
        object Idle : ViewState()
        object DefaultMode : ViewState()
        object DismissMode : ViewState()
        data class SearchingMode(val query: String) : ViewState()
        data class InitListMode(val list: List<*>) : ViewState()
        data class InitSearchHistoryMode(val list: List<SearchHistory>) : ViewState()
    }

    /**
     * One-off events for the screen, delivered through actionFlow rather than kept as state.
     */
    sealed class ActionState {
        data class UpdateSaveMenuState(val isEnable: Boolean) : ActionState()
        data class ShowSnackbarAction(val selectedTrackSize: Int) : ActionState()
    }

    /**
     * Starts in DefaultMode, the same state changeToOnLoadingMode sets.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.DefaultMode)
    val state = mutableState.asStateFlow()

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is lost,
     * and a collector that subscribes later never sees it.
     */
    private val actionChannel = MutableSharedFlow<ActionState>()
    val actionFlow = actionChannel.asSharedFlow()

    /**
     * Empty means "all local albums" in loadList.
     */
    private var artistId = ""

    /**
     * Emitting is a suspending call, so it runs in a coroutine on viewModelScope. The returned Job
     * is ignored by both callers in this class.
     */
    fun emitActionState(state: ActionState) = viewModelScope.launch {
        actionChannel.emit(state)
    }

    fun updateSelectedMusic(albumListItem: CandidateAlbumInfo?) {
        // Does nothing when the item or its album is null.
        albumListItem?.album?.let { albumItem ->
            executor.asyncExecute(
                updateSelectMusicUseCaseProvider.get().apply {
                    // The flag is read from the item, so the caller must update isSelected before
                    // calling this method. Otherwise the stale selection is written.
                    setItemSelected(albumListItem.isSelected)
                    setUpdateAlbumId(albumItem.itemId, albumItem)
                    setOnSuccessListener(updateTrackOnSuccessListener)
                },
                getTag()
            )
        }
    }

    // Receives all local albums and narrows them down to the candidate album list
    private val albumCallback = UseCase.OnSuccessListener { data ->
        val albumList = data[0] as MutableList<Pair<String, LazyItem<Album>>>
        // This second step expects data[0] to be a list of id and lazy-album pairs. It is
        // submitted under both tags, so cancel() can also stop it between the two steps.
        executor.asyncExecute(
            getCandidateLocalAlbumListUIDataUseCaseProvider.get().apply {
                // The unfiltered albums from the first step become the input that this use case
                // narrows to candidates.
                sortAlbumList = albumList
                setOnSuccessListener { result ->
                    updateMusicList(result[0] as MutableList<*>, result[1] as Int)
                }
            },
            getTag(),
            getUiTag()
        )
    }

    /**
     * Must be called before loadList to restrict the list to one artist; an empty id falls
     * back to all albums.
     */
    fun setArtistId(artistId: String) {
        this.artistId = artistId
    }

    /**
     * Wraps the base class's request as an ActionState so the fragment receives it on actionFlow.
     */
    override fun emitUpdateSaveMenuStateAction(visible: Boolean) {
        emitActionState(ActionState.UpdateSaveMenuState(visible))
    }

    override fun getMusicType() = 4

    override fun getTag(): String = TAG

    override fun getUiTag() = uiTag

    /**
     * With no search history, loads a list: all local albums while artistId is empty (its default
     * until setArtistId is called), otherwise only that artist's albums. Both paths end in
     * updateMusicList with a list and an Int.
     */
    override fun loadList() {
        // For example, before setArtistId is called, artistId is still "", so the all-albums
        // branch runs.
        if (artistId.isEmpty()) {
            val getAllLocalAlbumsUIDataUseCase =
                getAllLocalAlbumsUIDataUseCaseProvider.get().apply {
                    sortBy = 3
                    // The first step's result goes to albumCallback, which starts the second step.
                    // As a result, updateMusicList is reached only after two executor round trips.
                    setOnSuccessListener(albumCallback)
                }
            executor.asyncExecute(
                getAllLocalAlbumsUIDataUseCase,
                getTag(),
                getUiTag()
            )
        } else {
            val getCandidateLocalArtistAlbumUIDataUseCase =
                getCandidateLocalArtistAlbumUIDataUseCaseProvider.get().apply {
                    // The qualifier is needed because the use case has its own artistId. Without
                    // it, the use case's value would be assigned to itself, and the artist filter
                    // would be lost.
                    this.artistId = this@SelectAlbumViewModel.artistId
                    // This path needs one round trip. result[1] must be an Int, just as in
                    // albumCallback.
                    setOnSuccessListener { data ->
                        updateMusicList(data[0] as MutableList<*>, data[1] as Int)
                    }
                }
            executor.asyncExecute(
                getCandidateLocalArtistAlbumUIDataUseCase,
                getTag(),
                getUiTag()
            )
        }
    }

    override fun addSelectMusic() {
        // Adding selected music moves the screen to Idle.
        mutableState.value = ViewState.Idle
    }

    /**
     * Selection updates submitted only under TAG keep running.
     */
    override fun cancel() {
        // Only cancels the UI tag; the view state is left unchanged.
        executor.cancelUseCaseByTag(getUiTag())
    }

    override fun changeToInitListMode(list: MutableList<*>) {
        mutableState.value = ViewState.InitListMode(list)
    }

    override fun changeToInitSearchHistoryMode(list: MutableList<SearchHistory>) {
        mutableState.value = ViewState.InitSearchHistoryMode(list)
    }

    override fun changeToOnLoadingMode() {
        // The loading mode maps to DefaultMode, so the screen looks the same as when it starts.
        mutableState.value = ViewState.DefaultMode
    }

    override fun changeToSearchResultEmptyMode() {
        // An empty search result is shown as DismissMode.
        mutableState.value = ViewState.DismissMode
    }

    override fun changeToSearchingMode(query: String) {
        mutableState.value = ViewState.SearchingMode(query)
    }

    override fun emitShowSnackbarAction(count: Int) {
        emitActionState(ActionState.ShowSnackbarAction(count))
    }

    companion object {
        /**
         * JvmField makes TAG a plain static field for Java callers, with no getter.
         */
        @JvmField
        val TAG = SelectAlbumViewModel::class.java.simpleName
        /**
         * For example, uiTag is "SelectAlbumViewModel_UI", which keeps it apart from TAG for
         * cancel().
         */
        @JvmField
        val uiTag = TAG + "_UI"
    }
}
