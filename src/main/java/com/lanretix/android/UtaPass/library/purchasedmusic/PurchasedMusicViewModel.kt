/*
 * A fragment-scoped view model for the purchased-music screen: it checks storage permission, loads
 * the kept music list through use cases and keeps rows in step with download events. Control
 * starts in onStateChanged, where ON_RESUME pushes LoadKeepMusicList into intentState. The
 * collector in init then calls loadData, which calls checkUIPermission, which calls
 * loadKeepMusicList and finally sets InitKeepMusicList. Lasting screen modes go through the
 * viewState StateFlow, while one-shot row and notice updates go through the actionState
 * SharedFlow. Download work goes to a bound DownloadListService, and its progress comes back
 * through the EventBus onEventMainThread handlers.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.DownloadListService
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.common.extension.debounceCollect
import com.lanretix.android.UtaPass.common.extension.emit
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.PurchasedMusic
import com.lanretix.android.UtaPass.data.model.library.Product
import com.lanretix.android.UtaPass.data.model.uidata.AlbumDownloadStatusData
import com.lanretix.android.UtaPass.data.model.uidata.PurchasedUIData
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.LismoApiException
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository
import com.lanretix.android.UtaPass.data.repository.login.AuLoginState
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent
import com.lanretix.android.UtaPass.data.repository.media.event.PurchaseDownloadCompleteEvent
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.exception.AuLoginRequiredException
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.library.DownloadProgressUpdateEvent
import com.lanretix.android.UtaPass.domain.usecase.library.DownloadStatusUpdateEvent
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetAlbumDownloadStatusUseCase
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepAlbumUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepMusicUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLismoAlbumUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleLismoTrackUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Use cases are fetched with Provider.get() inside each call rather than held as fields. The class
 * is also a LifecycleEventObserver, so it must be added to a lifecycle before onStateChanged runs.
 */
@FragmentScope
class PurchasedMusicViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    private val networkInteractor: NetworkInteractor,
    private val permissionManager: PermissionManager,
    private val getKeepMusicUIDataUseCaseProvider: Provider<GetKeepMusicUIDataUseCase>,
    private val getKeepAlbumUIDataUseCaseProvider: Provider<GetKeepAlbumUIDataUseCase>,
    private val getAlbumDownloadStatusUseCaseProvider: Provider<GetAlbumDownloadStatusUseCase>,
    private val playSingleLismoTrackUseCaseProvider: Provider<PlaySingleLismoTrackUseCase>,
    private val playLismoAlbumUseCaseProvider: Provider<PlayLismoAlbumUseCase>,
    auLoginRepository: Provider<AuLoginRepository>,
    private val checkUIPermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {
    companion object {
        /**
         * TAG is shared with the fragment and passed to every executor call. UI is a second tag
         * given only to list loads, so that ON_STOP can cancel just those through
         * cancelUseCase(UI).
         */
        private val TAG = PurchasedMusicFragment.TAG
        private val UI = "${TAG}_UI"
    }

    /**
     * At any moment the screen shows exactly one of these modes, held by _viewState.
     */
    sealed class PurchasedMusicViewState {
        object LoadingMode : PurchasedMusicViewState()
        object NoNetworkMode : PurchasedMusicViewState()
        object LoginMode : PurchasedMusicViewState()
        /**
         * The only code set in this class is -23, used when the login state flow reports
         * LoginError.
         */
        data class LoginModeWithToast(val loginErrorCode: Int) : PurchasedMusicViewState()
        object PermissionDeniedMode : PurchasedMusicViewState()
        object EmptyMode : PurchasedMusicViewState()
        object ServiceUnavailableMode : PurchasedMusicViewState()
        object SystemMaintenanceMode : PurchasedMusicViewState()
        data class InitKeepMusicList(val list: List<PurchasedMusic>?) : PurchasedMusicViewState()
    }

    sealed class PurchasedMusicIntent {
        object LoadKeepMusicList : PurchasedMusicIntent()
    }

    /**
     * These are one-shot events for the screen, mostly row updates and notices, and are never held
     * as lasting state.
     */
    sealed class PurchasedMusicActionState {
        data class NetworkStatusChanged(val isNetworkConnected: Boolean) : PurchasedMusicActionState()
        object ShowDownloadingSnackNotice : PurchasedMusicActionState()
        object ShowDownloadedSnackNotice : PurchasedMusicActionState()
        data class GoDeviceListPage(val url: String?) : PurchasedMusicActionState()
        object ClearList : PurchasedMusicActionState()
        data class UpdateDownloadProgress(val mmid: String?, val percent: Int) : PurchasedMusicActionState()
        data class UpdateProductStatus(val mmid: String?, val isDownloading: Boolean, val isDownloaded: Boolean) : PurchasedMusicActionState()
        data class UpdateAlbumProductStatus(val albumId: String?, val isDownloading: Boolean, val isDownloaded: Boolean, val hasDownloadedItem: Boolean) : PurchasedMusicActionState()
        data class AddKeepAlbumList(val purchasedAlbumMusic: PurchasedMusic?, val list: List<PurchasedMusic>?) : PurchasedMusicActionState()
    }

    /**
     * The flow starts in LoadingMode. StateFlow skips a value equal to the current one, so setting
     * LoadingMode again while loading emits nothing new.
     */
    private val _viewState = MutableStateFlow<PurchasedMusicViewState>(PurchasedMusicViewState.LoadingMode)
    val viewState = _viewState.asStateFlow()

    /**
     * There is no replay or buffer here. Intents reach the collector started in init, which is the
     * only consumer.
     */
    private val intentState = MutableSharedFlow<PurchasedMusicIntent>()

    /**
     * With the default of no replay, an action emitted while the screen is not collecting is lost
     * rather than queued.
     */
    private val _actionState = MutableSharedFlow<PurchasedMusicActionState>()
    val actionState = _actionState.asSharedFlow()

    /**
     * This holds the permission names the screen should ask for. It is set on
     * REQUEST_STORAGE_PERMISSION and cleared in onRequestPermissionResult once an answer arrives.
     */
    private val _requestPermissionStateState = MutableStateFlow<List<String>>(listOf())
    val requestPermissionState = _requestPermissionStateState.asStateFlow()

    /**
     * The service stays null until onServiceConnected runs after binding. Every use goes through
     * ?., so before that, queueing, cancelling and album status checks do nothing.
     */
    private var downloadListService: DownloadListService? = null
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast depends on the binder returned for the ACTION_BIND_LOCAL intent sent in
            // bindDownloadListService.
            downloadListService =
                (service as DownloadListService.LocalBinder).getService()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            downloadListService = null
        }
    }
    /**
     * This flag becomes true after the first permission answer and is handed to the permission use
     * case on every later check.
     */
    internal var isCheckedPermission = false
    /**
     * The last sort and filter are kept here so that reloads on resume, login or track removal
     * reuse them.
     */
    internal var currentSortType: Int = 4
    internal var currentFilterType: Int = 0

    init {
        // Both ON_RESUME and a successful login feed this flow, and each intent collected ends in
        // loadData.
        intentState.debounceCollect(viewModelScope) { intent ->
            when (intent){
                is PurchasedMusicIntent.LoadKeepMusicList -> {
                    loadData()
                }
            }
        }
        // drop(1) skips the first status the flow emits, so only later changes become
        // NetworkStatusChanged actions.
        networkInteractor.getNetStatusByFlow().drop(1).launchAndCollect(viewModelScope) { state ->
            onNetworkStatusChanged(state.isConnected)
        }
        // Only LoginError and LoginSuccess are handled. Any other login state leaves the screen
        // unchanged.
        auLoginRepository.get().getLoginState().launchAndCollect(viewModelScope) { state ->
            when(state) {
                is AuLoginState.LoginError -> {
                    _viewState.value = PurchasedMusicViewState.LoginModeWithToast(-23)
                }
                is AuLoginState.LoginSuccess -> {
                    intentState.emit(PurchasedMusicIntent.LoadKeepMusicList)
                }
                else -> {}
            }
        }

    }
    /**
     * A reload started by an intent always passes true, which becomes isManualRefresh when
     * loadKeepMusicList is called from the permission result.
     */
    private fun loadData() {
        checkUIPermission(true)
    }

    /**
     * Without a bound service nothing happens. Otherwise the use case reports one
     * AlbumDownloadStatusData in data[0], which is forwarded as an album row update.
     */
    private fun checkAlbumDownloadStatus(productId: String) {
        downloadListService?.let { downloadListService ->
            val useCase = getAlbumDownloadStatusUseCaseProvider.get()
            useCase.setDownloadingListProvider(downloadListService)
            useCase.setAlbumProductId(productId)
            useCase.setOnSuccessListener { data ->
                val statusData = data[0] as AlbumDownloadStatusData
                emitActionState(
                    PurchasedMusicActionState.UpdateAlbumProductStatus(
                        statusData.albumProductId,
                        statusData.isDownloading,
                        statusData.isDownloaded,
                        statusData.hasDownloadedItem
                    )
                )
            }
            executor.asyncExecute(useCase, TAG)
        }

    }

    /**
     * The emit is launched in viewModelScope, so listener callbacks and event handlers can fire
     * actions without suspending.
     */
    private fun emitActionState(actionState: PurchasedMusicActionState) = viewModelScope.launch {
        _actionState.emit(actionState)
    }

    /**
     * The error mode is chosen in order. true gives SystemMaintenanceMode; otherwise
     * ServiceUnavailableMode if online, else NoNetworkMode. For example, a 503 API status gives
     * maintenance, while any other failure while online gives service unavailable.
     */
    private fun showErrorView(isServiceUnavailable: Boolean ){
        _viewState.value = if (isServiceUnavailable) PurchasedMusicViewState.SystemMaintenanceMode
        else if(networkInteractor.isNetworkConnectedByFlow()) { PurchasedMusicViewState.ServiceUnavailableMode }
        else {
            PurchasedMusicViewState.NoNetworkMode
        }
    }

    private fun updateItemStatus(
        mmid: String,
        isDownloading: Boolean,
        isDownloaded: Boolean
    ) {
        emitActionState(
            PurchasedMusicActionState.UpdateProductStatus(
                mmid,
                isDownloading,
                isDownloaded
            )
        )
    }
    /**
     * The default argument reads connectivity at call time, so a call with no argument reports the
     * current state.
     */
    fun onNetworkStatusChanged(isNetworkConnected: Boolean = networkInteractor.isNetworkConnectedByFlow()){
        emitActionState(PurchasedMusicActionState.NetworkStatusChanged(isNetworkConnected))
    }
    /**
     * BIND_AUTO_CREATE starts the service if needed. downloadListService is only filled in later,
     * when the connection callback runs.
     */
    fun bindDownloadListService(context: Context) {
        val intent = Intent(context, DownloadListService::class.java)
        intent.action = DownloadListService.ACTION_BIND_LOCAL
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * This must follow bindDownloadListService with the same connection; Android throws
     * IllegalArgumentException when unbinding a connection that is not bound.
     */
    fun unbindDownloadListService(context: Context) {
        context.unbindService(serviceConnection)
    }

    /**
     * isAlbum decides whether the whole album is cancelled by its albumProductId or a single
     * product by its productId.
     */
    fun cancelDownload(album: Product?) {
        album?.let {
            if (it.isAlbum) {
                KKDebug.i(TAG, "cancel album downloadAudioFile - " + it.albumProductId)
                downloadListService?.cancelAlbumDownload(it)
            } else {
                KKDebug.i(TAG, "cancel product downloadAudioFile - " + it.productId)
                downloadListService?.cancelDownload(it.productId)
            }
        } ?: run {
            // No product given, or the service is not bound
            KKDebug.i(TAG, "cancel all downloadAudioFile")
            downloadListService?.cancelAllDownload()
        }
    }

    /**
     * If read permission is already granted, an initial scan is posted before the use case runs.
     * The screen then switches to LoadingMode. The use case result decides the next step: GRANTED
     * loads the list, DENIED shows PermissionDeniedMode, and REQUEST publishes the names to ask
     * for, leaving LoadingMode until onRequestPermissionResult checks again.
     */
    fun checkUIPermission(checkContinuously: Boolean) {
        if(permissionManager.hasGrantedReadExternalStoragePermission()) {
            initScan()
        }
        _viewState.value = PurchasedMusicViewState.LoadingMode
        val useCase = checkUIPermissionUseCaseProvider.get()
        useCase.setCheckedStoragePermission(isCheckedPermission)
        useCase.setOnSuccessListener { data ->
            data[0].let {
                (it as? ViewPermissionResultType)?.let {
                    when (it) {
                        ViewPermissionResultType.GRANTED_STORAGE_PERMISSION -> {
                            loadKeepMusicList(checkContinuously, currentSortType, currentFilterType)
                        }

                        ViewPermissionResultType.DENIED_STORAGE_PERMISSION -> {
                            _viewState.value = PurchasedMusicViewState.PermissionDeniedMode
                        }

                        ViewPermissionResultType.REQUEST_STORAGE_PERMISSION -> {
                            (data[1] as? ArrayList<String>)?.let {
                                _requestPermissionStateState.value = it
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        useCase.setOnErrorListener { _, _ ->
            showErrorView(false)
        }
        executor.asyncExecute(useCase, TAG)
    }

    /**
     * The scan request goes out as a ScanActionEvent on the shared event bus.
     */
    fun initScan(){
        eventBus.post(ScanActionEvent.initialScan())
    }

    /**
     * When offline, the screen only gets NetworkStatusChanged(false). When online, the album's
     * tracks arrive as an AddKeepAlbumList action, not as a new view state.
     */
    fun loadKeepAlbumList(purchasedAlbumMusic: PurchasedMusic?) {
        if(networkInteractor.isNetworkConnectedByFlow()) {
            _viewState.value = PurchasedMusicViewState.LoadingMode
            val useCase = getKeepAlbumUIDataUseCaseProvider.get()
            useCase.setPurchasedAlbumProduct(purchasedAlbumMusic)
            useCase.setDownloadingListProvider(DownloadListService.getDownloadingListProviderInstance())
            useCase.setOnSuccessListener { data ->
                emitActionState(
                    PurchasedMusicActionState.AddKeepAlbumList(
                        (data[0] as PurchasedUIData).albumProduct,
                        (data[0] as PurchasedUIData).purchasedMusicList
                    )
                )
            }
            // The UI tag lets ON_STOP cancel this load.
            executor.asyncExecute(useCase, TAG, UI)
        }else{
            onNetworkStatusChanged(false)
        }
    }

    /**
     * Sort and filter are stored before the connectivity check, so even an offline call changes
     * what the next reload uses.
     */
    fun loadKeepMusicList(isManualRefresh:Boolean, sortType: Int, filterType: Int){
        currentSortType = sortType
        currentFilterType = filterType
        if(networkInteractor.isNetworkConnectedByFlow()) {
            _viewState.value = PurchasedMusicViewState.LoadingMode
            val useCase = getKeepMusicUIDataUseCaseProvider.get()
            useCase.setManualRefresh(isManualRefresh)
            useCase.setSortType(sortType)
            useCase.setFilterType(filterType)
            useCase.setDownloadingListProvider(DownloadListService.getDownloadingListProviderInstance())
            useCase.setOnSuccessListener { data ->
                _viewState.value = PurchasedMusicViewState.InitKeepMusicList((data[0] as PurchasedUIData).purchasedMusicList)
            }
            // Errors map to modes in this order. AuLoginRequiredException gives LoginMode. A
            // LismoApiException with code -401 gives LoginMode, and any other code gives the error
            // view. An APIException with code -102 shows maintenance only when its API error
            // status is 503. Anything else falls through to the online or offline error view.
            useCase.setOnErrorListener { throwable, _ ->
                KKDebug.e(TAG, throwable!!)
                if (throwable is AuLoginRequiredException) {
                    _viewState.value = PurchasedMusicViewState.LoginMode
                    return@setOnErrorListener
                }
                if (throwable is LismoApiException) {
                    if (throwable.getErrorCode() == -401) {
                        _viewState.value = PurchasedMusicViewState.LoginMode
                        return@setOnErrorListener
                    }
                    showErrorView(false)
                    return@setOnErrorListener
                }
                if (throwable is APIException && throwable.errorCode == -102) {
                    val error = throwable.getAPIError()
                    if (error != null) {
                        // The API error status is converted to Int and compared with 503 to pick
                        // SystemMaintenanceMode over the plain error view.
                        showErrorView(error.status.toInt() == 503)
                        return@setOnErrorListener
                    }
                    showErrorView(false)
                    return@setOnErrorListener
                }
                showErrorView(false)
            }
            executor.asyncExecute(useCase, TAG, UI)
        }else{
            onNetworkStatusChanged(false)
        }
    }
    /**
     * The login result does not return here. It arrives later through the login state flow
     * collected in init.
     */
    fun login(){
        eventBus.post(LoginEvent("AST_MANUAL_LOGIN", TAG))
    }
    /**
     * A null product does nothing. Albums play by albumProductId and single tracks by productId
     * passed as the mmid, and each amplitude value is set only when it is non-null.
     */
    fun onClickPlayTrack(product: Product?, amplitudeScreenName: String?, amplitudeExternalSourceProperty: String?) {
        product?.let {
            if (it.isAlbum) {
                val useCase = playLismoAlbumUseCaseProvider.get()
                useCase.setLismoAlbumId(it.albumProductId)
                amplitudeScreenName?.let {
                    useCase.setAmplitudeModuleData(amplitudeScreenName)
                }
                amplitudeExternalSourceProperty?.let {
                    useCase.setAmplitudeExternalSourceProperty(
                        amplitudeExternalSourceProperty
                    )
                }
                executor.asyncExecute(useCase, TAG)
            } else {
                val useCase = playSingleLismoTrackUseCaseProvider.get()
                useCase.setMmid(it.productId)
                amplitudeScreenName?.let {
                    useCase.setAmplitudeModuleData(amplitudeScreenName)
                }
                amplitudeExternalSourceProperty?.let {
                    useCase.setAmplitudeExternalSourceProperty(
                        amplitudeExternalSourceProperty
                    )
                }
                executor.asyncExecute(useCase, TAG)
            }

        }
    }
    /**
     * greenrobot EventBus delivers onEventMainThread handlers on the main thread while this object
     * is registered.
     */
    fun onEventMainThread(event: DownloadProgressUpdateEvent) {
        emitActionState(PurchasedMusicActionState.UpdateDownloadProgress(
            event.mmid,
            event.percent
        ))
    }
    /**
     * Event types map as follows: 0 and 1 mark the row as downloading; 3 and 5 reset it to not
     * downloading and set progress to 0, with 5 also logged as a failure with its result code. 2
     * is ignored, 4 is only logged, 6 opens the device list page and anything else is logged as
     * unknown. Types 0, 1, 3 and 5 require a non-null mmid.
     */
    fun onEventMainThread(event: DownloadStatusUpdateEvent) {
        val type = event.getEventType()
        val resultCode = event.getResultCode()
        val mmid = event.getMmid()
        val deviceListPageUrl = event.getDeviceListPageUrl()
        if (type == 5) {
            KKDebug.e(TAG, "downloadAudioFile of $mmid failed ($resultCode)")
        }
        when (type) {
            0, 1 -> {
                updateItemStatus(mmid!!, true, false)
            }
            2 -> {
            }
            3, 5 -> {
                updateItemStatus(mmid!!, false, false)
                emitActionState(PurchasedMusicActionState.UpdateDownloadProgress(mmid, 0))
            }
            4 -> {
                KKDebug.i(TAG, "all downloadAudioFile tasks has been finished")
            }
            6 -> {
                emitActionState(PurchasedMusicActionState.GoDeviceListPage(deviceListPageUrl))
            }
            else -> {
                KKDebug.e(TAG, "unrecognized DownloadStatusUpdateEvent type: $type")
            }
        }
    }
    /**
     * The downloaded notice is always shown. The track row is marked downloaded when an mmid is
     * present, and album status is rechecked when an album id is present, which needs the service
     * to be bound.
     */
    fun onEventMainThread(event: PurchaseDownloadCompleteEvent) {
        emitActionState(
            PurchasedMusicActionState.ShowDownloadedSnackNotice
        )
        event.mmid?.let {
            updateItemStatus(it, isDownloading = false, isDownloaded = true)
        }
        event.albumProductId?.let {
            checkAlbumDownloadStatus(it)
        }
    }
    /**
     * After tracks are removed, the list is reloaded as a manual refresh with the current sort and
     * filter.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: MediaUpdateEvent.RemoveTracks) {
        loadKeepMusicList(true, currentSortType, currentFilterType)
    }
    /**
     * The answer is turned into two parallel arrays in map order. For example, {A=true, B=false}
     * gives names [A, B] and codes [0, -1]. The request list is cleared so it is not asked again,
     * the flag is set, and permission is checked once more.
     */
    fun onRequestPermissionResult(grantResults: Map<String, Boolean>) {
        val neverAskStatusTypes: MutableList<String> = ArrayList()
        val requestCodes: MutableList<Int> = ArrayList()
        for ((permissionType, isGranted) in grantResults) {
            neverAskStatusTypes.add(permissionType)
            // 0 when granted, -1 when denied
            requestCodes.add(
                if (isGranted) 0
                else -1
            )
        }

        _requestPermissionStateState.value = listOf()
        isCheckedPermission = true
        permissionManager.updateNeverAskStatus(
            neverAskStatusTypes.toTypedArray(),
            requestCodes.toIntArray()
        )
        checkUIPermission(true)
    }
    /**
     * ON_START and ON_STOP call startListenData and stopListenData from the base class, and
     * ON_STOP also cancels UI-tagged loads. Every ON_RESUME sends a fresh load intent, so
     * returning to the screen reloads the list.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startListenData()
            }
            Lifecycle.Event.ON_RESUME -> {
                intentState.emit(PurchasedMusicIntent.LoadKeepMusicList, viewModelScope)
            }
            Lifecycle.Event.ON_STOP -> {
                stopListenData()
                cancelUseCase(UI)
            }
            else -> {

            }
        }
    }

    /**
     * When offline, nothing is queued and only NetworkStatusChanged(false) is sent. When online,
     * the downloading notice is emitted whenever requested, even if the service is not bound yet
     * and the queue call does nothing.
     */
    fun startDownload(album: Product?, needIssueSnackBarMessage: Boolean) {
        if(networkInteractor.isNetworkConnectedByFlow()) {
            downloadListService?.queueDownload(album)
            if (needIssueSnackBarMessage) {
                emitActionState(PurchasedMusicActionState.ShowDownloadingSnackNotice)
            }
        }else{
            onNetworkStatusChanged(false)
        }
    }

}
