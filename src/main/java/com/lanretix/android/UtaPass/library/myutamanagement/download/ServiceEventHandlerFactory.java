/*
 * Dagger factory that yields a DownloadEventHandler for the MyUta download service. get() takes a
 * service from the provider and hands it to ServiceModule.provideEventHandler, which wraps it in a
 * new handler on every call.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceEventHandlerFactory implements Factory<SongDownloadService.DownloadEventHandler> {

    public final Provider<UtaPassMyUtaDownloadService> serviceProvider;

    public ServiceEventHandlerFactory(Provider<UtaPassMyUtaDownloadService> service){
        this.serviceProvider = service;
    }

    public static ServiceEventHandlerFactory create(Provider<UtaPassMyUtaDownloadService> service) {
        return new ServiceEventHandlerFactory(service);
    }

    public static SongDownloadService.DownloadEventHandler provideEventHandler(UtaPassMyUtaDownloadService utaPassMyUtaDownloadService) {
        SongDownloadService.DownloadEventHandler provideEventHandler = ServiceModule.provideEventHandler(utaPassMyUtaDownloadService);
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(provideEventHandler, "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public SongDownloadService.DownloadEventHandler get() {
        // The service provider is asked again on each call, and nothing is cached here.
        return provideEventHandler(this.serviceProvider.get());
    }
}
