/*
 * Supplies an UpdateStreamArtistSongUseCase that the module companion builds from a
 * StreamArtistSongRepository and a LoginRepository. get() resolves both through their providers
 * immediately and passes them, with the companion, to the static provide method. That method calls
 * the companion and rejects a null result. The static create and provide methods give the same
 * construction without calling get().
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.UpdateStreamArtistSongUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_Companion_ProvideUpdateStreamArtistSongUseCaseFactory implements Factory<UpdateStreamArtistSongUseCase> {
  private final StreamArtistModule.Companion module;

  private final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public StreamArtistModule_Companion_ProvideUpdateStreamArtistSongUseCaseFactory(
      StreamArtistModule.Companion module,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UpdateStreamArtistSongUseCase get() {
    // Both dependencies are fetched eagerly on each call, song repository first, so obtaining a
    // use case also obtains one song repository and one login repository from their providers.
    // Neither is deferred behind a Lazy.
    return provideUpdateStreamArtistSongUseCase(module, streamArtistSongRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static StreamArtistModule_Companion_ProvideUpdateStreamArtistSongUseCaseFactory create(
      StreamArtistModule.Companion module,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new StreamArtistModule_Companion_ProvideUpdateStreamArtistSongUseCaseFactory(module, streamArtistSongRepositoryProvider, loginRepositoryProvider);
  }

  public static UpdateStreamArtistSongUseCase provideUpdateStreamArtistSongUseCase(
      StreamArtistModule.Companion instance,
      StreamArtistSongRepository streamArtistSongRepository, LoginRepository loginRepository) {
    // A null use case from the companion throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideUpdateStreamArtistSongUseCase(streamArtistSongRepository, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
