/*
 * Wires NowPlayingFragment into the installing component's factory map; each injection creates a
 * NowplayingFragmentSubcomponent configured with NowplayingFragmentModule on top of the parent's
 * bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.nowplaying.NowPlayingFragment;
import com.lanretix.android.UtaPass.nowplaying.NowplayingFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeNowplayingFragmentInjector.NowplayingFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeNowplayingFragmentInjector {
	private MainActivityModule_ContributeNowplayingFragmentInjector() {}

	/**
	 * The key is NowPlayingFragment, the class actually injected; the differently cased Nowplaying
	 * names only label the subcomponent and module.
	 */
	@Binds
	@IntoMap
	@ClassKey(NowPlayingFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NowplayingFragmentSubcomponent.Factory builder);

	@FragmentScope
	@Subcomponent(modules = NowplayingFragmentModule.class)
	public interface NowplayingFragmentSubcomponent extends AndroidInjector<NowPlayingFragment> {

		/**
		 * One call per injection, each producing a separate subcomponent with its own scoped
		 * objects.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<NowPlayingFragment> {}
	}
}
