package unnamed;

public final class ProviderFactory implements Factory<InAppBillingDataSource> {

    public final Provider2<BillingRepository> billingRepositoryProvider;

    public ProviderFactory(Provider2<BillingRepository> providerProvider) {
        this.billingRepositoryProvider = providerProvider;
    }

    @Override
    public InAppBillingDataSource get() {
        return newInstance(billingRepositoryProvider.get());
    }

    public static ProviderFactory create(Provider2<BillingRepository> providerProvider) {
        return new ProviderFactory(providerProvider);
    }

    public static InAppBillingDataSource newInstance(BillingRepository provider) {
        return new InAppBillingDataSource(provider);
    }
}
