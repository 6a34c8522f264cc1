/*
 * Dagger factory for GetShareContextMenuUseCase, whose only dependency is an Android Context;
 * get() resolves the Context from its provider and passes it through newInstance to the
 * constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.share;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareContextMenuUseCase_Factory implements Factory<GetShareContextMenuUseCase> {
  private final Provider<Context> contextProvider;

  public GetShareContextMenuUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetShareContextMenuUseCase get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that only wraps a Context provider; nothing is resolved until get() runs.
   */
  public static GetShareContextMenuUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetShareContextMenuUseCase_Factory(contextProvider);
  }

  public static GetShareContextMenuUseCase newInstance(Context context) {
    return new GetShareContextMenuUseCase(context);
  }
}
