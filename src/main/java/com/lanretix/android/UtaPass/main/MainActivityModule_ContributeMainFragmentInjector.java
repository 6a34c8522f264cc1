package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.main.fragment.MainFragment;
import com.lanretix.android.UtaPass.main.fragment.MainFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Missing from the tree: the module dagger-android derives from MainActivityModule's
 * contributeMainFragmentInjector, written in the form of its siblings.
 */
@Module(subcomponents = MainActivityModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeMainFragmentInjector {
	private MainActivityModule_ContributeMainFragmentInjector() {}

	/**
	 * Injection of MainFragment is resolved through this map entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(MainFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

	/**
	 * Each injected MainFragment gets a fresh subcomponent, so its FragmentScope objects are never
	 * shared across instances.
	 */
	@FragmentScope
	@Subcomponent(modules = MainFragmentModule.class)
	public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<MainFragment> {}
	}
}
