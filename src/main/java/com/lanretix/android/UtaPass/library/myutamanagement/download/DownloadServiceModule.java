package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.app.Service;

import unnamed.BaseServiceModule;
import unnamed.R92;
import unnamed.gR2;
import unnamed.xy;

/**
 * Includes BaseServiceModule and exposes UtaPassOnDemandDownloadService as the Service for this
 * scope.
 */
@R92(
   includes = {BaseServiceModule.class}
)
public abstract class DownloadServiceModule {
   @xy
   public abstract Service bindService(UtaPassOnDemandDownloadService service);

   @gR2
   public static SongDownloadService.DownloadEventHandler provideEventHandler(UtaPassOnDemandDownloadService service) {
      return new SongDownloadService.DownloadEventHandler(service);
   }
}
