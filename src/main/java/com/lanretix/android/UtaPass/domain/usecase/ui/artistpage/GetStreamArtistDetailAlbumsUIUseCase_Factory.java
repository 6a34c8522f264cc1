/*
 * Produces GetStreamArtistDetailAlbumsUIUseCase objects from the same two dependencies as the
 * album use case: the artist album repository and the login repository. The constructor and
 * create() only keep the providers. Each get() pulls one album repository and one login repository
 * and passes them through newInstance to the use case constructor, in that order.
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
public final class GetStreamArtistDetailAlbumsUIUseCase_Factory implements Factory<GetStreamArtistDetailAlbumsUIUseCase> {
  private final Provider<StreamArtistAlbumRepository> streamArtistAlbumRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetStreamArtistDetailAlbumsUIUseCase_Factory(
      Provider<StreamArtistAlbumRepository> streamArtistAlbumRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    this.streamArtistAlbumRepositoryProvider = streamArtistAlbumRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetStreamArtistDetailAlbumsUIUseCase get() {
    // The album repository provider is called before the login provider. If the first provider
    // throws, the second is never called and no use case is built.
    return newInstance(streamArtistAlbumRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static GetStreamArtistDetailAlbumsUIUseCase_Factory create(
      Provider<StreamArtistAlbumRepository> streamArtistAlbumRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetStreamArtistDetailAlbumsUIUseCase_Factory(streamArtistAlbumRepositoryProvider, loginRepositoryProvider);
  }

  // Passes the repositories through unchanged, for callers that already have them resolved.
  public static GetStreamArtistDetailAlbumsUIUseCase newInstance(
      StreamArtistAlbumRepository streamArtistAlbumRepository, LoginRepository loginRepository) {
    return new GetStreamArtistDetailAlbumsUIUseCase(streamArtistAlbumRepository, loginRepository);
  }
}
