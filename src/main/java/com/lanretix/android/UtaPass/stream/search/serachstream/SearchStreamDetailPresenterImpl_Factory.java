/*
 * Builds SearchStreamDetailPresenterImpl objects from seven providers captured at construction.
 * get() resolves the executor and the stream search repository on every call and passes the five
 * use-case providers through unresolved, which lets the presenter fetch a use case inside each
 * load or play request. create() wraps the constructor, and newInstance() builds a presenter
 * straight from values the caller has already resolved.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchRecochokuItemsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamArtistsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamAudiosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStreamDetailPresenterImpl_Factory implements Factory<SearchStreamDetailPresenterImpl> {
  /**
   * All fields are final and assigned once; the factory holds no presenter and calls no provider
   * until get().
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

  private final Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider;

  private final Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider;

  private final Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider;

  private final Provider<GetSearchRecochokuItemsUseCase> getSearchRecochokuItemsUseCaseProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  public SearchStreamDetailPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
      Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
      Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider,
      Provider<GetSearchRecochokuItemsUseCase> getSearchRecochokuItemsUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider) {
    // Stores references without calling or null-checking any provider.
    this.executorProvider = executorProvider;
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.getSearchStreamArtistsUseCaseProvider = getSearchStreamArtistsUseCaseProvider;
    this.getSearchStreamAudiosUseCaseProvider = getSearchStreamAudiosUseCaseProvider;
    this.getSearchChannelUseCaseProvider = getSearchChannelUseCaseProvider;
    this.getSearchRecochokuItemsUseCaseProvider = getSearchRecochokuItemsUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
  }

  @Override
  public SearchStreamDetailPresenterImpl get() {
    // Each call returns a new presenter. Arguments follow the presenter constructor's order:
    // executor, repository, artists, audios, channel, type-1 items, then play. That differs from
    // the order in which the presenter declares its fields, so match the constructor, not the
    // fields. Whether presenters share the executor or repository depends on how those two
    // providers are scoped.
    return new SearchStreamDetailPresenterImpl(
        executorProvider.get(), 
        searchStreamRepositoryProvider.get(), 
        getSearchStreamArtistsUseCaseProvider, 
        getSearchStreamAudiosUseCaseProvider, 
        getSearchChannelUseCaseProvider, 
        getSearchRecochokuItemsUseCaseProvider, 
        playChannelUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static SearchStreamDetailPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider, Provider<SearchStreamRepository> searchStreamRepositoryProvider, Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider, Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider, Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider, Provider<GetSearchRecochokuItemsUseCase> getSearchRecochokuItemsUseCaseProvider, Provider<PlayChannelUseCase> playChannelUseCaseProvider) {
    return new SearchStreamDetailPresenterImpl_Factory(executorProvider, searchStreamRepositoryProvider, getSearchStreamArtistsUseCaseProvider, getSearchStreamAudiosUseCaseProvider, getSearchChannelUseCaseProvider, getSearchRecochokuItemsUseCaseProvider, playChannelUseCaseProvider);
  }

  /**
   * Constructs a presenter without a factory. The caller must already have resolved the executor
   * and repository, while the five use cases stay as providers, exactly as get() passes them.
   */
  public static SearchStreamDetailPresenterImpl newInstance(UseCaseExecutor executor,
      SearchStreamRepository searchStreamRepository,
      Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
      Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
      Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider,
      Provider<GetSearchRecochokuItemsUseCase> getSearchRecochokuItemsUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider) {
    return new SearchStreamDetailPresenterImpl(executor, searchStreamRepository, getSearchStreamArtistsUseCaseProvider, getSearchStreamAudiosUseCaseProvider, getSearchChannelUseCaseProvider, getSearchRecochokuItemsUseCaseProvider, playChannelUseCaseProvider);
  }
}
