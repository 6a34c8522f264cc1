/*
 * Registers a subcomponent that injects SearchHistoryFragment. The binding puts the subcomponent's
 * Factory into the map of AndroidInjector factories, keyed by the fragment class, where
 * dagger.android looks it up when that fragment asks to be injected. Each subcomponent built this
 * way installs SearchHistoryChildFragmentModule under ChildFragmentScope with childName
 * SearchHistory.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryChildFragmentModule;
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds {@link SearchHistoryFragmentSubcomponent} sub-component.
 *
 */
@Module(subcomponents = AddStreamMusicFragmentModule_ProvideSearchHistoryFragmentInjector.SearchHistoryFragmentSubcomponent.class)
public abstract class AddStreamMusicFragmentModule_ProvideSearchHistoryFragmentInjector {

	/**
	 * The private constructor keeps the abstract module from being created, since the graph only
	 * reads its declarations.
	 */
	private AddStreamMusicFragmentModule_ProvideSearchHistoryFragmentInjector() {
	}

	/**
	 * The ClassKey must match the class being injected, or the lookup for SearchHistoryFragment
	 * finds no factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(SearchHistoryFragment.class)
	/**
	 * Bind factory for sub componant.
	 */
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SearchHistoryFragmentSubcomponent.Factory builder
	);

	/**
	 * The subcomponent to handle {@link SearchHistoryFragment}
	 */
	@Subcomponent(modules = SearchHistoryChildFragmentModule.class)
	@ChildFragmentScope(childName = "SearchHistory")
	public interface SearchHistoryFragmentSubcomponent extends AndroidInjector<SearchHistoryFragment> {

		/**
		 * Adds nothing to AndroidInjector.Factory: its inherited create takes one
		 * SearchHistoryFragment and builds a subcomponent for it.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SearchHistoryFragment> {
			// intended blank
		}
	}
}
