/*
 * Supplies GetStreamArtistSongsUIUseCase objects from the artist song repository, the login
 * repository and a provider of UpdateLikeStreamSongUseCase. The factory keeps all three providers.
 * get() resolves only the two repositories and forwards the like-update provider unchanged through
 * newInstance to the use case constructor. create() is the static way to build the factory.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetStreamArtistSongsUIUseCase_Factory implements Factory<GetStreamArtistSongsUIUseCase> {
  private final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  // Forwarded rather than called, so creating a songs use case never builds an
  // UpdateLikeStreamSongUseCase by itself.
  private final Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

  public GetStreamArtistSongsUIUseCase_Factory(
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
  }

  @Override
  public GetStreamArtistSongsUIUseCase get() {
    // Two providers are called and the third is passed as an object. A failure while building the
    // like-update use case can therefore only appear later, inside the use case.
    return newInstance(streamArtistSongRepositoryProvider.get(), loginRepositoryProvider.get(), updateLikeStreamSongUseCaseProvider);
  }

  public static GetStreamArtistSongsUIUseCase_Factory create(
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new GetStreamArtistSongsUIUseCase_Factory(streamArtistSongRepositoryProvider, loginRepositoryProvider, updateLikeStreamSongUseCaseProvider);
  }

  // Direct callers supply both repositories resolved, but must still give the like-update
  // dependency as a Provider.
  public static GetStreamArtistSongsUIUseCase newInstance(
      StreamArtistSongRepository streamArtistSongRepository, LoginRepository loginRepository,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new GetStreamArtistSongsUIUseCase(streamArtistSongRepository, loginRepository, updateLikeStreamSongUseCaseProvider);
  }
}
