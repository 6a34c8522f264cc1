/*
 * Creates ChildFragmentScopeUtil objects. The factory holds no state, so create() always returns
 * the one shared INSTANCE, while get() and newInstance() each construct a new
 * ChildFragmentScopeUtil with no caching of their own.
 */
package com.lanretix.android.UtaPass.di.scope;

import dagger.internal.Factory;

public final class ChildFragmentScopeUtil_Factory implements Factory<ChildFragmentScopeUtil> {
  private static final ChildFragmentScopeUtil_Factory INSTANCE = new ChildFragmentScopeUtil_Factory();

  @Override
  public ChildFragmentScopeUtil get() {
    return new ChildFragmentScopeUtil();
  }

  public static ChildFragmentScopeUtil_Factory create() {
    return INSTANCE;
  }

  public static ChildFragmentScopeUtil newInstance() {
    return new ChildFragmentScopeUtil();
  }
}
