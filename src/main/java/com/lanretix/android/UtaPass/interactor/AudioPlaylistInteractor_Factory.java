/*
 * Supplies AudioPlaylistInteractor objects to Dagger. It holds one javax.inject Provider for each
 * constructor dependency and turns them into a finished interactor on demand. The constructor, or
 * the static create method, stores the 25 providers. get then resolves eight of them to concrete
 * objects and hands the other seventeen, all use cases, to the interactor still wrapped as
 * providers. get builds through newInstance, the one place that calls the interactor constructor,
 * so a change to that constructor's parameters has to be mirrored in newInstance, get, create and
 * the field list together.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.RemoveUnauthorizedHistoryTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.UpdateMyPlaylistPlayedTimesUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.RemoveUnauthorizedLikedTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayListUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayNextUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayPrevUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPrefetchUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.DynamicPlaylistTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.GetAutoPlayPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.GetDownloadPlaylistTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.MediaPlaybackCompleteUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.ResetAutoPlayPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.UpdatePlayModeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.UpdateRepeatModeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLocalAdUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayStreamAdUseCase;
import com.lanretix.android.UtaPass.notification.SkipLimitNotification;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The factory keeps no reference to an interactor it has built, so every get call produces a new
 * AudioPlaylistInteractor; any sharing of one instance has to come from whoever holds this
 * factory, not from this class.
 */
public final class AudioPlaylistInteractor_Factory implements Factory<AudioPlaylistInteractor> {
  /**
   * The first seven fields, together with skipLimitNotificationProvider, are the dependencies that
   * get resolves at once with Provider.get, so those objects already exist when the interactor's
   * constructor runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  /**
   * From here on, apart from skipLimitNotificationProvider, each field holds a use-case provider
   * that is passed through unopened, so building the interactor creates none of these use cases;
   * the interactor itself decides when, and how often, to ask each provider for an instance.
   */
  private final Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider;

  private final Provider<AudioPlayNextUseCase> audioPlayNextUseCaseProvider;

  private final Provider<AudioPlayPrevUseCase> audioPlayPrevUseCaseProvider;

  private final Provider<UpdateMyPlaylistPlayedTimesUseCase> updateMyPlaylistUseCaseProvider;

  private final Provider<UpdateRepeatModeUseCase> updateRepeatModeUseCaseProvider;

  private final Provider<UpdatePlayModeUseCase> updatePlayModeUseCaseProvider;

  private final Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider;

  private final Provider<DynamicPlaylistTrackUseCase> dynamicPlaylistTrackUseCaseProvider;

  private final Provider<RemoveUnauthorizedHistoryTracksUseCase> removeUnauthorizedHistoryTracksUseCaseProvider;

  private final Provider<RemoveUnauthorizedLikedTracksUseCase> removeUnauthorizedLikedTracksUseCaseProvider;

  private final Provider<MediaPlaybackCompleteUseCase> mediaPlaybackCompleteUseCaseProvider;

  private final Provider<PlayStreamAdUseCase> playStreamAdUseCaseProvider;

  private final Provider<PlayLocalAdUseCase> playLocalAdUseCaseProvider;

  private final Provider<GetDownloadPlaylistTrackUseCase> getDownloadPlaylistTrackUseCaseProvider;

  private final Provider<GetAutoPlayPlaylistUseCase> getAutoPlayPlaylistUseCaseProvider;

  /**
   * Although it sits among the use-case providers, this one is opened in get, so the interactor
   * receives a ready SkipLimitNotification rather than a Provider.
   */
  private final Provider<SkipLimitNotification> skipLimitNotificationProvider;

  private final Provider<ResetAutoPlayPlaylistUseCase> resetAutoPlayPlaylistUseCaseProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  /**
   * Only stores the references and calls no provider, so constructing the factory creates no
   * dependency, and any provider failure shows up later, during get. Nothing is null-checked: a
   * null among the eight eagerly resolved providers fails with a NullPointerException in get,
   * while a null use-case provider is handed on to the interactor as is.
   */
  public AudioPlaylistInteractor_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider,
      Provider<AudioPlayNextUseCase> audioPlayNextUseCaseProvider,
      Provider<AudioPlayPrevUseCase> audioPlayPrevUseCaseProvider,
      Provider<UpdateMyPlaylistPlayedTimesUseCase> updateMyPlaylistUseCaseProvider,
      Provider<UpdateRepeatModeUseCase> updateRepeatModeUseCaseProvider,
      Provider<UpdatePlayModeUseCase> updatePlayModeUseCaseProvider,
      Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider,
      Provider<DynamicPlaylistTrackUseCase> dynamicPlaylistTrackUseCaseProvider,
      Provider<RemoveUnauthorizedHistoryTracksUseCase> removeUnauthorizedHistoryTracksUseCaseProvider,
      Provider<RemoveUnauthorizedLikedTracksUseCase> removeUnauthorizedLikedTracksUseCaseProvider,
      Provider<MediaPlaybackCompleteUseCase> mediaPlaybackCompleteUseCaseProvider,
      Provider<PlayStreamAdUseCase> playStreamAdUseCaseProvider,
      Provider<PlayLocalAdUseCase> playLocalAdUseCaseProvider,
      Provider<GetDownloadPlaylistTrackUseCase> getDownloadPlaylistTrackUseCaseProvider,
      Provider<GetAutoPlayPlaylistUseCase> getAutoPlayPlaylistUseCaseProvider,
      Provider<SkipLimitNotification> skipLimitNotificationProvider,
      Provider<ResetAutoPlayPlaylistUseCase> resetAutoPlayPlaylistUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same name; because every provider
    // has a distinct type argument, pairing a parameter with the wrong field would not compile.
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.audioPlayListUseCaseProvider = audioPlayListUseCaseProvider;
    this.audioPlayNextUseCaseProvider = audioPlayNextUseCaseProvider;
    this.audioPlayPrevUseCaseProvider = audioPlayPrevUseCaseProvider;
    this.updateMyPlaylistUseCaseProvider = updateMyPlaylistUseCaseProvider;
    this.updateRepeatModeUseCaseProvider = updateRepeatModeUseCaseProvider;
    this.updatePlayModeUseCaseProvider = updatePlayModeUseCaseProvider;
    this.audioPrefetchUseCaseProvider = audioPrefetchUseCaseProvider;
    this.dynamicPlaylistTrackUseCaseProvider = dynamicPlaylistTrackUseCaseProvider;
    this.removeUnauthorizedHistoryTracksUseCaseProvider = removeUnauthorizedHistoryTracksUseCaseProvider;
    this.removeUnauthorizedLikedTracksUseCaseProvider = removeUnauthorizedLikedTracksUseCaseProvider;
    this.mediaPlaybackCompleteUseCaseProvider = mediaPlaybackCompleteUseCaseProvider;
    this.playStreamAdUseCaseProvider = playStreamAdUseCaseProvider;
    this.playLocalAdUseCaseProvider = playLocalAdUseCaseProvider;
    this.getDownloadPlaylistTrackUseCaseProvider = getDownloadPlaylistTrackUseCaseProvider;
    this.getAutoPlayPlaylistUseCaseProvider = getAutoPlayPlaylistUseCaseProvider;
    this.skipLimitNotificationProvider = skipLimitNotificationProvider;
    this.resetAutoPlayPlaylistUseCaseProvider = resetAutoPlayPlaylistUseCaseProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the eight eager providers are asked in the order
   * context, event bus, executor, media player, login repository, media manager, activity manager
   * and finally skip-limit notification. An exception from any of them aborts the call before the
   * interactor is constructed. Every call asks the providers again, so the interactor receives
   * whatever each provider returns at that moment.
   */
  @Override
  public AudioPlaylistInteractor get() {
    // The seventeen use-case providers are forwarded as the field objects themselves, mixed in
    // with the resolved values in the positions newInstance expects; for example,
    // skipLimitNotificationProvider.get() is the 23rd argument, between
    // getAutoPlayPlaylistUseCaseProvider and resetAutoPlayPlaylistUseCaseProvider.
    return newInstance(contextProvider.get(), eventBusProvider.get(), executorProvider.get(), mediaPlayerProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), activityManagerProvider.get(), audioPlayListUseCaseProvider, audioPlayNextUseCaseProvider, audioPlayPrevUseCaseProvider, updateMyPlaylistUseCaseProvider, updateRepeatModeUseCaseProvider, updatePlayModeUseCaseProvider, audioPrefetchUseCaseProvider, dynamicPlaylistTrackUseCaseProvider, removeUnauthorizedHistoryTracksUseCaseProvider, removeUnauthorizedLikedTracksUseCaseProvider, mediaPlaybackCompleteUseCaseProvider, playStreamAdUseCaseProvider, playLocalAdUseCaseProvider, getDownloadPlaylistTrackUseCaseProvider, getAutoPlayPlaylistUseCaseProvider, skipLimitNotificationProvider.get(), resetAutoPlayPlaylistUseCaseProvider, playlistBehaviorUseCaseProvider);
  }

  /**
   * Static alternative to the constructor, taking the same 25 parameters in the same order; it
   * adds no logic, so both ways of creating the factory behave identically.
   */
  public static AudioPlaylistInteractor_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider,
      Provider<AudioPlayNextUseCase> audioPlayNextUseCaseProvider,
      Provider<AudioPlayPrevUseCase> audioPlayPrevUseCaseProvider,
      Provider<UpdateMyPlaylistPlayedTimesUseCase> updateMyPlaylistUseCaseProvider,
      Provider<UpdateRepeatModeUseCase> updateRepeatModeUseCaseProvider,
      Provider<UpdatePlayModeUseCase> updatePlayModeUseCaseProvider,
      Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider,
      Provider<DynamicPlaylistTrackUseCase> dynamicPlaylistTrackUseCaseProvider,
      Provider<RemoveUnauthorizedHistoryTracksUseCase> removeUnauthorizedHistoryTracksUseCaseProvider,
      Provider<RemoveUnauthorizedLikedTracksUseCase> removeUnauthorizedLikedTracksUseCaseProvider,
      Provider<MediaPlaybackCompleteUseCase> mediaPlaybackCompleteUseCaseProvider,
      Provider<PlayStreamAdUseCase> playStreamAdUseCaseProvider,
      Provider<PlayLocalAdUseCase> playLocalAdUseCaseProvider,
      Provider<GetDownloadPlaylistTrackUseCase> getDownloadPlaylistTrackUseCaseProvider,
      Provider<GetAutoPlayPlaylistUseCase> getAutoPlayPlaylistUseCaseProvider,
      Provider<SkipLimitNotification> skipLimitNotificationProvider,
      Provider<ResetAutoPlayPlaylistUseCase> resetAutoPlayPlaylistUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new AudioPlaylistInteractor_Factory(contextProvider, eventBusProvider, executorProvider, mediaPlayerProvider, loginRepositoryProvider, mediaManagerProvider, activityManagerProvider, audioPlayListUseCaseProvider, audioPlayNextUseCaseProvider, audioPlayPrevUseCaseProvider, updateMyPlaylistUseCaseProvider, updateRepeatModeUseCaseProvider, updatePlayModeUseCaseProvider, audioPrefetchUseCaseProvider, dynamicPlaylistTrackUseCaseProvider, removeUnauthorizedHistoryTracksUseCaseProvider, removeUnauthorizedLikedTracksUseCaseProvider, mediaPlaybackCompleteUseCaseProvider, playStreamAdUseCaseProvider, playLocalAdUseCaseProvider, getDownloadPlaylistTrackUseCaseProvider, getAutoPlayPlaylistUseCaseProvider, skipLimitNotificationProvider, resetAutoPlayPlaylistUseCaseProvider, playlistBehaviorUseCaseProvider);
  }

  /**
   * Builds an interactor from values a caller already holds, bypassing the provider fields, so
   * code that has the eight concrete dependencies at hand needs no factory instance. The signature
   * mirrors the interactor constructor exactly: a concrete type wherever get resolves a provider
   * and a Provider type wherever it passes one on, with SkipLimitNotification as the only concrete
   * parameter after the first seven.
   */
  public static AudioPlaylistInteractor newInstance(Context context, EventBus eventBus,
      UseCaseExecutor executor, UtaPassMediaPlayer mediaPlayer, LoginRepository loginRepository,
      MediaManager mediaManager, ActivityManager activityManager,
      Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider,
      Provider<AudioPlayNextUseCase> audioPlayNextUseCaseProvider,
      Provider<AudioPlayPrevUseCase> audioPlayPrevUseCaseProvider,
      Provider<UpdateMyPlaylistPlayedTimesUseCase> updateMyPlaylistUseCaseProvider,
      Provider<UpdateRepeatModeUseCase> updateRepeatModeUseCaseProvider,
      Provider<UpdatePlayModeUseCase> updatePlayModeUseCaseProvider,
      Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider,
      Provider<DynamicPlaylistTrackUseCase> dynamicPlaylistTrackUseCaseProvider,
      Provider<RemoveUnauthorizedHistoryTracksUseCase> removeUnauthorizedHistoryTracksUseCaseProvider,
      Provider<RemoveUnauthorizedLikedTracksUseCase> removeUnauthorizedLikedTracksUseCaseProvider,
      Provider<MediaPlaybackCompleteUseCase> mediaPlaybackCompleteUseCaseProvider,
      Provider<PlayStreamAdUseCase> playStreamAdUseCaseProvider,
      Provider<PlayLocalAdUseCase> playLocalAdUseCaseProvider,
      Provider<GetDownloadPlaylistTrackUseCase> getDownloadPlaylistTrackUseCaseProvider,
      Provider<GetAutoPlayPlaylistUseCase> getAutoPlayPlaylistUseCaseProvider,
      SkipLimitNotification skipLimitNotification,
      Provider<ResetAutoPlayPlaylistUseCase> resetAutoPlayPlaylistUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    // The arguments reach the constructor unchanged and in the same order; this method adds no
    // null checks or defaults of its own.
    return new AudioPlaylistInteractor(context, eventBus, executor, mediaPlayer, loginRepository, mediaManager, activityManager, audioPlayListUseCaseProvider, audioPlayNextUseCaseProvider, audioPlayPrevUseCaseProvider, updateMyPlaylistUseCaseProvider, updateRepeatModeUseCaseProvider, updatePlayModeUseCaseProvider, audioPrefetchUseCaseProvider, dynamicPlaylistTrackUseCaseProvider, removeUnauthorizedHistoryTracksUseCaseProvider, removeUnauthorizedLikedTracksUseCaseProvider, mediaPlaybackCompleteUseCaseProvider, playStreamAdUseCaseProvider, playLocalAdUseCaseProvider, getDownloadPlaylistTrackUseCaseProvider, getAutoPlayPlaylistUseCaseProvider, skipLimitNotification, resetAutoPlayPlaylistUseCaseProvider, playlistBehaviorUseCaseProvider);
  }
}
