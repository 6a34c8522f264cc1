/*
 * Builds UnfollowUseCase objects. MediaManager and EventBus are resolved straight away, while
 * UnfollowRepository and FollowRepository are deferred behind DoubleCheck Lazy handles. Those
 * handles are created inside get(), so each new use case gets its own pair, and each handle caches
 * its repository after the first Lazy.get(). Unlike FollowUseCase_Factory, the repositories come
 * first and EventBus comes last here, matching this constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UnfollowUseCase_Factory implements Factory<UnfollowUseCase> {
  private final Provider<UnfollowRepository> unfollowRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public UnfollowUseCase_Factory(Provider<UnfollowRepository> unfollowRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<EventBus> eventBusProvider) {
    this.unfollowRepositoryProvider = unfollowRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UnfollowUseCase get() {
    // The two Lazy handles call their providers at most once, on first use; MediaManager and
    // EventBus are fetched now, so a failure in either stops construction here.
    return new UnfollowUseCase(DoubleCheck.lazy(unfollowRepositoryProvider), DoubleCheck.lazy(followRepositoryProvider), mediaManagerProvider.get(), eventBusProvider.get());
  }

  public static UnfollowUseCase_Factory create(
      Provider<UnfollowRepository> unfollowRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<EventBus> eventBusProvider) {
    return new UnfollowUseCase_Factory(unfollowRepositoryProvider, followRepositoryProvider, mediaManagerProvider, eventBusProvider);
  }

  /**
   * Accepts Lazy handles unchanged, with no DoubleCheck wrapping, so the caller's Lazy
   * implementation decides when, and how often, each repository is created.
   */
  public static UnfollowUseCase newInstance(Lazy<UnfollowRepository> unfollowRepositoryLazy,
      Lazy<FollowRepository> followRepositoryLazy, MediaManager mediaManager, EventBus eventBus) {
    return new UnfollowUseCase(unfollowRepositoryLazy, followRepositoryLazy, mediaManager, eventBus);
  }
}
