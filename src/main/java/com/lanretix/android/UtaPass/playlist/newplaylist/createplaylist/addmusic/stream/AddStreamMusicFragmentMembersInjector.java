package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ViewModelFactory;
import unnamed.ZQ2;
import unnamed.q62;

/**
 * Fills three fields on AddStreamMusicFragment from their providers.
 */
public final class AddStreamMusicFragmentMembersInjector implements q62<AddStreamMusicFragment> {
	public final ZQ2<SearchStreamContract.Presenter> presenterProvider;
	public final ZQ2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
	public final ZQ2<ViewModelFactory> viewModelFactoryProvider;

	public AddStreamMusicFragmentMembersInjector(ZQ2<SearchStreamContract.Presenter> presenterProvider, ZQ2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, ZQ2<ViewModelFactory> viewModelFactoryProvider) {
		this.presenterProvider = presenterProvider;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	@Override
	public void d(AddStreamMusicFragment instance) {
		injectPresenter(instance, presenterProvider.get());
		injectFragmentInjector(instance, fragmentInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static q62<AddStreamMusicFragment> create(ZQ2<SearchStreamContract.Presenter> presenterProvider, ZQ2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, ZQ2<ViewModelFactory> viewModelFactoryProvider) {
		return new AddStreamMusicFragmentMembersInjector(presenterProvider, fragmentInjectorProvider, viewModelFactoryProvider);
	}

	/**
	 * The static setters assign directly and do no checks, so they can be called one at a time.
	 */
	public static void injectFragmentInjector(AddStreamMusicFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
		instance.fragmentInjector = fragmentInjector;
	}

	public static void injectPresenter(AddStreamMusicFragment instance, SearchStreamContract.Presenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectViewModelFactory(AddStreamMusicFragment instance, ViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
