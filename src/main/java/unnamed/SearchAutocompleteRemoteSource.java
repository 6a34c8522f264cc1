/*
 * Repository that fetches autocomplete suggestions from a server data store reached through a
 * dagger Lazy. The store is therefore created on the first query and reused after that.
 * fetchSuggestions routes through queryAutocomplete, which unpacks positional arguments and calls
 * the store.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import dagger.Lazy;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository;

public class SearchAutocompleteRemoteSource implements SearchAutocompleteRepository
{
    public Lazy<SearchAutocompleteServerDataStore> searchServiceProvider;

    public SearchAutocompleteRemoteSource(Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore)
    {
        searchServiceProvider = searchAutocompleteServerDataStore;
    }

    @Override
    public List<String> fetchSuggestions(String sid, String query) throws APIException
    {
        // sid goes in as the locale and query as the keyword, in that order.
        return this.queryAutocomplete(sid, query);
    }

    @Override
    public void close() {}

    @Override
    public List<String> filterResult(List<String> data, Object... args) throws APIException
    {
        return null;
    }

    @Override
    public List<String> mapResult(List<String> data, Object... args) throws APIException
    {
        return null;
    }

    @Override
    public List<String> queryAutocomplete(Object... args) throws APIException
    {
        // args needs at least two entries, locale at index 0 and keyword at index 1. Fewer throws
        // ArrayIndexOutOfBoundsException, and entries of another type throw ClassCastException.
        String locale = (String) args[0];
        String keyword = (String) args[1];
        // Lazy.get creates the store on first use and returns the same one afterwards.
        return this.searchServiceProvider
            .get().fetchAutocomplete(locale, keyword);
    }

    @Override
    public List<String> handleError(List<String> data, Object... args) throws APIException
    {
        return null;
    }
}
