package unnamed;

public final class TicketServerDataStoreFactory implements Factory<AuthApi> {
  public final Provider3<TicketServerDataStore> provider;

  public TicketServerDataStoreFactory(Provider3<TicketServerDataStore> ticketServerDataStoreProvider) {
    this.provider = ticketServerDataStoreProvider;
  }

  public static TicketServerDataStoreFactory create(Provider3<TicketServerDataStore> ticketServerDataStoreProvider) {
    return new TicketServerDataStoreFactory(ticketServerDataStoreProvider);
  }

  public static AuthApi provideTicketServerDataStore(TicketServerDataStore ticketServerDataStore) {
    // A null from the module method fails here with this message instead of further downstream.
    return Preconditions3.checkNotNull(TicketServerModule.provideAuthApi(ticketServerDataStore), "Cannot return null from a non-@Nullable @Provides method");

  }

  @Override
  public AuthApi get() {
    // Asks the provider for the data store on every call. This class keeps no instance.
    return provideTicketServerDataStore(this.provider.get());

  }
}
