/*
 * Turns a partial search query into autocomplete suggestions. Callers set the query with setQuery
 * and then call execute. execute fetches keyword strings for the current session id and that
 * query, wraps each string in a SearchAutocompleteInfo, and reports the list through the success
 * listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.SearchAutocompleteInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchAutocompleteKeywordUseCase extends UseCase {

    /**
     * Resolved on the first execute, not when the use case is built.
     */
    private Lazy<SearchAutocompleteRepository> searchAutocompleteRepository;

    private LoginRepository loginRepository;

    /**
     * Stays null until setQuery runs; execute passes whatever value it holds at call time, so set
     * it first.
     */
    private String query;

    @Inject
    public SearchAutocompleteKeywordUseCase(Lazy<SearchAutocompleteRepository> searchAutocompleteRepository,
                                            LoginRepository loginRepository) {
        this.searchAutocompleteRepository = searchAutocompleteRepository;
        this.loginRepository = loginRepository;
    }

    /**
     * Keeps the input order and makes one info per string with only text filled in; an empty input
     * gives an empty list.
     */
    private List<SearchAutocompleteInfo> toSearchAutocompleteInfo(List<String> stringList) {

        List<SearchAutocompleteInfo> infoList = new ArrayList<>(stringList.size());

        for (String keyword : stringList) {
            SearchAutocompleteInfo info = new SearchAutocompleteInfo();
            info.text = keyword;
            infoList.add(info);
        }

        return infoList;
    }

    @Override
    public void execute() {

        List<String> autocompleteList;

        try {
            // The session id is read on every run, so a change of session between runs takes
            // effect on the next call.
            autocompleteList = searchAutocompleteRepository.get().getAutocompleteList(loginRepository.getSid(), query);
        } catch (APIException ignore) {
            autocompleteList = new ArrayList<>(0);
        }

        notifySuccessListener(toSearchAutocompleteInfo(autocompleteList));
    }

    public void setQuery(String query) {
        this.query = query;
    }

}
