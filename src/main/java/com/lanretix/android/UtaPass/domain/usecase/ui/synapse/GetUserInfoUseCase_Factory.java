/*
 * Builds GetUserInfoUseCase objects for Dagger from four repository providers. Each get() resolves
 * AstaCoreRepository at once but wraps the login, MyBox user and MyUta quotas providers in Lazy
 * handles. Those three repositories are obtained only when the use case first asks for them.
 * create() stores the providers, and newInstance() passes the prepared values to the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.synapse;

import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.MyBoxUserRepository;
import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  /**
   * This is the only provider that get() resolves at once rather than wrapping in a Lazy.
   */
  private final Provider<AstaCoreRepository> astaCoreRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyBoxUserRepository> myBoxUserRepositoryProvider;

  private final Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider;

  public GetUserInfoUseCase_Factory(Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyBoxUserRepository> myBoxUserRepositoryProvider,
      Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider) {
    this.astaCoreRepositoryProvider = astaCoreRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myBoxUserRepositoryProvider = myBoxUserRepositoryProvider;
    this.myUtaQuotasRepositoryProvider = myUtaQuotasRepositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and caches that
    // result for later calls. One use case instance therefore sees a single repository per Lazy
    // even if the provider returns new objects. Each factory get() builds new Lazy wrappers, so
    // separate use cases do not share that cache.
    return newInstance(astaCoreRepositoryProvider.get(), DoubleCheck.lazy(loginRepositoryProvider), DoubleCheck.lazy(myBoxUserRepositoryProvider), DoubleCheck.lazy(myUtaQuotasRepositoryProvider));
  }

  public static GetUserInfoUseCase_Factory create(
      Provider<AstaCoreRepository> astaCoreRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyBoxUserRepository> myBoxUserRepositoryProvider,
      Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider) {
    return new GetUserInfoUseCase_Factory(astaCoreRepositoryProvider, loginRepositoryProvider, myBoxUserRepositoryProvider, myUtaQuotasRepositoryProvider);
  }

  /**
   * Callers outside the factory must supply their own Lazy wrappers for the three deferred
   * repositories.
   */
  public static GetUserInfoUseCase newInstance(AstaCoreRepository astaCoreRepository,
      Lazy<LoginRepository> loginRepository, Lazy<MyBoxUserRepository> myBoxUserRepository,
      Lazy<MyUtaQuotasRepository> myUtaQuotasRepository) {
    return new GetUserInfoUseCase(astaCoreRepository, loginRepository, myBoxUserRepository, myUtaQuotasRepository);
  }
}
