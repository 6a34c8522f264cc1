/*
 * Builds GetStreamArtistDetailSongsByPopularityUIUseCase objects with the same wiring as the
 * new-release songs factory. The artist song repository and the login repository are resolved in
 * get(). The UpdateLikeStreamSongUseCase provider goes through newInstance to the use case
 * constructor without being called. create() makes the factory from the three providers, and
 * newInstance is the single place the use case is constructed.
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
public final class GetStreamArtistDetailSongsByPopularityUIUseCase_Factory implements Factory<GetStreamArtistDetailSongsByPopularityUIUseCase> {
  private final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  // Kept so it can be passed on as a Provider rather than resolved; get() never calls it.
  private final Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

  public GetStreamArtistDetailSongsByPopularityUIUseCase_Factory(
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
  }

  @Override
  public GetStreamArtistDetailSongsByPopularityUIUseCase get() {
    // The song repository is resolved first, then the login repository. The third argument is the
    // provider object itself, so the use case controls when a like-update use case is created.
    return newInstance(streamArtistSongRepositoryProvider.get(), loginRepositoryProvider.get(), updateLikeStreamSongUseCaseProvider);
  }

  public static GetStreamArtistDetailSongsByPopularityUIUseCase_Factory create(
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new GetStreamArtistDetailSongsByPopularityUIUseCase_Factory(streamArtistSongRepositoryProvider, loginRepositoryProvider, updateLikeStreamSongUseCaseProvider);
  }

  // The mix of resolved repositories and an unresolved provider mirrors get(). Changing the third
  // parameter to a plain instance would change when that dependency is built.
  public static GetStreamArtistDetailSongsByPopularityUIUseCase newInstance(
      StreamArtistSongRepository streamArtistSongRepository, LoginRepository loginRepository,
      Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
    return new GetStreamArtistDetailSongsByPopularityUIUseCase(streamArtistSongRepository, loginRepository, updateLikeStreamSongUseCaseProvider);
  }
}
