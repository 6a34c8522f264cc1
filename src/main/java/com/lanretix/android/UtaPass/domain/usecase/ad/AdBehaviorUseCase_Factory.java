/*
 * Supplies AdBehaviorUseCase instances to Dagger. create wraps three providers, and each get call
 * resolves the login repository and playlist behavior use case at once while wrapping the ad-play
 * repository in a Lazy. newInstance is the direct path that takes already-built dependencies and
 * calls the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ad;

import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdBehaviorUseCase_Factory implements Factory<AdBehaviorUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  /**
   * get never resolves this provider itself; it is handed to DoubleCheck.lazy so the repository is
   * built only when the use case first asks for it.
   */
  private final Provider<AdPlayRepository> adPlayRepositoryProvider;

  public AdBehaviorUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<AdPlayRepository> adPlayRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.adPlayRepositoryProvider = adPlayRepositoryProvider;
  }

  @Override
  public AdBehaviorUseCase get() {
    // DoubleCheck.lazy memoizes: the first Lazy.get invokes the provider and later calls return
    // that same object, so one use case sees one AdPlayRepository even if the binding is unscoped.
    // A new Lazy is made on every get, so two use cases do not share it.
    return newInstance(loginRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get(), DoubleCheck.lazy(adPlayRepositoryProvider));
  }

  public static AdBehaviorUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<AdPlayRepository> adPlayRepositoryProvider) {
    return new AdBehaviorUseCase_Factory(loginRepositoryProvider, playlistBehaviorUseCaseProvider, adPlayRepositoryProvider);
  }

  public static AdBehaviorUseCase newInstance(LoginRepository loginRepository,
      PlaylistBehaviorUseCase playlistBehaviorUseCase, Lazy<AdPlayRepository> adPlayRepository) {
    return new AdBehaviorUseCase(loginRepository, playlistBehaviorUseCase, adPlayRepository);
  }
}
