/*
 * Dagger module for the MyUta download service. It exposes the service as an Android Service,
 * supplies a new DownloadEventHandler for it on each request, and pulls in the bindings of
 * DownloadEventModule.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.app.Service;

import dagger.Binds;
import unnamed.DownloadEventModule;
import dagger.Module;
import dagger.Provides;

@Module(includes = DownloadEventModule.class)
public abstract class ServiceModule {

    /**
     * Requests for Service are answered with the UtaPassMyUtaDownloadService instance; no method
     * body is needed.
     */
    @Binds
    public  abstract Service provideService(UtaPassMyUtaDownloadService utaPassMyUtaDownloadService);

    @Provides
    public static SongDownloadService.DownloadEventHandler provideEventHandler(UtaPassMyUtaDownloadService service){
        return new SongDownloadService.DownloadEventHandler(service);
    }
}
