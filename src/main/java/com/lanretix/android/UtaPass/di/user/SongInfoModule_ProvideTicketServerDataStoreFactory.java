/*
 * Supplies a TicketServerDataStore from a TicketAPI and a URLQuery by delegating to a static
 * SongInfoModule method. The null check turns a missing result into a NullPointerException with
 * the shown message. The factory keeps only the two providers and holds no other state between
 * calls.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.TicketAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongInfoModule_ProvideTicketServerDataStoreFactory implements Factory<TicketServerDataStore> {
  private final Provider<TicketAPI> ticketAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SongInfoModule_ProvideTicketServerDataStoreFactory(Provider<TicketAPI> ticketAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.ticketAPIProvider = ticketAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public TicketServerDataStore get() {
    // ticketAPI is fetched before urlQuery, and each call creates a new APICaller and
    // TicketApiClient.
    return provideTicketServerDataStore(ticketAPIProvider.get(), urlQueryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static SongInfoModule_ProvideTicketServerDataStoreFactory create(
      Provider<TicketAPI> ticketAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new SongInfoModule_ProvideTicketServerDataStoreFactory(ticketAPIProvider, urlQueryProvider);
  }

  /**
   * Callable without a factory instance by code that already holds a TicketAPI and a URLQuery; it
   * never returns null, because a null from the module throws instead.
   */
  public static TicketServerDataStore provideTicketServerDataStore(TicketAPI ticketAPI,
      URLQuery urlQuery) {
    return Preconditions.checkNotNull(SongInfoModule.provideTicketServerDataStore(ticketAPI, urlQuery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
