/*
 * Builds EditorMadeDetailPresenter instances for Dagger by holding one javax.inject.Provider per
 * presenter dependency and turning them into constructor arguments on demand. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. Each get() call
 * resolves some providers to instances right away and forwards others still wrapped as providers.
 * It also wraps the play-channel provider in a memoizing Lazy, then hands everything by position
 * to newInstance, which calls the presenter constructor. newInstance can also be called on its own
 * with dependencies already in hand.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist.editormade;

import com.lanretix.android.UtaPass.common.idlingresource.EspressoIdlingResource;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.LikeChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.GetPlaylistSaveToMyUtaTooltipPreferenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleFavoriteMixTooltipUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.TogglePlaylistSaveToMyUtaTooltipUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetEditorDetailViewUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetMoreItemContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so anything that needs a presenter can
 * depend on it and call get(). It keeps no state beyond the providers fixed at construction, so
 * one factory can serve any number of get() calls.
 */
public final class EditorMadeDetailPresenter_Factory implements Factory<EditorMadeDetailPresenter> {
  /**
   * Resolved with get() on every presenter build, so the presenter receives the instance, not this
   * provider. The same holds for eventBusProvider and for the repository, manager, preference,
   * detector and idling-resource providers below.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Passed to the presenter unresolved, so the presenter decides whether and when a use case
   * instance is obtained. Depending on the binding, each of its get() calls may yield a separate
   * instance. Every use-case provider except the play-channel one follows this pattern.
   */
  private final Provider<GetEditorDetailViewUIDataUseCase> getEditorDetailViewUIDataUseCaseProvider;

  private final Provider<LikeChannelUseCase> likeChannelUseCaseProvider;

  /**
   * Unlike the other use-case providers, this one reaches the presenter as a Lazy built in get().
   * The presenter therefore obtains at most one PlayChannelUseCase through it per presenter
   * instance, on first use.
   */
  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider;

  private final Provider<GetMoreItemContextMenuUseCase> getMoreItemContextMenuUseCaseProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<EspressoIdlingResource> espressoIdlingResourceProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ToggleFavoriteMixTooltipUseCase> toggleFavoriteMixTooltipUseCaseProvider;

  /**
   * Holds a Provider of CheckLikeStreamSongUseCase despite the get prefix. It is forwarded
   * unresolved, and the matching newInstance parameter, getCheckLikeStreamSongUseCase, is likewise
   * a Provider.
   */
  private final Provider<CheckLikeStreamSongUseCase> getCheckLikeStreamSongUseCaseProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  private final Provider<GetPlaylistSaveToMyUtaTooltipPreferenceUseCase> getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider;

  private final Provider<TogglePlaylistSaveToMyUtaTooltipUseCase> togglePlaylistSaveToMyUtaTooltipUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  /**
   * Stores all 22 providers without resolving or null-checking them, so a null provider goes
   * unnoticed here. For a provider that get() resolves, the failure shows up there as a
   * NullPointerException. A provider that is forwarded unresolved reaches the presenter as null.
   */
  public EditorMadeDetailPresenter_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetEditorDetailViewUIDataUseCase> getEditorDetailViewUIDataUseCaseProvider,
      Provider<LikeChannelUseCase> likeChannelUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<GetMoreItemContextMenuUseCase> getMoreItemContextMenuUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<EspressoIdlingResource> espressoIdlingResourceProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ToggleFavoriteMixTooltipUseCase> toggleFavoriteMixTooltipUseCaseProvider,
      Provider<CheckLikeStreamSongUseCase> getCheckLikeStreamSongUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<GetPlaylistSaveToMyUtaTooltipPreferenceUseCase> getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider,
      Provider<TogglePlaylistSaveToMyUtaTooltipUseCase> togglePlaylistSaveToMyUtaTooltipUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    // Parameter order here, in create, in get and in newInstance must stay aligned with the
    // presenter constructor. Adding a dependency means a new field, a new parameter in each of
    // these methods and an assignment in this block.
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getEditorDetailViewUIDataUseCaseProvider = getEditorDetailViewUIDataUseCaseProvider;
    this.likeChannelUseCaseProvider = likeChannelUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
    this.getMoreItemContextMenuUseCaseProvider = getMoreItemContextMenuUseCaseProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.espressoIdlingResourceProvider = espressoIdlingResourceProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.firebaseRemoteConfigPreferenceProvider = firebaseRemoteConfigPreferenceProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.toggleFavoriteMixTooltipUseCaseProvider = toggleFavoriteMixTooltipUseCaseProvider;
    this.getCheckLikeStreamSongUseCaseProvider = getCheckLikeStreamSongUseCaseProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider = getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider;
    this.togglePlaylistSaveToMyUtaTooltipUseCaseProvider = togglePlaylistSaveToMyUtaTooltipUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
  }

  @Override
  public EditorMadeDetailPresenter get() {
    // Builds a new presenter on every call. Java evaluates the arguments left to right, so the
    // eager get() calls run from executorProvider through deviceManagerProvider before the
    // constructor starts. An exception from any of them aborts the build with no presenter
    // created. The counts add up: 10 providers are resolved, 11 are forwarded as providers and 1
    // is wrapped in Lazy, giving the 22 fields. Each call to DoubleCheck.lazy makes a fresh Lazy,
    // so presenters from this factory never share a cached PlayChannelUseCase through it, although
    // each one caches its own.
    return newInstance(executorProvider.get(), eventBusProvider.get(), getEditorDetailViewUIDataUseCaseProvider, likeChannelUseCaseProvider, DoubleCheck.lazy(playChannelUseCaseProvider), getIsGracePeriodUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getMoreItemContextMenuUseCaseProvider, channelRepositoryProvider.get(), espressoIdlingResourceProvider.get(), mediaManagerProvider.get(), systemPreferenceProvider.get(), firebaseRemoteConfigPreferenceProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get(), deviceManagerProvider.get(), toggleFavoriteMixTooltipUseCaseProvider, getCheckLikeStreamSongUseCaseProvider, playlistBehaviorUseCaseProvider, getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider, togglePlaylistSaveToMyUtaTooltipUseCaseProvider, likeStreamSongUseCaseProvider);
  }

  /**
   * Static entry point equivalent to the constructor. It stores the same providers in the same
   * order and resolves none of them, so calling it triggers no dependency creation.
   */
  public static EditorMadeDetailPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<GetEditorDetailViewUIDataUseCase> getEditorDetailViewUIDataUseCaseProvider,
      Provider<LikeChannelUseCase> likeChannelUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<GetMoreItemContextMenuUseCase> getMoreItemContextMenuUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<EspressoIdlingResource> espressoIdlingResourceProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ToggleFavoriteMixTooltipUseCase> toggleFavoriteMixTooltipUseCaseProvider,
      Provider<CheckLikeStreamSongUseCase> getCheckLikeStreamSongUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<GetPlaylistSaveToMyUtaTooltipPreferenceUseCase> getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider,
      Provider<TogglePlaylistSaveToMyUtaTooltipUseCase> togglePlaylistSaveToMyUtaTooltipUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    // Arguments pass straight through in declaration order. Swapping two would not compile,
    // because each provider has a distinct type argument.
    return new EditorMadeDetailPresenter_Factory(executorProvider, eventBusProvider, getEditorDetailViewUIDataUseCaseProvider, likeChannelUseCaseProvider, playChannelUseCaseProvider, getIsGracePeriodUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getMoreItemContextMenuUseCaseProvider, channelRepositoryProvider, espressoIdlingResourceProvider, mediaManagerProvider, systemPreferenceProvider, firebaseRemoteConfigPreferenceProvider, networkDetectorProvider, loginRepositoryProvider, deviceManagerProvider, toggleFavoriteMixTooltipUseCaseProvider, getCheckLikeStreamSongUseCaseProvider, playlistBehaviorUseCaseProvider, getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider, togglePlaylistSaveToMyUtaTooltipUseCaseProvider, likeStreamSongUseCaseProvider);
  }

  /**
   * Builds a presenter from dependencies the caller supplies directly, bypassing this factory's
   * providers, so no field is read. The parameters mix ten resolved instances, one Lazy and eleven
   * providers, in the shape the presenter constructor takes.
   */
  public static EditorMadeDetailPresenter newInstance(UseCaseExecutor executor, EventBus eventBus,
      Provider<GetEditorDetailViewUIDataUseCase> getEditorDetailViewUIDataUseCaseProvider,
      Provider<LikeChannelUseCase> likeChannelUseCaseProvider,
      Lazy<PlayChannelUseCase> playChannelUseCase,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<GetMoreItemContextMenuUseCase> getMoreItemContextMenuUseCaseProvider,
      ChannelRepository channelRepository, EspressoIdlingResource espressoIdlingResource,
      MediaManager mediaManager, SystemPreference systemPreference,
      FirebaseRemoteConfigPreference firebaseRemoteConfigPreference, NetworkDetector networkDetector,
      LoginRepository loginRepository, DeviceManager deviceManager,
      Provider<ToggleFavoriteMixTooltipUseCase> toggleFavoriteMixTooltipUseCaseProvider,
      Provider<CheckLikeStreamSongUseCase> getCheckLikeStreamSongUseCase,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<GetPlaylistSaveToMyUtaTooltipPreferenceUseCase> getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider,
      Provider<TogglePlaylistSaveToMyUtaTooltipUseCase> togglePlaylistSaveToMyUtaTooltipUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    // Returns a new presenter per call, and the factory caches nothing. Any sharing between
    // presenters comes only from how the supplied instances and providers were bound.
    return new EditorMadeDetailPresenter(executor, eventBus, getEditorDetailViewUIDataUseCaseProvider, likeChannelUseCaseProvider, playChannelUseCase, getIsGracePeriodUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getMoreItemContextMenuUseCaseProvider, channelRepository, espressoIdlingResource, mediaManager, systemPreference, firebaseRemoteConfigPreference, networkDetector, loginRepository, deviceManager, toggleFavoriteMixTooltipUseCaseProvider, getCheckLikeStreamSongUseCase, playlistBehaviorUseCaseProvider, getPlaylistSaveToMyUtaTooltipPreferenceUseCaseProvider, togglePlaylistSaveToMyUtaTooltipUseCaseProvider, likeStreamSongUseCaseProvider);
  }
}
