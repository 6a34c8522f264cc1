/*
 * Presents a category listing. loadData waits on the network detector, stores the folder id,
 * filters, sort order and load-more flag, then runs a new GetCategoryUIDataUseCase. That use
 * case's listeners push the loaded page or an error page to the attached CategoryView. The stored
 * query lets a network change reload the same listing and lets the filter dialog open with the
 * current filters. Playing a playlist logs analytics, runs a lazily created PlayChannelUseCase and
 * opens the now-playing screen. While registered on the EventBus, playback and buffer events
 * refresh the now-playing indicator.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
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
import com.lanretix.android.UtaPass.data.model.Playlist;
import unnamed.Tag;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.category.GetCategoryUIDataUseCase;
import com.lanretix.android.UtaPass.util.NowplayingIndicatorUtil;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class CategoryPresenterImpl extends BasePresenterImpl<CategoryView>
    implements CategoryPresenter<CategoryView> {
  /**
   * Every use case runs under TAG, and only the list load also carries UI. cancel targets UI,
   * which leaves a play request out of it.
   */
  private static final String TAG = "CategoryPresenterImpl";
  private static final String UI = TAG + "_UI";

  private EventBus eventBus;
  /**
   * get is called again for every load rather than reusing one instance held in a field.
   */
  private Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCaseProvider;
  /**
   * Dagger's Lazy creates the play use case on first get and returns that same instance
   * afterwards.
   */
  private Lazy<PlayChannelUseCase> playChannelUseCase;
  private NetworkDetector networkDetector;
  private MediaManager mediaManager;
  private LoginRepository loginRepository;

  /**
   * This query is written only when loadData's deferred runnable runs with a view attached.
   * onNetworkStatusChanged and clickFilter read it back, and isLoadMore also decides how an HTTP
   * 500 is shown.
   */
  private String folderId;
  /**
   * Starts empty, so clickFilter before any load passes an empty list rather than null.
   */
  private List<Tag> filters = new ArrayList<>();
  private int sortBy;
  private boolean isLoadMore = false;

  @Inject
  public CategoryPresenterImpl(UseCaseExecutor executor, EventBus eventBus,
      Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCaseProvider, Lazy<PlayChannelUseCase> playChannelUseCase,
      NetworkDetector networkDetector, MediaManager mediaManager, LoginRepository loginRepository) {
    super(executor);
    this.eventBus = eventBus;
    this.getCategoryUIDataUseCaseProvider = getCategoryUIDataUseCaseProvider;
    this.playChannelUseCase = playChannelUseCase;
    this.networkDetector = networkDetector;
    this.mediaManager = mediaManager;
    this.loginRepository = loginRepository;
  }

  @Override public void cancel() {
    executor.cancelUseCaseByTag(UI);
  }

  /**
   * Guarded because EventBus throws if the same subscriber registers twice.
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
   * Only a first load shows the loading state, so a load-more keeps the current list on screen.
   * The arguments are stored only when the runnable runs, so a call that finds the view detached
   * leaves the old query in place.
   */
  @Override public void loadData(String groupId, List<Tag> filters, int sortBy, boolean isLoadMore) {
    if (!isLoadMore) {
      getView().showLoading();
    }
    // The runnable checks isConnected again itself and shows the no-network page when it is false.
    networkDetector.delayRunIfNotConnected(new Runnable() {
      public void run() {
        // The view can detach while the runnable waits.
        if (!isViewAttached())
          return;

        CategoryPresenterImpl.this.folderId = groupId;
        CategoryPresenterImpl.this.filters = filters;
        CategoryPresenterImpl.this.sortBy = sortBy;
        CategoryPresenterImpl.this.isLoadMore = isLoadMore;

        if (networkDetector.isConnected()) {
          // The view switches to load-more mode before the request starts.
          if (isLoadMore) {
            getView().onLoadMoreMode();
          }
          executeUseCase(groupId, filters, sortBy, isLoadMore);
        } else {
          getView().showNoNetworkPage();
        }
      }
    });
  }

  /**
   * Taps do nothing while offline.
   */
  @Override public void clickSortMenu() {
    if (networkDetector.isConnected()) {
      getView().showSortPopupMenu();
    }
  }

  @Override public void clickFilter() {
    if (networkDetector.isConnected()) {
      getView().showFilterDialog(filters);
    }
  }

  /**
   * A reconnect reloads the stored query as a first load (isLoadMore false), which shows the
   * loading state again.
   */
  @Override public void onNetworkStatusChanged() {
    if (networkDetector.isConnected()) {
      loadData(folderId, filters, sortBy, false);
    } else {
      getView().showNoNetworkPage();
    }
  }

  @Override
  public void playChannel(String playlistId, String primaryGroupName, int streamId, String modulePayload) {
    // A non-zero streamId logs that stream's play event. Zero logs a category-name event plus a
    // generic category event. Either way the stream-play event with the package type follows.
    if (streamId != 0) {
      Analytics.getInstance().trackEvent(Events.playPlaylistOnStreamWithId(streamId));
    } else {
      Analytics.getInstance().trackEvent(Events.playPlaylistOnCategoryWithName(primaryGroupName));
      Analytics.getInstance().trackEvent(Events.playPlaylistOnCategory());
    }
    Analytics.getInstance().trackEvent(Events.playStream(loginRepository.getPackageType()));

    // The Lazy returns one shared instance, so each play overwrites its playlist id, behavior type
    // and module data before running it.
    PlayChannelUseCase useCase = playChannelUseCase.get();
    useCase.setPlaylistId(playlistId);
    useCase.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.DIRECT_PLAY.getValue());
    useCase.setAmplitudeModuleData(modulePayload);
    executor.asyncExecute(useCase, TAG);
    // Now-playing opens at once, without waiting for the asynchronous play to finish.
    getView().startNowplayingFragment(false);
  }

  @Override public void syncPlayButtonStatus() {
    syncNowplayingPlaylistIndicatorStatus(mediaManager.getPlaybackStatus(), mediaManager.getBufferStatus());
  }

  private void executeUseCase(String groupId, List<Tag> filters, int sortBy, boolean isLoadMore) {
    // Each load gets its own use case with these listeners attached. It runs under TAG and UI so
    // that cancel can stop it.
    GetCategoryUIDataUseCase useCase = getCategoryUIDataUseCaseProvider.get();
    useCase.setFolderId(groupId);
    useCase.setFilters(filters);
    useCase.setSortBy(sortBy);
    useCase.setLoadMore(isLoadMore);
    useCase.setOnSuccessListener(onSuccessListener);
    useCase.setOnErrorListener(onErrorListener);
    executor.asyncExecute(useCase, TAG, UI);
  }

  /**
   * contents arrive in a fixed order: items, sort, has-more flag, next-page token. A change in
   * that order breaks the casts. The sort returned by the use case, not the one requested, sets up
   * the menu.
   */
  private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener() {
    @Override public void onSuccess(Object... contents) {
      if (!isViewAttached())
        return;

      List items = (List) contents[0];
      int sortBy = (int) contents[1];
      boolean isHasMore = (boolean) contents[2];
      String nextPageToken = (String) contents[3];

      getView().setupSortMenu(sortBy);
      getView().onDataLoaded(items, sortBy, isHasMore, nextPageToken);
    }
  };

  /**
   * Only an APIException with that code is mapped by its HTTP status string. Example: status "503"
   * parses to 503 and shows the maintenance page. Any other exception shows the general error
   * page.
   */
  private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener() {
    @Override public void onError(Exception e, Object... contents) {
      if (!isViewAttached())
        return;

      if (e instanceof APIException) {
        APIException exception = (APIException) e;
        int errorCode = exception.getErrorCode();
        // -102: the API answered with an HTTP error status
        if (errorCode == -102) {
          APIError error = exception.getAPIError();
          showHttpErrorView(Integer.parseInt(error.status));
        } else {
          showApiErrorView(false);
        }
      } else {
        showApiErrorView(false);
      }
    }
  };

  /**
   * A 500 during a load-more shows only a toast, so the loaded items stay. A 500 on a first load
   * and any status but 503, for example 404, go to the non-maintenance error page.
   */
  private void showHttpErrorView(int statusCode) {
    switch (statusCode) {
      case 500:
        if (isLoadMore) {
          getView().showSomethingWrongToast();
        } else {
          showApiErrorView(false);
        }
        break;
      case 503:
        showApiErrorView(true);
        break;
      default:
        showApiErrorView(false);
        break;
    }
  }

  /**
   * Outside maintenance, a live connection shows the service-unavailable page and no connection
   * shows the no-network page. The maintenance message comes from the login repository.
   */
  private void showApiErrorView(boolean isSystemMaintenance) {
    if (isSystemMaintenance) {
      getView().showSystemMaintenancePage(loginRepository.getLoginErrorMessage());
    } else if (networkDetector.isConnected()) {
      getView().showServiceUnavailablePage();
    } else {
      getView().showNoNetworkPage();
    }
  }

  /**
   * Each playback event passes the state it implies together with the manager's current buffer
   * status. Start and complete count as paused, and stop and error count as stopped.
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

  /**
   * Buffer events keep the manager's current playback status and pass a fixed buffer code for each
   * event type.
   */
  public void onEventMainThread(MediaBufferIdleEvent event) {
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

  /**
   * NowplayingIndicatorUtil decides from the playback status, play mode and current playlist
   * whether the list shows the indicator. If so, that playlist's id is sent with the given status.
   * Otherwise an empty id with STOPPED is sent, still carrying the buffer status.
   */
  @Override public void syncNowplayingPlaylistIndicatorStatus(int playbackStatus, int bufferStatus) {
    if (!isViewAttached())
      return;

    Playlist playlist = mediaManager.getPlaylist();
    boolean isShowIndicatorOnPlaylist = NowplayingIndicatorUtil.isShowAnimatorOnStreamPlaylist(playbackStatus, mediaManager.getPlayMode(), playlist);
    if (isShowIndicatorOnPlaylist) {
      getView().updateNowplayingPlaylistIndicator(playlist.getPlaylistId(), playbackStatus, bufferStatus);
    } else {
      getView().updateNowplayingPlaylistIndicator("", MediaManager.PlaybackStatus.STOPPED, bufferStatus);
    }
  }
}
