package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.iab.IabRepository;
import com.lanretix.android.UtaPass.domain.usecase.iab.InAppBillingUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The factory under the name Dagger looks up for InAppBillingUseCaseModule.provideInAppBillingUseCase
 * (the tree's copy of it is InAppBillingUseCaseFactory, under another name).
 */
public final class InAppBillingUseCaseModule_ProvideInAppBillingUseCaseFactory implements Factory<IabRepository> {
  private final Provider<InAppBillingUseCaseImpl> inAppBillingUseCaseImplProvider;

  public InAppBillingUseCaseModule_ProvideInAppBillingUseCaseFactory(
      Provider<InAppBillingUseCaseImpl> inAppBillingUseCaseImplProvider) {
    this.inAppBillingUseCaseImplProvider = inAppBillingUseCaseImplProvider;
  }

  @Override
  public IabRepository get() {
    return provideInAppBillingUseCase(inAppBillingUseCaseImplProvider.get());
  }

  public static InAppBillingUseCaseModule_ProvideInAppBillingUseCaseFactory create(
      Provider<InAppBillingUseCaseImpl> inAppBillingUseCaseImplProvider) {
    return new InAppBillingUseCaseModule_ProvideInAppBillingUseCaseFactory(inAppBillingUseCaseImplProvider);
  }

  public static IabRepository provideInAppBillingUseCase(
      InAppBillingUseCaseImpl inAppBillingUseCaseImpl) {
    return Preconditions.checkNotNull(InAppBillingUseCaseModule.provideInAppBillingUseCase(inAppBillingUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
