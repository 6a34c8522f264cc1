/*
 * Builds ArtistDetailLoader instances for Dagger from three providers. get resolves the event bus
 * and EventReporter providers on each call but passes the use-case provider itself, so the loader
 * receives a provider rather than a resolved use case. create and newInstance are static entry
 * points, one wrapping the providers and one taking resolved values directly.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;

public final class ArtistDetailLoaderFactory implements Factory<ArtistDetailLoader> {
    public final Provider<EventBus> eventBusProvider;

    public final Provider<EventReporter> executorProvider;

    public final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

    public ArtistDetailLoaderFactory(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<ArtistDetailUseCase> artistDetailUseCaseProvider) {
        super();
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    }

    @Override
    public ArtistDetailLoader get() {
        // Each call constructs a fresh loader, and nothing is cached in this factory.
        return new ArtistDetailLoader(eventBusProvider.get(), executorProvider.get(), artistDetailUseCaseProvider);
    }

    public static ArtistDetailLoaderFactory create(Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<ArtistDetailUseCase> artistDetailUseCaseProvider) {
        return new ArtistDetailLoaderFactory(eventBusProvider, executorProvider, artistDetailUseCaseProvider);
    }

    public static ArtistDetailLoader newInstance(EventBus eventBus, EventReporter executor, Provider<ArtistDetailUseCase> artistDetailUseCase) {
        return new ArtistDetailLoader(eventBus, executor, artistDetailUseCase);
    }
}
