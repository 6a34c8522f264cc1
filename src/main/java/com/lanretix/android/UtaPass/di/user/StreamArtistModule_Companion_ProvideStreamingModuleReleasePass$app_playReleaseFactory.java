/*
 * Produces a Boolean flag that the module companion computes from a StreamArtistPlaylistRepository
 * and a StreamArtistSongRepository. get() resolves both repositories and passes them, with the
 * companion, to the static provide method. It then boxes the primitive boolean that comes back. No
 * null check is applied to that result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory is typed Boolean because Factory needs an object type. The boolean from the static
 * method is autoboxed when get() returns it.
 */
public final class StreamArtistModule_Companion_ProvideStreamingModuleReleasePass$app_playReleaseFactory implements Factory<Boolean> {
  private final StreamArtistModule.Companion module;

  private final Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider;

  private final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  public StreamArtistModule_Companion_ProvideStreamingModuleReleasePass$app_playReleaseFactory(
      StreamArtistModule.Companion module,
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider) {
    this.module = module;
    this.streamArtistPlaylistRepositoryProvider = streamArtistPlaylistRepositoryProvider;
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // Both repositories are obtained eagerly on every call, playlist first and then song. Reading
    // the flag therefore drives whatever construction those two providers perform.
    return provideStreamingModuleReleasePass$app_playRelease(module, streamArtistPlaylistRepositoryProvider.get(), streamArtistSongRepositoryProvider.get());
  }

  public static StreamArtistModule_Companion_ProvideStreamingModuleReleasePass$app_playReleaseFactory create(
      StreamArtistModule.Companion module,
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider) {
    return new StreamArtistModule_Companion_ProvideStreamingModuleReleasePass$app_playReleaseFactory(module, streamArtistPlaylistRepositoryProvider, streamArtistSongRepositoryProvider);
  }

  public static boolean provideStreamingModuleReleasePass$app_playRelease(
      StreamArtistModule.Companion instance,
      StreamArtistPlaylistRepository streamArtistPlaylistRepository,
      StreamArtistSongRepository streamArtistSongRepository) {
    // The companion's answer is returned as a primitive boolean, so this path has no
    // Preconditions.checkNotNull wrapper.
    return instance.provideStreamingModuleReleasePass$app_playRelease(streamArtistPlaylistRepository, streamArtistSongRepository);
  }
}
