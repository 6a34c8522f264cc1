/*
 * Registers a factory under CurationFragment's class so that injecting such a fragment creates a
 * CurationFragmentSubcomponent that combines CurationFragmentModule with the bindings of the
 * component installing this module.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.curation.CurationFragment;
import com.lanretix.android.UtaPass.stream.curation.CurationFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeCurationFragmentInjector.CurationFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeCurationFragmentInjector {
	private MainActivityModule_ContributeCurationFragmentInjector() {}

	/**
	 * The class is never instantiated; this abstract method only declares that the map value for
	 * CurationFragment is the subcomponent's Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(CurationFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurationFragmentSubcomponent.Factory builder);

	/**
	 * Scoped bindings in CurationFragmentModule are kept once per subcomponent, which here means
	 * once per injected fragment.
	 */
	@FragmentScope
	@Subcomponent(modules = CurationFragmentModule.class)
	public interface CurationFragmentSubcomponent extends AndroidInjector<CurationFragment> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<CurationFragment> {}
	}
}
