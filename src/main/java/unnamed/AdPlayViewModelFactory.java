/*
 * Builds AdPlayViewModel instances for dependency injection. get() pulls an AdPlayRepository from
 * the stored provider and hands it to newInstance, the same path callers can use directly; create
 * is a static shortcut to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdPlayViewModelFactory implements Factory<AdPlayViewModel> {

    public final Provider<AdPlayRepository> adPlayRepositoryProvider;

    public AdPlayViewModelFactory(Provider<AdPlayRepository> adPlayRepositoryProvider) {
        this.adPlayRepositoryProvider = adPlayRepositoryProvider;
    }

    public static AdPlayViewModelFactory create(
            Provider<AdPlayRepository> adPlayRepositoryProvider) {
        return new AdPlayViewModelFactory(adPlayRepositoryProvider);
    }

    public static AdPlayViewModel newInstance(AdPlayRepository adPlayRepository) {
        return new AdPlayViewModel(adPlayRepository);
    }

    @Override
    public AdPlayViewModel get() {
        // The provider is asked on every call, so whether the repository is shared depends on the
        // provider's scope.
        return newInstance(adPlayRepositoryProvider.get());
    }
}
