/*
 * Supplies a NetworkDetector through a NetworkModule instance rather than a static method. The
 * factory keeps that module object plus providers for Context, Handler and EventBus, and get()
 * resolves all three and calls provideNetworkDetector on the stored module. A null detector is
 * rejected with a NullPointerException carrying the @Provides message.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;
import android.os.Handler;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkDetectorFactory implements Factory<NetworkDetector> {
  /**
   * The provider method is an instance method, so the module object must be supplied when the
   * factory is created, and the same object serves every get().
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<EventBus> eventBusProvider;

  public NetworkModule_ProvideNetworkDetectorFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Handler> handlerProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static NetworkModule_ProvideNetworkDetectorFactory create(
      NetworkModule module, Provider<Context> contextProvider, Provider<Handler> handlerProvider,
      Provider<EventBus> eventBusProvider) {
    return new NetworkModule_ProvideNetworkDetectorFactory(module, contextProvider, handlerProvider,
        eventBusProvider);
  }

  public static NetworkDetector provideNetworkDetector(
      NetworkModule instance, Context context, Handler handler, EventBus eventBus) {
    return Preconditions.checkNotNull(
        instance.provideNetworkDetector(context, handler, eventBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkDetector get() {
    // Each call reads new values from the three providers, and this factory keeps no detector.
    return provideNetworkDetector(
        module, contextProvider.get(), handlerProvider.get(), eventBusProvider.get());
  }
}
