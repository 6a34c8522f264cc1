/*
 * A Dagger factory that produces a DownloadEventHandler by calling the module's static
 * provideDownloadHandler with the service from its provider.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtaPassOnDemandDownloadServiceModule_ProvideDownloadHandlerFactory
        implements Factory<UtaPassDownloadService.DownloadEventHandler> {

    private final Provider<UtaPassOnDemandDownloadService> serviceProvider;

    public UtaPassOnDemandDownloadServiceModule_ProvideDownloadHandlerFactory(
            Provider<UtaPassOnDemandDownloadService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static UtaPassOnDemandDownloadServiceModule_ProvideDownloadHandlerFactory create(
            Provider<UtaPassOnDemandDownloadService> serviceProvider) {
        return new UtaPassOnDemandDownloadServiceModule_ProvideDownloadHandlerFactory(serviceProvider);
    }

    /**
     * It rejects a null result with the given message, because the module method is not marked
     * nullable.
     */
    public static UtaPassDownloadService.DownloadEventHandler provideDownloadHandler(
            UtaPassOnDemandDownloadService onDemandDownloadService) {
        return Preconditions.checkNotNull(UtaPassOnDemandDownloadServiceModule.provideDownloadHandler(onDemandDownloadService), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each get() asks the service provider again and builds a new handler, so repeated calls
     * return distinct handlers around the same or a fresh service, depending on how that provider
     * is scoped.
     */
    @Override
    public UtaPassDownloadService.DownloadEventHandler get() {
        return provideDownloadHandler(serviceProvider.get());
    }
}
