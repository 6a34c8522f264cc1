/*
 * Supplies GetStreamArtistAlbumUIUseCase objects from two providers, one for the artist album
 * repository and one for the login repository. create() wraps the providers in a factory. get()
 * resolves both providers and delegates to newInstance, which calls the use case constructor with
 * the album repository first and the login repository second.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumRepository;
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
public final class GetStreamArtistAlbumUIUseCase_Factory implements Factory<GetStreamArtistAlbumUIUseCase> {
  private final Provider<StreamArtistAlbumRepository> streamArtistAlbumRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetStreamArtistAlbumUIUseCase_Factory(
      Provider<StreamArtistAlbumRepository> streamArtistAlbumRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.streamArtistAlbumRepositoryProvider = streamArtistAlbumRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetStreamArtistAlbumUIUseCase get() {
    // Both repositories are resolved on every call, so whether separate use cases share a
    // repository depends on how each provider is scoped.
    return newInstance(streamArtistAlbumRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static GetStreamArtistAlbumUIUseCase_Factory create(
      Provider<StreamArtistAlbumRepository> streamArtistAlbumRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetStreamArtistAlbumUIUseCase_Factory(streamArtistAlbumRepositoryProvider, loginRepositoryProvider);
  }

  // Lets code that already holds both repositories build the use case without the providers.
  public static GetStreamArtistAlbumUIUseCase newInstance(
      StreamArtistAlbumRepository streamArtistAlbumRepository, LoginRepository loginRepository) {
    return new GetStreamArtistAlbumUIUseCase(streamArtistAlbumRepository, loginRepository);
  }
}
