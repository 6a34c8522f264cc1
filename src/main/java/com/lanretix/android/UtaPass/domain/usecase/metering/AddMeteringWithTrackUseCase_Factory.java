/*
 * Dagger factory for AddMeteringWithTrackUseCase. On each get it resolves the media manager and
 * login repository directly and wraps the metering repository provider in a Lazy, so the
 * repository is created only when the use case first needs it.
 */
package com.lanretix.android.UtaPass.domain.usecase.metering;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMeteringWithTrackUseCase_Factory
    implements Factory<AddMeteringWithTrackUseCase> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MeteringRepository> meteringRepositoryProvider;

  public AddMeteringWithTrackUseCase_Factory(Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MeteringRepository> meteringRepositoryProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.meteringRepositoryProvider = meteringRepositoryProvider;
  }

  @Override
  public AddMeteringWithTrackUseCase get() {
    // Every get builds a new use case, so the stored track and times are never shared between
    // callers that get separate instances. DoubleCheck.lazy returns one cached repository per Lazy
    // after its first get.
    return newInstance(mediaManagerProvider.get(), loginRepositoryProvider.get(), DoubleCheck.lazy(meteringRepositoryProvider));
  }

  public static AddMeteringWithTrackUseCase_Factory create(
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MeteringRepository> meteringRepositoryProvider) {
    return new AddMeteringWithTrackUseCase_Factory(mediaManagerProvider, loginRepositoryProvider, meteringRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the dependencies instead of
   * providers.
   */
  public static AddMeteringWithTrackUseCase newInstance(MediaManager mediaManager,
      LoginRepository loginRepository, Lazy<MeteringRepository> meteringRepository) {
    return new AddMeteringWithTrackUseCase(mediaManager, loginRepository, meteringRepository);
  }
}
