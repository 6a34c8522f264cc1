/*
 * Creates FragmentScopeUtil objects. The factory holds no state, so create() always returns the
 * one shared INSTANCE, while get() and newInstance() each construct a new FragmentScopeUtil with
 * no caching.
 */
package com.lanretix.android.UtaPass.di.scope;

import dagger.internal.Factory;

public final class FragmentScopeUtil_Factory implements Factory<FragmentScopeUtil> {
  private static final FragmentScopeUtil_Factory INSTANCE = new FragmentScopeUtil_Factory();

  @Override
  public FragmentScopeUtil get() {
    return new FragmentScopeUtil();
  }

  public static FragmentScopeUtil_Factory create() {
    return INSTANCE;
  }

  public static FragmentScopeUtil newInstance() {
    return new FragmentScopeUtil();
  }
}
