/*
 * Creates GetStreamArtistDetailPlaylistsUIUseCase objects from the artist playlist repository and
 * the login repository. The factory keeps one provider for each. get() resolves both and hands
 * them to newInstance, which forwards them to the use case constructor in the order playlist
 * repository, then login repository. create() is the static way to build the factory.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetStreamArtistDetailPlaylistsUIUseCase_Factory implements Factory<GetStreamArtistDetailPlaylistsUIUseCase> {
  private final Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetStreamArtistDetailPlaylistsUIUseCase_Factory(
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // The providers are kept as given; the factory itself does not check them for null or cache
    // them.
    this.streamArtistPlaylistRepositoryProvider = streamArtistPlaylistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetStreamArtistDetailPlaylistsUIUseCase get() {
    // Resolves a fresh pair on every call, so any caching comes from the providers' scopes rather
    // than from this factory.
    return newInstance(streamArtistPlaylistRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static GetStreamArtistDetailPlaylistsUIUseCase_Factory create(
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetStreamArtistDetailPlaylistsUIUseCase_Factory(streamArtistPlaylistRepositoryProvider, loginRepositoryProvider);
  }

  // Needs already-resolved repositories; it is the single place where the use case constructor is
  // invoked.
  public static GetStreamArtistDetailPlaylistsUIUseCase newInstance(
      StreamArtistPlaylistRepository streamArtistPlaylistRepository,
      LoginRepository loginRepository) {
    return new GetStreamArtistDetailPlaylistsUIUseCase(streamArtistPlaylistRepository, loginRepository);
  }
}
