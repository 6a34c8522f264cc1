/*
 * Dagger factory that produces an AuthApi. get takes a TicketServerDataStore from the injected
 * provider on every call and passes it to TicketServerModule.provideAuthApi. A null result is
 * rejected with an exception instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketServerDataStore;

public final class TicketServerDataStoreFactory implements Factory<AuthApi> {
  /**
   * Queried on every get call, so the scoping of each data store instance is decided by this
   * provider.
   */
  public final Provider<TicketServerDataStore> provider;

  public TicketServerDataStoreFactory(Provider<TicketServerDataStore> ticketServerDataStoreProvider) {
    this.provider = ticketServerDataStoreProvider;
  }

  public static TicketServerDataStoreFactory create(Provider<TicketServerDataStore> ticketServerDataStoreProvider) {
    return new TicketServerDataStoreFactory(ticketServerDataStoreProvider);
  }

  public static AuthApi provideTicketServerDataStore(TicketServerDataStore ticketServerDataStore) {
    // A null from provideAuthApi makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(TicketServerModule.provideAuthApi(ticketServerDataStore), "Cannot return null from a non-@Nullable @Provides method");

  }

  @Override
  public AuthApi get() {
    return provideTicketServerDataStore(this.provider.get());

  }
}
