/*
 * Builds GetDrawerProfileUseCase for Dagger. The use case takes both of its repositories as Lazy
 * values rather than direct instances. create and the constructor just store the two providers.
 * get() wraps each provider with DoubleCheck.lazy and passes the wrappers to newInstance, so
 * neither repository is obtained while the use case is built.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.synapse;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDrawerProfileUseCase_Factory implements Factory<GetDrawerProfileUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider;

  public GetDrawerProfileUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myUtaQuotasRepositoryProvider = myUtaQuotasRepositoryProvider;
  }

  @Override
  public GetDrawerProfileUseCase get() {
    // DoubleCheck.lazy calls the provider only on the first get() of the Lazy and returns that
    // cached value afterwards. Each use case built here gets its own pair of wrappers.
    return newInstance(
        DoubleCheck.lazy(loginRepositoryProvider), DoubleCheck.lazy(myUtaQuotasRepositoryProvider));
  }

  public static GetDrawerProfileUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider) {
    return new GetDrawerProfileUseCase_Factory(loginRepositoryProvider, myUtaQuotasRepositoryProvider);
  }

  public static GetDrawerProfileUseCase newInstance(Lazy<LoginRepository> loginRepository,
      Lazy<MyUtaQuotasRepository> myUtaQuotasRepository) {
    return new GetDrawerProfileUseCase(loginRepository, myUtaQuotasRepository);
  }
}
