/*
 * A Dagger module for the on-demand download service: it builds the DownloadEventHandler from the
 * service and exposes the service as an android Service for ServiceModule.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.app.Service;

import com.lanretix.android.UtaPass.di.module.base.ServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = {
        ServiceModule.class,
})
public abstract class UtaPassOnDemandDownloadServiceModule {

    // Each call wraps the given service in a new DownloadEventHandler.
    @Provides
    public static UtaPassDownloadService.DownloadEventHandler provideDownloadHandler(
            final UtaPassOnDemandDownloadService downloadService) {
        return new UtaPassDownloadService.DownloadEventHandler(downloadService);
    }

    // The service is bound as an android Service.
    @Binds
    public abstract Service service(UtaPassOnDemandDownloadService downloadService);
}
