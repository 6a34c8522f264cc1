/*
 * Sets the presenter field of a RecommendRadioFragment from a Dagger provider. Each injectMembers
 * call asks the provider for a presenter and hands it to injectPresenter.
 */
package com.lanretix.android.UtaPass.radio.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendRadioFragment_MembersInjector implements MembersInjector<RecommendRadioFragment> {
  private final Provider<RecommendRadioContract.Presenter> presenterProvider;

  public RecommendRadioFragment_MembersInjector(
      Provider<RecommendRadioContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendRadioFragment> create(
      Provider<RecommendRadioContract.Presenter> presenterProvider) {
    return new RecommendRadioFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendRadioFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so code that already holds a presenter can assign it without a provider. The field is
   * written directly, with no null check.
   */
  public static void injectPresenter(RecommendRadioFragment instance,
      RecommendRadioContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
