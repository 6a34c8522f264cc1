/*
 * Builds a GetLikedStreamSongsUseCase for Dagger from three repositories: the liked-tracks, login
 * and MyUta ID repositories. The constructor only stores the three providers. Each get() resolves
 * all three providers and hands the results to the static provideGetLikedStreamSongsUseCase. That
 * method delegates to LikedStreamSongsChildFragmentModule and refuses a null result.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs;

import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikedStreamSongsChildFragmentModule_ProvideGetLikedStreamSongsUseCaseFactory implements Factory<GetLikedStreamSongsUseCase> {
  /**
   * Providers are kept unresolved here and are only asked for values inside get(), so building the
   * factory creates no repository.
   */
  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyUtaIdRepository> myUtaIdRepositoryProvider;

  public LikedStreamSongsChildFragmentModule_ProvideGetLikedStreamSongsUseCaseFactory(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider) {
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
  }

  @Override
  public GetLikedStreamSongsUseCase get() {
    // The three providers are read on every call, left to right, and this class caches nothing.
    // Whether repeated calls share one use case or repository instance therefore depends on the
    // providers and the module, not on this factory.
    return provideGetLikedStreamSongsUseCase(likedTracksRepositoryProvider.get(), loginRepositoryProvider.get(), myUtaIdRepositoryProvider.get());
  }

  public static LikedStreamSongsChildFragmentModule_ProvideGetLikedStreamSongsUseCaseFactory create(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider) {
    // Static entry point that only forwards to the constructor; it adds no checks or caching.
    return new LikedStreamSongsChildFragmentModule_ProvideGetLikedStreamSongsUseCaseFactory(likedTracksRepositoryProvider, loginRepositoryProvider, myUtaIdRepositoryProvider);
  }

  public static GetLikedStreamSongsUseCase provideGetLikedStreamSongsUseCase(
      LikedTracksRepository likedTracksRepository, LoginRepository loginRepository,
      MyUtaIdRepository myUtaIdRepository) {
    // If the module method returns null, Preconditions.checkNotNull throws with the quoted message
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(LikedStreamSongsChildFragmentModule.provideGetLikedStreamSongsUseCase(likedTracksRepository, loginRepository, myUtaIdRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
