/*
 * Sets the injected fields of an existing PricingFragment. It keeps one Provider each for the
 * presenter, the child-fragment AndroidInjector and the ViewModelFactory. injectMembers asks each
 * provider for a value and passes it to a public static setter, which assigns the package-visible
 * field directly. The order is presenter, then fragment injector, then view model factory. The
 * setters can also be called on their own to set a single field.
 */
package com.lanretix.android.UtaPass.pricing;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PricingFragment_MembersInjector
		implements MembersInjector<PricingFragment> {
	private final Provider<PricingPresenter> presenterProvider;

	private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

	private final Provider<ViewModelFactory> viewModelFactoryProvider;

	public PricingFragment_MembersInjector(
			Provider<PricingPresenter> presenterProvider,
			Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
			Provider<ViewModelFactory> viewModelFactoryProvider) {
		this.presenterProvider = presenterProvider;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<PricingFragment> create(
			Provider<PricingPresenter> presenterProvider,
			Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
			Provider<ViewModelFactory> viewModelFactoryProvider) {
		return new PricingFragment_MembersInjector(
				presenterProvider,
				fragmentInjectorProvider,
				viewModelFactoryProvider);
	}

	/**
	 * Values are taken from the providers at this moment, so whether the fragment gets a shared or
	 * a new object depends on each provider; calling this again overwrites all three fields.
	 */
	@Override
	public void injectMembers(PricingFragment instance) {
		injectPresenter(instance, presenterProvider.get());
		injectFragmentInjector(instance, fragmentInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static void injectPresenter(PricingFragment instance, PricingPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectFragmentInjector(PricingFragment instance,
											  DispatchingAndroidInjector<Fragment> fragmentInjector) {
		instance.fragmentInjector = fragmentInjector;
	}

	public static void injectViewModelFactory(PricingFragment instance,
											  ViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
