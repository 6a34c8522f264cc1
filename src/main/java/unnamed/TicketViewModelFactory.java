package unnamed;

/**
 * Builds a new TrackTicketChecker on every get, with dependencies fetched fresh from the four
 * providers.
 */
public final class TicketViewModelFactory implements TC0<TrackTicketChecker> {

    public final Provider3<LoginRepository> loginRepositoryProvider;

    public final Provider3<MediaRepository> mediaRepositoryProvider;

    public final Provider3<AuthApi> ticketRepositoryProvider;

    public final Provider3<NetworkDetector> networkDetectorProvider;

    public TicketViewModelFactory(Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaRepository> mediaRepositoryProvider, Provider3<AuthApi> ticketRepositoryProvider, Provider3<NetworkDetector> networkDetectorProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
    }

    public static TicketViewModelFactory create(Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaRepository> mediaRepositoryProvider, Provider3<AuthApi> ticketRepositoryProvider, Provider3<NetworkDetector> networkDetectorProvider) {
        return new TicketViewModelFactory(loginRepositoryProvider, mediaRepositoryProvider, ticketRepositoryProvider, networkDetectorProvider);
    }

    /**
     * The instance is constructed directly with new, so the result is never null and needs no
     * check.
     */
    public static TrackTicketChecker provideInstance(LoginRepository loginRepository, MediaRepository mediaRepository, AuthApi ticketRepository, NetworkDetector networkDetector) {
        return new TrackTicketChecker(loginRepository, mediaRepository, ticketRepository, networkDetector);
    }

    @Override
    public TrackTicketChecker get() {
        // The providers are asked in argument order: login, media, ticket, then network.
        return provideInstance(this.loginRepositoryProvider.get(), this.mediaRepositoryProvider.get(), this.ticketRepositoryProvider.get(), this.networkDetectorProvider.get());
    }
}
