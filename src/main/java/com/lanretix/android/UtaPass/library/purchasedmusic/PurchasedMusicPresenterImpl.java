/*
 * Presents the purchased-music library screen: it runs an async use case that checks login and
 * storage permission, then loads the purchased track list or one album's tracks and maps login and
 * API failures to error pages on the view. The usual path is loadData, then checkUIPermission,
 * then loadKeepMusicList when both permissions are granted; a permission request comes back
 * through onRequestPermissionResult, which runs the check again. While registered through
 * startListenData, it receives EventBus events for login changes, download status and progress,
 * track removal and finished purchases, and updates single items or reloads the list. Downloads
 * are queued and cancelled through a DownloadListService bound by bindDownloadListService; its
 * reference stays null until the connection callback runs, so download calls made earlier return
 * without effect.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanretix.android.UtaPass.DownloadListService;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.model.PurchasedMusic;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.model.login.ASTLoginStatusEvent;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.model.uidata.AlbumDownloadStatusData;
import com.lanretix.android.UtaPass.data.model.uidata.PurchasedUIData;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.media.event.PurchaseDownloadCompleteEvent;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.DownloadProgressUpdateEvent;
import com.lanretix.android.UtaPass.domain.usecase.library.DownloadStatusUpdateEvent;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetAlbumDownloadStatusUseCase;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepAlbumUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLismoAlbumUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleLismoTrackUseCase;
import com.lanretix.android.UtaPass.event.LoginEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Async callbacks check whether the view is attached or non-null before touching it, because use
 * case results and bus events can arrive after the fragment detaches.
 */
@FragmentScope
public class PurchasedMusicPresenterImpl extends BasePresenterImpl<PurchasedMusicView> implements PurchasedMusicPresenter<PurchasedMusicView> {
    /**
     * TAG labels every use case this presenter starts; UI is a second tag added only to the music
     * list and album loads, so cancel() stops those but not permission checks, album status checks
     * or playback.
     */
    private static final String TAG = PurchasedMusicFragment.TAG;
    private static final String UI = TAG + "_UI";

    /**
     * Remembered so that onRequestPermissionResult can rerun the check in the same mode; loadData
     * and LoginErrorEvent overwrite it.
     */
    private boolean isManualLogin = false;
    /**
     * Starts false and becomes true on the first permission result with request code 200; nothing
     * in this class sets it back, and it is passed to every later permission check.
     */
    private boolean isCheckedPermission = false;

    /**
     * Default sort 4 and filter 0 apply until loadKeepMusicList receives other values; reloads
     * from the permission check and from track removal reuse whatever was stored last.
     */
    private int currentSortType = 4;
    private int currentFilterType = 0;

    private EventBus eventBus;
    private Context context;
    private NetworkDetector networkDetector;
    private PermissionManager permissionManager;
    private DeviceManager deviceManager;

    /**
     * Providers are called once per run, and each run then sets its own parameters and listeners
     * on the use case it gets.
     */
    private Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider;
    private Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider;
    private Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider;
    private Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider;
    private Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider;
    private Provider<LoginRepository> loginRepositoryProvider;
    private Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;

    @Inject
    public PurchasedMusicPresenterImpl(UseCaseExecutor executor,
                                EventBus eventBus,
                                Context context,
                                NetworkDetector networkDetector,
                                PermissionManager permissionManager,
                                Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider,
                                Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider,
                                Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider,
                                Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider,
                                Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider,
                                Provider<LoginRepository> loginRepositoryProvider,
                                Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
                                DeviceManager deviceManager) {
        super(executor);
        this.eventBus = eventBus;
        this.context = context;
        this.networkDetector = networkDetector;
        this.permissionManager = permissionManager;
        this.getKeepMusicUIDataUseCaseProvider = getKeepMusicUIDataUseCaseProvider;
        this.getKeepAlbumUIDataUseCaseProvider = getKeepAlbumUIDataUseCaseProvider;
        this.getAlbumDownloadStatusUseCaseProvider = getAlbumDownloadStatusUseCaseProvider;
        this.playSingleLismoTrackUseCaseProvider = playSingleLismoTrackUseCaseProvider;
        this.playLismoAlbumUseCaseProvider = playLismoAlbumUseCaseProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
        this.deviceManager = deviceManager;
    }

    /**
     * Cancels only use cases tagged UI, that is, the music list and album loads.
     */
    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // Guarded because greenrobot EventBus rejects registering the same subscriber twice, so
        // repeated start calls do nothing.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void loadData(boolean isManualLogin) {
        // Stored before the check so the permission-result path can repeat it with the same mode.
        this.isManualLogin = isManualLogin;
        getView().showLoading();
        checkUIPermission(isManualLogin);
    }

    @Override
    public void checkUIPermission(final boolean isManualLogin) {
        // The initial scan is posted whenever read storage permission is already held, whatever
        // the permission check below returns.
        if (permissionManager.hasGrantedReadExternalStoragePermission()) {
            eventBus.post(ScanActionEvent.initialScan());
        }

        CheckViewPermissionUseCase cvpuc = checkUIPermissionUseCaseProvider.get();
        cvpuc.setPermissionType(ViewPermissionType.LOGIN_STORAGE_PERMISSION);
        // Tells the use case whether a permission result has already come back through
        // onRequestPermissionResult.
        cvpuc.setCheckedStoragePermission(isCheckedPermission);
        cvpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                if (!isViewAttached()) {
                    return;
                }

                if (objects != null) {
                    // objects[0] holds the result type; for REQUEST_PERMISSION_LIST, objects[1]
                    // holds the permissions to ask for.
                    ViewPermissionResultType type = (ViewPermissionResultType) objects[0];

                    switch (type) {
                        case GRANTED_LOGIN_STORAGE_PERMISSION:
                            // A manual login posts a login event instead of loading, so nothing is
                            // loaded in this branch; the non-manual path loads the list with the
                            // stored sort and filter.
                            if (isManualLogin) {
                                EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN"));
                            } else {
                                loadKeepMusicList(false, currentSortType, currentFilterType);
                            }
                            break;
                        case DENIED_LOGIN_GRANTED_STORAGE_PERMISSION:
                            // Error code -1 shows the login view as non-manual; the dialog is
                            // added only when the user started the login.
                            setLoginErrorView(-1, false);
                            if (isManualLogin) {
                                getView().showNoLoginPermissionDialog(deviceManager.isAuIdSettingInstalled());
                            }
                            break;
                        case GRANTED_LOGIN_DENIED_STORAGE_PERMISSION:
                            getView().onReadPermissionDenied();
                            break;
                        case DENIED_LOGIN_STORAGE_PERMISSION:
                            getView().onBothLoginStoragePermissionDenied(deviceManager.isAuIdSettingInstalled());
                            break;
                        case REQUEST_PERMISSION_LIST:
                            ArrayList<String> permissionList = (ArrayList<String>) objects[1];
                            // Request code 200 is the only code onRequestPermissionResult acts on,
                            // which ties this request to its result.
                            getView().requestPermission(permissionList, 200);
                        default: break;
                    }
                }
            }
        });

        cvpuc.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override
            public void onError(Exception e, Object... objects) {
                if (!isViewAttached()) {
                    return;
                }

                // On failure, the page is chosen from the repository's current login error code
                // rather than from the exception.
                setLoginErrorView(loginRepositoryProvider.get().getLoginErrorCode(), isManualLogin);
            }
        });
        executor.asyncExecute(cvpuc, TAG);
    }

    @Override
    public void onRequestPermissionResult(int requestCode,
                                          String[] permissions,
                                          int[] grantResults) {
        if (!isViewAttached()) {
            return;
        }

        // Results with any other request code are ignored, and isCheckedPermission stays
        // unchanged.
        if (requestCode == 200) {
            // Both the flag and the never-ask status are updated before the check runs again, so
            // the repeated check sees the user's answer.
            isCheckedPermission = true;
            permissionManager.updateNeverAskStatus(permissions, grantResults);
            checkUIPermission(isManualLogin);
        }
    }

    @Override
    public void loadKeepMusicList(boolean manualRefresh, int sortType, int filterType) {
        if (!isViewAttached()) {
            return;
        }
        // Sort and filter are stored before the connectivity check, so even an offline call
        // changes what later reloads use.
        currentSortType = sortType;
        currentFilterType = filterType;

        if (networkDetector.isConnected()) {
            // Loading proceeds only when the login error code is exactly 0; any other code goes to
            // setLoginErrorView.
            if (loginRepositoryProvider.get().getLoginErrorCode() == 0) {
                getView().showLoading();
                GetKeepMusicUIDataUseCase gkmuiduc = getKeepMusicUIDataUseCaseProvider.get();
                gkmuiduc.setManualRefresh(manualRefresh);
                gkmuiduc.setSortType(sortType);
                gkmuiduc.setFilterType(currentFilterType);
                // The downloading-list provider comes statically from DownloadListService, not
                // from the bound downloadListService field that the download methods use.
                gkmuiduc.setDownloadingListProvider(DownloadListService.getDownloadingListProviderInstance());
                gkmuiduc.setOnSuccessListener(new UseCase.OnSuccessListener() {
                    @Override
                    public void onSuccess(Object... objects) {
                        if (isViewAttached()) {
                            List<PurchasedMusic> list = ((PurchasedUIData) objects[0]).getPurchasedMusicList();
                            getView().initKeepMusicList(list);

                            // After the list is shown, the login code is read again; only -15, -2,
                            // -1 and 0 pass the filter. For example, -1 shows the login view over
                            // the list, while -13 maps to 0 and is ignored.
                            if (getFilteredPreLoginErrorCode() != 0) {
                                setLoginErrorView(getFilteredPreLoginErrorCode(), false);
                            }
                        }
                    }
                });
                gkmuiduc.setOnErrorListener(new UseCase.OnErrorListener() {
                    @Override
                    public void onError(Exception e, Object... objects) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only login error -101 is handled; it becomes -2, which reaches the
                        // default branch of setLoginErrorView and shows the login view as
                        // non-manual. Other codes leave the view unchanged.
                        if (e instanceof LoginRequiredException) {
                            int loginErrorCode = ((LoginRequiredException) e).getErrorCode();
                            if (loginErrorCode == -101) {
                                setLoginErrorView(-2, false);
                            }
                        } else if (e instanceof APIException) {
                            APIException apiException = (APIException) e;
                            // Only API error -102 carrying an APIError can signal maintenance. A
                            // status of "503" gives showErrorView(true) and the maintenance page,
                            // while "500" gives showErrorView(false), which picks between the
                            // service-unavailable and no-network pages.
                            if (apiException.getErrorCode() == -102) {
                                APIError apiError = apiException.getAPIError();
                                if (apiError != null) {
                                    // HTTP 503 means the service is under maintenance
                                    showErrorView(Integer.parseInt(apiError.status) == 503);
                                } else {
                                    showErrorView(false);
                                }
                            } else {
                                showErrorView(false);
                            }
                        } else {
                            showErrorView(false);
                        }
                    }
                });
                // The extra UI tag lets cancel() stop this load.
                executor.asyncExecute(gkmuiduc, TAG, UI);
            } else {
                // Example: a code of -13 shows the maintenance page with the repository's message,
                // and -15 shows the no-network page.
                setLoginErrorView(loginRepositoryProvider.get().getLoginErrorCode(), isManualLogin);
            }
        } else {
            // When offline, the view only gets a network-status change, and no use case runs.
            getView().onNetworkStatusChanged(false);
        }
    }

    @Override
    public void loadKeepAlbumList(PurchasedMusic purchasedAlbumProduct) {
        if (!isViewAttached()) {
            return;
        }

        if (networkDetector.isConnected()) {
            // Uses the same network and login gate as the track list, but keeps the stored sort
            // and filter untouched.
            if (loginRepositoryProvider.get().getLoginErrorCode() == 0) {
                getView().showLoading();
                GetKeepAlbumUIDataUseCase gkauiduc = getKeepAlbumUIDataUseCaseProvider.get();
                gkauiduc.setPurchasedAlbumProduct(purchasedAlbumProduct);
                gkauiduc.setDownloadingListProvider(DownloadListService.getDownloadingListProviderInstance());
                gkauiduc.setOnSuccessListener(new UseCase.OnSuccessListener() {
                    @Override
                    public void onSuccess(Object... objects) {
                        if (isViewAttached()) {
                            // The album product and its tracks both come from the single
                            // PurchasedUIData result.
                            getView().addKeepAlbumList(
                                    ((PurchasedUIData) objects[0]).getAlbumProduct(),
                                    ((PurchasedUIData) objects[0]).getPurchasedMusicList());
                        }
                    }
                });
                gkauiduc.setOnErrorListener(new UseCase.OnErrorListener() {
                    @Override
                    public void onError(Exception e, Object... objects) {
                        if (isViewAttached()) {
                            // Album load errors never pass true to showErrorView, so they show
                            // only the service-unavailable or no-network page.
                            showErrorView(false);
                        }
                    }
                });
                executor.asyncExecute(gkauiduc, TAG, UI);
            } else {
                setLoginErrorView(loginRepositoryProvider.get().getLoginErrorCode(), isManualLogin);
            }
        } else {
            getView().onNetworkStatusChanged(false);
        }
    }

    @Override
    public void bindDownloadListService() {
        if (!isViewAttached()) {
            return;
        }

        // Binding is asynchronous; downloadListService stays null until serviceConnection's
        // onServiceConnected runs.
        Intent intent = new Intent(context, DownloadListService.class);
        intent.setAction(DownloadListService.ACTION_BIND_LOCAL);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void unbindDownloadListService() {
        // Call only after bindDownloadListService has bound this connection; Context.unbindService
        // throws IllegalArgumentException for a connection that isn't bound.
        context.unbindService(serviceConnection);
    }

    @Override
    public void startDownload(Product product, boolean isAlert) {
        // Connectivity is checked first; when online but the service isn't connected yet, the
        // request is dropped silently.
        if (networkDetector.isConnected()) {
            if (downloadListService == null) {
                return;
            }

            downloadListService.queueDownload(product);

            // The snack notice is shown only when the caller asks for it and a view is attached.
            if (isAlert && isViewAttached()) {
                getView().showDownloadingSnackNotice();
            }
        } else {
            getView().onNetworkStatusChanged(false);
        }
    }

    @Override
    public void cancelDownload(Product product) {
        if (downloadListService == null) {
            return;
        }

        // A null product cancels every download; otherwise isAlbum decides between cancelling by
        // album product and cancelling by productId.
        if (product == null) {
            KKDebug.i(TAG, "cancel all downloadAudioFile");
            downloadListService.cancelAllDownload();
        } else {
            if (product.isAlbum()) {
                KKDebug.i(TAG, "cancel album downloadAudioFile - " + product.albumProductId);
                downloadListService.cancelAlbumDownload(product);
            } else {
                KKDebug.i(TAG, "cancel product downloadAudioFile - " + product.productId);
                downloadListService.cancelDownload(product.productId);
            }
        }
    }

    @Override
    public void onClickPlayTrack(Product product, String amplitudeModuleData) {
        // Albums play by albumProductId and single tracks by productId as the mmid; neither use
        // case has a listener, so playback results never reach the view.
        if (product.isAlbum()) {
            PlayLismoAlbumUseCase plauc = playLismoAlbumUseCaseProvider.get();
            plauc.setLismoAlbumId(product.albumProductId);
            plauc.setAmplitudeModuleData(amplitudeModuleData);
            executor.asyncExecute(plauc, TAG);
        } else {
            PlaySingleLismoTrackUseCase psltuc = playSingleLismoTrackUseCaseProvider.get();
            psltuc.setMmid(product.productId);
            psltuc.setAmplitudeModuleData(amplitudeModuleData);
            executor.asyncExecute(psltuc, TAG);
        }
    }

    @Override
    public void onNetworkStatusChanged() {
        if (isViewAttached()) {
            // Reports the connectivity read at this moment, not any value carried by an event.
            getView().onNetworkStatusChanged(networkDetector.isConnected());
        }
    }

    @Override
    public void setLoginErrorView(int errorCode, boolean isManualLogin) {
        if (!isViewAttached()) {
            return;
        }

        // Code 0 means no error and only shows loading; -1 always shows the login view as
        // non-manual; every code without its own case, such as -2, shows the login view with the
        // caller's manual flag.
        switch (errorCode) {
            case -100:
                getView().showServiceUnavailablePage();
                break;
            case -15:
                getView().showNoNetworkPage();
                break;
            case -13:
                getView().showSystemMaintenancePage(loginRepositoryProvider.get().getLoginErrorMessage());
                break;
            case -1:
                getView().showLoginView(false, errorCode);
                break;
            case 0:
                getView().showLoading();
                break;
            default:
                getView().showLoginView(isManualLogin, errorCode);
                break;
        }
    }

    /**
     * The maintenance flag takes priority; otherwise connectivity at the time of the error picks
     * between the service-unavailable and no-network pages.
     */
    private void showErrorView(boolean isMaintenance) {
        if (isMaintenance) {
            getView().showSystemMaintenancePage(loginRepositoryProvider.get().getLoginErrorMessage());
        } else if (networkDetector.isConnected()) {
            getView().showServiceUnavailablePage();
        } else {
            getView().showNoNetworkPage();
        }
    }

    // Event for Login Error
    public void onEventMainThread(LoginErrorEvent event) {
        // The flag is stored even when no view is attached, so a later permission recheck uses it.
        isManualLogin = event.isManualLogin();
        if (isViewAttached()) {
            setLoginErrorView(event.getErrorCode(), isManualLogin);
        }
    }

    // Event from the login domain; reloads the data
    public void onEventMainThread(LoginDomainEvent event) {
        if (!isViewAttached()) {
            return;
        }

        // Every login-domain event reloads in non-manual mode, which runs the permission check
        // again.
        loadData(false);
    }

    // Event for monitor authorization status
    public void onEventMainThread(ASTLoginStatusEvent event) {
        if (!isViewAttached()) {
            return;
        }

        // On login only the spinner is shown; on logout the list is cleared before the login view
        // appears with the repository's current code.
        if (event.isLogin()) {
            getView().showLoading();
        } else {
            getView().clearList();
            getView().showLoginView(false, loginRepositoryProvider.get().getLoginErrorCode());
        }
    }

    // Events for download service update status
    public void onEventMainThread(DownloadStatusUpdateEvent event) {
        // Event fields are read before the view check, so a type-5 failure is logged even with no
        // view attached.
        int statusType = event.getEventType();
        int result = event.getResultCode();
        String mmid = event.getMmid();
        String deviceListPageUrl = event.getDeviceListPageUrl();
        PurchasedMusicView view = getView();

        if (statusType == 5) {
            KKDebug.e(TAG, "downloadAudioFile of " + mmid + " failed (" + result + ")");
        }

        if (view == null) {
            return;
        }

        switch(statusType) {
            // add downloadAudioFile status item
            case 0:
                // Types 0 and 1 both mark the item as downloading.
                updateItemStatus(mmid, true, false);
                break;
            // refresh downloadAudioFile status
            case 1:
                updateItemStatus(mmid, true, false);
                break;
            // Depend on the progress event and don't do anything on this event
            case 2:
                break;
            case 3:
                // Types 3 and 5 both mark the item as neither downloading nor downloaded.
                updateItemStatus(mmid, false, false);
                break;
            case 4:
                KKDebug.i(TAG, "all downloadAudioFile tasks has been finished");
                break;
            case 5:
                updateItemStatus(mmid, false, false);
                break;
            case 6:
                // Type 6 opens the device list page at the URL carried by the event.
                view.goDeviceListPage(deviceListPageUrl);
                break;
            default:
                KKDebug.e(TAG, "unrecognized DownloadStatusUpdateEvent type: " + statusType);
                break;
        }
    }

    public void onEventMainThread(DownloadProgressUpdateEvent event) {
        PurchasedMusicView view = getView();

        if (view == null) {
            return;
        }

        // Progress goes straight to the view by mmid; the item's status flags are not changed
        // here.
        view.updateDownloadProgress(event.getMmid(), event.getPercent());
    }

    public void onEventMainThread(MediaUpdateEvent.RemoveTracks event) {
        // Reloads with the stored sort and filter; loadKeepMusicList itself returns early when no
        // view is attached.
        loadKeepMusicList(false, currentSortType, currentFilterType);
    }

    public void onEventMainThread(PurchaseDownloadCompleteEvent event) {
        if (!isViewAttached()) {
            return;
        }

        // The notice is shown on each completion event; an event can carry both an mmid and an
        // album id, in which case the track is marked downloaded and the album check also runs.
        getView().showDownloadedSnackNotice();

        if (event.mmid != null) {
            updateItemStatus(event.mmid, false, true);
        }

        if (event.albumProductId != null) {
            checkAlbumDownloadStatus(event.albumProductId);
        }
    }

    // Only update view for error code loaded in preLogin period
    private int getFilteredPreLoginErrorCode() {
        // Example: -2 is returned as-is, while -13 or -100 return 0, so the caller shows nothing
        // for them.
        int loginErrorCode = loginRepositoryProvider.get().getLoginErrorCode();

        if (loginErrorCode == -15
                || loginErrorCode == -2
                || loginErrorCode == -1
                || loginErrorCode == 0) {
            return loginErrorCode;
        }

        return 0;
    }

    /**
     * Needs both a view and a bound service; unlike the list loads, it uses the bound service as
     * the downloading-list provider.
     */
    private void checkAlbumDownloadStatus(String albumProductId) {
        PurchasedMusicView view = getView();
        if (view == null || downloadListService == null) {
            return;
        }

        GetAlbumDownloadStatusUseCase gadsuc = getAlbumDownloadStatusUseCaseProvider.get();
        gadsuc.setDownloadingListProvider(downloadListService);
        gadsuc.setAlbumProductId(albumProductId);
        gadsuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                PurchasedMusicView view = getView();
                if (view == null) {
                    return;
                }

                AlbumDownloadStatusData data
                        = (AlbumDownloadStatusData) objects[0];
                // The album's downloading, downloaded and has-downloaded-item flags come from
                // AlbumDownloadStatusData and are forwarded unchanged.
                view.updateAlbumProductStatus(data.albumProductId, data.isDownloading,
                        data.isDownloaded, data.hasDownloadedItem);
            }
        });
        executor.asyncExecute(gadsuc, TAG);
    }

    /**
     * Helper that does nothing when no view is attached.
     */
    private void updateItemStatus(String mmid, boolean isDownloading, boolean isDownloaded) {
        PurchasedMusicView view = getView();

        if (view == null) {
            return;
        }

        view.updateProductStatus(mmid, isDownloading, isDownloaded);
    }

    /**
     * Null until binding completes and again after the service disconnects; startDownload,
     * cancelDownload and checkAlbumDownloadStatus check it for null before use.
     */
    private DownloadListService downloadListService;
    /**
     * Kept as a single field instance because unbindService must receive the same connection
     * object that bindService used.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The local binder hands back the service instance directly, so its methods are then
            // called in-process.
            downloadListService = ((DownloadListService.LocalBinder)service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            downloadListService = null;
        }
    };
}
