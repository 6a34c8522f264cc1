/*
 * Dagger factory for the download event handler: get() takes a UtaPassOnDemandDownloadService from
 * its provider and passes it to DownloadServiceModule.provideEventHandler. Both paths throw a
 * NullPointerException if the module returns null. The static provideEventHandler runs the same
 * check for callers that already hold a service.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadEventHandlerFactory implements Factory<SongDownloadService.DownloadEventHandler> {
   public final Provider<UtaPassOnDemandDownloadService> service;

   public DownloadEventHandlerFactory(Provider<UtaPassOnDemandDownloadService> service) {
      this.service = service;
   }

   public static DownloadEventHandlerFactory create(Provider<UtaPassOnDemandDownloadService> service) {
      return new DownloadEventHandlerFactory(service);
   }

   public static SongDownloadService.DownloadEventHandler provideEventHandler(UtaPassOnDemandDownloadService service) {
      return Preconditions.checkNotNull(DownloadServiceModule.provideEventHandler(service), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public SongDownloadService.DownloadEventHandler get() {
      // Nothing is cached here, so each get() asks the module again, and the module builds a new
      // handler each time.
      return provideEventHandler(this.service.get());
   }
}
