/*
 * Dagger factory for the event program repository. get() wraps the program server data store
 * provider in DoubleCheck.lazy and passes it to the module method, so the store is not created
 * until the repository first uses it. The result is checked for null before it is returned.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.live.eventprogram.LiveEventProgramRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveNowplayingFragmentModule_ProvideLiveEventProgramRepositoryFactory implements Factory<LiveEventProgramRepository> {
  private final Provider<ServerDataStore<LiveEventProgramInfo>> liveEventsProgramServerDataStoreProvider;

  public LiveNowplayingFragmentModule_ProvideLiveEventProgramRepositoryFactory(
      Provider<ServerDataStore<LiveEventProgramInfo>> liveEventsProgramServerDataStoreProvider) {
    this.liveEventsProgramServerDataStoreProvider = liveEventsProgramServerDataStoreProvider;
  }

  @Override
  public LiveEventProgramRepository get() {
    // Each get() makes a fresh Lazy, so each repository has its own wrapper. With an unscoped
    // provider, that also means its own store.
    return provideLiveEventProgramRepository(DoubleCheck.lazy(liveEventsProgramServerDataStoreProvider));
  }

  public static LiveNowplayingFragmentModule_ProvideLiveEventProgramRepositoryFactory create(
      Provider<ServerDataStore<LiveEventProgramInfo>> liveEventsProgramServerDataStoreProvider) {
    return new LiveNowplayingFragmentModule_ProvideLiveEventProgramRepositoryFactory(liveEventsProgramServerDataStoreProvider);
  }

  public static LiveEventProgramRepository provideLiveEventProgramRepository(
      Lazy<ServerDataStore<LiveEventProgramInfo>> liveEventsProgramServerDataStore) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(LiveNowplayingFragmentModule.provideLiveEventProgramRepository(liveEventsProgramServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
