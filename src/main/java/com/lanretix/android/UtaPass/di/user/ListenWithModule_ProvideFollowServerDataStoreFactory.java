/*
 * Provides FollowServerDataStore by wrapping the SocketIoClient provider in DoubleCheck.lazy,
 * resolving LoginRepository directly, and passing both to
 * ListenWithModule.provideFollowServerDataStore. The socket client is not requested when the store
 * is built, only when the store first calls get() on it. LoginRepository is resolved every time
 * this factory's get() runs. A null result raises a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.base.SocketIoClient;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowServerDataStore;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideFollowServerDataStoreFactory implements Factory<FollowServerDataStore> {
  private final Provider<SocketIoClient> socketIoClientProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ListenWithModule_ProvideFollowServerDataStoreFactory(
      Provider<SocketIoClient> socketIoClientProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.socketIoClientProvider = socketIoClientProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Static entry with resolved arguments; the only added behaviour is the null check.
   */
  public static FollowServerDataStore provideFollowServerDataStore(
      Lazy<SocketIoClient> socketIoClient, LoginRepository loginRepository) {
    return Preconditions.checkNotNull(
        ListenWithModule.provideFollowServerDataStore(socketIoClient, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowServerDataStore get() {
    // Makes a new store on each call; the factory caches nothing.
    return provideFollowServerDataStore(DoubleCheck.lazy(socketIoClientProvider), loginRepositoryProvider.get());
  }

  public static ListenWithModule_ProvideFollowServerDataStoreFactory create(
      Provider<SocketIoClient> socketIoClientProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ListenWithModule_ProvideFollowServerDataStoreFactory(socketIoClientProvider, loginRepositoryProvider);
  }
}
