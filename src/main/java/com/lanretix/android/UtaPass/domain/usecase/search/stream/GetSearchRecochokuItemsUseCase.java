/*
 * Fetches search results for the current query and turns them into one list: a header item
 * followed by the result items.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetSearchRecochokuItemsUseCase extends UseCase {
    private SearchStreamRepository searchStreamRepository;
    private LoginRepository loginRepository;
    private Lazy<SearchStreamRepository> searchStreamRepositoryLazy;

    @Inject
    public GetSearchRecochokuItemsUseCase(SearchStreamRepository searchStreamRepository,
                                          Lazy<SearchStreamRepository> searchStreamRepositoryLazy,
                                          LoginRepository loginRepository) {
        this.searchStreamRepository = searchStreamRepository;
        this.searchStreamRepositoryLazy = searchStreamRepositoryLazy;
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        List<Object> dataList = new ArrayList<>();

        try {
            // The query and its source come from the directly injected repository, but the search
            // itself goes through the lazy one, using the session id from LoginRepository.
            SearchStreamRepository.SearchDataSet result = searchStreamRepositoryLazy.get().getSearchResult(1, loginRepository.getSid(), searchStreamRepository.getQuery(), searchStreamRepository.getQueryFrom());

            SimpleHeaderInfo headerInfo = new SimpleHeaderInfo();
            headerInfo.type = 52;
            // A null result gives a header with count 0 and no items. For example, three items
            // give a header with count 3 and a four-element list.
            headerInfo.count = result == null ? 0 : result.recochokuItems.size();
            dataList.add(headerInfo);
            if (result != null) {
                dataList.addAll(result.recochokuItems);
            }
        } catch (APIException e) {
            // A failed search is reported as an empty list
        }

        // Runs in every case. If the search throws, the header was never added, so the list is
        // empty.
        notifySuccessListener(dataList);
    }
}
