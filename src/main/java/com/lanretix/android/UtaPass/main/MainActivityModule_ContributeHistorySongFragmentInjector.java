/*
 * Registers HistorySongFragment's injector: the installing component maps the fragment's class to
 * a factory, which builds a HistorySongFragmentSubcomponent from HistorySongFragmentModule and the
 * parent's bindings whenever such a fragment is injected.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongFragment;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeHistorySongFragmentInjector.HistorySongFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeHistorySongFragmentInjector {
	private MainActivityModule_ContributeHistorySongFragmentInjector() {}

	/**
	 * An entry in a map keyed by class; declaring HistorySongFragment here twice, in any installed
	 * module, would be rejected as a duplicate key.
	 */
	@Binds
	@IntoMap
	@ClassKey(HistorySongFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistorySongFragmentSubcomponent.Factory builder);

	@FragmentScope
	@Subcomponent(modules = HistorySongFragmentModule.class)
	public interface HistorySongFragmentSubcomponent extends AndroidInjector<HistorySongFragment> {

		/**
		 * create receives the fragment instance, so HistorySongFragmentModule bindings can depend
		 * on the fragment itself.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<HistorySongFragment> {}
	}
}
