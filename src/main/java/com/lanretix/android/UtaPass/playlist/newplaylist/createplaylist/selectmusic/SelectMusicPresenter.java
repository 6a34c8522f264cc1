/*
 * Abstract presenter for the select-music screen. It runs local-music search, history loading and
 * history deletion as use cases on a UseCaseExecutor, each taken fresh from its Provider.
 * Subclasses supply the music type to search and the two tags passed to every asyncExecute call.
 * Success listeners map results onto view calls: search results go to updateMusicList, history
 * goes to initSearchHistory or back to loadList when empty, and counts go to the snackbar and Done
 * button. The last searched text, kept in query, decides whether a non-empty result also calls
 * onSearchFinish.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic;

import android.content.Context;
import android.provider.SearchRecentSuggestions;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.SearchHistory;
import com.lanretix.android.UtaPass.data.model.uidata.FindLocalTrackUIData;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase;

import java.util.List;

import javax.inject.Provider;

public abstract class SelectMusicPresenter<T extends SelectMusicContract.View>
        extends BasePresenterImpl<T>
        implements SelectMusicContract.Presenter<T> {

    /**
     * Set by each startSearch that passes the blank check.
     */
    protected String query;
    private SearchRecentSuggestions searchRecentSuggestions;
    private Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider;
    private Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;
    private Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

    public SelectMusicPresenter(UseCaseExecutor useCaseExecutor, Context context,
            Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
            Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
            Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider) {

        super(useCaseExecutor);
        searchRecentSuggestions = new SearchRecentSuggestions(context,
                "com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider", 1);
        this.findLocalMusicUIDataUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
        this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
        this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    }

    @Override
    public void loadSearchHistory(String query) {
        GetSearchHistoryUseCase getSearchHistoryUseCase = getSearchHistoryUseCaseProvider.get();
        getSearchHistoryUseCase.setQuery(query);
        getSearchHistoryUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                if (!isViewAttached()) {
                    return;
                }

                List<SearchHistory> searchHistoryList = (List<SearchHistory>) objects[0];
                // With no history to show, the screen falls back to the full list through
                // loadList.
                if (searchHistoryList.isEmpty()) {
                    loadList();
                } else {
                    getView().initSearchHistory(searchHistoryList);
                }
            }
        });

        executor.asyncExecute(getSearchHistoryUseCase, getTag(), getUiTag());
    }

    /**
     * Core method for retrieving local music via search
     */
    @Override
    public void startSearch(String query) {

        // Blank input such as three spaces returns before anything is saved or shown.
        if (TextUtil.isEmpty(query.trim())) {
            // Do nothing on empty
            return;
        }

        // query is set first so updateMusicList sees it, and onSearching shows the searching text
        // before the async search starts.
        this.query = query;
        searchRecentSuggestions.saveRecentQuery(query, null);

        // Update UI in order to confirm search gesture
        getView().onSearching(query);

        FindLocalMusicUIDataUseCase findLocalMusicUIDataUseCase = findLocalMusicUIDataUseCaseProvider.get();
        findLocalMusicUIDataUseCase.setScopeType(getMusicType());
        findLocalMusicUIDataUseCase.setQuery(query);
        findLocalMusicUIDataUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                FindLocalTrackUIData findLocalTrackUIData = (FindLocalTrackUIData) objects[0];
                // objects[0] holds the UI data whose resultList is shown, and objects[1] the
                // current selected-track count.
                updateMusicList(findLocalTrackUIData.resultList, (int)objects[1]);
            }
        });

        executor.asyncExecute(findLocalMusicUIDataUseCase, getTag(), getUiTag());
    }

    @Override
    public void clearSearchResultList() {

        // Reloads history with an empty filter; loadSearchHistory falls back to the full list when
        // none is stored.
        loadSearchHistory("");
    }

    @Override
    public void deleteSearchHistory(int id) {
        DeleteSearchHistoryUseCase deleteSearchHistoryUseCase = deleteSearchHistoryUseCaseProvider.get();
        deleteSearchHistoryUseCase.setSearchHistoryId(id);
        deleteSearchHistoryUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                // Reloading after a delete shows the shortened history or, once it is empty, the
                // full list.
                loadSearchHistory("");
            }
        });
        executor.asyncExecute(deleteSearchHistoryUseCase, getTag(), getUiTag());
    }

    protected abstract int getMusicType();

    protected abstract String getTag();

    protected abstract String getUiTag();

    protected UseCase.OnSuccessListener updateTrackOnSuccessListener = new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... objects) {
            if(!isViewAttached()) {
                return;
            }

            // objects[0] carries the selected-track count.
            int selectedTrackCount = (int)objects[0];
            updateSnackbarAndNextMenu(selectedTrackCount);
        }
    };

    /**
     * With 0 the snackbar is dismissed and Done is disabled; with 2 the bar shows the two-item
     * text and Done is enabled.
     */
    private void updateSnackbarAndNextMenu(int selectedTrackCount) {
        getView().showSnackbar(selectedTrackCount);

        if (selectedTrackCount == 0) {
            getView().disableSaveMenu();
        } else {
            getView().enableSaveMenu();
        }
    }

    public void updateMusicList(List list, int selectedTrackCount) {
        if (!isViewAttached()) {
            return;
        }

        // The count is applied first, even when the list turns out empty.
        updateSnackbarAndNextMenu(selectedTrackCount);

        if (list.isEmpty()) {
            getView().onSearchResultEmpty();
        } else {
            // After a search the result view is shown before initList fills it; a plain list load
            // with no query only runs initList.
            if (!TextUtil.isEmpty(query)) {
                getView().onSearchFinish();
            }
            getView().initList(list);
        }
    }
}
