/*
 * Dagger factory that supplies the IabRepository binding by passing the resolved
 * InAppBillingUseCaseImpl through the module's provider method. That method rejects a null result
 * with a NullPointerException.
 */
package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.iab.IabRepository;
import com.lanretix.android.UtaPass.domain.usecase.iab.InAppBillingUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InAppBillingUseCaseFactory implements Factory<IabRepository> {
  public final Provider<InAppBillingUseCaseImpl> inAppBillingUseCaseImplProvider;

  public InAppBillingUseCaseFactory(
      Provider<InAppBillingUseCaseImpl> inAppBillingUseCaseImplProvider) {
    this.inAppBillingUseCaseImplProvider = inAppBillingUseCaseImplProvider;
  }

  @Override
  public IabRepository get() {
    // The implementation provider is resolved on every get call, and the module decides what is
    // exposed as the repository.
    return provideInAppBillingUseCase(inAppBillingUseCaseImplProvider.get());
  }

  public static InAppBillingUseCaseFactory create(
      Provider<InAppBillingUseCaseImpl> inAppBillingUseCaseImplProvider) {
    return new InAppBillingUseCaseFactory(inAppBillingUseCaseImplProvider);
  }

  public static IabRepository provideInAppBillingUseCase(
      InAppBillingUseCaseImpl inAppBillingUseCaseImpl) {
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive a null IabRepository.
    return Preconditions.checkNotNull(InAppBillingUseCaseModule.provideInAppBillingUseCase(inAppBillingUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
