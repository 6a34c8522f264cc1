/*
 * Supplies MyUtaRefundUseCase instances to Dagger. On every get() it asks each of the four
 * repository providers captured at construction for an instance and passes the results, in a fixed
 * order, to the use case constructor. The static create and newInstance methods let other wiring
 * code build the factory from providers, or the use case from ready instances, without going
 * through get().
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyUtaRefundUseCase_Factory implements Factory<MyUtaRefundUseCase> {
  /**
   * Each dependency is held as a provider rather than an instance, so every get() call asks it
   * again; whether that yields a shared or a new repository is up to the provider.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyUtaRepository> myUtaRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MyUtaIdRepository> myUtaIdRepositoryProvider;

  public MyUtaRefundUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myUtaRepositoryProvider = myUtaRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
  }

  @Override
  public MyUtaRefundUseCase get() {
    // Builds a new use case on each call and caches nothing, so two callers never receive the same
    // instance from this factory.
    return newInstance(loginRepositoryProvider.get(), myUtaRepositoryProvider.get(), mediaRepositoryProvider.get(), myUtaIdRepositoryProvider.get());
  }

  public static MyUtaRefundUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider) {
    return new MyUtaRefundUseCase_Factory(loginRepositoryProvider, myUtaRepositoryProvider, mediaRepositoryProvider, myUtaIdRepositoryProvider);
  }

  public static MyUtaRefundUseCase newInstance(LoginRepository loginRepository,
      MyUtaRepository myUtaRepository, MediaRepository mediaRepository,
      MyUtaIdRepository myUtaIdRepository) {
    // The parameter order is login, MyUta, media, then MyUta id, and it must match the use case
    // constructor; the register factory below puts the MyUta repository first instead.
    return new MyUtaRefundUseCase(loginRepository, myUtaRepository, mediaRepository, myUtaIdRepository);
  }
}
