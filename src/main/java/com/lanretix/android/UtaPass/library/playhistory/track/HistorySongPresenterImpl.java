/*
 * Drives the play-history song list: it checks login and storage permission, loads the history
 * tracks, plays a chosen local track, builds a track's context menu and keeps the now-playing
 * marker in step with playback. Each piece of work is a use case taken from its provider,
 * configured, then run on the shared executor, and the success listeners push the results to the
 * view. Once startListenData registers the presenter on the event bus, network, login, history,
 * account and media events come in through the onEventMainThread handlers and trigger reloads or
 * indicator refreshes; stopListenData ends that. The permission flow loops through the system
 * dialog: checkUIPermission asks for permissions, onRequestPermissionResult records the answer,
 * and then checkUIPermission runs again with isCheckedPermission set.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.ASTLoginStatusEvent;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTrackUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistorySongContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryTracksUseCase;
import com.lanretix.android.UtaPass.event.GAPlaySongEvent;
import com.lanretix.android.UtaPass.event.LoginEvent;
import com.lanretix.android.UtaPass.event.NetworkStatusEvent;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * One presenter per child-fragment scope; the two listener fields at the bottom are shared by
 * every track-list load and every context-menu request.
 */
@ChildFragmentScope
public class HistorySongPresenterImpl extends BasePresenterImpl<HistorySongView> implements
    HistorySongPresenter<HistorySongView> {

  private static final String TAG = "HistorySongPresenterImpl";
  /**
   * Second tag that cancel() stops. The track-list, grace-period and context-menu loads carry it,
   * while the permission check and playback run under TAG alone, so cancel() leaves those running.
   */
  private static final String UI = TAG + "_UI";

  private EventBus eventBus;
  private PermissionManager permissionManager;
  private Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider;
  private Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider;
  private Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;
  private Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
  private MediaManager mediaManager;
  private NetworkDetector networkDetector;
  private Provider<LoginRepository> loginRepositoryProvider;
  private Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;
  private DeviceManager deviceManager;
  /**
   * Turns true after the first dialog result with request code 200 and stays true; it is handed to
   * each later permission check through setCheckedStoragePermission.
   */
  private boolean isCheckedPermission = false;
  /**
   * Latest manual-login flag, written by checkUIPermission and by LoginErrorEvent, and read back
   * when a dialog result triggers a re-check.
   */
  private boolean isManualLogin = false;

  @Inject
  HistorySongPresenterImpl(UseCaseExecutor executor,
      EventBus eventBus,
      PermissionManager permissionManager,
      Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
      Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      MediaManager mediaManager,
      NetworkDetector networkDetector,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      DeviceManager deviceManager) {
    super(executor);
    this.eventBus = eventBus;
    this.permissionManager = permissionManager;
    this.getHistoryTracksUseCaseProvider = getHistoryTracksUseCaseProvider;
    this.getHistorySongContextMenuUseCaseProvider = getHistorySongContextMenuUseCaseProvider;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.mediaManager = mediaManager;
    this.networkDetector = networkDetector;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    this.deviceManager = deviceManager;
  }

  @Override public void cancel() {
    executor.cancelUseCaseByTag(UI);
  }

  /**
   * The isRegistered guard makes repeated calls harmless, and registration is what routes posted
   * events to the onEventMainThread handlers below.
   */
  @Override public void startListenData() {
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override public void stopListenData() {
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  /**
   * Shows loading, starts an initial media scan if storage read is already granted, then lets the
   * permission use case decide which of login and storage are allowed and branches on its verdict.
   * The anonymous listeners read the parameter isManualLogin, which shadows the field, so the
   * value passed in decides the branch even if the field changes before the result arrives. If the
   * use case fails, the list is loaded anyway.
   */
  @Override public void checkUIPermission(final boolean isManualLogin) {
    this.isManualLogin = isManualLogin;
    getView().onDataLoading();

    if (permissionManager.hasGrantedReadExternalStoragePermission()) {
      eventBus.post(ScanActionEvent.initialScan());
    }

    CheckViewPermissionUseCase cvpuc = checkUIPermissionUseCaseProvider.get();
    cvpuc.setPermissionType(ViewPermissionType.LOGIN_STORAGE_PERMISSION);
    cvpuc.setCheckedStoragePermission(isCheckedPermission);
    cvpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
      @Override public void onSuccess(Object... results) {
        if (!isViewAttached()) return;
        // results[0] is always the verdict; only REQUEST_PERMISSION_LIST also reads results[1],
        // the list of permission names to ask for.
        ViewPermissionResultType viewPermissionResultType = (ViewPermissionResultType) results[0];
        switch (viewPermissionResultType) {
          case GRANTED_LOGIN_STORAGE_PERMISSION:
            // With both granted, a manual login posts a login request on the default bus and does
            // not load the list here; a non-manual call loads the list at once.
            if (isManualLogin) {
              EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN"));
            } else {
              loadData(isManualLogin);
            }
            break;
          case DENIED_LOGIN_GRANTED_STORAGE_PERMISSION:
            // -1 shows the login view with a non-manual flag, and the no-permission dialog is
            // added only when the user asked to log in.
            setLoginErrorView(-1, false);
            if (isManualLogin) {
              getView().showNoLoginPermissionDialog(deviceManager.isAuIdSettingInstalled());
            }
            break;
          case GRANTED_LOGIN_DENIED_STORAGE_PERMISSION:
            getView().onReadPermissionDenied();
            break;
          case DENIED_LOGIN_STORAGE_PERMISSION:
            getView().onBothLoginStoragePermissionDenied(
                deviceManager.isAuIdSettingInstalled());
            break;
          case REQUEST_PERMISSION_LIST:
            ArrayList<String> permissions = (ArrayList<String>) results[1];
            // Request code 200 must match the check in onRequestPermissionResult, otherwise the
            // dialog answer is dropped there.
            getView().requestPermission(permissions, 200);
            break;
          default:
            break;
        }
      }
    });
    cvpuc.setOnErrorListener(new UseCase.OnErrorListener() {
      @Override public void onError(Exception e, Object... errorData) {
        loadData(isManualLogin);
      }
    });
    executor.asyncExecute(cvpuc, TAG);
  }

  /**
   * Ignores every request code but 200. For 200 it stores the grant results, including never-ask
   * status, then re-runs the whole check with the remembered manual-login flag, and this pass sees
   * isCheckedPermission as true.
   */
  @Override public void onRequestPermissionResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if (!isViewAttached()) return;

    if (requestCode == 200) {
      isCheckedPermission = true;
      permissionManager.updateNeverAskStatus(permissions, grantResults);
      checkUIPermission(isManualLogin);
    }
  }

  /**
   * Hands the track query to networkDetector.delayRunIfNotConnected, which decides when the
   * runnable runs. The runnable captures the parameter, not the field, its result goes to
   * historySongsOnSuccessListener, and the UI tag lets cancel() stop it.
   */
  @Override public void loadData(final boolean isManualLogin) {

    networkDetector.delayRunIfNotConnected(new Runnable() {
      @Override public void run() {
        GetHistoryTracksUseCase ghtuc = getHistoryTracksUseCaseProvider.get();
        ghtuc.setManualLogin(isManualLogin);
        ghtuc.setOnSuccessListener(historySongsOnSuccessListener);
        executor.asyncExecute(ghtuc, TAG, UI);
      }
    });
  }

  @Override public void getIsInGracePeriod() {
    GetIsGracePeriodUseCase gigpuc = getIsGracePeriodUseCaseProvider.get();
    gigpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
      @Override public void onSuccess(Object... data) {
        // The first result is unboxed from Boolean straight into the view call.
        getView().updateGracePeriodStatus((Boolean) data[0]);
      }
    });
    executor.asyncExecute(gigpuc, TAG, UI);
  }

  /**
   * Only records analytics for a tapped row and starts no playback. A stream row logs two
   * analytics events plus a GA play event on the default bus, and any other row logs a single
   * prelisten event.
   */
  @Override public void clickStreamTrackItem(boolean isStreamTrack) {
    if (isStreamTrack) {
      Analytics.getInstance().trackEvent(Events.playMyUtaInHistory());
      Analytics.getInstance()
          .trackEvent(Events.playStream(loginRepositoryProvider.get().getPackageType()));
      EventBus.getDefault().post(GAPlaySongEvent.playStreamSongEvent());
    } else {
      Analytics.getInstance().trackEvent(Events.playPrelistenInHistory());
    }
  }

  /**
   * Logs the local-play analytics, starts playback of trackId without waiting for it, then opens
   * the now-playing screen only if a view is attached.
   */
  @Override public void playSong(long trackId, String amplitudeModuleData) {
    Analytics.getInstance().trackEvent(Events.playLocalSongFromPlayHistory());
    Analytics.getInstance()
        .trackEvent(Events.playLocalSong(loginRepositoryProvider.get().getPackageType()));
    EventBus.getDefault().post(GAPlaySongEvent.playLocalSongEvent());

    PlaySingleTrackUseCase pstuc = playSingleTrackUseCaseProvider.get();
    pstuc.setTrackId(trackId);
    pstuc.setAmplitudeModuleData(amplitudeModuleData);
    executor.asyncExecute(pstuc, TAG);

    if (isViewAttached()) getView().startNowPlayingFragment();
  }

  @Override public void startContextMenuIntent(TrackProperty trackProperty) {
    GetHistorySongContextMenuUseCase ghscmuc =
        getHistorySongContextMenuUseCaseProvider.get();
    ghscmuc.setTrackProperty(trackProperty);
    ghscmuc.setOnSuccessListener(contextMenuOnSuccessListener);
    // The menu items come back later through contextMenuOnSuccessListener.
    executor.asyncExecute(ghscmuc, TAG, UI);
  }

  /**
   * Any network status change shows loading and reloads as a non-manual login.
   */
  public void onEventMainThread(NetworkStatusEvent event) {
    getView().onDataLoading();
    loadData(false);
  }

  public void onEventMainThread(ASTLoginStatusEvent event) {
    if (!isViewAttached()) return;
    getView().onDataLoading();
  }

  public void onEventMainThread(HistoryTrackUpdateEvent historyTrackUpdateEvent) {
    // 1: a track was added, 2: a track was removed
    if (historyTrackUpdateEvent.action == 1) {
      loadData(false);
    } else if (historyTrackUpdateEvent.action == 2) {
      getView().onRemoveHistoryTrack(historyTrackUpdateEvent.trackProperty);
    }
  }

  public void onEventMainThread(LoginDomainEvent event) {
    loadData(false);
  }

  /**
   * Stores the event's flag so that a later permission re-check uses it too.
   */
  public void onEventMainThread(LoginErrorEvent event) {
    if (!isViewAttached()) return;
    isManualLogin = event.isManualLogin();
    loadData(event.isManualLogin());
  }

  /**
   * The six playback-state events below all lead to the same indicator refresh.
   */
  public void onEventMainThread(MediaPlaybackStartEvent event) {
    syncNowplayingTrackIndicatorStatus();
  }

  public void onEventMainThread(MediaPlaybackCompleteEvent event) {
    syncNowplayingTrackIndicatorStatus();
  }

  public void onEventMainThread(MediaPlayingEvent event) {
    syncNowplayingTrackIndicatorStatus();
  }

  public void onEventMainThread(MediaPausedEvent event) {
    syncNowplayingTrackIndicatorStatus();
  }

  public void onEventMainThread(MediaStoppedEvent event) {
    syncNowplayingTrackIndicatorStatus();
  }

  public void onEventMainThread(MediaPlaybackErrorEvent event) {
    syncNowplayingTrackIndicatorStatus();
  }

  public void onEventMainThread(MyUtaEvent.Register registerEvent) {
    if (isViewAttached()) loadData(false);
  }

  public void onEventMainThread(MediaUpdateEvent.AuthStatusChanged authStatusChanged) {
    if (isViewAttached()) loadData(false);
  }

  /**
   * NowplayingIndicatorUtil checks the current track against the playlist type and the play source
   * with its page; on a match the view highlights that track's property, otherwise null clears any
   * highlight.
   */
  @Override public void syncNowplayingTrackIndicatorStatus() {
    if (!isViewAttached()) return;
    PlaylistTrack currentTrack = mediaManager.getCurrentPlaylistTrack();

    if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSamePlayFromView(mediaManager.getPlaylist()
            .playlistType, currentTrack, mediaManager.getPlayFrom(),
        mediaManager.getPlayFrom().page)) {
      getView().updateNowplayingTrackIndicator(currentTrack.getTrackProperty());
    } else {
      getView().updateNowplayingTrackIndicator(null);
    }
  }

  /**
   * Turns an error code into a view state. Only the default branch passes isManualLogin on, and -1
   * always uses false; for example code -7 with manual true gives showLoginView(true, -7).
   */
  @Override public void setLoginErrorView(int errorCode, boolean isManualLogin) {
    if (!isViewAttached()) return;

    // -15: no network, -1: no login permission, -13: system maintenance, 0: no content
    switch (errorCode) {
      case -15:
        getView().onNoNetworkMode();
        break;
      case -1:
        getView().showLoginView(false, errorCode);
        break;
      case -13:
        getView().onSystemMaintenanceMode(loginRepositoryProvider.get().getLoginErrorMessage());
        break;
      case 0:
        getView().onListEmpty();
        break;
      default:
        getView().showLoginView(isManualLogin, errorCode);
        break;
    }
  }

  /**
   * Expects results in the order track list, MyUtaStateChecker, manual-login flag. An empty list
   * is explained by state: offline gives -15, online but logged out gives the repository's error
   * code, and online and logged in gives 0, the empty-list view.
   */
  private UseCase.OnSuccessListener historySongsOnSuccessListener = new UseCase.OnSuccessListener() {
    @Override public void onSuccess(Object... results) {
      if (!isViewAttached()) return;

      List historySongList = (List) results[0];
      MyUtaStateChecker myUtaStateChecker = (MyUtaStateChecker) results[1];
      boolean isManualLogin = (Boolean) results[2];

      if (historySongList.isEmpty()) {
        if (networkDetector.isConnected()) {
          if (!loginRepositoryProvider.get().isLogin()) {
            setLoginErrorView(loginRepositoryProvider.get().getLoginErrorCode(), isManualLogin);
          } else {
            setLoginErrorView(0, false);
          }
        } else {
          setLoginErrorView(-15, false);
        }
      } else {
        // The indicator is synced after the rows are handed to the view, so the highlight applies
        // to the freshly loaded list.
        getView().onDataLoaded(historySongList, myUtaStateChecker);
        syncNowplayingTrackIndicatorStatus();
      }
    }
  };

  private UseCase.OnSuccessListener contextMenuOnSuccessListener = new UseCase.OnSuccessListener() {
    @Override public void onSuccess(Object... results) {
      if (!isViewAttached()) return;

      // results[0] is the menu item list, shown as a bottom sheet.
      List<ContextMenuInfo> contextMenuList = (List<ContextMenuInfo>) results[0];
      if (isViewAttached()) {
        getView().onCreateBottomSheetMenu(contextMenuList);
      }
    }
  };
}
