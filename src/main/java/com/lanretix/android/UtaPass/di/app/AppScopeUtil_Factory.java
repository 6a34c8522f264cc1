/*
 * Creates AppScopeUtil objects. The factory needs no dependencies, so create() returns one shared
 * static INSTANCE, while get() and newInstance() build a new AppScopeUtil on each call.
 */
package com.lanretix.android.UtaPass.di.app;

import dagger.internal.Factory;

public final class AppScopeUtil_Factory implements Factory<AppScopeUtil> {
  private static final AppScopeUtil_Factory INSTANCE = new AppScopeUtil_Factory();

  @Override
  public AppScopeUtil get() {
    return newInstance();
  }

  public static AppScopeUtil_Factory create() {
    return INSTANCE;
  }

  public static AppScopeUtil newInstance() {
    return new AppScopeUtil();
  }
}
