/*
 * Builds a SearchAutocompleteServerDataStore by passing a SearchAPI and URLQuery to the Providers
 * module's createSearchServerDataStore, which wraps them in a new SearchApiClient. No value is
 * cached here, so each get() yields a new store. The static proxy method does the same work for
 * callers that already hold both inputs.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import dagger.internal.Preconditions;
import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;
import dagger.internal.Factory;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import javax.inject.Provider;

/**
 * Factory for SearchAutocompleteServerDataStore. Both inputs are fetched from their providers on every get().
 */
public final class SearchServerDataStoreFactory implements Factory<SearchAutocompleteServerDataStore> {
	public final SearchStreamModule.Providers module;
	public final Provider<SearchAPI> searchAPIProvider;
	public final Provider<URLQuery> urlQueryProvider;

	public SearchServerDataStoreFactory(SearchStreamModule.Providers module, Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
		this.module = module;
		this.searchAPIProvider = searchAPIProvider;
		this.urlQueryProvider = urlQueryProvider;
	}

	@Override
	public SearchAutocompleteServerDataStore get() {
		return proxyProvideSearchServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
	}

	public static SearchServerDataStoreFactory create(SearchStreamModule.Providers module, Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
		return new SearchServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
	}

	public static SearchAutocompleteServerDataStore proxyProvideSearchServerDataStore(SearchStreamModule.Providers instance, SearchAPI searchAPI, URLQuery urlQuery) {
		// A null from the module method becomes a NullPointerException carrying this message,
		// rather than a null store reaching the caller.
		return Preconditions.checkNotNull(instance.createSearchServerDataStore(searchAPI, urlQuery),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
