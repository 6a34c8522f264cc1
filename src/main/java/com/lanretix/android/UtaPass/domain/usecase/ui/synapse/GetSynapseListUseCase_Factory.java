/*
 * Builds GetSynapseListUseCase for Dagger. The use case has no dependencies, so create() always
 * returns one shared factory, while get() still makes a new use case each time.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.synapse;

import dagger.internal.Factory;

public final class GetSynapseListUseCase_Factory implements Factory<GetSynapseListUseCase> {
  private static final GetSynapseListUseCase_Factory INSTANCE = new GetSynapseListUseCase_Factory();

  @Override
  public GetSynapseListUseCase get() {
    return newInstance();
  }

  public static GetSynapseListUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetSynapseListUseCase newInstance() {
    return new GetSynapseListUseCase();
  }
}
