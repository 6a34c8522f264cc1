/*
 * Looks up search history for the stored query and passes it to the success listener. When the
 * list is not empty, execute appends the SearchHistory("", 0) item built by getDeleteAllItem as
 * the last entry.
 */
package com.lanretix.android.UtaPass.domain.usecase.search;

import com.lanretix.android.UtaPass.data.model.SearchHistory;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.List;

import javax.inject.Inject;

public class GetSearchHistoryUseCase extends UseCase {

    private String query = "";
    private SearchHistoryRepository searchHistoryRepository;

    @Inject
    public GetSearchHistoryUseCase(SearchHistoryRepository searchHistoryRepository) {

        this.searchHistoryRepository = searchHistoryRepository;
    }

    private SearchHistory getDeleteAllItem() {
        return new SearchHistory("", 0);
    }

    @Override
    public void execute() {
        List<SearchHistory> histories = searchHistoryRepository.getSearchHistory(query);

        if (!histories.isEmpty()) {
            // This mutates the list the repository returned, so that list must accept add; an
            // empty result is passed on without the extra item.
            histories.add(getDeleteAllItem());
        }

        notifySuccessListener(histories);
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
