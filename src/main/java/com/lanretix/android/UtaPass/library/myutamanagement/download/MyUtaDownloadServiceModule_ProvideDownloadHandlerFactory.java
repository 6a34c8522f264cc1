/*
 * Dagger factory that turns MyUtaDownloadServiceModule.provideDownloadHandler into a provider of
 * DownloadEventHandler, fed by a provider of the service.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassDownloadService.DownloadEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaDownloadServiceModule_ProvideDownloadHandlerFactory
    implements Factory<DownloadEventHandler> {
  private final Provider<UtaPassMyUtaDownloadService> serviceProvider;

  public MyUtaDownloadServiceModule_ProvideDownloadHandlerFactory(
      Provider<UtaPassMyUtaDownloadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Fetches the service on every call and passes it to the module method, so each get() yields a
   * new handler.
   */
  @Override
  public DownloadEventHandler get() {
    return provideDownloadHandler(serviceProvider.get());
  }

  public static MyUtaDownloadServiceModule_ProvideDownloadHandlerFactory create(
      Provider<UtaPassMyUtaDownloadService> serviceProvider) {
    return new MyUtaDownloadServiceModule_ProvideDownloadHandlerFactory(serviceProvider);
  }

  /**
   * Wraps the module method so that a null result fails at once with a NullPointerException
   * carrying the message below, instead of being injected.
   */
  public static DownloadEventHandler provideDownloadHandler(UtaPassMyUtaDownloadService service) {
    return Preconditions.checkNotNull(
        MyUtaDownloadServiceModule.provideDownloadHandler(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
