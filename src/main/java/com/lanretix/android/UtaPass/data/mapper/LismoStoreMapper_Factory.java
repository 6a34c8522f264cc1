/*
 * Provides LismoStoreMapper for injection through one shared factory returned by create; get and
 * newInstance each construct a new mapper instead of reusing one.
 */
package com.lanretix.android.UtaPass.data.mapper;

import dagger.internal.Factory;

public final class LismoStoreMapper_Factory implements Factory<LismoStoreMapper> {
  private static final LismoStoreMapper_Factory INSTANCE = new LismoStoreMapper_Factory();

  @Override
  public LismoStoreMapper get() {
    return new LismoStoreMapper();
  }

  public static LismoStoreMapper_Factory create() {
    return INSTANCE;
  }

  public static LismoStoreMapper newInstance() {
    return new LismoStoreMapper();
  }
}
