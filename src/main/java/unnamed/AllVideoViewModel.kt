/*
 * Loads local videos for a library browse screen, shows a context menu for one video and starts
 * playback of the whole video list. Loading clears the hasItems flag, configures a tracks use case
 * with fixed media settings and the caller's sort order, and runs it under TAG and UI_TAG. The
 * success listener posts the list and sets hasItems only when videos came back, or finishes the
 * screen on an empty list when the app manager asks for that. Playback configures a playlist use
 * case, executes it and posts the now-playing action straight away. ON_STOP cancels the work
 * grouped under UI_TAG.
 */
package unnamed

import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import javax.inject.Inject
import javax.inject.Provider
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase

class AllVideoViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    permissionManager: PermissionManager,
    mediaManager: MediaManager,
    checkStoragePermissionUseCaseProvider: Provider<StoragePermissionChecker>,
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val getTracksUseCaseProvider: Provider<GetTracksUseCase>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<TrackMenuProvider>,
    private val playAllLocalTracksUseCaseProvider: Provider<PlaylistItemsProvider>
) : LibraryBrowseBaseViewModel(
    eventBus,
    executor,
    permissionManager,
    mediaManager,
    loginRepository,
    checkStoragePermissionUseCaseProvider
) {

    companion object {
        private val TAG = AllVideoViewModel::class.java.simpleName
        private val UI_TAG = "${TAG}_UI"
    }

    override fun requestKey(): String = TAG

    /**
     * hasItems is reset before the request so it stays false until a non-empty result arrives; TAG
     * is passed directly here, which is the same value requestKey() returns.
     */
    override fun loadItems(offset: Int, sortOrder: Int) {
        super.loadItems(offset, sortOrder)
        setHasItems(false)
        val fullVideoListUseCase = getTracksUseCaseProvider.get()
        fullVideoListUseCase.setMimeType(16)
        fullVideoListUseCase.setContentAuthority(273)
        fullVideoListUseCase.setSortBy(sortOrder)
        fullVideoListUseCase.setOnSuccessListener(videosCallback)
        getUseCaseExecutor().execute(fullVideoListUseCase, TAG, UI_TAG)
    }

    private val videosCallback = BaseUseCase.SuccessListener { objects: Array<Any> ->
        handleVideos(objects)
    }

    /**
     * The count is read from objects[3], not objects[1]. Example: 5 videos gives InitList with the
     * current getSortType() and then setHasItems(true); 0 videos with shouldFinishOnEmptyList()
     * true posts Finish and leaves hasItems false from loadItems.
     */
    private fun handleVideos(objects: Array<Any>) {
        val videos = objects[0] as List<Pair<String, LazyItem<*>>>
        val videoCount = objects[3] as Int
        val isListEmpty = videos.isEmpty()
        val shouldForceUpdate = videos.isNotEmpty()
        if (isListEmpty && appManager.shouldFinishOnEmptyList()) {
            postAction(ActionState.Finish)
            return
        }
        postViewState(
            ViewState.InitList(
                videos,
                getSortType(),
                videoCount,
                loginRepository.getLoginState()
            )
        )
        // Runs after the view state is posted, so observers see the list before the flag flips.
        setHasItems(shouldForceUpdate)
    }

    private val contentMenuCallback = BaseUseCase.SuccessListener { objects: Array<Any> ->
        handleVideoContextMenu(objects)
    }

    /**
     * Only the first element is used, cast to the menu entry list for the bottom sheet.
     */
    private fun handleVideoContextMenu(objects: Array<Any>) {
        val menuInfoList = objects[0] as List<ContextMenuInfo>
        postAction(ActionState.CreateBottomSheetMenu(menuInfoList))
    }

    /**
     * The item is non-null here, so unlike the album menu there is no early return; the request
     * joins UI_TAG and is cancelled with the others on stop.
     */
    fun showVideoContextMenu(trackProperty: ContentItem) {
        val contextMenuUseCase = getLocalTrackContextMenuUseCaseProvider.get()
        contextMenuUseCase.setTrackProperty(trackProperty)
        contextMenuUseCase.setOnSuccessListener(contentMenuCallback)
        getUseCaseExecutor().execute(contextMenuUseCase, TAG, UI_TAG)
    }

    /**
     * ON_STOP cancels through the executor directly rather than a base helper; ON_RESUME logs the
     * open-videos screen event on each resume.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
        when (event) {
            Lifecycle.Event.ON_RESUME -> TrackerRegistry.getInstance()
                .trackEvent(AmplitudeEventFactory.ScreenEventFactory.openAllVideos())
            Lifecycle.Event.ON_STOP -> getUseCaseExecutor().cancel(UI_TAG)
            else -> {}
        }
    }

    /**
     * position goes to reloadWithSort; the start track id and title are set only when non-null,
     * while playlistId is passed even when null.
     */
    fun playAllVideos(
        position: Int,
        track: ContentItem?,
        playlistTitle: String?,
        playlistId: String?
    ) {
        val startPlaybackUseCase = playAllLocalTracksUseCaseProvider.get()
        startPlaybackUseCase.reloadWithSort(position)
        startPlaybackUseCase.setPlaybackAction(PlaybackAction.next())
        startPlaybackUseCase.setSourceType(16)
        startPlaybackUseCase.setPlaylistId(playlistId)
        startPlaybackUseCase.setPlaylistSource(PlaylistType.LocalVideo)
        startPlaybackUseCase.setSortMode(268501265)
        startPlaybackUseCase.setPlaylistType("local_video_playlist")
        track?.let { startPlaybackUseCase.setStartTrackId(it.numericId) }
        playlistTitle?.let { startPlaybackUseCase.setTitle(it) }
        // Executed with TAG alone, without the UI_TAG group used by the list and menu requests.
        getUseCaseExecutor().execute(startPlaybackUseCase, TAG)
        // Posted right after execute, without waiting for the use case to report success.
        postAction(ActionState.StartNowplaying(false))
    }
}
