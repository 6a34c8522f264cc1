/*
 * Builds ContextMenuViewUnit in two phases. First it constructs it with a media manager, an event
 * bus and an unresolved podcast source repository provider. Then it injects the presenter through
 * BaseViewUnit_MembersInjector and a FavoriteViewUnit through ContextMenuViewUnit_MembersInjector,
 * and each get() yields a new view unit.
 */
package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ContextMenuViewUnit_Factory implements Factory<ContextMenuViewUnit> {
    private final Provider<MediaManager> mediaManagerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<PodcastSourceRepository> podcastSourceUseCaseProvider;

    private final Provider<ContextMenuPresenterUnit> presenterUnitProvider;

    private final Provider<FavoriteViewUnit> favoriteViewUnitProvider;

    public ContextMenuViewUnit_Factory(
            Provider<MediaManager> mediaManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<PodcastSourceRepository> podcastSourceUseCaseProvider,
            Provider<ContextMenuPresenterUnit> presenterUnitProvider,
            Provider<FavoriteViewUnit> favoriteViewUnitProvider) {
        this.mediaManagerProvider = mediaManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.podcastSourceUseCaseProvider = podcastSourceUseCaseProvider;
        this.presenterUnitProvider = presenterUnitProvider;
        this.favoriteViewUnitProvider = favoriteViewUnitProvider;
    }

    @Override
    public ContextMenuViewUnit get() {
        // The podcast repository provider is passed through, not resolved, so the constructor
        // receives the provider object itself; only the media manager and the bus are resolved
        // here.
        ContextMenuViewUnit instance = newInstance(mediaManagerProvider.get(), eventBusProvider.get(), podcastSourceUseCaseProvider);
        // Field injection runs after construction, so the constructor cannot rely on
        // presenterUnit. Injection also does not attach the presenter, which still needs
        // attachPresenter with an activity.
        BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
        ContextMenuViewUnit_MembersInjector.injectFavoriteViewUnit(instance, favoriteViewUnitProvider.get());
        return instance;
    }

    public static ContextMenuViewUnit_Factory create(
            Provider<MediaManager> mediaManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<PodcastSourceRepository> podcastSourceUseCaseProvider,
            Provider<ContextMenuPresenterUnit> presenterUnitProvider,
            Provider<FavoriteViewUnit> favoriteViewUnitProvider) {
        return new ContextMenuViewUnit_Factory(mediaManagerProvider, eventBusProvider, podcastSourceUseCaseProvider, presenterUnitProvider, favoriteViewUnitProvider);
    }

    /**
     * Builds the view unit without its injected fields, so direct callers must set presenterUnit
     * and the favorite view unit themselves.
     */
    public static ContextMenuViewUnit newInstance(MediaManager mediaManager, EventBus eventBus,
            Provider<PodcastSourceRepository> podcastSourceUseCaseProvider) {
        return new ContextMenuViewUnit(mediaManager, eventBus, podcastSourceUseCaseProvider);
    }
}
