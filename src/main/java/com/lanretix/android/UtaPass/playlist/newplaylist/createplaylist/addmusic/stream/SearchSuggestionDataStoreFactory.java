package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import unnamed.FL2;
import unnamed.SearchResult;
import unnamed.SearchSuggestionDataStore;
import unnamed.TC0;
import unnamed.Xl0;
import unnamed.ZQ2;
import unnamed.qs1;

/**
 * Factory for the suggestion store. It keeps the server-store provider instead of a built
 * SearchResult.
 */
public final class SearchSuggestionDataStoreFactory implements TC0<SearchSuggestionDataStore> {
	public final SearchStreamModule.Providers module;
	public final ZQ2<SearchResult> searchSuggestionServerDataStoreProvider;

	public SearchSuggestionDataStoreFactory(SearchStreamModule.Providers module, ZQ2<SearchResult> searchSuggestionServerDataStoreProvider) {
		this.module = module;
		this.searchSuggestionServerDataStoreProvider = searchSuggestionServerDataStoreProvider;
	}

	@Override
	public SearchSuggestionDataStore get() {
		// The provider is passed through Xl0.a, not its get() result, to match the qs1 parameter
		// of the module method.
		return proxyProvideSearchSuggestionDataStore(module, Xl0.a(searchSuggestionServerDataStoreProvider));
	}

	public static SearchSuggestionDataStoreFactory create(SearchStreamModule.Providers module, ZQ2<SearchResult> searchSuggestionServerDataStoreProvider) {
		return new SearchSuggestionDataStoreFactory(module, searchSuggestionServerDataStoreProvider);
	}

	public static SearchSuggestionDataStore proxyProvideSearchSuggestionDataStore(SearchStreamModule.Providers instance, qs1<SearchResult> searchSuggestionServerDataStore) {
		// The created store passes through FL2.c with the message used for a null return from a
		// provider method.
		return FL2.c(instance.createSearchSuggestionDataStore(searchSuggestionServerDataStore),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
