/*
 * Provides ConnectStatusServerDataStore under the provider name provideIOStatusServerDataStore. It
 * hands a DoubleCheck.lazy wrapper of the SocketIoClient provider to
 * ListenWithModule.provideIOStatusServerDataStore and null-checks the result. The socket client is
 * requested only when the store first reads the Lazy.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.base.SocketIoClient;
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideIOStatusServerDataStoreFactory implements Factory<ConnectStatusServerDataStore> {
  private final Provider<SocketIoClient> socketIoClientProvider;

  public ListenWithModule_ProvideIOStatusServerDataStoreFactory(
      Provider<SocketIoClient> socketIoClientProvider) {
    this.socketIoClientProvider = socketIoClientProvider;
  }

  public static ConnectStatusServerDataStore provideIOStatusServerDataStore(
      Lazy<SocketIoClient> socketIoClient) {
    return Preconditions.checkNotNull(
        ListenWithModule.provideIOStatusServerDataStore(socketIoClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectStatusServerDataStore get() {
    // Each call wraps the provider afresh and builds a new store; sharing across repositories
    // comes from the binding's @UserScope, not from this factory.
    return provideIOStatusServerDataStore(DoubleCheck.lazy(socketIoClientProvider));
  }

  public static ListenWithModule_ProvideIOStatusServerDataStoreFactory create(
      Provider<SocketIoClient> socketIoClientProvider) {
    return new ListenWithModule_ProvideIOStatusServerDataStoreFactory(socketIoClientProvider);
  }
}
