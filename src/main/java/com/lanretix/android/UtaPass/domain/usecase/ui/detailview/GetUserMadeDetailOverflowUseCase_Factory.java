/*
 * Supplies GetUserMadeDetailOverflowUseCase objects with no dependencies, through a single shared
 * factory instance.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import dagger.internal.Factory;

public final class GetUserMadeDetailOverflowUseCase_Factory implements Factory<GetUserMadeDetailOverflowUseCase> {
  @Override
  public GetUserMadeDetailOverflowUseCase get() {
    return newInstance();
  }

  public static GetUserMadeDetailOverflowUseCase_Factory create() {
    // Every call returns the same instance; the holder class is only initialized on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static GetUserMadeDetailOverflowUseCase newInstance() {
    // A new use case is built on each get(), even though the factory itself is shared.
    return new GetUserMadeDetailOverflowUseCase();
  }

  private static final class InstanceHolder {
    private static final GetUserMadeDetailOverflowUseCase_Factory INSTANCE = new GetUserMadeDetailOverflowUseCase_Factory();
  }
}
