package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album

import android.util.Pair
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import unnamed.AlbumListItem
import unnamed.BaseSearchPresenter
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase
import unnamed.EventReporter
import unnamed.GetAllLocalAlbumsUiDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalArtistAlbumUIDataUseCase
import javax.inject.Inject
import unnamed.ItemListViewModel
import unnamed.ListItem
import unnamed.LocalSearchResultBuilder
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PlaylistSortViewModel
import javax.inject.Provider
import dagger.Subcomponent
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

@Subcomponent
class SelectAlbumViewModel @Inject constructor(
    private val executor: EventReporter,
    findLocalMusicUIDataUseCaseProvider: Provider<LocalSearchResultBuilder>,
    deleteSearchHistoryUseCaseProvider: Provider<DeleteSearchHistoryUseCase>,
    getSearchHistoryUseCaseProvider: Provider<ItemListViewModel>,
    loginRepository: LoginRepository,
    private val updateSelectMusicUseCaseProvider: Provider<UpdateSelectMusicUseCase>,
    private val getAllLocalAlbumsUIDataUseCaseProvider: Provider<GetAllLocalAlbumsUiDataUseCase>,
    private val getCandidateLocalAlbumListUIDataUseCaseProvider: Provider<PlaylistSortViewModel>,
    private val getCandidateLocalArtistAlbumUIDataUseCaseProvider: Provider<GetCandidateLocalArtistAlbumUIDataUseCase>
) : BaseSearchPresenter(
    executor,
    findLocalMusicUIDataUseCaseProvider,
    deleteSearchHistoryUseCaseProvider,
    getSearchHistoryUseCaseProvider,
    loginRepository
) {

    sealed class ViewState {
        object Idle : ViewState()
        object DefaultMode : ViewState()
        object DismissMode : ViewState()
        data class SearchingMode(val query: String) : ViewState()
        data class InitListMode(val list: List<*>) : ViewState()
        data class InitSearchHistoryMode(val list: List<ListItem>) : ViewState()
    }

    sealed class ActionState {
        data class UpdateSaveMenuState(val isEnable: Boolean) : ActionState()
        data class ShowSnackbarAction(val selectedTrackSize: Int) : ActionState()
    }

    /**
     * Starts in DefaultMode, the same state showLoading sets.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.DefaultMode)
    val state = mutableState.asStateFlow()

    private val actionChannel = MutableSharedFlow<ActionState>()
    val actionFlow = actionChannel.asSharedFlow()

    private var artistId = ""

    fun emitActionState(state: ActionState) = viewModelScope.launch {
        actionChannel.emit(state)
    }

    fun updateSelectedMusic(albumListItem: AlbumListItem?) {
        // Does nothing when the item or its selectItem is null.
        albumListItem?.selectItem?.let { albumItem ->
            executor.runPresenterTask(
                updateSelectMusicUseCaseProvider.get().apply {
                    setSelectState(albumListItem.selectState)
                    setSelectItem(albumItem.getKey(), albumItem)
                    // The listener is attached inside apply, before the task reaches the executor.
                    // Unlike the loading tasks, this one passes only the request key and no group.
                    addSuccessListener(callback)
                },
                getRequestKey()
            )
        }
    }

    // Receives all local albums and narrows them down to the candidate album list
    private val albumCallback = UseCase.OnSuccessListener { os ->
        val albumList = os[0] as MutableList<Pair<String, LazyItem<Album>>>
        // Chains a second task under the same request key and group as the first load.
        executor.runPresenterTask(
            getCandidateLocalAlbumListUIDataUseCaseProvider.get().apply {
                setSortAlbumList(albumList)
                // The result must carry the list at index 0 and an Int at index 1; any other types
                // fail the casts at runtime.
                addSuccessListener { result ->
                    showLocalResults(result[0] as List<*>, result[1] as Int)
                }
            },
            getRequestKey(),
            getRequestGroup()
        )
    }

    /**
     * Must be called before onEmptyHistory to restrict the list to one artist; an empty id falls
     * back to all albums.
     */
    fun setArtistId(artistId: String) {
        this.artistId = artistId
    }

    override fun setResultsVisible(visible: Boolean) {
        // The save menu is enabled exactly when results are visible.
        emitActionState(ActionState.UpdateSaveMenuState(visible))
    }

    override fun getSearchScope() = 4

    override fun getRequestKey(): String = TAG

    /**
     * uiTag is TAG plus "_UI", so the request key and group never match.
     */
    override fun getRequestGroup() = uiTag

    /**
     * With no search history, loads a list: all local albums while artistId is empty (its default
     * until setArtistId is called), otherwise only that artist's albums. Both paths end in
     * showLocalResults with a list and an Int.
     */
    override fun onEmptyHistory() {
        if (artistId.isEmpty()) {
            val getAllLocalAlbumsUIDataUseCase =
                getAllLocalAlbumsUIDataUseCaseProvider.get().apply {
                    setSortBy(3)
                    addSuccessListener(albumCallback)
                }
            executor.runPresenterTask(
                getAllLocalAlbumsUIDataUseCase,
                getRequestKey(),
                getRequestGroup()
            )
        } else {
            val getCandidateLocalArtistAlbumUIDataUseCase =
                getCandidateLocalArtistAlbumUIDataUseCaseProvider.get().apply {
                    setArtistId(artistId)
                    addSuccessListener { os ->
                        showLocalResults(os[0] as List<*>, os[1] as Int)
                    }
                }
            executor.runPresenterTask(
                getCandidateLocalArtistAlbumUIDataUseCase,
                getRequestKey(),
                getRequestGroup()
            )
        }
    }

    override fun clearResults() {
        mutableState.value = ViewState.Idle
    }

    override fun hideSuggestions() {
        // Only reports the group; the view state is left unchanged.
        executor.reportLog(getRequestGroup())
    }

    override fun showResults(list: List<*>) {
        mutableState.value = ViewState.InitListMode(list)
    }

    override fun showSuggestions(list: List<ListItem>) {
        mutableState.value = ViewState.InitSearchHistoryMode(list)
    }

    override fun showLoading() {
        mutableState.value = ViewState.DefaultMode
    }

    override fun showEmptyResults() {
        mutableState.value = ViewState.DismissMode
    }

    override fun onQuerySaved(query: String) {
        mutableState.value = ViewState.SearchingMode(query)
    }

    override fun updateResultCount(count: Int) {
        emitActionState(ActionState.ShowSnackbarAction(count))
    }

    companion object {
        @JvmField
        val TAG = SelectAlbumViewModel::class.java.simpleName
        @JvmField
        val uiTag = TAG + "_UI"
    }
}
