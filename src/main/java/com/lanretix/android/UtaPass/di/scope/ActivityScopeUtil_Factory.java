/*
 * Creates ActivityScopeUtil objects. The factory holds no state, so create() always returns the
 * one shared INSTANCE, while get() and newInstance() each construct a new ActivityScopeUtil with
 * no caching.
 */
package com.lanretix.android.UtaPass.di.scope;

import dagger.internal.Factory;

public final class ActivityScopeUtil_Factory implements Factory<ActivityScopeUtil> {
  private static final ActivityScopeUtil_Factory INSTANCE = new ActivityScopeUtil_Factory();

  @Override
  public ActivityScopeUtil get() {
    return new ActivityScopeUtil();
  }

  public static ActivityScopeUtil_Factory create() {
    return INSTANCE;
  }

  public static ActivityScopeUtil newInstance() {
    return new ActivityScopeUtil();
  }
}
