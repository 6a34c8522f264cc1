/*
 * Supplies GetChatRoomMessagesUseCase instances through Dagger's Factory interface. The login
 * repository is taken from its provider on each get(). The follow and message providers are
 * wrapped in DoubleCheck.lazy, so the use case resolves them only on its first Lazy.get(). The
 * static create builds the factory from providers, while newInstance builds the use case from
 * dependencies that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.chatroom;

import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatRoomMessagesUseCase_Factory implements Factory<GetChatRoomMessagesUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Kept as a plain Provider here; it becomes a Lazy only when get() wraps it.
   */
  private final Provider<FollowRepository> followRepositoryLazyProvider;

  private final Provider<MessageRepository> messageRepositoryLazyProvider;

  public GetChatRoomMessagesUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<FollowRepository> followRepositoryLazyProvider,
      Provider<MessageRepository> messageRepositoryLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.followRepositoryLazyProvider = followRepositoryLazyProvider;
    this.messageRepositoryLazyProvider = messageRepositoryLazyProvider;
  }

  @Override
  public GetChatRoomMessagesUseCase get() {
    // Each call makes a new use case with new Lazy wrappers, so caching happens per use case;
    // whether two use cases share a repository depends on the provider's binding.
    return newInstance(loginRepositoryProvider.get(), DoubleCheck.lazy(followRepositoryLazyProvider), DoubleCheck.lazy(messageRepositoryLazyProvider));
  }

  public static GetChatRoomMessagesUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FollowRepository> followRepositoryLazyProvider,
      Provider<MessageRepository> messageRepositoryLazyProvider) {
    return new GetChatRoomMessagesUseCase_Factory(loginRepositoryProvider, followRepositoryLazyProvider, messageRepositoryLazyProvider);
  }

  /**
   * Calls the constructor directly, with no provider lookup or lazy wrapping.
   */
  public static GetChatRoomMessagesUseCase newInstance(LoginRepository loginRepository,
      Lazy<FollowRepository> followRepositoryLazy, Lazy<MessageRepository> messageRepositoryLazy) {
    return new GetChatRoomMessagesUseCase(loginRepository, followRepositoryLazy, messageRepositoryLazy);
  }
}
