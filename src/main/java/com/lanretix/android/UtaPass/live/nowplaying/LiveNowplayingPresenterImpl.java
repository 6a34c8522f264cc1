/*
 * Presents a live-event now-playing screen: it starts live or VR playback, loads program info, the
 * overflow menu and chat, and handles follow, subscribe and quality actions by configuring use
 * cases and running them on the shared executor. Results come back through success and error
 * listeners, which update the view only while it is attached. Between startListenData and
 * stopListenData the presenter is registered on the injected event bus, and its onEventMainThread
 * handlers turn playback, network, chat and casting events into view updates or a stop action. Use
 * cases taken from Lazy are one instance each, so every call overwrites the settings from the
 * previous call before running it.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.NetworkStatusEvent;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.MediaContentModeChangeEvent;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferBufferingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventSharingInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveViewAngle;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.data.model.uidata.ChatRoomUIData;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxErrorEvent;
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.FollowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.SendMessageUseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.UnfollowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.live.ChangeLiveQualityUseCase;
import com.lanretix.android.UtaPass.domain.usecase.live.LiveEventException;
import com.lanretix.android.UtaPass.domain.usecase.live.PlayLiveProgramUseCase;
import com.lanretix.android.UtaPass.domain.usecase.live.PlayVrProgramUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetChatRoomMessagesUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.live.GetLiveOverflowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.live.GetLiveProgramUIDataUseCase;
import com.lanretix.android.UtaPass.event.RemoteControlEvent;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayType;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class LiveNowplayingPresenterImpl extends BasePresenterImpl<LiveNowplayingView>
    implements LiveNowplayingPresenter {

  /**
   * Tag attached to every use case this presenter runs.
   */
  private static final String TAG    = "LiveNowplayingPresenterImpl";
  /**
   * Second tag, added only to the menu and chat-list loads; cancel() drops the use cases carrying
   * this tag and leaves the playback ones running.
   */
  private static final String UI     = LiveNowplayingPresenterImpl.class.getSimpleName() + "_UI";

  private EventBus               eventBus;
  private MediaManager           mediaManager;
  private UtaPassMediaPlayer mediaPlayer;
  private DeviceManager          deviceManager;
  private NetworkDetector        networkDetector;
  private SystemPreference       systemPreference;

  /**
   * Dagger Lazy returns the same instance on each get, so these use cases are reused and
   * reconfigured per call; the Provider fields below are asked for a use case on each call
   * instead.
   */
  private Lazy<PlayLiveProgramUseCase> playLiveProgramUseCaseLazy;
  private Lazy<PlayVrProgramUseCase>   playVrProgramUseCaseLazy;
  private Lazy<GetLiveProgramUIDataUseCase> getLiveProgramUIDataUseCaseLazy;
  private Lazy<ChangeLiveQualityUseCase> changeLiveQualityUserCaseLazy;
  private Lazy<MessageRepository>        messageRepositoryLazy;
  private Lazy<FollowRepository>         followRepositoryLazy;

  private LoginRepository                loginRepository;
  private AnalysisFavoriteSongRepository analysisFavoriteSongRepository;
  private AnalysisPlayInfoRepository     analysisPlayInfoRepository;

  private Provider<GetLiveOverflowUseCase>     getLiveOverflowUseCaseProvider;
  private Provider<FollowUseCase>              followUseCaseProvider;
  private Provider<UnfollowUseCase>            unfollowUseCaseProvider;
  private Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider;
  private Provider<SendMessageUseCase>         sendMessageUseCaseProvider;

  /**
   * Shared by the program-info load: a LiveEventException reporting no available view angles shows
   * the 360-not-supported dialog, any other LiveEventException shows nothing, and every other
   * exception shows the generic player error dialog.
   */
  private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener() {
    @Override public void onError(Exception e, Object... args) {
      if (!isViewAttached()) {
        return;
      }
      if (e instanceof LiveEventException) {
        // no view angle left - 360 video is not supported
        if (((LiveEventException) e).getErrorCode() == LiveEventException.ErrorCode.EMPTY_AVAILABLE_VIEW_ANGLES_ERROR) {
          getView().showNotSupport360Dialog();
        }
      } else {
        getView().showPlayerErrorDialog();
      }
    }
  };

  @Inject
  public LiveNowplayingPresenterImpl(UseCaseExecutor useCaseExecutor,
      EventBus eventBus,
      DeviceManager deviceManager,
      NetworkDetector networkDetector,
      MediaManager mediaManager,
      UtaPassMediaPlayer mediaPlayer,
      SystemPreference systemPreference,
      Provider<GetLiveOverflowUseCase> getLiveOverflowUseCaseProvider,
      Lazy<PlayLiveProgramUseCase> playLiveProgramUseCaseLazy,
      Lazy<PlayVrProgramUseCase> playVrProgramUseCaseLazy,
      Lazy<GetLiveProgramUIDataUseCase> getLiveProgramUIDataUseCaseLazy,
      Lazy<ChangeLiveQualityUseCase> changeLiveQualityUserCaseLazy,
      Lazy<FollowRepository> followRepositoryLazy,
      Lazy<MessageRepository> messageRepositoryLazy,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      LoginRepository loginRepository,
      AnalysisFavoriteSongRepository analysisFavoriteSongRepository,
      AnalysisPlayInfoRepository analysisPlayInfoRepository) {
    super(useCaseExecutor);
    this.eventBus = eventBus;
    this.mediaManager = mediaManager;
    this.mediaPlayer = mediaPlayer;
    this.deviceManager = deviceManager;
    this.networkDetector = networkDetector;
    this.systemPreference = systemPreference;
    this.playLiveProgramUseCaseLazy = playLiveProgramUseCaseLazy;
    this.playVrProgramUseCaseLazy = playVrProgramUseCaseLazy;
    this.getLiveOverflowUseCaseProvider = getLiveOverflowUseCaseProvider;
    this.changeLiveQualityUserCaseLazy = changeLiveQualityUserCaseLazy;
    this.getLiveProgramUIDataUseCaseLazy = getLiveProgramUIDataUseCaseLazy;
    this.followRepositoryLazy = followRepositoryLazy;
    this.messageRepositoryLazy = messageRepositoryLazy;
    this.followUseCaseProvider = followUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.getChatRoomUIDataUseCaseProvider = getChatRoomUIDataUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.loginRepository = loginRepository;
    this.analysisFavoriteSongRepository = analysisFavoriteSongRepository;
    this.analysisPlayInfoRepository = analysisPlayInfoRepository;
  }

  @Override
  public int getCurPosition() {
    return mediaManager.getCurrentPosition();
  }

  @Override
  public boolean isTablet() {
    return deviceManager.isTablet();
  }

  @Override
  public boolean isPlaying() {
    return mediaManager.isPlaying();
  }

  @Override
  public void loadContextMenuList() {
    // Tagged with UI below so cancel() can abort it; the first success value is handed to the view
    // as the bottom-sheet menu list.
    UseCase contextMenuListUseCase = getLiveOverflowUseCaseProvider.get();
    contextMenuListUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
      @Override
      public void onSuccess(Object... objects) {
        if (!isViewAttached()) {
          return;
        }
        getView().onCreateBottomSheetMenu((List) objects[0]);
      }
    });
    executor.asyncExecute(contextMenuListUseCase, TAG, UI);
  }

  @Override
  public void loadDefaultProgramInfo(String eventId, String programId, boolean isUHD) {
    // Without a connection the error dialog is shown at once and no request is made.
    if (!networkDetector.isConnected()) {
      getView().showPlayerErrorDialog();
      return;
    }
    GetLiveProgramUIDataUseCase getLiveProgramUIDataUseCase = getLiveProgramUIDataUseCaseLazy.get();
    getLiveProgramUIDataUseCase.setEventId(eventId);
    getLiveProgramUIDataUseCase.setProgramId(programId);
    // The isUHD flag is passed through as the use case's gyroscope setting.
    getLiveProgramUIDataUseCase.setExistGyroscope(isUHD);
    getLiveProgramUIDataUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
      @Override
      public void onSuccess(Object... objects) {
        if (!isViewAttached()) {
          return;
        }
        // The use case delivers two values in order: program info first, then sharing info.
        getView().setDefaultProgramInfo((LiveEventProgramInfo) objects[0],
            (LiveEventSharingInfo) objects[1]);
      }
    });
    getLiveProgramUIDataUseCase.setOnErrorListener(onErrorListener);
    executor.asyncExecute(getLiveProgramUIDataUseCase, TAG);
  }

  @Override
  public void playLive(String eventId,
      PlayerView exoPlayerView,
      LiveViewAngle liveViewAngle,
      int startPosition, String module1, String module2) {
    // Returns without doing anything when the same live stream is already playing, judged by
    // comparing the current track's absolute file path with the requested angle's. The three
    // checks before the comparison also require live, playing and a non-null track, so switching
    // to another angle or resuming after a pause goes on to start playback.
    if (mediaManager.isPlaying()
        && mediaManager.isPlayingLive()
        && mediaManager.getCurrentPlaylistTrack() != null
        && mediaManager.getCurrentPlaylistTrack()
        .getTrackProperty().filePath.absoluteFilePath.equals(liveViewAngle.property.filePath.absoluteFilePath)) {
      return;
    }

    if (mediaManager.isPlaying()) {
      // Whatever else is playing is stopped through a stop action posted on the default bus before
      // the live stream is set up.
      EventBus.getDefault().post(AudioActionEvent.stop());
    }

    // The player view is attached before the use case runs so the stream has a surface to render
    // to.
    mediaPlayer.setLiveDisplay(exoPlayerView);

    PlayLiveProgramUseCase playLiveProgramUseCase = playLiveProgramUseCaseLazy.get();
    playLiveProgramUseCase.setLiveViewAngle(liveViewAngle);
    playLiveProgramUseCase.setStartPosition(startPosition);
    playLiveProgramUseCase.setAmplitudeModuleData(module1);
    playLiveProgramUseCase.setAmplitudeExternalSourceProperty(module2);
    // No listeners are set here, so success and failure of live playback reach this presenter only
    // through the media events handled below.
    executor.asyncExecute(playLiveProgramUseCase, TAG);
  }

  @Override
  public void playVr(VrVideoView vrVideoView,
      LiveViewAngle liveViewAngle,
      int startPosition,
      int vrDisplayMode, String module1, String module2) {

    if (mediaManager.isPlaying()) {
      EventBus.getDefault().post(AudioActionEvent.stop());
    }

    // Unlike playLive, there is no same-stream check, so each call restarts VR playback.
    PlayVrProgramUseCase playVrProgramUseCase = playVrProgramUseCaseLazy.get();
    playVrProgramUseCase.setVrView(vrVideoView);
    playVrProgramUseCase.setVrDisPlayMode(vrDisplayMode);
    playVrProgramUseCase.setLiveViewAngle(liveViewAngle);
    playVrProgramUseCase.setStartPosition(startPosition);
    playVrProgramUseCase.setAmplitudeModuleData(module1);
    playVrProgramUseCase.setAmplitudeExternalSourceProperty(module2);

    playVrProgramUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
      @Override
      public void onSuccess(Object... objects) {
        if (!isViewAttached()) {
          return;
        }
        // After VR playback starts, a "360" angle shown outside VR mode is switched to full
        // screen; other angle types keep the current layout.
        if (liveViewAngle.type.equals("360") && !getView().isVrMode()) {
          getView().switchFullScreen();
        }
      }
    });

    executor.asyncExecute(playVrProgramUseCase, TAG);
  }

  @Override
  public void clickSubscribe() {
    // Runs only when the media manager is not stopped. A playing stream is stopped first, while a
    // paused one gets no stop posted, because stopPlayerInPlaying acts only while playing. In both
    // cases the selling trigger is tracked and the selling screen opened.
    if (!mediaManager.isStopped()) {
      stopPlayerInPlaying();
      Analytics.getInstance()
          .trackEvent(Events.Amplitude.displaySellingTrigger(
              AmplitudeSellingTriggerDisplayType.LIVE_STREAING.getValue(), "",
              "", null));
      if (getView() != null) {
        getView().startSelling();
      }
    }
  }

  @Override
  public void setAnalysisPlayInfoModule(@NonNull String module) {
    // The same module string is given to both analysis repositories.
    analysisFavoriteSongRepository.setModule(module);
    analysisPlayInfoRepository.setModule(module);
  }

  @Override
  public void setAnalysisPlayInfoCategoryModule(@NonNull String module) {

  }

  @Override
  public void setAnalysisPlayInfoModuleInfo(@NonNull String moduleInfo) {

  }

  @Override
  public void setAnalysisPlayInfoModuleInfo2(@NonNull String module2) {

  }

  @Override
  public void onVrOrientationChanged(VrVideoView vrVideoView) {
    // Orientation changes are forwarded to the player only while the content mode is VR; in any
    // other mode they are ignored.
    if (MediaContentMode.VR != mediaManager.getContentMode()) {
      return;
    }

    mediaPlayer.onVrOrientationChanged(vrVideoView);
  }

  @Override
  public void changeLiveQuality(int currentQualityIndex) {
    ChangeLiveQualityUseCase useCase = changeLiveQualityUserCaseLazy.get();
    // The index is passed through unchanged; which quality it selects is decided by the use case.
    useCase.setVideoQualityIndex(currentQualityIndex);
    executor.asyncExecute(useCase, TAG);
  }

  @Override
  public void loadChatList() {
    // An unfollowed state is reported as a follow error and the chat list is not loaded.
    if (followRepositoryLazy.get().isUnfollowed()) {
      getView().onFollowError();
      return;
    }
    UseCase chatListUseCase = getChatRoomUIDataUseCaseProvider.get();
    chatListUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
      @Override
      public void onSuccess(Object... objects) {
        if (isViewAttached()) {
          // The unread count is reset only when the list actually reaches an attached view, so a
          // result arriving after detach leaves the count unchanged.
          messageRepositoryLazy.get().resetUnreadMessageCount();
          getView().setChatList((ChatRoomUIData) objects[0]);
        }
      }
    });
    // Tagged with UI, so cancel() also aborts a pending chat load.
    executor.asyncExecute(chatListUseCase, TAG, UI);
  }

  @Override
  public void sendMessage(String message) {
    SendMessageUseCase sendMessageUseCase = sendMessageUseCaseProvider.get();
    sendMessageUseCase.setMessage(message);
    // No listener is set; send failures arrive as MyBoxErrorEvent and are handled further down.
    executor.asyncExecute(sendMessageUseCase, TAG);
  }

  @Override
  public void follow(String msno, boolean isFollow) {
    // Users without normal membership are sent to the subscribe view instead of following.
    if (!loginRepository.isNormalMemberShip()) {
      getView().showSubscribeView();
      return;
    }
    // While the follow repository reports isFollowing, the call returns without starting another
    // request.
    if (followRepositoryLazy.get().isFollowing()) {
      return;
    }
    // Only the msno is filled in; the other fields get null, zero or false.
    MyBoxUser mMyBoxUser = new MyBoxUser(msno, null, null, null, null, 0, 0, false);
    FollowUseCase followUseCase = followUseCaseProvider.get();
    followUseCase.setFollowingMsno(mMyBoxUser);
    followUseCase.setOnErrorListener(new UseCase.OnErrorListener() {
      @Override
      public void onError(Exception e, Object... objects) {
        if (!isViewAttached()) {
          return;
        }
        // Only errors are reported here; a successful follow shows up later as a MyBoxUpdateEvent
        // status update.
        getView().onFollowError();
      }
    });
    executor.asyncExecute(followUseCase, TAG);
  }

  @Override
  public void unFollow() {
    executor.asyncExecute(unfollowUseCaseProvider.get(), TAG);
  }

  @Override
  public boolean isVRTutorialShowed() {
    return systemPreference.isVRTutorialShowed();
  }

  @Override
  public void startListenData() {
    // Checking isRegistered first makes repeated start calls harmless and keeps one registration.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override
  public void stopListenData() {
    // Mirrors startListenData so calling stop twice, or without a start, does nothing.
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  @Override
  public void stopPlayerInPlaying() {
    // A stop action is posted only while media is playing; paused or stopped media is left alone.
    if (mediaManager.isPlaying()) {
      EventBus.getDefault().post(AudioActionEvent.stop());
    }
  }

  @Override
  public void cancel() {
    // Only use cases tagged UI are cancelled; program-info, playback, quality, message and follow
    // requests keep running.
    executor.cancelUseCaseByTag(UI);
  }

  /**
   * greenrobot EventBus calls onEventMainThread methods on the main thread, so each handler below
   * can touch the view directly.
   */
  public void onEventMainThread(MediaBufferBufferingEvent mediaBufferBufferingEvent) {
    getView().showBufferingView();
  }

  public void onEventMainThread(MediaBufferLoadedEvent mediaBufferLoadedEvent) {
    getView().hideBufferingView();
  }

  public void onEventMainThread(MediaPlaybackErrorEvent mediaPlaybackErrorEvent) {
    // A playback error stops the player through a stop action before the error dialog is shown.
    EventBus.getDefault().post(AudioActionEvent.stop());
    getView().showPlayerErrorDialog();
  }

  public void onEventMainThread(RemoteControlEvent event) {
    // audio becoming noisy (e.g. headphones unplugged) - stop
    if (event.action == RemoteControlEvent.AUDIO_BECOMING_NOISY && isViewAttached()) {
      EventBus.getDefault().post(AudioActionEvent.stop());
      // After the stop is posted, the view is told the player stopped.
      getView().onStopPlayer();
    }
  }

  public void onEventMainThread(MyBoxUpdateEvent event) {
    // STATUS_UPDATE rereads the follow state: unfollowed shows the follow error, followed reloads
    // the chat, and any other state does nothing. CHAT_MESSAGE_UPDATE always reloads the chat;
    // other event types are ignored.
    switch (event.type) {
      // follow state changed
      case MyBoxUpdateEvent.STATUS_UPDATE:
        if (followRepositoryLazy.get().isUnfollowed()) {
          getView().onFollowError();
        } else if (followRepositoryLazy.get().isFollowed()) {
          loadChatList();
        }
        break;
      // chat room updated
      case MyBoxUpdateEvent.CHAT_MESSAGE_UPDATE:
        loadChatList();
        break;
      default:
    }
  }

  public void onEventMainThread(NetworkStatusEvent event) {
    // The event's contents are not read; the detector is queried again, and only a lost connection
    // stops playback and shows the error dialog.
    if (!networkDetector.isConnected()) {
      EventBus.getDefault().post(AudioActionEvent.stop());
      getView().showPlayerErrorDialog();
    }
  }

  public void onEventMainThread(MediaPlayingEvent e) {
    if (isViewAttached()) {
      // Playing keeps the screen on; the paused and stopped handlers below both let it turn off
      // again.
      getView().onKeepScreenOn();
    }
  }

  public void onEventMainThread(MediaPausedEvent e) {
    if (isViewAttached()) {
      getView().onKeepScreenOff();
    }
  }

  public void onEventMainThread(MediaStoppedEvent e) {
    if (isViewAttached()) {
      getView().onKeepScreenOff();
    }
  }

  public void onEventMainThread(MyBoxErrorEvent event) {
    // -2 - message is invalid
    if (event.errorCode == -2) {
      getView().onSendInvalidMessage();
    } else {
      // Any error code other than -2 is shown as a general send failure.
      getView().onSendMessageError();
    }
  }

  public void onEventMainThread(MediaContentModeChangeEvent event) {
    // Any content mode other than NORMAL, such as VR, is reported as unsupported while a cast
    // connection is active; normal content is never reported.
    if (event.getContentMode() != MediaContentMode.NORMAL && mediaManager.isConnectCast()
        && isViewAttached()) {
      getView().onUnsupportedCastingMedia();
    }
  }
}
