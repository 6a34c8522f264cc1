/*
 * Fills the three injected fields of AddStreamMusicFragment from their providers. On each call,
 * injectMembers asks each provider once, in the order presenter, fragment injector, view model
 * factory. It hands each value to a static setter that assigns the field directly, and those
 * setters can also be called on their own to set a single field. If a provider throws, the fields
 * after it stay unset.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddStreamMusicFragmentMembersInjector implements MembersInjector<AddStreamMusicFragment> {
	public final Provider<SearchStreamContract.Presenter> presenterProvider;
	public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
	public final Provider<ViewModelFactory> viewModelFactoryProvider;

	public AddStreamMusicFragmentMembersInjector(Provider<SearchStreamContract.Presenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
		this.presenterProvider = presenterProvider;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	@Override
	public void injectMembers(AddStreamMusicFragment instance) {
		// This is a fresh get() on every call, so the provider's own scoping decides whether
		// fragments share instances.
		injectPresenter(instance, presenterProvider.get());
		injectFragmentInjector(instance, fragmentInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static MembersInjector<AddStreamMusicFragment> create(Provider<SearchStreamContract.Presenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
		return new AddStreamMusicFragmentMembersInjector(presenterProvider, fragmentInjectorProvider, viewModelFactoryProvider);
	}

	public static void injectFragmentInjector(AddStreamMusicFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
		// The field is written directly, so it must stay visible to this package.
		instance.fragmentInjector = fragmentInjector;
	}

	public static void injectPresenter(AddStreamMusicFragment instance, SearchStreamContract.Presenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectViewModelFactory(AddStreamMusicFragment instance, ViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
