/*
 * Dagger factory that creates a new InAppBillingDataSource around the BillingRepository from its
 * provider on every get call. create only stores the provider, and newInstance wraps the
 * constructor for direct use.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<InAppBillingDataSource> {

    public final Provider<BillingRepository> billingRepositoryProvider;

    public ProviderFactory(Provider<BillingRepository> providerProvider) {
        this.billingRepositoryProvider = providerProvider;
    }

    @Override
    public InAppBillingDataSource get() {
        return newInstance(billingRepositoryProvider.get());
    }

    public static ProviderFactory create(Provider<BillingRepository> providerProvider) {
        return new ProviderFactory(providerProvider);
    }

    public static InAppBillingDataSource newInstance(BillingRepository provider) {
        return new InAppBillingDataSource(provider);
    }
}
