/*
 * Dagger module for the My Uta download service that exposes it as an Android Service and builds
 * its download event handler.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.app.Service;

import com.lanretix.android.UtaPass.di.module.base.ServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = ServiceModule.class)
public abstract class MyUtaDownloadServiceModule {

    @Binds
    public abstract Service service(UtaPassMyUtaDownloadService service);

    /**
     * Unscoped, so each request constructs a new handler that wraps the given service.
     */
    @Provides
    public static UtaPassDownloadService.DownloadEventHandler provideDownloadHandler(final UtaPassMyUtaDownloadService service) {
        return new UtaPassDownloadService.DownloadEventHandler(service);
    }
}
