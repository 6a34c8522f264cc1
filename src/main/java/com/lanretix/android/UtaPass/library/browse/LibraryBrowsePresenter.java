/*
 * Abstract presenter for library browse screens. It keeps the current filter and sort, drives the
 * view's loading, notice and permission UI, and refreshes the screen from EventBus events.
 * loadList stores filter and sort, toggles the link-library notice, and on its first call only
 * starts the KDR notice check. checkUIPermission runs a permission use case whose result either
 * asks the view to request permissions with code 102, shows the denied state, or posts an initial
 * scan and reloads. onRequestPermissionResult feeds code-102 results back into that check. Between
 * startListenData and stopListenData, scan, media and history events reload the list or resync the
 * now-playing indicator.
 */
package com.lanretix.android.UtaPass.library.browse;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTrackUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Provider;

public abstract class LibraryBrowsePresenter<T extends LibraryBrowseContract.View> extends
    BasePresenterImpl<T>
    implements LibraryBrowseContract.Presenter<T> {
  /**
   * Stored so event handlers can reload with the settings of the last loadList call.
   */
  protected int sortBy;
  public int filterType;

  /**
   * Guards the KDR notice check so it runs once per presenter instance.
   */
  private boolean isCheckedKDR = false;
  /**
   * True once a code-102 permission result has been handled, until resetCheckPermission clears it,
   * and passed to each permission check.
   */
  private boolean isCheckedReadPermission = false;

  private EventBus eventBus;
  private DeviceManager deviceManager;
  private PermissionManager permissionManager;
  private MediaManager mediaManager;
  /**
   * Providers hand out a new use case per check, so each run carries its own success listener.
   */
  private Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider;
  private Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider;

  public LibraryBrowsePresenter(UseCaseExecutor executor, EventBus eventBus,
      DeviceManager deviceManager,
      PermissionManager permissionManager, MediaManager mediaManager,
      Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider,
      Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider) {
    super(executor);
    this.eventBus = eventBus;
    this.deviceManager = deviceManager;
    this.permissionManager = permissionManager;
    this.mediaManager = mediaManager;
    this.checkShowKDRFileFoundNoticeUseCaseProvider = checkShowKDRFileFoundNoticeUseCaseProvider;
    this.checkViewPermissionUseCaseProvider = checkViewPermissionUseCaseProvider;
  }

  @Override
  public void setFilterType(int filterType) {
    this.filterType = filterType;
  }

  @Override
  public void setSortBy(int sortBy) {
    this.sortBy = sortBy;
  }

  @Override
  public void loadList(int filterType, int sortBy) {
    getView().showLoading();

    this.filterType = filterType;
    this.sortBy = sortBy;

    if (deviceManager.isLismoPlayerAvailable()) {
      getView().showLinkLibraryNotice();
    } else {
      getView().hideLinkLibraryNotice();
    }

    // The flag is set before the async run, so a reload while the check is pending does not start
    // a second one.
    if (!isCheckedKDR) {
      isCheckedKDR = true;
      CheckShowKDRFileFoundNoticeUseCase checkKDRUseCase = checkShowKDRFileFoundNoticeUseCaseProvider.get();
      checkKDRUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... results) {
          // The result can arrive after the view has detached, so it is dropped then.
          if (isViewAttached()) {
            getView().showKDRFileFoundNotice();
          }
        }
      });
      executor.asyncExecute(checkKDRUseCase);
    }
  }

  @Override
  public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    // 102 is the code passed to requestPermission in checkUIPermission, and results for any other
    // request code are ignored.
    if (requestCode == 102) {
      isCheckedReadPermission = true;

      // Never-ask status is updated before the recheck, so the new check sees the user's answer.
      permissionManager.updateNeverAskStatus(permissions, grantResults);
      checkUIPermission(false);
    }
  }

  @Override
  public void resetCheckPermission() {
    isCheckedReadPermission = false;
  }

  @Override
  public void checkUIPermission(boolean forceCheck) {
    CheckViewPermissionUseCase checkPermissionUseCase = checkViewPermissionUseCaseProvider.get();
    checkPermissionUseCase.setPermissionType(ViewPermissionType.STORAGE_PERMISSION);
    checkPermissionUseCase.setCheckedStoragePermission(isCheckedReadPermission);
    checkPermissionUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
      @Override
      public void onSuccess(Object... results) {
        if (!isViewAttached()) {
          return;
        }

        // results[0] always holds the result type, and for REQUEST_STORAGE_PERMISSION results[1]
        // holds the permissions to ask for.
        ViewPermissionResultType type = (ViewPermissionResultType) results[0];
        switch (type) {
          case REQUEST_STORAGE_PERMISSION:
            ArrayList<String> permissions = (ArrayList<String>) results[1];
            getView().requestPermission(permissions, 102);
            break;

          case DENIED_STORAGE_PERMISSION:
            getView().hideLinkLibraryNotice();
            getView().onReadPermissionDenied();
            break;

          case GRANTED_STORAGE_PERMISSION:
            // The initial scan is posted first, then the list reloads with the stored filter and
            // sort.
            eventBus.post(ScanActionEvent.initialScan());
            loadList(filterType, sortBy);
            break;
        }
      }
    });

    // Runs with the concrete subclass's simple class name as the second argument.
    executor.asyncExecute(checkPermissionUseCase, getClass().getSimpleName());
  }

  @Override
  public void startListenData() {
    // The isRegistered checks make repeated start or stop calls harmless, since registering twice
    // makes EventBus throw.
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
  public void syncNowplayingTrackIndicatorStatus() {
    if (!isViewAttached()) {
      return;
    }

    PlaylistTrack tempTrack = mediaManager.getCurrentPlaylistTrack();

    // The track's property goes to the view only when the utility approves the current track and
    // play state, and null otherwise clears the indicator.
    if (NowplayingIndicatorUtil.isShowColorTrackTitleOnSameLibraryBrowsePlayFromView(
        tempTrack, mediaManager.getPlayMode(),
        mediaManager.isPlayingTempLocalPlaylist(),
        mediaManager.isPlayFrom(1, 5, 4))) {
      getView().updateNowplayingTrackIndicator(tempTrack.getTrackProperty());

    } else {
      getView().updateNowplayingTrackIndicator(null);
    }
  }

  /**
   * scan event
   *
   * @param event scan event
   */
  public void onEventMainThread(ScanEvent event) {
    if (!isViewAttached()) {
      return;
    }

    switch (event.action) {
      case 1:
        getView().showSyncingNotice();
        getView().onSyncLocalTrack();
        break;

      case 4:
        getView().showSyncedNotice();
        loadList(filterType, sortBy);
        break;
    }
  }

  /**
   * Any media update reloads the list with the stored filter and sort.
   */
  public void onEventMainThread(MediaUpdateEvent event) {
    loadList(filterType, sortBy);
  }

  /**
   * History refresh event
   *
   * @param event History update event
   */
  public void onEventMainThread(HistoryTrackUpdateEvent event) {
    // History changes trigger a reload only while the stored sort is 6.
    if (this.sortBy == 6) {
      loadList(filterType, sortBy);
    }
  }

  /**
   * Each of the six playback events below only resyncs the now-playing indicator.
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

  /**
   * Supplied by each concrete browse presenter.
   */
  protected abstract String getTag();
}
