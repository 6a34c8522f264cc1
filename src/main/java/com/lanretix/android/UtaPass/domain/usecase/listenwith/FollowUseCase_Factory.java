/*
 * Builds FollowUseCase objects from ten providers, but resolves only three of them (EventBus,
 * LoginRepository, MediaManager) when get() runs. The seven listen-with repositories are each
 * wrapped with DoubleCheck.lazy, so the use case receives Lazy handles. A repository is obtained
 * only when its Lazy.get() is first called, and that same Lazy then keeps returning the cached
 * object. newInstance() bypasses the wrapping and expects the caller to supply the Lazy handles
 * directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.dispatch.DispatchRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.signature.SignatureRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Each get() makes a new FollowUseCase with fresh Lazy wrappers, so the once-only caching holds
 * per use case instance and is not shared between instances.
 */
public final class FollowUseCase_Factory implements Factory<FollowUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<SignatureRepository> signatureRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  private final Provider<UnfollowRepository> unfollowRepositoryProvider;

  private final Provider<PlaybackRepository> playbackRepositoryProvider;

  /**
   * Supplies a ConnectStatusRepository despite the field name; it fills the eighth constructor
   * argument.
   */
  private final Provider<ConnectStatusRepository> ioStatusRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public FollowUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SignatureRepository> signatureRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<UnfollowRepository> unfollowRepositoryProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<ConnectStatusRepository> ioStatusRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    // Only stores the providers; none is called, so no repository is created until some Lazy.get()
    // inside a use case asks for it.
    this.eventBusProvider = eventBusProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.signatureRepositoryProvider = signatureRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
    this.unfollowRepositoryProvider = unfollowRepositoryProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
    this.ioStatusRepositoryProvider = ioStatusRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public FollowUseCase get() {
    // DoubleCheck.lazy returns a Lazy that calls its provider at most once, using double-checked
    // locking, so concurrent first calls still see a single repository. EventBus, LoginRepository
    // and MediaManager are fetched immediately, so any failure in them surfaces here rather than
    // later.
    return new FollowUseCase(eventBusProvider.get(), DoubleCheck.lazy(followRepositoryProvider), DoubleCheck.lazy(messageRepositoryProvider), DoubleCheck.lazy(signatureRepositoryProvider), DoubleCheck.lazy(dispatchRepositoryProvider), DoubleCheck.lazy(unfollowRepositoryProvider), DoubleCheck.lazy(playbackRepositoryProvider), DoubleCheck.lazy(ioStatusRepositoryProvider), loginRepositoryProvider.get(), mediaManagerProvider.get());
  }

  /**
   * Static entry point that only delegates to the constructor with the same ten providers in the
   * same order.
   */
  public static FollowUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SignatureRepository> signatureRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<UnfollowRepository> unfollowRepositoryProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<ConnectStatusRepository> ioStatusRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new FollowUseCase_Factory(eventBusProvider, followRepositoryProvider, messageRepositoryProvider, signatureRepositoryProvider, dispatchRepositoryProvider, unfollowRepositoryProvider, playbackRepositoryProvider, ioStatusRepositoryProvider, loginRepositoryProvider, mediaManagerProvider);
  }

  /**
   * Takes Lazy handles as given, with no DoubleCheck wrapping, so caching and thread behaviour are
   * whatever the supplied Lazy implements.
   */
  public static FollowUseCase newInstance(EventBus eventBus,
      Lazy<FollowRepository> followRepositoryLazy,
      Lazy<MessageRepository> messageRepositoryLazy,
      Lazy<SignatureRepository> signatureRepositoryLazy,
      Lazy<DispatchRepository> dispatchRepositoryLazy,
      Lazy<UnfollowRepository> unfollowRepositoryLazy,
      Lazy<PlaybackRepository> playbackRepositoryLazy,
      Lazy<ConnectStatusRepository> ioStatusRepositoryLazy, LoginRepository loginRepository,
      MediaManager mediaManager) {
    return new FollowUseCase(eventBus, followRepositoryLazy, messageRepositoryLazy, signatureRepositoryLazy, dispatchRepositoryLazy, unfollowRepositoryLazy, playbackRepositoryLazy, ioStatusRepositoryLazy, loginRepository, mediaManager);
  }
}
