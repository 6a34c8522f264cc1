/*
 * Builds LiveNowplayingPresenterImpl for Dagger from twenty-one providers held in final fields.
 * Nothing is resolved when the factory is made; each get() call resolves ten values at once, wraps
 * six providers in DoubleCheck.lazy, and passes five providers to the presenter untouched. The
 * three members share one argument order, which must match the presenter's constructor. create is
 * the static way to build the factory, and newInstance takes values that are already resolved and
 * calls the constructor.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.FollowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.SendMessageUseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.UnfollowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.live.ChangeLiveQualityUseCase;
import com.lanretix.android.UtaPass.domain.usecase.live.PlayLiveProgramUseCase;
import com.lanretix.android.UtaPass.domain.usecase.live.PlayVrProgramUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetChatRoomMessagesUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.live.GetLiveOverflowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.live.GetLiveProgramUIDataUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LiveNowplayingPresenterImpl_Factory implements Factory<LiveNowplayingPresenterImpl> {
  /**
   * Resolved on every get() call, as are the next six fields, so each new presenter receives
   * whatever these providers return at that moment.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  /**
   * Handed to the presenter as a Provider rather than resolved, so the presenter calls get()
   * itself when it needs a value; what it then receives depends on how this provider is scoped.
   */
  private final Provider<GetLiveOverflowUseCase> getLiveOverflowUseCaseProvider;

  /**
   * Wrapped by get() in DoubleCheck.lazy together with the next five fields: the provider is
   * called on the first Lazy.get(), and later calls on that Lazy return the same object. This
   * provider itself holds no cache.
   */
  private final Provider<PlayLiveProgramUseCase> playLiveProgramUseCaseLazyProvider;

  private final Provider<PlayVrProgramUseCase> playVrProgramUseCaseLazyProvider;

  private final Provider<GetLiveProgramUIDataUseCase> getLiveProgramUIDataUseCaseLazyProvider;

  private final Provider<ChangeLiveQualityUseCase> changeLiveQualityUserCaseLazyProvider;

  private final Provider<FollowRepository> followRepositoryLazyProvider;

  private final Provider<MessageRepository> messageRepositoryLazyProvider;

  /**
   * Passed through as a Provider, like the next three fields and the overflow one above, so the
   * presenter controls when and how often these are obtained.
   */
  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<UnfollowUseCase> unfollowUseCaseProvider;

  private final Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  /**
   * Resolved eagerly by get(), like the two analysis repository fields below.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider;

  private final Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider;

  /**
   * Only stores the providers; none is called here, so building the factory creates no dependency
   * and cannot fail on one.
   */
  public LiveNowplayingPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<GetLiveOverflowUseCase> getLiveOverflowUseCaseProvider,
      Provider<PlayLiveProgramUseCase> playLiveProgramUseCaseLazyProvider,
      Provider<PlayVrProgramUseCase> playVrProgramUseCaseLazyProvider,
      Provider<GetLiveProgramUIDataUseCase> getLiveProgramUIDataUseCaseLazyProvider,
      Provider<ChangeLiveQualityUseCase> changeLiveQualityUserCaseLazyProvider,
      Provider<FollowRepository> followRepositoryLazyProvider,
      Provider<MessageRepository> messageRepositoryLazyProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.getLiveOverflowUseCaseProvider = getLiveOverflowUseCaseProvider;
    this.playLiveProgramUseCaseLazyProvider = playLiveProgramUseCaseLazyProvider;
    this.playVrProgramUseCaseLazyProvider = playVrProgramUseCaseLazyProvider;
    this.getLiveProgramUIDataUseCaseLazyProvider = getLiveProgramUIDataUseCaseLazyProvider;
    this.changeLiveQualityUserCaseLazyProvider = changeLiveQualityUserCaseLazyProvider;
    this.followRepositoryLazyProvider = followRepositoryLazyProvider;
    this.messageRepositoryLazyProvider = messageRepositoryLazyProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.getChatRoomUIDataUseCaseProvider = getChatRoomUIDataUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analysisFavoriteSongRepositoryProvider = analysisFavoriteSongRepositoryProvider;
    this.analysisPlayInfoRepositoryProvider = analysisPlayInfoRepositoryProvider;
  }

  /**
   * Each call builds a new presenter and new Lazy wrappers. Two presenters therefore never share a
   * lazily created instance through a wrapper, although a scoped provider may still hand both the
   * same object.
   */
  @Override
  public LiveNowplayingPresenterImpl get() {
    // Java evaluates these arguments left to right, so the ten eager get() calls run in that order
    // before the constructor. For example, an exception thrown by networkDetectorProvider stops
    // the build before mediaManagerProvider is ever asked.
    return newInstance(executorProvider.get(), eventBusProvider.get(), deviceManagerProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), mediaPlayerProvider.get(), systemPreferenceProvider.get(), getLiveOverflowUseCaseProvider, DoubleCheck.lazy(playLiveProgramUseCaseLazyProvider), DoubleCheck.lazy(playVrProgramUseCaseLazyProvider), DoubleCheck.lazy(getLiveProgramUIDataUseCaseLazyProvider), DoubleCheck.lazy(changeLiveQualityUserCaseLazyProvider), DoubleCheck.lazy(followRepositoryLazyProvider), DoubleCheck.lazy(messageRepositoryLazyProvider), followUseCaseProvider, unfollowUseCaseProvider, getChatRoomUIDataUseCaseProvider, sendMessageUseCaseProvider, loginRepositoryProvider.get(), analysisFavoriteSongRepositoryProvider.get(), analysisPlayInfoRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. The order of the twenty-one
   * parameters must match the field order.
   */
  public static LiveNowplayingPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<GetLiveOverflowUseCase> getLiveOverflowUseCaseProvider,
      Provider<PlayLiveProgramUseCase> playLiveProgramUseCaseLazyProvider,
      Provider<PlayVrProgramUseCase> playVrProgramUseCaseLazyProvider,
      Provider<GetLiveProgramUIDataUseCase> getLiveProgramUIDataUseCaseLazyProvider,
      Provider<ChangeLiveQualityUseCase> changeLiveQualityUserCaseLazyProvider,
      Provider<FollowRepository> followRepositoryLazyProvider,
      Provider<MessageRepository> messageRepositoryLazyProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    return new LiveNowplayingPresenterImpl_Factory(executorProvider, eventBusProvider, deviceManagerProvider, networkDetectorProvider, mediaManagerProvider, mediaPlayerProvider, systemPreferenceProvider, getLiveOverflowUseCaseProvider, playLiveProgramUseCaseLazyProvider, playVrProgramUseCaseLazyProvider, getLiveProgramUIDataUseCaseLazyProvider, changeLiveQualityUserCaseLazyProvider, followRepositoryLazyProvider, messageRepositoryLazyProvider, followUseCaseProvider, unfollowUseCaseProvider, getChatRoomUIDataUseCaseProvider, sendMessageUseCaseProvider, loginRepositoryProvider, analysisFavoriteSongRepositoryProvider, analysisPlayInfoRepositoryProvider);
  }

  /**
   * Lets a caller that already holds resolved values, Lazy wrappers and providers build the
   * presenter without a factory. It adds no wrapping of its own, so the caller decides which
   * values are lazy.
   */
  public static LiveNowplayingPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      DeviceManager deviceManager, NetworkDetector networkDetector, MediaManager mediaManager,
      UtaPassMediaPlayer mediaPlayer, SystemPreference systemPreference,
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
      Provider<SendMessageUseCase> sendMessageUseCaseProvider, LoginRepository loginRepository,
      AnalysisFavoriteSongRepository analysisFavoriteSongRepository,
      AnalysisPlayInfoRepository analysisPlayInfoRepository) {
    return new LiveNowplayingPresenterImpl(executor, eventBus, deviceManager, networkDetector, mediaManager, mediaPlayer, systemPreference, getLiveOverflowUseCaseProvider, playLiveProgramUseCaseLazy, playVrProgramUseCaseLazy, getLiveProgramUIDataUseCaseLazy, changeLiveQualityUserCaseLazy, followRepositoryLazy, messageRepositoryLazy, followUseCaseProvider, unfollowUseCaseProvider, getChatRoomUIDataUseCaseProvider, sendMessageUseCaseProvider, loginRepository, analysisFavoriteSongRepository, analysisPlayInfoRepository);
  }
}
