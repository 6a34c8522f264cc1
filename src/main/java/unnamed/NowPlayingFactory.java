/*
 * Builds NowPlayingViewModel instances for dependency injection through Dagger's Factory
 * interface. The constructor and create store thirteen providers. Each get call resolves six of
 * them at once, passes the other seven through as Provider objects, and delegates to newInstance,
 * which only calls the view-model constructor. No instance is cached here, so every get call
 * constructs a new view model.
 */
package unnamed;

import com.lanretix.android.UtaPass.nowplaying.NowPlayingViewModel;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadStateCheckerUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioRewindUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class NowPlayingFactory implements Factory<NowPlayingViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * assigns them by name, so the order here has no effect.
     */
    public final Provider<AudioRewindUseCase> audioRewindUseCaseProvider;
    public final Provider<AudioForwardUseCase> audioForwardUseCaseProvider;
    public final Provider<PodcastApi> podcastChannelUseCaseProvider;
    public final Provider<StateSource> nowPlayingUseCaseProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<PodcastPlayer> podcastPlayerProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<GetDownloadStateCheckerUseCase> downloadStateCheckerUseCaseProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;
    public final Provider<EventSource> trackRepositoryProvider;
    public final Provider<MiddlePlayer> middlePlayerProvider;
    public final Provider<LoginUseCase> loginUseCaseProvider;


    /**
     * This parameter order is also the order used by create, newInstance and the view-model
     * constructor; the getDownloadStateCheckerUseCaseProvider parameter is stored in
     * downloadStateCheckerUseCaseProvider.
     */
    public NowPlayingFactory(Provider<EventBus> eventBusProvider,
                             Provider<PodcastPlayer> podcastPlayerProvider,
                             Provider<MediaManager> mediaManagerProvider,
                             Provider<LoginRepository> loginRepositoryProvider,
                             Provider<AudioRewindUseCase> audioRewindUseCaseProvider,
                             Provider<AudioForwardUseCase> audioForwardUseCaseProvider,
                             Provider<PodcastApi> podcastChannelUseCaseProvider,
                             Provider<StateSource> nowPlayingUseCaseProvider,
                             Provider<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider,
                             Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                             Provider<EventSource> trackRepositoryProvider,
                             Provider<MiddlePlayer> middlePlayerProvider,
                             Provider<LoginUseCase> loginUseCaseProvider) {
        // Stores providers only; none is asked for a value until get runs.
        this.eventBusProvider = eventBusProvider;
        this.podcastPlayerProvider = podcastPlayerProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.audioRewindUseCaseProvider = audioRewindUseCaseProvider;
        this.audioForwardUseCaseProvider = audioForwardUseCaseProvider;
        this.podcastChannelUseCaseProvider = podcastChannelUseCaseProvider;
        this.nowPlayingUseCaseProvider = nowPlayingUseCaseProvider;
        this.downloadStateCheckerUseCaseProvider = getDownloadStateCheckerUseCaseProvider;
        this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
        this.trackRepositoryProvider = trackRepositoryProvider;
        this.middlePlayerProvider = middlePlayerProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
    }


    /**
     * Each call asks six providers for a value right away: event bus, podcast player, media
     * manager, login repository, track repository and middle player. A provider that returns a
     * fresh object on each call therefore gives each view model its own instance of these six.
     */
    @Override
    public NowPlayingViewModel get() {
        // The other seven go over unresolved, which leaves the view model to decide when, and how
        // often, to call get on them.
        return newInstance(eventBusProvider.get(), podcastPlayerProvider.get(),
                mediaManagerProvider.get(), loginRepositoryProvider.get(),
                audioRewindUseCaseProvider, audioForwardUseCaseProvider,
                podcastChannelUseCaseProvider, nowPlayingUseCaseProvider,
                downloadStateCheckerUseCaseProvider, playlistBehaviorUseCaseProvider,
                trackRepositoryProvider.get(), middlePlayerProvider.get(),
                loginUseCaseProvider);
    }

    /**
     * Static entry point that only calls the constructor; it adds no checks or caching, and its
     * parameters must stay in the same order.
     */
    public static NowPlayingFactory create(Provider<EventBus> eventBusProvider,
                                           Provider<PodcastPlayer> podcastPlayerProvider,
                                           Provider<MediaManager> mediaManagerProvider,
                                           Provider<LoginRepository> loginRepositoryProvider,
                                           Provider<AudioRewindUseCase> audioRewindUseCaseProvider,
                                           Provider<AudioForwardUseCase> audioForwardUseCaseProvider,
                                           Provider<PodcastApi> podcastChannelUseCaseProvider,
                                           Provider<StateSource> nowPlayingUseCaseProvider,
                                           Provider<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider,
                                           Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                                           Provider<EventSource> trackRepositoryProvider,
                                           Provider<MiddlePlayer> middlePlayerProvider,
                                           Provider<LoginUseCase> loginUseCaseProvider) {
        // Passes the arguments in the positional order they were received; the factory keeps no
        // other state.
        return new NowPlayingFactory(eventBusProvider, podcastPlayerProvider,
                mediaManagerProvider, loginRepositoryProvider,
                audioRewindUseCaseProvider, audioForwardUseCaseProvider,
                podcastChannelUseCaseProvider, nowPlayingUseCaseProvider,
                getDownloadStateCheckerUseCaseProvider, playlistBehaviorUseCaseProvider,
                trackRepositoryProvider, middlePlayerProvider,
                loginUseCaseProvider);
    }

    /**
     * Takes resolved objects for the six eagerly used dependencies and Provider wrappers for the
     * rest, so callers outside injection can build a view model with their own instances.
     */
    public static NowPlayingViewModel newInstance(EventBus eventBus, PodcastPlayer podcastPlayer,
                                                  MediaManager mediaManager,
                                                  LoginRepository loginRepository,
                                                  Provider<AudioRewindUseCase> audioRewindUseCaseProvider,
                                                  Provider<AudioForwardUseCase> audioForwardUseCaseProvider,
                                                  Provider<PodcastApi> podcastChannelUseCaseProvider,
                                                  Provider<StateSource> nowPlayingUseCaseProvider,
                                                  Provider<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider,
                                                  Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                                                  EventSource trackRepository,
                                                  MiddlePlayer middlePlayer,
                                                  Provider<LoginUseCase> loginUseCaseProvider) {
        // The argument order must follow the NowPlayingViewModel constructor parameter by
        // parameter.
        return new NowPlayingViewModel(eventBus, podcastPlayer,
                mediaManager, loginRepository,
                audioRewindUseCaseProvider, audioForwardUseCaseProvider,
                podcastChannelUseCaseProvider, nowPlayingUseCaseProvider,
                getDownloadStateCheckerUseCaseProvider, playlistBehaviorUseCaseProvider,
                trackRepository, middlePlayer,
                loginUseCaseProvider);
    }
}
