/*
 * Lets LocalHomeFragment be injected by mapping its class to a subcomponent factory; each
 * injection creates a LocalHomeFragmentSubcomponent that adds LocalHomeFragmentModule to what the
 * installing component already provides.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.browse.local.LocalHomeFragment;
import com.lanretix.android.UtaPass.library.browse.local.LocalHomeFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeLocalHomeFragmentInjector.LocalHomeFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeLocalHomeFragmentInjector {
	private MainActivityModule_ContributeLocalHomeFragmentInjector() {}

	/**
	 * A dispatching injector picks this factory by the runtime class of the fragment, then builds
	 * the subcomponent and injects into it.
	 */
	@Binds
	@IntoMap
	@ClassKey(LocalHomeFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocalHomeFragmentSubcomponent.Factory builder);

	@FragmentScope
	@Subcomponent(modules = LocalHomeFragmentModule.class)
	public interface LocalHomeFragmentSubcomponent extends AndroidInjector<LocalHomeFragment> {

		/**
		 * One factory call yields one subcomponent, so FragmentScope objects are never shared
		 * between fragments.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<LocalHomeFragment> {}
	}
}
