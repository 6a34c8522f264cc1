/*
 * Supplies a PricingDataStore by passing the Context from its provider to PricingModule's
 * providePricingDataStore. The pricing repository factory in this package consumes the result
 * through its own provider.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.pricing.PricingDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PricingModule_ProvidePricingDataStoreFactory implements Factory<PricingDataStore> {
  private final PricingModule module;

  private final Provider<Context> contextProvider;

  public PricingModule_ProvidePricingDataStoreFactory(PricingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PricingDataStore get() {
    // The Context is fetched on each call and not kept by this factory.
    return providePricingDataStore(module, contextProvider.get());
  }

  public static PricingModule_ProvidePricingDataStoreFactory create(PricingModule module,
      Provider<Context> contextProvider) {
    return new PricingModule_ProvidePricingDataStoreFactory(module, contextProvider);
  }

  public static PricingDataStore providePricingDataStore(PricingModule instance, Context context) {
    // A null data store from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePricingDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
