/*
 * Dagger-style factory that produces a TrackTicketChecker. get reads the login repository, media
 * repository, AuthApi and network detector from their providers and passes them to
 * provideInstance, which constructs a new TrackTicketChecker. Nothing is cached, so every get
 * returns a distinct instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class TicketViewModelFactory implements Factory<TrackTicketChecker> {

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    /**
     * Typed as an AuthApi provider despite its name; it supplies the constructor's third argument.
     */
    public final Provider<AuthApi> ticketRepositoryProvider;

    public final Provider<NetworkDetector> networkDetectorProvider;

    public TicketViewModelFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<AuthApi> ticketRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
    }

    public static TicketViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<AuthApi> ticketRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider) {
        return new TicketViewModelFactory(loginRepositoryProvider, mediaRepositoryProvider, ticketRepositoryProvider, networkDetectorProvider);
    }

    /**
     * Builds the checker directly from resolved dependencies, in constructor order: login, media,
     * AuthApi, network detector.
     */
    public static TrackTicketChecker provideInstance(LoginRepository loginRepository, MediaRepository mediaRepository, AuthApi ticketRepository, NetworkDetector networkDetector) {
        return new TrackTicketChecker(loginRepository, mediaRepository, ticketRepository, networkDetector);
    }

    @Override
    public TrackTicketChecker get() {
        // Each provider is queried on every call, so the new instance gets whatever each provider
        // returns at that moment.
        return provideInstance(this.loginRepositoryProvider.get(), this.mediaRepositoryProvider.get(), this.ticketRepositoryProvider.get(), this.networkDetectorProvider.get());
    }
}
