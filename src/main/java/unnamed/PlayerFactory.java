/*
 * Dagger Factory that builds a PlaylistItemsProvider from eight dependencies. The static create
 * method and the constructor each store one Provider per dependency. Each get() reads the current
 * value from every Provider and passes those values to provideInstance, which calls the
 * PlaylistItemsProvider constructor. Because provideInstance always uses new, every get() returns
 * a separate instance, and holding on to one is left to the caller. provideInstance can also be
 * called directly with values that are already resolved.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class PlayerFactory implements Factory<PlaylistItemsProvider> {
    /**
     * The Providers are stored instead of their values, so no dependency is resolved when the
     * factory is built; each one is resolved again on every get().
     */
    public final Provider<EventBus> eventBusProvider;

    public final Provider<Context> contextProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

    public final Provider<SelectionSlots> repeatModeRepositoryProvider;

    public final Provider<Range2> playModeRepositoryProvider;

    public final Provider<MiddlePlayer2> middlePlayerProvider;

    /**
     * Only stores the eight Providers; it does not call or check any of them.
     */
    public PlayerFactory(Provider<EventBus> eventBusProvider,
                         Provider<Context> contextProvider,
                         Provider<MediaRepository> mediaRepositoryProvider,
                         Provider<LoginRepository> loginRepositoryProvider,
                         Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
                         Provider<SelectionSlots> repeatModeRepositoryProvider,
                         Provider<Range2> playModeRepositoryProvider,
                         Provider<MiddlePlayer2> middlePlayerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
        this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
        this.playModeRepositoryProvider = playModeRepositoryProvider;
        this.middlePlayerProvider = middlePlayerProvider;
    }

    /**
     * Static entry point that does the same as the constructor, passing its arguments through in
     * the same order.
     */
    public static PlayerFactory create(Provider<EventBus> eventBusProvider,
                                                  Provider<Context> contextProvider,
                                                  Provider<MediaRepository> mediaRepositoryProvider,
                                                  Provider<LoginRepository> loginRepositoryProvider,
                                                  Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
                                                  Provider<SelectionSlots> repeatModeRepositoryProvider,
                                                  Provider<Range2> playModeRepositoryProvider,
                                                  Provider<MiddlePlayer2> middlePlayerProvider) {
        return new PlayerFactory(eventBusProvider, contextProvider, mediaRepositoryProvider,
                loginRepositoryProvider, playlistWrapperBuilderProvider, repeatModeRepositoryProvider,
                playModeRepositoryProvider, middlePlayerProvider);
    }

    /**
     * Each argument goes to the PlaylistItemsProvider constructor in the listed order, with no
     * null checks. Callers must keep to this order so each value lands in the matching constructor
     * parameter.
     */
    public static PlaylistItemsProvider provideInstance(EventBus eventBus,
                                                                        Context context,
                                                                        MediaRepository mediaRepository,
                                                                        LoginRepository loginRepository,
                                                                        PlaylistWrapperBuilder builder,
                                                                        SelectionSlots repeatModeRepository,
                                                                        Range2 playModeRepository,
                                                                        MiddlePlayer2 middlePlayer) {
        return new PlaylistItemsProvider(eventBus, context, mediaRepository, loginRepository, builder,
                repeatModeRepository, playModeRepository, middlePlayer);
    }

    @Override
    public PlaylistItemsProvider get() {
        // Calls get() on every Provider once per invocation, in the order the arguments are
        // listed. Any work those Providers do therefore happens again on each call, always in that
        // order.
        return provideInstance(eventBusProvider.get(), contextProvider.get(),
                mediaRepositoryProvider.get(), loginRepositoryProvider.get(),
                playlistWrapperBuilderProvider.get(), repeatModeRepositoryProvider.get(),
                playModeRepositoryProvider.get(), middlePlayerProvider.get());
    }
}
