/*
 * Dagger module that binds UtaPassOnDemandDownloadService as the Android Service and builds a new
 * SongDownloadService.DownloadEventHandler around it on each request. It also includes
 * BaseServiceModule's bindings.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.app.Service;

import unnamed.BaseServiceModule;
import dagger.Module;
import dagger.Provides;
import dagger.Binds;

@Module(
   includes = {BaseServiceModule.class}
)
public abstract class DownloadServiceModule {
   @Binds
   public abstract Service bindService(UtaPassOnDemandDownloadService service);

   @Provides
   public static SongDownloadService.DownloadEventHandler provideEventHandler(UtaPassOnDemandDownloadService service) {
      return new SongDownloadService.DownloadEventHandler(service);
   }
}
