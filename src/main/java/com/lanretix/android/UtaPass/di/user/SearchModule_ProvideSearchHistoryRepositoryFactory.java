/*
 * Supplies SearchHistoryRepository by resolving a Context and passing it to the static
 * SearchModule provider, which wraps SearchRecentSuggestions in a local data store. This class
 * does no caching of its own for the @UserScope declared on the module method.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
  /**
   * The Context is resolved on each get call.
   */
  private final Provider<Context> contextProvider;

  public SearchModule_ProvideSearchHistoryRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SearchModule_ProvideSearchHistoryRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new SearchModule_ProvideSearchHistoryRepositoryFactory(contextProvider);
  }

  /**
   * This static form can be called without a factory. A null repository from the module throws a
   * NullPointerException with the message.
   */
  public static SearchHistoryRepository provideSearchHistoryRepository(Context context) {
    return Preconditions.checkNotNull(SearchModule.provideSearchHistoryRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchHistoryRepository get() {
    // Each call builds a new SearchRecentSuggestions, data store and repository from the current
    // Context.
    return provideSearchHistoryRepository(contextProvider.get());
  }
}
