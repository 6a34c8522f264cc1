/*
 * Registers a subcomponent that injects SearchHotKeywordFragment. @Binds with @IntoMap and
 * @ClassKey places the subcomponent's Factory into the map of AndroidInjector factories under that
 * fragment class, which is how dagger.android finds the injector for the fragment. The
 * subcomponent installs SearchHotKeywordChildFragmentModule and is scoped by ChildFragmentScope
 * with childName SearchHotKeyword.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordChildFragmentModule;
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds {@link SearchHotKeywordFragmentSubcomponent} sub-component.
 *
 */
@Module(subcomponents = AddStreamMusicFragmentModule_ProvideSearchHotKeywordFragmentInjector.SearchHotKeywordFragmentSubcomponent.class)
public abstract class AddStreamMusicFragmentModule_ProvideSearchHotKeywordFragmentInjector {

	/**
	 * The private constructor blocks instances of the abstract module, whose declarations are only
	 * read by the graph.
	 */
	private AddStreamMusicFragmentModule_ProvideSearchHotKeywordFragmentInjector() {
	}

	/**
	 * The map key is SearchHotKeywordFragment.class, so only that exact class is injected through
	 * this factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(SearchHotKeywordFragment.class)
	/**
	 * Bind factory for sub componant.
	 */
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SearchHotKeywordFragmentSubcomponent.Factory builder
	);

	/**
	 * The subcomponent to handle {@link SearchHotKeywordFragment}
	 */
	@Subcomponent(modules = SearchHotKeywordChildFragmentModule.class)
	@ChildFragmentScope(childName = "SearchHotKeyword")
	public interface SearchHotKeywordFragmentSubcomponent extends AndroidInjector<SearchHotKeywordFragment> {

		/**
		 * The inherited create takes one SearchHotKeywordFragment and returns a subcomponent that
		 * injects that instance.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SearchHotKeywordFragment> {
			// intended blank
		}
	}
}
