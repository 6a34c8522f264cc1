/*
 * Provides MyPlaylistFragment's injection: the installing component gets a class-keyed map entry
 * whose factory creates a MyPlaylistFragmentSubcomponent using MyPlaylistFragmentModule, layered
 * over the parent component's bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.myplaylist.MyPlaylistFragment;
import com.lanretix.android.UtaPass.playlist.myplaylist.MyPlaylistFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeMyPlaylistFragmentInjector.MyPlaylistFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeMyPlaylistFragmentInjector {
	private MainActivityModule_ContributeMyPlaylistFragmentInjector() {}

	/**
	 * Binds the subcomponent Factory into the map under MyPlaylistFragment's class; only that
	 * exact class is matched when a fragment is injected.
	 */
	@Binds
	@IntoMap
	@ClassKey(MyPlaylistFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyPlaylistFragmentSubcomponent.Factory builder);

	/**
	 * Scoped bindings from MyPlaylistFragmentModule live once per subcomponent, meaning once per
	 * injected fragment instance.
	 */
	@FragmentScope
	@Subcomponent(modules = MyPlaylistFragmentModule.class)
	public interface MyPlaylistFragmentSubcomponent extends AndroidInjector<MyPlaylistFragment> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<MyPlaylistFragment> {}
	}
}
