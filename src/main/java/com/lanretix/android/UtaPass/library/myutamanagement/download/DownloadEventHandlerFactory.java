package com.lanretix.android.UtaPass.library.myutamanagement.download;

import unnamed.FL2;
import unnamed.TC0;
import unnamed.ZQ2;

/**
 * Supplies SongDownloadService.DownloadEventHandler from the on-demand service provider.
 */
public final class DownloadEventHandlerFactory implements TC0<SongDownloadService.DownloadEventHandler> {
   public final ZQ2<UtaPassOnDemandDownloadService> service;

   public DownloadEventHandlerFactory(ZQ2<UtaPassOnDemandDownloadService> service) {
      this.service = service;
   }

   public static DownloadEventHandlerFactory create(ZQ2<UtaPassOnDemandDownloadService> service) {
      return new DownloadEventHandlerFactory(service);
   }

   /**
    * Delegates to DownloadServiceModule.provideEventHandler and passes its result through FL2.c
    * with a non-null message.
    */
   public static SongDownloadService.DownloadEventHandler provideEventHandler(UtaPassOnDemandDownloadService service) {
      return FL2.c(DownloadServiceModule.provideEventHandler(service), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public SongDownloadService.DownloadEventHandler get() {
      return provideEventHandler(this.service.get());
   }
}
