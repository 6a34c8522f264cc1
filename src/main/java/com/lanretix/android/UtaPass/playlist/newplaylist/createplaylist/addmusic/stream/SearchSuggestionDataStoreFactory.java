/*
 * Supplies SearchSuggestionDataStore through the Providers module's
 * createSearchSuggestionDataStore, handing it a Lazy built from the SearchResult provider.
 * DoubleCheck.lazy delays building the SearchResult until the store first asks for it, then keeps
 * returning that same instance. Every get() wraps the provider anew, so two stores built by
 * separate calls never share one Lazy.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import dagger.internal.Preconditions;
import unnamed.SearchResult;
import unnamed.SearchSuggestionDataStore;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;

public final class SearchSuggestionDataStoreFactory implements Factory<SearchSuggestionDataStore> {
	public final SearchStreamModule.Providers module;
	public final Provider<SearchResult> searchSuggestionServerDataStoreProvider;

	public SearchSuggestionDataStoreFactory(SearchStreamModule.Providers module, Provider<SearchResult> searchSuggestionServerDataStoreProvider) {
		this.module = module;
		this.searchSuggestionServerDataStoreProvider = searchSuggestionServerDataStoreProvider;
	}

	@Override
	public SearchSuggestionDataStore get() {
		return proxyProvideSearchSuggestionDataStore(module, DoubleCheck.lazy(searchSuggestionServerDataStoreProvider));
	}

	public static SearchSuggestionDataStoreFactory create(SearchStreamModule.Providers module, Provider<SearchResult> searchSuggestionServerDataStoreProvider) {
		return new SearchSuggestionDataStoreFactory(module, searchSuggestionServerDataStoreProvider);
	}

	public static SearchSuggestionDataStore proxyProvideSearchSuggestionDataStore(SearchStreamModule.Providers instance, Lazy<SearchResult> searchSuggestionServerDataStore) {
		// A null result from the module throws NullPointerException with the message below, rather
		// than reaching the caller.
		return Preconditions.checkNotNull(instance.createSearchSuggestionDataStore(searchSuggestionServerDataStore),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
