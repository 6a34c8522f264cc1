/*
 * Supplies SearchAutocompleteRepository by calling the Providers module's
 * createSearchAutocompleteDataStore. get() wraps the server data store provider in
 * DoubleCheck.lazy. The server store is therefore not built until the repository first asks the
 * Lazy for it, and that Lazy then reuses it. Each get() makes a new Lazy, so separately built
 * repositories do not share one.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import dagger.internal.Preconditions;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;

public final class SearchAutocompleteDataStoreFactory implements Factory<SearchAutocompleteRepository> {
	public final SearchStreamModule.Providers module;
	public final Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider;

	public SearchAutocompleteDataStoreFactory(SearchStreamModule.Providers module, Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
		this.module = module;
		this.searchAutocompleteServerDataStoreProvider = searchAutocompleteServerDataStoreProvider;
	}

	@Override
	public SearchAutocompleteRepository get() {
		// The repository itself is not cached here, so whether two requests receive the same
		// instance depends on whoever holds this factory.
		return proxyProvideSearchAutocompleteDataStore(module, DoubleCheck.lazy(searchAutocompleteServerDataStoreProvider));
	}

	public static SearchAutocompleteDataStoreFactory create(SearchStreamModule.Providers module, Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
		return new SearchAutocompleteDataStoreFactory(module, searchAutocompleteServerDataStoreProvider);
	}

	public static SearchAutocompleteRepository proxyProvideSearchAutocompleteDataStore(SearchStreamModule.Providers instance, Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
		// If the module method returns null, this throws NullPointerException with the message
		// below, so the failure surfaces at once instead of as a null repository.
		return Preconditions.checkNotNull(instance.createSearchAutocompleteDataStore(searchAutocompleteServerDataStore),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
