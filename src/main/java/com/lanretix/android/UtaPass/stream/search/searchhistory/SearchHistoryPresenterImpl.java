/*
 * Loads the saved search history and deletes single entries by running use cases on the shared
 * executor, then reports the outcome to the attached view. Both operations submit work under the
 * same UI tag, so one cancel() call stops either while pending, and a successful delete triggers a
 * fresh load so the view receives the updated list through the same result or empty callbacks.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.SearchHistory;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@ChildFragmentScope(childName = "SearchHistory")
public class SearchHistoryPresenterImpl extends BasePresenterImpl<SearchHistoryView>
    implements SearchHistoryPresenter<SearchHistoryView> {

  private static final String TAG = SearchHistoryPresenterImpl.class.getSimpleName();

  private static final String UI = TAG + "_UI";

  private Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;
  private Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  @Inject public SearchHistoryPresenterImpl(UseCaseExecutor executor,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider) {
    super(executor);
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
  }

  /**
   * Cancels work submitted with the UI tag, which both getSearchHistory and deleteSearchHistory
   * use.
   */
  @Override public void cancel() {
    executor.cancelUseCaseByTag(UI);
  }

  @Override public void getSearchHistory() {
    GetSearchHistoryUseCase getSearchHistoryUseCase = getSearchHistoryUseCaseProvider.get();
    getSearchHistoryUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
      @Override public void onSuccess(Object... args) {
        // The result can arrive after the view has detached, in which case it is dropped.
        if(!isViewAttached()) return;
        List<SearchHistory> searchHistories = (List<SearchHistory>) args[0];
        // An empty list goes to the dedicated empty callback instead of being passed on as a list
        // with no items.
        if(searchHistories.isEmpty()) {
          getView().onSearchHistoryEmpty();
        } else {
          getView().onSearchHistoryResult(searchHistories);
        }
      }
    });
    executor.asyncExecute(getSearchHistoryUseCase, TAG, UI);
  }

  @Override public void deleteSearchHistory(int searchHistoryId) {
    DeleteSearchHistoryUseCase deleteSearchHistoryUseCase =
        deleteSearchHistoryUseCaseProvider.get();
    deleteSearchHistoryUseCase.setSearchHistoryId(searchHistoryId);
    deleteSearchHistoryUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
      @Override public void onSuccess(Object... args) {
        // Reloads rather than editing a local copy, so the view shows what remains stored; the
        // attach check happens inside that reload.
        getSearchHistory();
      }
    });
    executor.asyncExecute(deleteSearchHistoryUseCase, TAG, UI);
  }
}
