/*
 * Builds SaveToDownloadingQueueUseCase objects from five providers: the login repository,
 * EventBus, downloading-song repository, media repository and ChannelRepository. The providers are
 * stored when the factory is made. get() asks each for a value in that order, then passes all five
 * to newInstance, which calls the use case constructor. Of the factories here, only this one wires
 * in the ChannelRepository. Each get() creates a new use case object.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SaveToDownloadingQueueUseCase_Factory implements Factory<SaveToDownloadingQueueUseCase> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;

    /**
     * No validation is done: a null provider passes silently here and surfaces as a
     * NullPointerException from get().
     */
    public SaveToDownloadingQueueUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    public static SaveToDownloadingQueueUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        return new SaveToDownloadingQueueUseCase_Factory(loginRepositoryProvider, eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, channelRepositoryProvider);
    }

    public static SaveToDownloadingQueueUseCase newInstance(LoginRepository loginRepository, EventBus eventBus, DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository, ChannelRepository channelRepository) {
        // Usable without providers, for example when the five dependencies are already resolved.
        // The order must match the use case constructor exactly.
        return new SaveToDownloadingQueueUseCase(loginRepository, eventBus, downloadingSongRepository, mediaRepository, channelRepository);
    }

    @Override
    public SaveToDownloadingQueueUseCase get() {
        return newInstance(loginRepositoryProvider.get(), eventBusProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), channelRepositoryProvider.get());
    }
}
