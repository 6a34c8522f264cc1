package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import unnamed.FL2;
import unnamed.SearchAutocompleteDataStore;
import unnamed.SearchStream;
import unnamed.TC0;
import unnamed.Xl0;
import unnamed.ZQ2;
import unnamed.qs1;

/**
 * Factory for the autocomplete store. It keeps the server-store provider instead of a built store.
 */
public final class SearchAutocompleteDataStoreFactory implements TC0<SearchAutocompleteDataStore> {
	public final SearchStreamModule.Providers module;
	public final ZQ2<SearchStream> searchAutocompleteServerDataStoreProvider;

	public SearchAutocompleteDataStoreFactory(SearchStreamModule.Providers module, ZQ2<SearchStream> searchAutocompleteServerDataStoreProvider) {
		this.module = module;
		this.searchAutocompleteServerDataStoreProvider = searchAutocompleteServerDataStoreProvider;
	}

	@Override
	public SearchAutocompleteDataStore get() {
		// The provider itself goes through Xl0.a, not its get() result, to match the qs1 parameter
		// of the module method.
		return proxyProvideSearchAutocompleteDataStore(module, Xl0.a(searchAutocompleteServerDataStoreProvider));
	}

	public static SearchAutocompleteDataStoreFactory create(SearchStreamModule.Providers module, ZQ2<SearchStream> searchAutocompleteServerDataStoreProvider) {
		return new SearchAutocompleteDataStoreFactory(module, searchAutocompleteServerDataStoreProvider);
	}

	public static SearchAutocompleteDataStore proxyProvideSearchAutocompleteDataStore(SearchStreamModule.Providers instance, qs1<SearchStream> searchAutocompleteServerDataStore) {
		// The created store passes through FL2.c with the message used for a null return from a
		// provider method.
		return FL2.c(instance.createSearchAutocompleteDataStore(searchAutocompleteServerDataStore),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
