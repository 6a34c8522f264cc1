/*
 * Makes LikedSongsTabFragment injectable through the class-keyed factory map, with each injected
 * fragment getting its own LikedSongsTabFragmentSubcomponent configured by LikedFragmentModule on
 * top of the parent component's bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.likedsongs.LikedFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.LikedSongsTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeLikedSongsTabFragmentInjector.LikedSongsTabFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeLikedSongsTabFragmentInjector {
	private MainActivityModule_ContributeLikedSongsTabFragmentInjector() {}

	/**
	 * The key is LikedSongsTabFragment while the module is LikedFragmentModule; the key class
	 * alone decides which fragment this factory serves.
	 */
	@Binds
	@IntoMap
	@ClassKey(LikedSongsTabFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikedSongsTabFragmentSubcomponent.Factory builder);

	/**
	 * Scoped bindings in LikedFragmentModule exist once per subcomponent, so once per fragment
	 * instance.
	 */
	@FragmentScope
	@Subcomponent(modules = LikedFragmentModule.class)
	public interface LikedSongsTabFragmentSubcomponent extends AndroidInjector<LikedSongsTabFragment> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<LikedSongsTabFragment> {}
	}
}
