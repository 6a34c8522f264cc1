/*
 * View model for a purchased-music list screen. A storage-permission check gates loading the
 * purchased list and the album contents, which run as background tasks. It publishes the screen's
 * current state through uiState, permissions still to be requested through permissions, and
 * one-shot view events through actions. As a lifecycle observer it registers on start, refreshes
 * on resume, and unregisters and cancels its list tasks on stop. While registered, EventBus
 * download events become view actions. Queueing and cancelling downloads go through a bound
 * DownloadListService, and each of those calls does nothing while no service is bound.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.DownloadListService
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.library.Product
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.LismoApiException
import com.lanretix.android.UtaPass.domain.exception.AuLoginRequiredException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.uidata.AlbumDownloadStatusData
import com.lanretix.android.UtaPass.domain.usecase.library.DownloadStatusUpdateEvent
import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.Unit
import com.lanretix.android.UtaPass.event.LoginEvent

/**
 * Each operation takes a task from its Provider at call time rather than keeping one, and sets its
 * listeners before running it; auLoginRepository is used only in init to watch the login session.
 */
@HiltViewModel
class PurchasedMusicViewModel @Inject constructor(
        executor: Executor,
        eventBus: EventBus,
        private val networkInteractor: NetworkInteractor,
        private val permissionManager: PermissionManager,
        private val keepMusicUIDataUseCaseProvider: Provider<LibraryListTask>,
        private val keepAlbumUIDataUseCaseProvider: Provider<KeepAlbumUIDataTask>,
        private val albumDownloadStatusUseCaseProvider: Provider<AlbumDownloadStatusTask>,
        private val playSingleLismoTrackUseCaseProvider: Provider<PlayerQueueFragment>,
        private val playLismoAlbumUseCaseProvider: Provider<PlayLismoAlbumTask>,
        auLoginRepository: Provider<LoginRepository>,
        private val checkUIPermissionUseCaseProvider: Provider<StoragePermissionChecker>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

    /**
     * Passed to the permission checker's setPermissionRequested before every check; it is set to
     * true in onPermissionsResult no matter what was granted.
     */
    var permissionsGranted = false
    /**
     * Defaults 4 and 0; loadKeepMusic overwrites both, and the permission-gated reload and the
     * track-removal reload reuse the last values.
     */
    var filterMode = 4
    var orderMode = 0
    /**
     * Set by serviceConnection once binding completes and cleared on disconnect; null until then,
     * so service calls below use safe calls or return early.
     */
    private var downloadService: DownloadListService? = null

    /**
     * Holds the single current screen state; only one value is shown at a time, starting at
     * Loading.
     */
    sealed class UiState {
        object Loading : UiState()
        object PermissionDenied : UiState()
        object Online : UiState()
        object Unavailable : UiState()
        object NetworkError : UiState()
        object LoginRequired : UiState()
        /**
         * Set with code -23 when the login session reports AuthState.Error.
         */
        data class LoginModeWithToast(val loginErrorCode: Int) : UiState()
        data class InitKeepMusicList(val list: List<ProductItem>?) : UiState()
        object Empty : UiState()
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Refresh requests pass through refreshChannel, which init collects with debounceCollect.
     */
    sealed class RefreshTrigger {
        object Refresh : RefreshTrigger()
    }

    /**
     * One-shot events for the view. They go through a SharedFlow with no replay, so an action
     * emitted while nothing collects actions is dropped.
     */
    sealed class ViewAction2 {
        data class AddKeepAlbumList(val purchasedAlbumMusic: ProductItem?, val list: List<ProductItem>?) : ViewAction2()
        data class GoDeviceListPage(val url: String?) : ViewAction2()
        data class NetworkStatusChanged(val isNetworkConnected: Boolean) : ViewAction2()
        data class UpdateDownloadProgress(val mmid: String?, val percent: Int) : ViewAction2()
        data class UpdateAlbumProductStatus(val albumId: String?, val isDownloading: Boolean, val isDownloaded: Boolean, val hasDownloadedItem: Boolean) : ViewAction2()
        data class UpdateProductStatus(val mmid: String?, val isDownloading: Boolean, val isDownloaded: Boolean) : ViewAction2()
        object Acknowledge : ViewAction2()
        object Complete : ViewAction2()
        object Reset : ViewAction2()
    }

    /**
     * Default MutableSharedFlow with no replay or buffer; resume and login both emit Refresh here
     * instead of reloading directly.
     */
    private val refreshChannel = MutableSharedFlow<RefreshTrigger>()
    private val actionChannel = MutableSharedFlow<ViewAction2>()
    /**
     * A non-empty list tells the view which permissions to request; onPermissionsResult clears it
     * again.
     */
    private val _permissions = MutableStateFlow<List<String>>(emptyList())
    val permissions: StateFlow<List<String>> = _permissions.asStateFlow()

    val actions: SharedFlow<ViewAction2> = actionChannel.asSharedFlow()

    /**
     * Casts the binder to DownloadListService.LocalBinder, so it expects the local binder that
     * bindDownloadService asks for.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            this@PurchasedMusicViewModel.downloadService = (binder as DownloadListService.LocalBinder).service
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            this@PurchasedMusicViewModel.downloadService = null
        }
    }

    /**
     * Three collectors run for the life of viewModelScope: debounced refreshes, connectivity
     * changes, and login session changes.
     */
    init {
        debounceCollect(refreshChannel, viewModelScope) { item ->
            when (item) {
                RefreshTrigger.Refresh -> reload()
            }
        }

        // drop(1) skips the first value the connection flow emits, so only later changes produce
        // NetworkStatusChanged actions.
        collectIn(networkInteractor.getConnectionState().drop(1), viewModelScope) { state ->
            emitNetworkStatus(state.isConnected())
        }
        // Error shows the login toast state; LoggedIn requests a refresh through the debounced
        // channel rather than reloading at once.
        collectIn(auLoginRepository.get().observeSession(), viewModelScope) { state ->
            if (state == AuthState.Error) {
                _uiState.value = UiState.LoginModeWithToast(-23)
            } else if (state is AuthState.LoggedIn) {
                refreshChannel.emit(RefreshTrigger.Refresh)
            }
        }
    }

    /**
     * Every refresh is forced and runs the permission check again before loading.
     */
    private fun reload() {
        loadWithPermissions(true)
    }

    /**
     * Launches a new coroutine for each action so non-suspending callers can emit.
     */
    fun emitAction(action: ViewAction2) = viewModelScope.launch { actionChannel.emit(action) }

    /**
     * ON_STOP cancels only tasks tagged uiLogTag, which are the list and album loads; the
     * permission check and play tasks run under logTag alone and keep going.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> register()
            Lifecycle.Event.ON_RESUME -> emit(refreshChannel, RefreshTrigger.Refresh, viewModelScope)
            Lifecycle.Event.ON_STOP -> {
                unregister()
                cancelTasks(uiLogTag)
            }
            else -> Unit
        }
    }

    /**
     * profile true gives NetworkError; otherwise the current connection picks Online or
     * Unavailable. For example, an APIException -102 whose status is 503 reaches here with true.
     */
    private fun showErrorState(profile: Boolean) {
        _uiState.value = when {
            profile -> UiState.NetworkError
            networkInteractor.isConnectedState() -> UiState.Online
            else -> UiState.Unavailable
        }
    }

    fun showPermissionDialog() = eventBus().post(ShowPermissionDialogEvent.create())

    /**
     * BIND_AUTO_CREATE starts the service if needed; downloadService is filled only later, when
     * onServiceConnected runs.
     */
    fun bindDownloadService(context: Context) {
        val intent = Intent(context, DownloadListService::class.java)
        intent.setAction(DownloadListService.ACTION_BIND_LOCAL)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Must pair with an earlier bindDownloadService; Android throws IllegalArgumentException when
     * unbinding a connection it does not hold.
     */
    fun unbindDownloadService(context: Context) {
        context.unbindService(serviceConnection)
    }

    /**
     * Sets Loading and then runs the permission check. GRANTED loads the list with the stored
     * modes and DENIED shows PermissionDenied. REQUEST publishes values[1] for the view to
     * request, and the answer comes back through onPermissionsResult, which calls this again. A
     * first value that is not a StoragePermissionResult is ignored and leaves the state at
     * Loading.
     */
    fun loadWithPermissions(forceRefresh: Boolean) {

        if (permissionManager.shouldShowRationale()) {
            showPermissionDialog()
        }

        _uiState.value = UiState.Loading
        val checkUIPermissionUseCase = checkUIPermissionUseCaseProvider.get()
        checkUIPermissionUseCase.setPermissionRequested(permissionsGranted)
        checkUIPermissionUseCase.addSuccessListener { values ->
            val uiPermission = values[0] as? StoragePermissionResult ?: return@addSuccessListener
            when (uiPermission) {
                StoragePermissionResult.GRANTED_STORAGE_PERMISSION -> loadKeepMusic(
                        forceRefresh,
                        filterMode,
                        orderMode
                )

                StoragePermissionResult.DENIED_STORAGE_PERMISSION -> _uiState.value = UiState.PermissionDenied
                StoragePermissionResult.REQUEST_STORAGE_PERMISSION -> {
                    (values[1] as? java.util.ArrayList<String>)?.let { permissions ->
                        _permissions.value = permissions
                    }
                }

                else -> Unit
            }
        }
        // Any failure of the check itself is shown as Online or Unavailable, depending on
        // connectivity.
        checkUIPermissionUseCase.addErrorListener { error, progress ->
            showErrorState(false)
        }
        taskRunner().execute(checkUIPermissionUseCase,
                logTag)
    }

    /**
     * The modes are stored before the connectivity check, so even an offline call keeps them for
     * later reloads. Offline, it only emits NetworkStatusChanged(false) and leaves uiState as it
     * was.
     */
    fun loadKeepMusic(forceRefresh: Boolean, filterMode: Int, orderMode: Int) {
        this.filterMode = filterMode
        this.orderMode = orderMode
        if (!networkInteractor.isConnectedState()) {
            emitNetworkStatus(isNetworkConnected = false)
            return
        }
        _uiState.value = UiState.Loading
        val task = keepMusicUIDataUseCaseProvider.get()
        task.setForceRefresh(forceRefresh)
        task.setSortMode(filterMode)
        task.setFilterMode(orderMode)
        task.setDownloadingFilter(DownloadListService.getInstance())
        task.addSuccessListener { values ->
            val uiData = values[0] as PurchasedUIData
            _uiState.value = UiState.InitKeepMusicList(uiData.products)
        }
        task.addErrorListener { throwable, progress ->
            KKDebug.e(logTag, throwable)
            // Mapping: AuLoginRequiredException and a LismoApiException with code -401 both give
            // LoginRequired. An APIException -102 whose status converts to 503 gives NetworkError,
            // and every other failure gives Online or Unavailable.
            when(throwable){
                is AuLoginRequiredException -> _uiState.value = UiState.LoginRequired
                is LismoApiException ->
                    if (throwable.errorCode == -401) {
                        _uiState.value = UiState.LoginRequired
                    } else {
                        showErrorState(false)
                    }

                is APIException ->
                    if (throwable.errorCode == -102) {
                        val errorStatus = throwable.apiError?.status
                        val isMaintenance = errorStatus?.toInt() == 503
                        showErrorState(isMaintenance)
                    } else {
                        showErrorState(false)
                    }

                else -> showErrorState(false)
            }
        }
        // Tagged with uiLogTag as well, so ON_STOP cancels it.
        taskRunner().execute(task, logTag, uiLogTag)
    }

    /**
     * Shares loadKeepMusic's offline check, but a successful load is delivered as an
     * AddKeepAlbumList action rather than as a uiState; it registers no error listener.
     */
    fun loadKeepAlbum(purchaseMusic: ProductItem?) {
        if (!networkInteractor.isConnectedState()) {
            emitNetworkStatus(isNetworkConnected = false)
            return
        }
        _uiState.value = UiState.Loading

        val task = keepAlbumUIDataUseCaseProvider.get()
        task.setProductItem(purchaseMusic)
        task.setDownloadService(DownloadListService.getInstance())
        task.addSuccessListener { values ->
            val uiData = values[0] as PurchasedUIData
            val albumMusic: ProductItem = uiData.purchasedAlbumProduct
            val tracks: List<ProductItem> = (values[0] as PurchasedUIData).products
            emitAction(ViewAction2.AddKeepAlbumList(albumMusic, tracks))
        }
        taskRunner().execute(task, logTag, uiLogTag)
    }

    fun requestManualLogin() {
        eventBus().post(LoginEvent("AST_MANUAL_LOGIN", logTag))
    }

    /**
     * The default argument is evaluated on each call, so omitting it reports the connection state
     * at that moment.
     */
    fun emitNetworkStatus(isNetworkConnected: Boolean = networkInteractor.isConnectedState()) {
        emitAction(ViewAction2.NetworkStatusChanged(isNetworkConnected))
    }

    fun emitDownloadState(mmid: String?, isDownloading: Boolean, isDownloaded: Boolean) {
        emitAction(ViewAction2.UpdateProductStatus(mmid, isDownloading, isDownloaded)) }

    /**
     * Offline it only reports the network status. Otherwise it queues through the bound service,
     * which does nothing if none is bound, and emits Complete only when toPlay is true.
     */
    fun playDownloadedProduct(product: Product?, toPlay: Boolean) {
        if (!networkInteractor.isConnectedState()) {
            emitNetworkStatus(isNetworkConnected = false)
            return
        }
        downloadService?.queueAlbumProduct(product)
        if (toPlay) {
            emitAction(ViewAction2.Complete)
        }
    }

    /**
     * Products where hasContentTypeThreeOrSix is true play as an album by albumProductId; all
     * others play as a single track by productId. A null title or genre is simply not set on the
     * task.
     */
    fun playProduct(product: Product?, title: String?, genre: String?) {
        if (product == null) return

        if (product.hasContentTypeThreeOrSix()) {
            val task = playLismoAlbumUseCaseProvider.get()
            task.setTrackId(product.albumProductId)
            if (title != null) {
                task.setTitle(title)
            }
            if (genre != null) {
                task.setGenre(genre)
            }
            taskRunner().execute(task, logTag)
        } else {
            val task = playSingleLismoTrackUseCaseProvider.get()
            task.setTrackId(product.productId)
            if (title != null) {
                task.setTitle(title)
            }
            if (genre != null) {
                task.setGenre(genre)
            }
            taskRunner().execute(task, logTag)
        }
    }

    /**
     * A null product goes straight to cancelling everything. For a non-null product the code
     * returns only when the targeted request gave a non-null result.
     */
    fun cancelDownload(product: Product?) {

        if (product != null) {
            // null when no download service is bound; then falls through to cancelling all
            val cancelled = if (product.hasContentTypeThreeOrSix()) {
                KKDebug.i(logTag, "cancel album downloadAudioFile - ${product.albumProductId}")
                downloadService?.requestProcessAlbum(product)
            } else {
                KKDebug.i(logTag, "cancel product downloadAudioFile - ${product.productId}")
                downloadService?.requestCancelMmid(product.productId)
            }
            if (cancelled != null) return
        }
        KKDebug.i(logTag, "cancel all downloadAudioFile")
        downloadService?.requestCancelAll()
    }

    /**
     * The local copy takes a non-null snapshot of the field; with no bound service it returns
     * without emitting anything.
     */
    fun downloadAlbum(albumProductId: String?) {
        val downloadService = downloadService ?: return
        val task = albumDownloadStatusUseCaseProvider.get()
        task.setDownloadService(downloadService)
        task.setAlbumId(albumProductId)
        task.addSuccessListener { result ->
            val status = result[0] as AlbumDownloadStatusData
            emitAction(
                    ViewAction2.UpdateAlbumProductStatus(
                            status.albumId,
                            status.isDownloading,
                            status.isDownloaded,
                            status.hasDownloadedItem
                    )
            )
        }
        taskRunner().execute(task, logTag)
    }

    /**
     * Type 5 is logged as a failure first and then handled like 3: the item goes back to not
     * downloading and its progress to 0. Types 0, 1, 3 and 5 require a non-null mmid, because !!
     * throws otherwise.
     */
    fun onEventMainThread(event: DownloadStatusUpdateEvent) {
        val type: Int = event.type
        val percent: Int = event.percent
        val mmid: String? = event.mmid
        val url: String? = event.url
        if (type == 5) {
            KKDebug.e(logTag, "downloadAudioFile of $mmid failed ($percent)")
        }

        when (type) {
            0, 1 -> emitDownloadState(mmid!!, true, false)

            2 -> Unit

            3, 5 -> {
                emitDownloadState(mmid!!, isDownloading = false, isDownloaded = false)
                emitAction(ViewAction2.UpdateDownloadProgress(mmid, 0))
            }

            6 -> emitAction(ViewAction2.GoDeviceListPage(url))

            4 -> KKDebug.i(logTag, "all downloadAudioFile tasks has been finished")

            else -> KKDebug.e(logTag, "unrecognized DownloadStatusUpdateEvent type: $type")
        }
    }

    /**
     * Progress is forwarded unchanged, one action per event.
     */
    fun onEventMainThread(event: DownloadProgressEvent) {
        emitAction(ViewAction2.UpdateDownloadProgress(event.mmid, event.percent))
    }

    /**
     * After tracks are removed, the list is force-reloaded with the current modes, without the
     * permission check.
     */
    fun onEventMainThread(action: TrackPropertyAction.RemoveTracksAction) {

        this.loadKeepMusic(true, this.filterMode, this.orderMode)
    }

    /**
     * Acknowledge is always emitted first. An mmid marks that item as downloaded, and an
     * albumProductId then re-queries the album's status, which needs a bound service.
     */
    fun onEventMainThread(actionEvent: MusicIds) {

        emitAction(ViewAction2.Acknowledge)

        actionEvent.mmid?.let { mmid ->
            emitDownloadState(mmid, isDownloading = false, isDownloaded = true)
        }
        actionEvent.albumProductId?.let { albumProductId ->
            downloadAlbum(albumProductId)
        }

    }

    /**
     * Splits the map into parallel arrays in iteration order. For example, {A=true, B=false}
     * becomes [A, B] and [PERMISSION_GRANTED (0), PERMISSION_DENIED (-1)]. It then clears the
     * pending request, sets permissionsGranted, and checks again.
     */
    fun onPermissionsResult(grantResults: Map<String, Boolean>) {
        val permissions = ArrayList<String>(grantResults.size)
        val permissionResults = ArrayList<Int>(grantResults.size)
        for ((key, value) in grantResults) {
            permissions.add(key)
            permissionResults.add(if (value) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)
        }
        _permissions.value = emptyList()
        permissionsGranted = true
        permissionManager.onRequestPermissionsResult(
                permissions.toTypedArray(),
                permissionResults.toIntArray()
        )

        loadWithPermissions(true)
    }

    /**
     * uiLogTag is logTag plus "_UI"; it separates cancellable list loads from the other tasks,
     * which use logTag only.
     */
    companion object {

        val logTag = PurchasedMusicFragment.tag()

        val uiLogTag = "${logTag}_UI"
    }
}
