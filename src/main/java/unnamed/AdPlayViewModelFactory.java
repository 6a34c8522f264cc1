package unnamed;

/**
 * Builds AdPlayViewModel from one repository provider.
 */
public final class AdPlayViewModelFactory implements Factory<AdPlayViewModel> {

    public final Provider2<AdPlayRepository> adPlayRepositoryProvider;

    public AdPlayViewModelFactory(Provider2<AdPlayRepository> adPlayRepositoryProvider) {
        this.adPlayRepositoryProvider = adPlayRepositoryProvider;
    }

    public static AdPlayViewModelFactory create(
            Provider2<AdPlayRepository> adPlayRepositoryProvider) {
        return new AdPlayViewModelFactory(adPlayRepositoryProvider);
    }

    public static AdPlayViewModel newInstance(AdPlayRepository adPlayRepository) {
        return new AdPlayViewModel(adPlayRepository);
    }

    @Override
    public AdPlayViewModel get() {
        return newInstance(adPlayRepositoryProvider.get());
    }
}
