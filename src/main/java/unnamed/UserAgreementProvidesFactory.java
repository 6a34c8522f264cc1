/*
 * Dagger factory that builds a UserAgreementRepo by taking a UserAgreementApi and an
 * ApiParamsBuilder from their providers and passing them to
 * ModuleFactory.provideUserAgreementRepo.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAgreementProvidesFactory implements Factory<UserAgreementRepo> {
  public final ModuleFactory module;

  public final Provider<UserAgreementApi> userAgreementApiProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public UserAgreementProvidesFactory(
      ModuleFactory module,
      Provider<UserAgreementApi> userAgreementApiProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.module = module;
    this.userAgreementApiProvider = userAgreementApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public UserAgreementRepo get() {
    // The providers are queried on every get call, so whether instances are reused depends on the
    // providers and the module.
    return provideUserAgreement(module, userAgreementApiProvider.get(), urlQueryProvider.get());
  }

  public static UserAgreementProvidesFactory create(
      ModuleFactory module,
      Provider<UserAgreementApi> userAgreementApiProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new UserAgreementProvidesFactory(module, userAgreementApiProvider, urlQueryProvider);
  }

  public static UserAgreementRepo provideUserAgreement(
      ModuleFactory instance, UserAgreementApi userAgreementApi,
      ApiParamsBuilder urlQuery) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // result.
    return Preconditions.checkNotNull(instance.provideUserAgreementRepo(userAgreementApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
