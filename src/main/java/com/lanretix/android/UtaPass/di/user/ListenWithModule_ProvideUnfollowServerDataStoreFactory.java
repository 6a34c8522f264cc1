/*
 * Supplies an UnfollowServerDataStore to Dagger by wrapping the SocketIoClient provider in a
 * memoizing Lazy and passing it to ListenWithModule.provideUnfollowServerDataStore. If the module
 * method returns null, the call throws instead of handing null on.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.base.SocketIoClient;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideUnfollowServerDataStoreFactory implements Factory<UnfollowServerDataStore> {
  private final Provider<SocketIoClient> socketIoClientProvider;

  public ListenWithModule_ProvideUnfollowServerDataStoreFactory(
      Provider<SocketIoClient> socketIoClientProvider) {
    this.socketIoClientProvider = socketIoClientProvider;
  }

  public static UnfollowServerDataStore provideUnfollowServerDataStore(
      Lazy<SocketIoClient> socketIoClient) {
    return Preconditions.checkNotNull(ListenWithModule.provideUnfollowServerDataStore(socketIoClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UnfollowServerDataStore get() {
    // DoubleCheck.lazy makes a new Lazy on every get, so the socket client is taken from the
    // provider only when the store first asks for it, and that Lazy then keeps returning the same
    // client.
    return provideUnfollowServerDataStore(DoubleCheck.lazy(socketIoClientProvider));
  }

  public static ListenWithModule_ProvideUnfollowServerDataStoreFactory create(
      Provider<SocketIoClient> socketIoClientProvider) {
    return new ListenWithModule_ProvideUnfollowServerDataStoreFactory(socketIoClientProvider);
  }
}
