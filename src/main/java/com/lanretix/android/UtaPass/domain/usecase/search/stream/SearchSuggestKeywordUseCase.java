/*
 * Fetches hot search keywords for the current session and reports them through the success
 * listener as SearchHotKeywordInfo items. Unlike the autocomplete use case it takes no query, so
 * execute can run without any prior setup.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchSuggestKeywordUseCase extends UseCase{

    private Lazy<SearchSuggestionRepository> searchSuggestionRepository;

    private LoginRepository loginRepository;

    @Inject
    public SearchSuggestKeywordUseCase(Lazy<SearchSuggestionRepository> searchSuggestionRepository,
                                       LoginRepository loginRepository) {
        this.searchSuggestionRepository = searchSuggestionRepository;
        this.loginRepository = loginRepository;
    }

    /**
     * Every keyword gets the same constant 1 as its first constructor argument, so entries differ
     * only by text; order and count match the input.
     */
    private List<SearchHotKeywordInfo> toHotKeywordInfos(List<String> hotKeywords) {

        List<SearchHotKeywordInfo> infoList = new ArrayList<>(hotKeywords.size());

        for (String keyword : hotKeywords) {
            infoList.add(new SearchHotKeywordInfo(1,keyword));
        }

        return infoList;
    }

    @Override
    public void execute() {

        List<String> hotKeywords;

        try {
            // The session id is read on each run, and the repository is resolved on the first run.
            hotKeywords = searchSuggestionRepository.get().get(loginRepository.getSid());
        } catch (APIException ignore) {
            hotKeywords = new ArrayList<>(0);
        }

        notifySuccessListener(toHotKeywordInfos(hotKeywords));
    }

}
