/*
 * Supplies a TicketRepository from a TicketServerDataStore. get() asks the provider for the store
 * at once, unlike the sibling repository factories that wrap their stores in a Lazy. The static
 * helper passes the store to SongInfoModule and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongInfoModule_ProvideTicketRepositoryFactory implements Factory<TicketRepository> {
  private final Provider<TicketServerDataStore> ticketServerDataStoreProvider;

  public SongInfoModule_ProvideTicketRepositoryFactory(
      Provider<TicketServerDataStore> ticketServerDataStoreProvider) {
    this.ticketServerDataStoreProvider = ticketServerDataStoreProvider;
  }

  @Override
  public TicketRepository get() {
    // The store is fetched eagerly on every call, so any failure while building it surfaces here
    // rather than on the repository's first use.
    return provideTicketRepository(ticketServerDataStoreProvider.get());
  }

  public static SongInfoModule_ProvideTicketRepositoryFactory create(
      Provider<TicketServerDataStore> ticketServerDataStoreProvider) {
    return new SongInfoModule_ProvideTicketRepositoryFactory(ticketServerDataStoreProvider);
  }

  public static TicketRepository provideTicketRepository(
      TicketServerDataStore ticketServerDataStore) {
    return Preconditions.checkNotNull(SongInfoModule.provideTicketRepository(ticketServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
