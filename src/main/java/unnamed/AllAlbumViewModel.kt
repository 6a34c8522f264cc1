/*
 * Loads the device's local albums for a library browse screen and turns the result into either a
 * list view state or a finish action. It also builds a bottom-sheet menu for one album and reacts
 * to lifecycle events. Each request takes a fresh use case from its provider, attaches one of the
 * two listener fields and runs it through the base executor under the request key plus UI_TAG.
 * Stopping the screen cancels everything under UI_TAG, and each resume logs a screen-open event.
 */
package unnamed

import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import javax.inject.Inject
import javax.inject.Provider
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager

class AllAlbumViewModel @Inject constructor(
    executor: EventReporter,
    eventBus: EventBus,
    permissionManager: PermissionManager,
    mediaManager: MediaManager,
    checkStoragePermissionUseCaseProvider: Provider<StoragePermissionChecker>,
    private val appManager: AppManager,
    private val getAllLocalAlbumsUIDataUseCaseProvider: Provider<GetAllLocalAlbumsUiDataUseCase>,
    private val getLocalAlbumContextMenuUseCaseProvider: Provider<AlbumViewModel>,
    private val loginRepository: LoginRepository
) : LibraryBrowseBaseViewModel(
    eventBus,
    executor,
    permissionManager,
    mediaManager,
    loginRepository,
    checkStoragePermissionUseCaseProvider
), LifecycleEventObserver {

    companion object {
        /**
         * TAG is the class's simple name and doubles as the request key; UI_TAG appends "_UI",
         * giving "AllAlbumViewModel_UI", the group cancelled on stop.
         */
        private val TAG = AllAlbumViewModel::class.java.simpleName
        private val UI_TAG = "${TAG}_UI"
    }

    override fun requestKey(): String = TAG

    /**
     * The base bookkeeping runs first, then a new use case is taken on every call, so no listener
     * or sort setting carries over between loads; the second argument is what reaches setSortBy.
     */
    override fun loadItems(offset: Int, limit: Int) {
        super.loadItems(offset, limit)
        val getAllLocalAlbumsUseCase = getAllLocalAlbumsUIDataUseCaseProvider.get()
        getAllLocalAlbumsUseCase.setSortBy(limit)
        getAllLocalAlbumsUseCase.setOnSuccessListener(albumsCallback)
        getUseCaseExecutor().execute(getAllLocalAlbumsUseCase, requestKey(), UI_TAG)
    }

    private val albumsCallback = BaseUseCase.SuccessListener { objects: Array<Any> ->
        handleAlbums(objects)
    }

    /**
     * Expects objects[0] to be a list of (String, LazyItem) pairs and objects[1] an Int; other
     * shapes throw ClassCastException. Only an empty list with shouldFinishOnEmptyList() true
     * finishes the screen; an empty list with that flag false still posts InitList, with -1 as the
     * sort value.
     */
    private fun handleAlbums(objects: Array<Any>) {
        val albums = objects[0] as List<Pair<String, LazyItem<*>>>
        val folderCount = objects[1] as Int
        if (albums.isEmpty() && appManager.shouldFinishOnEmptyList()) {
            postAction(ActionState.Finish)
            return
        }
        postViewState(
            ViewState.InitList(
                albums,
                -1,
                folderCount,
                loginRepository.getLoginState()
            )
        )
    }

    /**
     * Only the first result element is read, as the list of menu entries for the bottom sheet.
     */
    private val contextMenuCallback = BaseUseCase.SuccessListener { objects: Array<Any> ->
        val menuInfoList = objects[0] as List<ContextMenuInfo>
        postAction(ActionState.CreateBottomSheetMenu(menuInfoList))
    }

    /**
     * A null id returns before any setter or execute call, so no menu is posted.
     */
    fun showAlbumContextMenu(albumId: String?) {
        val folderContextMenuUseCase = getLocalAlbumContextMenuUseCaseProvider.get()
        if (albumId == null) {
            return
        }
        folderContextMenuUseCase.setAlbumId(albumId)
        folderContextMenuUseCase.setOnSuccessListener(contextMenuCallback)
        getUseCaseExecutor().execute(folderContextMenuUseCase, requestKey(), UI_TAG)
    }

    /**
     * Base handling runs first; ON_RESUME tracks on every resume, not just the first, and other
     * events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
        when (event) {
            Lifecycle.Event.ON_RESUME -> TrackerRegistry.getInstance()
                .trackEvent(AmplitudeEventFactory.ScreenEventFactory.openAllAlbums())
            Lifecycle.Event.ON_STOP -> cancelUseCases(UI_TAG)
            else -> {}
        }
    }
}
