/*
 * Dagger factory that builds a GetFollowerCountUseCase from seven providers. The media manager is
 * resolved as soon as get runs, while the six repositories are passed as Lazy wrappers and
 * resolved only when the use case first asks for them. create builds the factory from providers,
 * get builds a use case from them, and newInstance skips providers for callers that already hold
 * Lazy handles and a manager.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.chatroom;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.follower.FollowerCountRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFollowerCountUseCase_Factory implements Factory<GetFollowerCountUseCase> {
  /**
   * Providers are stored unresolved, so nothing is created until get runs, and each get call asks
   * them afresh.
   */
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<FollowerCountRepository> followerCountRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<UnfollowRepository> unfollowRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public GetFollowerCountUseCase_Factory(Provider<FollowRepository> followRepositoryProvider,
      Provider<FollowerCountRepository> followerCountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<UnfollowRepository> unfollowRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
    this.followerCountRepositoryProvider = followerCountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.unfollowRepositoryProvider = unfollowRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetFollowerCountUseCase get() {
    // Argument order must match the use case constructor: follow, follower count, login, media
    // manager, unfollow, sync, message. DoubleCheck.lazy makes each Lazy call its provider at most
    // once and reuse the result, but new wrappers are made on every get, so that caching is per
    // use case instance; mediaManagerProvider.get() instead runs right here.
    return new GetFollowerCountUseCase(
        DoubleCheck.lazy(followRepositoryProvider), DoubleCheck.lazy(followerCountRepositoryProvider), DoubleCheck.lazy(loginRepositoryProvider), mediaManagerProvider.get(), DoubleCheck.lazy(unfollowRepositoryProvider), DoubleCheck.lazy(syncRepositoryProvider), DoubleCheck.lazy(messageRepositoryProvider));
  }

  /**
   * Only wraps the seven providers; no dependency is resolved at this point.
   */
  public static GetFollowerCountUseCase_Factory create(
      Provider<FollowRepository> followRepositoryProvider,
      Provider<FollowerCountRepository> followerCountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<UnfollowRepository> unfollowRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new GetFollowerCountUseCase_Factory(followRepositoryProvider, followerCountRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, unfollowRepositoryProvider, syncRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Takes the Lazy handles as given, so their caching depends on how the caller built them; the
   * argument order is the same as in get.
   */
  public static GetFollowerCountUseCase newInstance(
      Lazy<FollowRepository> followRepository,
      Lazy<FollowerCountRepository> followerCountRepository,
      Lazy<LoginRepository> loginRepository, MediaManager mediaManager,
      Lazy<UnfollowRepository> unfollowRepository, Lazy<SyncRepository> syncRepository,
      Lazy<MessageRepository> messageRepository) {
    return new GetFollowerCountUseCase(followRepository, followerCountRepository, loginRepository, mediaManager, unfollowRepository, syncRepository, messageRepository);
  }
}
