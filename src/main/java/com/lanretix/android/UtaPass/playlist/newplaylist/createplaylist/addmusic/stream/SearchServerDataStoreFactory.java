package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import unnamed.FL2;
import unnamed.SearchAPI;
import unnamed.SearchStream;
import unnamed.TC0;
import unnamed.UrlQuery;
import unnamed.ZQ2;

/**
 * Factory for SearchStream. Both inputs are fetched from their providers on every get().
 */
public final class SearchServerDataStoreFactory implements TC0<SearchStream> {
	public final SearchStreamModule.Providers module;
	public final ZQ2<SearchAPI> searchAPIProvider;
	public final ZQ2<UrlQuery> urlQueryProvider;

	public SearchServerDataStoreFactory(SearchStreamModule.Providers module, ZQ2<SearchAPI> searchAPIProvider, ZQ2<UrlQuery> urlQueryProvider) {
		this.module = module;
		this.searchAPIProvider = searchAPIProvider;
		this.urlQueryProvider = urlQueryProvider;
	}

	@Override
	public SearchStream get() {
		// searchAPI is resolved before urlQuery. The module method is unscoped, so every call
		// yields a new store.
		return proxyProvideSearchServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
	}

	public static SearchServerDataStoreFactory create(SearchStreamModule.Providers module, ZQ2<SearchAPI> searchAPIProvider, ZQ2<UrlQuery> urlQueryProvider) {
		return new SearchServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
	}

	public static SearchStream proxyProvideSearchServerDataStore(SearchStreamModule.Providers instance, SearchAPI searchAPI, UrlQuery urlQuery) {
		// The result passes through FL2.c with the message used for a null return.
		return FL2.c(instance.createSearchServerDataStore(searchAPI, urlQuery),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
