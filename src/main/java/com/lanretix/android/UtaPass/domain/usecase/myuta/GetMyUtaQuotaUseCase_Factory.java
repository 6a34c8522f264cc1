/*
 * A Dagger factory for GetMyUtaQuotaUseCase, whose constructor is marked @Inject and takes a
 * LoginRepository and a MyUtaQuotasRepository. The static create method keeps one provider for
 * each. The get method asks both providers for a value on every call, and newInstance builds the
 * use case from values passed in directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyUtaQuotaUseCase_Factory implements Factory<GetMyUtaQuotaUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider;

  public GetMyUtaQuotaUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myUtaQuotasRepositoryProvider = myUtaQuotasRepositoryProvider;
  }

  @Override
  public GetMyUtaQuotaUseCase get() {
    // The login repository comes first, matching the constructor's order, not the order the use
    // case declares its fields.
    return new GetMyUtaQuotaUseCase(loginRepositoryProvider.get(), myUtaQuotasRepositoryProvider.get());
  }

  public static GetMyUtaQuotaUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider) {
    return new GetMyUtaQuotaUseCase_Factory(loginRepositoryProvider, myUtaQuotasRepositoryProvider);
  }

  public static GetMyUtaQuotaUseCase newInstance(LoginRepository loginRepository,
      MyUtaQuotasRepository myUtaQuotasRepository) {
    return new GetMyUtaQuotaUseCase(loginRepository, myUtaQuotasRepository);
  }
}
