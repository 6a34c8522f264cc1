/*
 * Presenter for the user's local playlist screen. loadPlaylists runs an async use case with the
 * current sort type and hands the resulting playlists to the view through a shared success
 * listener. A storage-permission check decides the next step: when granted it posts a scan request
 * and loads, when denied it shows the denied state, and otherwise it asks the view to request
 * permission with code 102. While the presenter is registered on the injected EventBus, scan
 * events update the loading and sync notices, and playback and buffer events refresh the
 * now-playing indicator. Every callback first checks that the view is still attached.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.manager.event.AnalysisPlayInfoEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferBufferingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferIdleEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferWaitingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyPlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * One instance per fragment scope, so sortType and isCheckedPermission survive reloads within that
 * scope.
 */
@FragmentScope
public class MyPlaylistPresenterImpl extends BasePresenterImpl<MyPlaylistView> implements MyPlaylistPresenter<MyPlaylistView> {

    private static final String TAG = "MyPlaylistPresenterImpl";
    /**
     * List loads are tagged with both TAG and UI, so cancel() stops only those and leaves play and
     * permission use cases running.
     */
    private static final String UI = TAG + "_UI";

    private EventBus eventBus;
    private PermissionManager permissionManager;
    private LoginRepository loginRepository;

    /**
     * Use cases are pulled from these providers each time an operation runs rather than once in
     * the constructor.
     */
    private Provider<GetMyPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider;
    private Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;
    private Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider;

    private MediaManager mediaManager;

    // 5: recently updated, 7: most played
    private int sortType = 5;
    /**
     * Starts false and becomes true once a result for request code 102 comes back; every later
     * permission check passes it to the use case.
     */
    private boolean isCheckedPermission = false;

    @Inject
    MyPlaylistPresenterImpl(UseCaseExecutor useCaseExecutor, EventBus eventBus
            , PermissionManager permissionManager, LoginRepository loginRepository
            , Provider<GetMyPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider
            , Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider
            , MediaManager mediaManager
            , Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider) {
        super(useCaseExecutor);
        this.eventBus = eventBus;
        this.permissionManager = permissionManager;
        this.getMyPlaylistUIDataUseCaseProvider = getMyPlaylistUIDataUseCaseProvider;
        this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
        this.checkViewPermissionUseCaseProvider = checkViewPermissionUseCaseProvider;
    }

    @Override
    public void cancel() {
        // Cancels any pending playlist load, so its success listener will not fire.
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        //register for scan and playback events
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
    public void loadPlaylists() {
        // The loading view stays up until onSuccessListener calls initPlaylists with the list and
        // sort type.
        getView().showLoadingView();

        //init use case
        GetMyPlaylistUIDataUseCase getMyPlaylistUIDataUseCase = getMyPlaylistUIDataUseCaseProvider.get();
        getMyPlaylistUIDataUseCase.setSortBy(sortType);
        getMyPlaylistUIDataUseCase.setOnSuccessListener(onSuccessListener);
        executor.asyncExecute(getMyPlaylistUIDataUseCase, TAG, UI);
    }

    @Override
    public void clickSortMenu() {
        getView().showSortPopupMenu();
    }

    @Override
    public void syncPlayButtonStatus() {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), mediaManager.getBufferStatus());
    }

    @Override
    public void sortMostPlayed() {
        // Re-selecting the current sort does nothing, and the popup is not dismissed. From 5, the
        // sort type becomes 7, the popup closes and a reload runs with setSortBy(7).
        if (sortType == 7) {
            return;
        }

        sortType = 7;
        getView().dismissSortPopupMenu();
        loadPlaylists();
    }

    @Override
    public void playPlaylist(String playlistId, String amplitudeModuleData) {
        // Analytics and the module info are posted before playback starts; the module info goes to
        // the default EventBus, not the injected one.
        Analytics.getInstance().trackEvent(Events.playMyPlaylist());
        Analytics.getInstance().trackEvent(Events.playLocal(loginRepository.getPackageType()));
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModule("library"));
        EventBus.getDefault().post(AnalysisPlayInfoEvent.setModuleInfo("playlist"));

        //init use case
        PlayLocalPlaylistUseCase playLocalPlaylistUseCase = playLocalPlaylistUseCaseProvider.get();
        playLocalPlaylistUseCase.setPlaylistId(playlistId);
        playLocalPlaylistUseCase.setAmplitudeModuleData(amplitudeModuleData);
        executor.asyncExecute(playLocalPlaylistUseCase, TAG);
        // The now-playing screen opens right away, without waiting for the async play use case to
        // finish.
        getView().startNowplayingFragment(false);
    }

    @Override
    public void sortRecentlyUpdated() {
        if (sortType == 5) {
            return;
        }

        sortType = 5;
        getView().dismissSortPopupMenu();
        loadPlaylists();
    }

    @Override
    public void checkUIPermission(boolean isRequest) {
        CheckViewPermissionUseCase checkViewPermissionUseCase = checkViewPermissionUseCaseProvider.get();
        checkViewPermissionUseCase.setPermissionType(ViewPermissionType.STORAGE_PERMISSION);
        checkViewPermissionUseCase.setCheckedStoragePermission(isCheckedPermission);
        checkViewPermissionUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                if (!isViewAttached()) {
                    return;
                }

                // objects[0] always holds the result type; objects[1] is read only for a
                // permission request, as the list of permissions to ask for.
                ViewPermissionResultType resultType = (ViewPermissionResultType) objects[0];
                switch (resultType){
                    case GRANTED_STORAGE_PERMISSION:
                        // When permission is granted, a scan is started and the list is loaded
                        // from what is stored now, without waiting for the scan.
                        syncLocalPlaylist();
                        loadPlaylists();
                        break;

                    case DENIED_STORAGE_PERMISSION:
                        getView().onReadPermissionDenied();
                        break;

                    case REQUEST_STORAGE_PERMISSION:
                        ArrayList permissionList = (ArrayList)objects[1];
                        ((MyPlaylistView) getView()).requestPermission(permissionList, 102);
                        break;
                }
            }
        });
        executor.asyncExecute(checkViewPermissionUseCase, TAG);
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissionList, int[] result) {
        if (requestCode == 102) {
            isCheckedPermission = true;
            // syncLocalPlaylist checks the permission again itself, so a denial in this result
            // leads to the denied view.
            permissionManager.updateNeverAskStatus(permissionList, result);
            syncLocalPlaylist();
        }
    }

    @Override
    public void syncLocalPlaylist() {
        // After the scan is posted, progress reaches the view only through
        // onEventMainThread(ScanEvent), so the presenter must be registered for the notices to
        // appear.
        getView().showLoadingView();
        if (permissionManager.hasGrantedReadExternalStoragePermission()) {
            eventBus.post(ScanActionEvent.initialScan());
        } else {
            getView().onReadPermissionDenied();
        }
    }

    /**
     * One listener is shared by every load. It checks attachment because the async result can
     * arrive after the view is gone, and it passes on the sort type carried in the result rather
     * than the current field.
     */
    private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... objects) {
            if (!isViewAttached()) {
                return;
            }

            //rebuild playlists
            @SuppressWarnings("unchecked")
            List<Playlist> playlist = (List<Playlist>)objects[0];
            int sortType = (int)objects[1];
            getView().initPlaylists(playlist, sortType);
        }
    };

    /**
     * EventBus calls onEventMainThread handlers on the main thread. A playback start is shown as
     * PAUSED, and the buffer status is read from the manager.
     */
    public void onEventMainThread(MediaPlaybackStartEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackCompleteEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlayingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PLAYING, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPausedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.PAUSED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaStoppedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaPlaybackErrorEvent event) {
        syncNowplayingPlaylistIndicatorStatus(MediaManager.PlaybackStatus.STOPPED, mediaManager.getBufferStatus());
    }

    public void onEventMainThread(MediaBufferIdleEvent event) {
        // Each buffer event passes a fixed buffer code (idle 0, loading 1, buffering 2, waiting 3,
        // loaded 4) and reads the playback status from the manager.
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 0);
    }

    public void onEventMainThread(MediaBufferLoadingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 1);
    }

    public void onEventMainThread(MediaBufferWaitingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 3);
    }

    public void onEventMainThread(MediaBufferBufferingEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 2);
    }

    public void onEventMainThread(MediaBufferLoadedEvent event) {
        syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), 4);
    }

    public void onEventMainThread(ScanEvent event) {
        if (!isViewAttached()) {
            return;
        }

        // scan actions: 1 started, 4 finished, 5 and 6 changed the local library
        switch (event.action) {
            case 1:
                getView().showLoadingView();
                getView().showSyncingNotice();
                break;

            case 4:
                getView().showSyncedNotice();
                break;

            case 5:
            case 6:
                // A library change re-runs the permission check. When granted, it posts a new scan
                // and reloads the list.
                checkUIPermission(false);
                break;
        }
    }

    @Override
    public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus) {
        if (!isViewAttached()) {
            return;
        }

        Playlist playlist = mediaManager.getPlaylist();
        // Only when the util approves the local playlist is its id sent with the real status.
        // Otherwise the indicator gets an empty id and STOPPED, with the buffer status passed
        // through unchanged.
        if (NowplayingIndicatorUtil.isShowAnimatorOnLocalPlaylist(playbackStatus, mediaManager.getPlayMode(), playlist)) {
            getView().updateNowplayingPlaylistIndicator(playlist.getPlaylistId(), playbackStatus, bufferStatus);
        } else {
            getView().updateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED, bufferStatus);
        }
    }
}
