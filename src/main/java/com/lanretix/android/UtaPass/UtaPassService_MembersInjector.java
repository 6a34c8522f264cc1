/*
 * Fills the dependency fields of an UtaPassService object from seventeen javax.inject providers,
 * as Dagger's MembersInjector contract requires. The providers are captured once, either by the
 * constructor or through create, and are reused for every service instance passed to
 * injectMembers. injectMembers walks them in a fixed order and hands each value to a static setter
 * that writes one field of the service. Dependencies reach the service in three forms: an object
 * obtained right away, a Lazy that defers the first lookup, or the Provider itself, so the service
 * can ask for a use case whenever it needs one.
 */
package com.lanretix.android.UtaPass;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.DislikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeLocalSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioForwardUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioRewindUseCase;
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringWithTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.GetNowPlayingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase;
import com.lanretix.android.UtaPass.domain.usecase.resumeplay.SaveResumePlayInfoUseCase;
import com.lanretix.android.UtaPass.notification.INotification;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The only state is the final providers, and no reference to a filled service is kept, so one
 * injector can be shared and called for many UtaPassService instances.
 */
public final class UtaPassService_MembersInjector implements MembersInjector<UtaPassService> {
  /**
   * Read with get() on each injectMembers call, so the service receives whatever instance this
   * provider returns at that moment.
   */
  private final Provider<UtaPassMediaPlayer> playerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * Wrapped in a fresh DoubleCheck Lazy on each injection, so the use case is not built until the
   * service first calls get() on its Lazy, and is then cached for that service.
   */
  private final Provider<AddMeteringWithTrackUseCase> addMeteringUseCaseProvider;

  /**
   * Handled like addMeteringUseCaseProvider and deferred through a Lazy, although it arrives as a
   * plain Provider.
   */
  private final Provider<SaveResumePlayInfoUseCase> saveResumePlayInfoUseCaseLazyProvider;

  private final Provider<INotification> currentMediaNotificationProvider;

  /**
   * This provider and the ones below it are handed to the service unchanged. Each get() the
   * service makes goes back to the provider, and whether that returns a new use case depends on
   * the binding's scope, not on this class.
   */
  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  private final Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider;

  private final Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider;

  private final Provider<AudioRewindUseCase> audioRewindUseCaseProvider;

  private final Provider<AudioForwardUseCase> audioForwardUseCaseProvider;

  private final Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider;

  private final Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider;

  private final Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider;

  /**
   * Stores the providers without calling or checking them. A null provider is only noticed when
   * injectMembers or the service first uses it.
   */
  public UtaPassService_MembersInjector(Provider<UtaPassMediaPlayer> playerProvider, Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<ActivityManager> activityManagerProvider, Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider, Provider<AddMeteringWithTrackUseCase> addMeteringUseCaseProvider, Provider<SaveResumePlayInfoUseCase> saveResumePlayInfoUseCaseLazyProvider, Provider<INotification> currentMediaNotificationProvider, Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider, Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider, Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider, Provider<AudioRewindUseCase> audioRewindUseCaseProvider, Provider<AudioForwardUseCase> audioForwardUseCaseProvider, Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider, Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider, Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider) {
    this.playerProvider = playerProvider;
    this.appManagerProvider = appManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.addMeteringUseCaseProvider = addMeteringUseCaseProvider;
    this.saveResumePlayInfoUseCaseLazyProvider = saveResumePlayInfoUseCaseLazyProvider;
    this.currentMediaNotificationProvider = currentMediaNotificationProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
    this.dislikeStreamSongUseCaseProvider = dislikeStreamSongUseCaseProvider;
    this.likeLocalSongUseCaseProvider = likeLocalSongUseCaseProvider;
    this.audioRewindUseCaseProvider = audioRewindUseCaseProvider;
    this.audioForwardUseCaseProvider = audioForwardUseCaseProvider;
    this.podcastChannelUseCaseProvider = podcastChannelUseCaseProvider;
    this.getAudioUIDataUseCaseProvider = getAudioUIDataUseCaseProvider;
    this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them. The
   * injector it returns is typed as MembersInjector<UtaPassService>.
   */
  public static MembersInjector<UtaPassService> create(
      Provider<UtaPassMediaPlayer> playerProvider, Provider<AppManager> appManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<AddMeteringWithTrackUseCase> addMeteringUseCaseProvider,
      Provider<SaveResumePlayInfoUseCase> saveResumePlayInfoUseCaseLazyProvider,
      Provider<INotification> currentMediaNotificationProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider,
      Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
      Provider<AudioRewindUseCase> audioRewindUseCaseProvider,
      Provider<AudioForwardUseCase> audioForwardUseCaseProvider,
      Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider,
      Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider) {
    return new UtaPassService_MembersInjector(playerProvider, appManagerProvider, mediaManagerProvider, activityManagerProvider, eventBusProvider, executorProvider, addMeteringUseCaseProvider, saveResumePlayInfoUseCaseLazyProvider, currentMediaNotificationProvider, likeStreamSongUseCaseProvider, dislikeStreamSongUseCaseProvider, likeLocalSongUseCaseProvider, audioRewindUseCaseProvider, audioForwardUseCaseProvider, podcastChannelUseCaseProvider, getAudioUIDataUseCaseProvider, podcastPlayedRecordUseCaseProvider);
  }

  /**
   * Writes all seventeen fields in the order listed. Each eager get() runs before the next field
   * is set, so if a provider throws, the fields above it are already assigned and the ones below
   * keep their defaults. Calling this twice on one service replaces every field, and the two Lazy
   * fields get new wrappers, which drops any value cached after the first call.
   */
  @Override
  public void injectMembers(UtaPassService instance) {
    injectPlayer(instance, playerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectExecutor(instance, executorProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get() of the returned Lazy.
    // It uses double-checked locking, so concurrent first calls still yield a single instance.
    injectAddMeteringUseCase(instance, DoubleCheck.lazy(addMeteringUseCaseProvider));
    injectSaveResumePlayInfoUseCaseLazy(instance, DoubleCheck.lazy(saveResumePlayInfoUseCaseLazyProvider));
    // Back to an eager get(): the notification object exists from injection on, unlike the two use
    // cases just above.
    injectCurrentMediaNotification(instance, currentMediaNotificationProvider.get());
    // From here on the Provider object itself is stored, so no use case is created during
    // injection.
    injectLikeStreamSongUseCaseProvider(instance, likeStreamSongUseCaseProvider);
    injectDislikeStreamSongUseCaseProvider(instance, dislikeStreamSongUseCaseProvider);
    injectLikeLocalSongUseCaseProvider(instance, likeLocalSongUseCaseProvider);
    injectAudioRewindUseCaseProvider(instance, audioRewindUseCaseProvider);
    injectAudioForwardUseCaseProvider(instance, audioForwardUseCaseProvider);
    injectPodcastChannelUseCaseProvider(instance, podcastChannelUseCaseProvider);
    injectGetAudioUIDataUseCaseProvider(instance, getAudioUIDataUseCaseProvider);
    injectPodcastPlayedRecordUseCaseProvider(instance, podcastPlayedRecordUseCaseProvider);
  }

  /**
   * Each static setter writes one field directly, so the target field on UtaPassService must not
   * be private. A setter accepts null and does nothing else, which lets a caller set a single
   * dependency without running the full injector.
   */
  public static void injectPlayer(UtaPassService instance, UtaPassMediaPlayer player) {
    instance.player = player;
  }

  public static void injectAppManager(UtaPassService instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectMediaManager(UtaPassService instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectActivityManager(UtaPassService instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectEventBus(UtaPassService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectExecutor(UtaPassService instance, UseCaseExecutor executor) {
    instance.executor = executor;
  }

  /**
   * Stores the given Lazy as is. A Lazy that has already resolved shares its cached use case with
   * any other holder of the same wrapper.
   */
  public static void injectAddMeteringUseCase(UtaPassService instance,
      Lazy<AddMeteringWithTrackUseCase> addMeteringUseCase) {
    instance.addMeteringUseCase = addMeteringUseCase;
  }

  public static void injectSaveResumePlayInfoUseCaseLazy(UtaPassService instance,
      Lazy<SaveResumePlayInfoUseCase> saveResumePlayInfoUseCaseLazy) {
    instance.saveResumePlayInfoUseCaseLazy = saveResumePlayInfoUseCaseLazy;
  }

  public static void injectCurrentMediaNotification(UtaPassService instance,
      INotification currentMediaNotification) {
    instance.currentMediaNotification = currentMediaNotification;
  }

  /**
   * Stores the provider itself, so the service obtains a LikeStreamSongUseCase on demand rather
   * than holding one.
   */
  public static void injectLikeStreamSongUseCaseProvider(UtaPassService instance,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    instance.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
  }

  public static void injectDislikeStreamSongUseCaseProvider(UtaPassService instance,
      Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider) {
    instance.dislikeStreamSongUseCaseProvider = dislikeStreamSongUseCaseProvider;
  }

  public static void injectLikeLocalSongUseCaseProvider(UtaPassService instance,
      Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider) {
    instance.likeLocalSongUseCaseProvider = likeLocalSongUseCaseProvider;
  }

  public static void injectAudioRewindUseCaseProvider(UtaPassService instance,
      Provider<AudioRewindUseCase> audioRewindUseCaseProvider) {
    instance.audioRewindUseCaseProvider = audioRewindUseCaseProvider;
  }

  public static void injectAudioForwardUseCaseProvider(UtaPassService instance,
      Provider<AudioForwardUseCase> audioForwardUseCaseProvider) {
    instance.audioForwardUseCaseProvider = audioForwardUseCaseProvider;
  }

  public static void injectPodcastChannelUseCaseProvider(UtaPassService instance,
      Provider<PodcastChannelUseCase> podcastChannelUseCaseProvider) {
    instance.podcastChannelUseCaseProvider = podcastChannelUseCaseProvider;
  }

  /**
   * The parameter and field are named getAudioUIDataUseCaseProvider but carry
   * GetNowPlayingUseCase. The field on UtaPassService has that same name, so renaming one side
   * requires changing the other to match.
   */
  public static void injectGetAudioUIDataUseCaseProvider(UtaPassService instance,
      Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider) {
    instance.getAudioUIDataUseCaseProvider = getAudioUIDataUseCaseProvider;
  }

  /**
   * Last setter called by injectMembers. Adding a dependency needs a field, a parameter in both
   * the constructor and create, a line in injectMembers and a setter like this one, all kept in
   * the same order.
   */
  public static void injectPodcastPlayedRecordUseCaseProvider(UtaPassService instance,
      Provider<PodcastPlayedRecordUseCase> podcastPlayedRecordUseCaseProvider) {
    instance.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
  }
}
