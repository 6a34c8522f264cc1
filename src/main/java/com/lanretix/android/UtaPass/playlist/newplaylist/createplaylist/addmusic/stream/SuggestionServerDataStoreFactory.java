/*
 * Builds a SearchResult by reading a SearchAPI and URLQuery from their providers on every get().
 * It passes them to the Providers module's createSuggestionServerDataStore, which wraps them in a
 * new SearchApiClient. Nothing is cached, so each call gives a fresh SearchResult, and the static
 * proxy method does the same work for callers that already hold the inputs.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import dagger.internal.Preconditions;
import com.lanretix.android.UtaPass.data.api.SearchAPI;
import unnamed.SearchResult;
import dagger.internal.Factory;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import javax.inject.Provider;

public final class SuggestionServerDataStoreFactory implements Factory<SearchResult> {
	public final SearchStreamModule.Providers module;
	public final Provider<SearchAPI> searchAPIProvider;
	public final Provider<URLQuery> urlQueryProvider;

	public SuggestionServerDataStoreFactory(SearchStreamModule.Providers module, Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
		this.module = module;
		this.searchAPIProvider = searchAPIProvider;
		this.urlQueryProvider = urlQueryProvider;
	}

	@Override
	public SearchResult get() {
		return proxyProvideSuggestionServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
	}

	public static SuggestionServerDataStoreFactory create(SearchStreamModule.Providers module, Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
		return new SuggestionServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
	}

	public static SearchResult proxyProvideSuggestionServerDataStore(SearchStreamModule.Providers instance, SearchAPI searchAPI, URLQuery urlQuery) {
		// If the module method returns null, this throws NullPointerException with the message
		// below.
		return Preconditions.checkNotNull(instance.createSuggestionServerDataStore(searchAPI, urlQuery),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
