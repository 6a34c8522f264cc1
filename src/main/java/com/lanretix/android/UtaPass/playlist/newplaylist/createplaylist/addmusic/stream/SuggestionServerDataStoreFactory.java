package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import unnamed.FL2;
import unnamed.SearchAPI;
import unnamed.SearchResult;
import unnamed.TC0;
import unnamed.UrlQuery;
import unnamed.ZQ2;

/**
 * Factory for SearchResult. Both providers are asked again on every get().
 */
public final class SuggestionServerDataStoreFactory implements TC0<SearchResult> {
	public final SearchStreamModule.Providers module;
	public final ZQ2<SearchAPI> searchAPIProvider;
	public final ZQ2<UrlQuery> urlQueryProvider;

	public SuggestionServerDataStoreFactory(SearchStreamModule.Providers module, ZQ2<SearchAPI> searchAPIProvider, ZQ2<UrlQuery> urlQueryProvider) {
		this.module = module;
		this.searchAPIProvider = searchAPIProvider;
		this.urlQueryProvider = urlQueryProvider;
	}

	@Override
	public SearchResult get() {
		// searchAPI is resolved before urlQuery. The module method is unscoped, so each call
		// builds a fresh client.
		return proxyProvideSuggestionServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
	}

	public static SuggestionServerDataStoreFactory create(SearchStreamModule.Providers module, ZQ2<SearchAPI> searchAPIProvider, ZQ2<UrlQuery> urlQueryProvider) {
		return new SuggestionServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
	}

	public static SearchResult proxyProvideSuggestionServerDataStore(SearchStreamModule.Providers instance, SearchAPI searchAPI, UrlQuery urlQuery) {
		// The result passes through FL2.c with the message used for a null return.
		return FL2.c(instance.createSuggestionServerDataStore(searchAPI, urlQuery),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
