/*
 * Dagger factory for ArtistDetailPresenterImpl: it holds one provider per constructor dependency
 * and builds a new presenter on every get(). The executor and EventBus are resolved at
 * construction time, while the four use-case providers are passed through unresolved so the
 * presenter can draw a fresh use case per action. The class scope annotation is not applied here;
 * any reuse of one presenter must come from the component that wraps this factory.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetPlaylistCountUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ArtistDetailPresenterImpl_Factory implements Factory<ArtistDetailPresenterImpl> {
    private final Provider<UseCaseExecutor> executorProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;
    private final Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider;
    private final Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;
    private final Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider;

    public ArtistDetailPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
            Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
            Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
            Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
        this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
        this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
        this.getPlaylistCountUseCaseProvider = getPlaylistCountUseCaseProvider;
    }

    @Override
    public ArtistDetailPresenterImpl get() {
        // executorProvider and eventBusProvider are resolved now, but the use-case providers are
        // passed as they are; resolving them here would fix one use case instance for the
        // presenter's lifetime.
        return newInstance(
                executorProvider.get(),
                eventBusProvider.get(),
                artistDetailUseCaseProvider,
                getLocalAlbumContextMenuUseCaseProvider,
                updateSelectMusicUseCaseProvider,
                getPlaylistCountUseCaseProvider);
    }

    /**
     * Static entry point generated components use to build the factory; the argument order must
     * match the constructor's.
     */
    public static ArtistDetailPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
            Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
            Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
            Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider) {
        return new ArtistDetailPresenterImpl_Factory(executorProvider,
                eventBusProvider,
                artistDetailUseCaseProvider,
                getLocalAlbumContextMenuUseCaseProvider,
                updateSelectMusicUseCaseProvider,
                getPlaylistCountUseCaseProvider);
    }

    /**
     * Builds the presenter directly from already-resolved dependencies, so callers can create one
     * without a Provider for the executor or EventBus.
     */
    public static ArtistDetailPresenterImpl newInstance(UseCaseExecutor useCaseExecutor,
            EventBus eventBus,
            Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
            Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
            Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
            Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider) {
        return new ArtistDetailPresenterImpl(useCaseExecutor,
                eventBus,
                artistDetailUseCaseProvider,
                getLocalAlbumContextMenuUseCaseProvider,
                updateSelectMusicUseCaseProvider,
                getPlaylistCountUseCaseProvider);
    }
}
