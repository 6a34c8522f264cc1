/*
 * Fills the presenter and viewModelFactory fields of an existing CampaignFragment from two
 * providers. injectMembers takes one value from each provider per call, presenter first, and hands
 * each to a static setter that writes the field directly. The static setters can also be called on
 * their own when a value is already at hand.
 */
package com.lanretix.android.UtaPass.library.campaigns;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignFragment_MembersInjector implements MembersInjector<CampaignFragment> {
  private final Provider<CampaignContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CampaignFragment_MembersInjector(Provider<CampaignContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CampaignFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<CampaignFragment> create(
      Provider<CampaignContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CampaignFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  public static void injectPresenter(CampaignFragment instance,
      CampaignContract.Presenter presenter) {
    // The field is assigned directly, so it cannot be private in CampaignFragment, and a null from
    // a provider is stored without any check.
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(CampaignFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
