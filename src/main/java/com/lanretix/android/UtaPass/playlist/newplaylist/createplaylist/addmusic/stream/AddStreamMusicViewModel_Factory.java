/*
 * Builds AddStreamMusicViewModel instances from a use-case executor, a NetworkInteractor and five
 * search and playlist-selection use cases. The executor and NetworkInteractor are resolved when a
 * view model is made. The five use cases are handed over as Providers, so the view model decides
 * when and how often to obtain them. Construction goes through get(), which feeds newInstance,
 * which calls the view model's constructor.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.search.ClearSearchResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.StartSearchUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchAutocompleteKeywordUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetSelectStreamMusicUIUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStreamMusicViewModel_Factory implements Factory<AddStreamMusicViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * This field and the next four Provider fields are never resolved by this class; they are passed
   * through as they are.
   */
  private final Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider;

  private final Provider<StartSearchUseCase> startSearchUseCaseProvider;

  private final Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider;

  private final Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;

  private final Provider<GetSelectStreamMusicUIUseCase> getSelectStreamMusicUIUseCaseProvider;

  /**
   * The constructor only stores the providers; no dependency is created until get() runs.
   */
  public AddStreamMusicViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
      Provider<StartSearchUseCase> startSearchUseCaseProvider,
      Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
      Provider<GetSelectStreamMusicUIUseCase> getSelectStreamMusicUIUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.searchAutocompleteKeywordUseCaseProvider = searchAutocompleteKeywordUseCaseProvider;
    this.startSearchUseCaseProvider = startSearchUseCaseProvider;
    this.clearSearchResultUseCaseProvider = clearSearchResultUseCaseProvider;
    this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
    this.getSelectStreamMusicUIUseCaseProvider = getSelectStreamMusicUIUseCaseProvider;
  }

  @Override
  public AddStreamMusicViewModel get() {
    // Each call builds a new view model. For example, two calls fetch the executor twice and the
    // NetworkInteractor twice but pass the same five Provider objects, so any use-case instances
    // come from those same providers.
    return newInstance(executorProvider.get(), networkInteractorProvider.get(), searchAutocompleteKeywordUseCaseProvider, startSearchUseCaseProvider, clearSearchResultUseCaseProvider, clearAllSelectMusicUseCaseProvider, getSelectStreamMusicUIUseCaseProvider);
  }

  /**
   * This static entry point returns a new factory over the same seven providers. It does not
   * validate them, so a null provider is not rejected here.
   */
  public static AddStreamMusicViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
      Provider<StartSearchUseCase> startSearchUseCaseProvider,
      Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
      Provider<GetSelectStreamMusicUIUseCase> getSelectStreamMusicUIUseCaseProvider) {
    return new AddStreamMusicViewModel_Factory(executorProvider, networkInteractorProvider, searchAutocompleteKeywordUseCaseProvider, startSearchUseCaseProvider, clearSearchResultUseCaseProvider, clearAllSelectMusicUseCaseProvider, getSelectStreamMusicUIUseCaseProvider);
  }

  /**
   * Takes the executor and NetworkInteractor as ready instances but the use cases as Providers, in
   * exactly the view model's constructor parameter order. Callers outside a Dagger graph can use
   * it to build a view model with hand-made providers.
   */
  public static AddStreamMusicViewModel newInstance(UseCaseExecutor executor,
      NetworkInteractor networkInteractor,
      Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
      Provider<StartSearchUseCase> startSearchUseCaseProvider,
      Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
      Provider<GetSelectStreamMusicUIUseCase> getSelectStreamMusicUIUseCase) {
    return new AddStreamMusicViewModel(executor, networkInteractor, searchAutocompleteKeywordUseCaseProvider, startSearchUseCaseProvider, clearSearchResultUseCaseProvider, clearAllSelectMusicUseCaseProvider, getSelectStreamMusicUIUseCase);
  }
}
