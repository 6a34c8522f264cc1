/*
 * Builds the MyStreamPlaylistRepository for injection from an event bus, a server data store and a
 * source data store via the static MyStreamPlaylistModule.provideMyPlaylistRepository. On each
 * get() call the event bus and source data store are resolved at once. The server data store is
 * handed over as a Lazy, so it is only resolved if the repository later asks for it. A null
 * repository is rejected.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistServerDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistSourceDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyStreamPlaylistModule_ProvideMyPlaylistRepositoryFactory implements Factory<MyStreamPlaylistRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MyStreamPlaylistServerDataStore> myPlaylistServerDataStoreProvider;

  private final Provider<MyStreamPlaylistSourceDataStore> myPlaylistSourceDataStoreProvider;

  public MyStreamPlaylistModule_ProvideMyPlaylistRepositoryFactory(
      Provider<EventBus> eventBusProvider,
      Provider<MyStreamPlaylistServerDataStore> myPlaylistServerDataStoreProvider,
      Provider<MyStreamPlaylistSourceDataStore> myPlaylistSourceDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.myPlaylistServerDataStoreProvider = myPlaylistServerDataStoreProvider;
    this.myPlaylistSourceDataStoreProvider = myPlaylistSourceDataStoreProvider;
  }

  @Override
  public MyStreamPlaylistRepository get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() calls it and later calls
    // return that same cached value. A fresh Lazy is made on each factory get(), so two
    // repositories built here do not share one cache.
    return provideMyPlaylistRepository(eventBusProvider.get(), DoubleCheck.lazy(myPlaylistServerDataStoreProvider), myPlaylistSourceDataStoreProvider.get());
  }

  public static MyStreamPlaylistModule_ProvideMyPlaylistRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<MyStreamPlaylistServerDataStore> myPlaylistServerDataStoreProvider,
      Provider<MyStreamPlaylistSourceDataStore> myPlaylistSourceDataStoreProvider) {
    return new MyStreamPlaylistModule_ProvideMyPlaylistRepositoryFactory(eventBusProvider, myPlaylistServerDataStoreProvider, myPlaylistSourceDataStoreProvider);
  }

  public static MyStreamPlaylistRepository provideMyPlaylistRepository(EventBus eventBus,
      Lazy<MyStreamPlaylistServerDataStore> myPlaylistServerDataStore,
      MyStreamPlaylistSourceDataStore myPlaylistSourceDataStore) {
    // The Lazy is passed through unopened, so the server data store stays unresolved until the
    // repository itself reads it.
    return Preconditions.checkNotNull(MyStreamPlaylistModule.provideMyPlaylistRepository(eventBus, myPlaylistServerDataStore, myPlaylistSourceDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
