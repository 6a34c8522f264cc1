/*
 * Produces GetStreamArtistDetailSongsByNewReleasedUIUseCase objects from the artist song
 * repository, the login repository and a provider of UpdateLikeStreamSongUseCase. get() resolves
 * the two repositories at once. The like-update provider itself is passed through newInstance to
 * the use case constructor, so that dependency stays unresolved until the use case asks for it.
 * create() builds the factory from the three providers.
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
public final class GetStreamArtistDetailSongsByNewReleasedUIUseCase_Factory implements Factory<GetStreamArtistDetailSongsByNewReleasedUIUseCase> {
  private final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  // Unlike the two repository providers, this provider is never called here; it is forwarded as it
  // is.
  private final Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

  public GetStreamArtistDetailSongsByNewReleasedUIUseCase_Factory(
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
  }

  @Override
  public GetStreamArtistDetailSongsByNewReleasedUIUseCase get() {
    // Only two get() calls happen here. Any cost or failure in building
    // UpdateLikeStreamSongUseCase moves into the use case, which may obtain it once, many times or
    // not at all.
    return newInstance(streamArtistSongRepositoryProvider.get(), loginRepositoryProvider.get(), updateLikeStreamSongUseCaseProvider);
  }

  public static GetStreamArtistDetailSongsByNewReleasedUIUseCase_Factory create(
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new GetStreamArtistDetailSongsByNewReleasedUIUseCase_Factory(streamArtistSongRepositoryProvider, loginRepositoryProvider, updateLikeStreamSongUseCaseProvider);
  }

  // Takes the like-update dependency as a Provider, so a direct caller must wrap an instance
  // rather than pass it plainly.
  public static GetStreamArtistDetailSongsByNewReleasedUIUseCase newInstance(
      StreamArtistSongRepository streamArtistSongRepository, LoginRepository loginRepository,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new GetStreamArtistDetailSongsByNewReleasedUIUseCase(streamArtistSongRepository, loginRepository, updateLikeStreamSongUseCaseProvider);
  }
}
