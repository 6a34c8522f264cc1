/*
 * Dagger-style factory producing a PodcastApi. get() takes one PlaylistApi and one
 * PlaylistRepository from its providers. It passes them to
 * providePodcastChannelRepositoryWithRecords on the held PodcastModule, via a static proxy that
 * turns a null result into a NullPointerException with a fixed message. The module is stored
 * directly, not behind a provider, so every get() calls the same module object while the two
 * dependencies are requested afresh.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PodcastFactory implements Factory<PodcastApi> {
    public final PodcastModule module;
    public final Provider<PlaylistApi> podcastChannelRepositoryProvider;
    public final Provider<PlaylistRepository> podcastPlayedRecordRepositoryProvider;

    public PodcastFactory(PodcastModule module, Provider<PlaylistApi> podcastChannelRepositoryProvider, Provider<PlaylistRepository> podcastPlayedRecordRepositoryProvider) {
        this.module = module;
        this.podcastChannelRepositoryProvider = podcastChannelRepositoryProvider;
        this.podcastPlayedRecordRepositoryProvider = podcastPlayedRecordRepositoryProvider;
    }

    public static PodcastFactory create(PodcastModule module, Provider<PlaylistApi> podcastChannelRepositoryProvider, Provider<PlaylistRepository> podcastPlayedRecordRepositoryProvider) {
        return new PodcastFactory(module, podcastChannelRepositoryProvider, podcastPlayedRecordRepositoryProvider);
    }

    public static PodcastApi proxyProvidePodcastChannelRepositoryWithRecords(PodcastModule instance, PlaylistApi podcastChannelRepository, PlaylistRepository podcastPlayedRecordRepository) {
        return Preconditions.checkNotNull(instance.providePodcastChannelRepositoryWithRecords(podcastChannelRepository, podcastPlayedRecordRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PodcastApi get() {
        return proxyProvidePodcastChannelRepositoryWithRecords(this.module, this.podcastChannelRepositoryProvider.get(), this.podcastPlayedRecordRepositoryProvider.get());
    }
}
