/*
 * Registers PodcastChannelFragment's injector: the installing component maps that class to a
 * factory, which creates a PodcastChannelFragmentSubcomponent using PodcastChannelFragmentModule
 * whenever such a fragment is injected.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.podcast.channel.PodcastChannelFragment;
import com.lanretix.android.UtaPass.podcast.channel.PodcastChannelFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributePodcastChannelFragment.PodcastChannelFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributePodcastChannelFragment {
	/**
	 * Private constructor because the module contains only abstract bindings and needs no
	 * instance.
	 */
	private MainActivityModule_ContributePodcastChannelFragment() {}

	/**
	 * Lookup matches the exact class PodcastChannelFragment, taken from the object being injected.
	 */
	@Binds
	@IntoMap
	@ClassKey(PodcastChannelFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PodcastChannelFragmentSubcomponent.Factory builder);

	@FragmentScope
	@Subcomponent(modules = PodcastChannelFragmentModule.class)
	public interface PodcastChannelFragmentSubcomponent extends AndroidInjector<PodcastChannelFragment> {

		/**
		 * create receives the fragment instance, letting PodcastChannelFragmentModule bindings
		 * depend on it; each call yields a fresh subcomponent.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<PodcastChannelFragment> {}
	}
}
