package unnamed;

/**
 * Each get() pulls fresh values from both providers and calls the module method again. Nothing is
 * cached here.
 */
public final class UserAgreementProvidesFactory implements TC0<UserAgreementRepo> {
  public final ModuleFactory module;

  public final Provider3<UserAgreementApi> userAgreementApiProvider;

  public final Provider3<ApiParamsBuilder> urlQueryProvider;

  public UserAgreementProvidesFactory(
      ModuleFactory module,
      Provider3<UserAgreementApi> userAgreementApiProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    this.module = module;
    this.userAgreementApiProvider = userAgreementApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public UserAgreementRepo get() {
    return provideUserAgreement(module, userAgreementApiProvider.get(), urlQueryProvider.get());
  }

  public static UserAgreementProvidesFactory create(
      ModuleFactory module,
      Provider3<UserAgreementApi> userAgreementApiProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    return new UserAgreementProvidesFactory(module, userAgreementApiProvider, urlQueryProvider);
  }

  public static UserAgreementRepo provideUserAgreement(
      ModuleFactory instance, UserAgreementApi userAgreementApi,
      ApiParamsBuilder urlQuery) {
    // A null from the module method fails here with this message instead of being handed on to the
    // injection site.
    return Preconditions3.checkNotNull(instance.provideUserAgreementRepo(userAgreementApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
