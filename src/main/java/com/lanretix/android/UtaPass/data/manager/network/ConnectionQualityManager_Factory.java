/*
 * Dagger factory for ConnectionQualityManager. One shared factory instance serves every caller,
 * and each get() builds a fresh manager, because the constructor takes no dependencies.
 */
package com.lanretix.android.UtaPass.data.manager.network;

import dagger.internal.Factory;

public final class ConnectionQualityManager_Factory implements Factory<ConnectionQualityManager> {
  private static final ConnectionQualityManager_Factory INSTANCE = new ConnectionQualityManager_Factory();

  @Override
  public ConnectionQualityManager get() {
    return newInstance();
  }

  public static ConnectionQualityManager_Factory create() {
    return INSTANCE;
  }

  public static ConnectionQualityManager newInstance() {
    return new ConnectionQualityManager();
  }
}
