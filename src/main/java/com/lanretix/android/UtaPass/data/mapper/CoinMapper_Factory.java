/*
 * Supplies CoinMapper instances for injection: create returns one shared factory, while get and
 * newInstance build a fresh mapper on every call.
 */
package com.lanretix.android.UtaPass.data.mapper;

import dagger.internal.Factory;

public final class CoinMapper_Factory implements Factory<CoinMapper> {
  private static final CoinMapper_Factory INSTANCE = new CoinMapper_Factory();

  @Override
  public CoinMapper get() {
    return new CoinMapper();
  }

  public static CoinMapper_Factory create() {
    return INSTANCE;
  }

  public static CoinMapper newInstance() {
    return new CoinMapper();
  }
}
