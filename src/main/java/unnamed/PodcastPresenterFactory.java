/*
 * Dagger factory for PodcastChannelViewModel holding eight providers. create and the constructor
 * only store them; each get call asks every provider for an instance in constructor order and
 * hands them to newInstance, so every call builds a new view model. newInstance also lets callers
 * build the view model from ready instances.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;

public final class PodcastPresenterFactory implements Factory<PodcastChannelViewModel> {
    /**
     * Each provider fills a constructor argument by position, so its type, not its field name,
     * decides which slot it serves.
     */
    public final Provider<PodcastApi> podcastChannelUseCaseProvider;

    public final Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider;

    public final Provider<NetworkInteractor> networkInteractorProvider;

    public final Provider<EventReporter> executorProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<PodcastPlayer> podcastPlayerProvider;

    public final Provider<PodcastFactory2> podcastFactoryProvider;

    public final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

    /**
     * Nothing is requested from the providers here; resolution happens only in get.
     */
    public PodcastPresenterFactory(Provider<PodcastApi> podcastChannelUseCaseProvider,
        Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
        Provider<NetworkInteractor> networkInteractorProvider,
        Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider,
        Provider<PodcastPlayer> podcastPlayerProvider,
        Provider<PodcastFactory2> podcastFactoryProvider,
        Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
        this.podcastChannelUseCaseProvider = podcastChannelUseCaseProvider;
        this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
        this.networkInteractorProvider = networkInteractorProvider;
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.podcastPlayerProvider = podcastPlayerProvider;
        this.podcastFactoryProvider = podcastFactoryProvider;
        this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
    }

    /**
     * Takes the providers in the same order as the constructor.
     */
    public static PodcastPresenterFactory create(
        Provider<PodcastApi> podcastChannelUseCaseProvider,
        Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
        Provider<NetworkInteractor> networkInteractorProvider,
        Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider,
        Provider<PodcastPlayer> podcastPlayerProvider,
        Provider<PodcastFactory2> podcastFactoryProvider,
        Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
        return new PodcastPresenterFactory(podcastChannelUseCaseProvider, podcastPlayedRecordUseCaseProvider, networkInteractorProvider, executorProvider, eventBusProvider, podcastPlayerProvider, podcastFactoryProvider, podcastSourceRepositoryProvider);
    }

    /**
     * Arguments must stay in the order of the PodcastChannelViewModel constructor, since they are
     * passed straight through.
     */
    public static PodcastChannelViewModel newInstance(PodcastApi podcastChannelUseCase,
        ChannelContentRepository podcastPlayedRecordUseCase, NetworkInteractor networkInteractor,
        EventReporter executor, EventBus eventBus, PodcastPlayer podcastPlayer,
        PodcastFactory2 podcastFactory,
        PodcastSourceRepository podcastSourceRepository) {
        return new PodcastChannelViewModel(podcastChannelUseCase, podcastPlayedRecordUseCase, networkInteractor, executor, eventBus, podcastPlayer, podcastFactory, podcastSourceRepository);
    }

    /**
     * Every call resolves all eight providers again; whether they return shared instances depends
     * on their scopes.
     */
    @Override
    public PodcastChannelViewModel get() {
        return newInstance(podcastChannelUseCaseProvider.get(), podcastPlayedRecordUseCaseProvider.get(), networkInteractorProvider.get(), executorProvider.get(), eventBusProvider.get(), podcastPlayerProvider.get(), podcastFactoryProvider.get(), podcastSourceRepositoryProvider.get());
    }
}
