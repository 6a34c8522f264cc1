/*
 * Declares the object graph for the stream-search part of adding music. Static @Provides methods
 * delegate to one shared Providers instance, which builds the autocomplete and suggestion data
 * stores on top of SearchApiClient. Abstract @Binds methods map AddStreamMusicViewModel,
 * SearchStreamPresenter and AddStreamMusicFragment onto their base types. Each search kind has two
 * layers: an unscoped server store wrapping the API client, and an activity-scoped store that
 * receives it as a Lazy, so the network-backed store is created only when first needed. The three
 * trailing abstract methods declare child fragment scopes, each with its own module list.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamModuleUI;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.IX;
import unnamed.InjectionTarget;
import unnamed.LocalDataStore2;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import kotlin.jvm.JvmStatic;
import dagger.Module;
import com.lanretix.android.UtaPass.data.api.SearchAPI;
import unnamed.SearchApiClient;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository;
import unnamed.SearchAutocompleteRemoteSource;
import unnamed.SearchHistoryModule;
import unnamed.SearchHotKeywordFragment;
import unnamed.SearchHotKeywordModule;
import unnamed.SearchResult;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;
import unnamed.SearchStreamDataModule;
import unnamed.SearchSuggestionDataStore;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import dagger.Provides;
import androidx.lifecycle.ViewModel;
import unnamed.mg4;
import dagger.Lazy;
import dagger.Binds;

@Module(
    includes = SearchStreamDataModule.class
)
public abstract class SearchStreamModule {
  /**
   * A single instance is shared by every static provider method, so those methods and the nested
   * factories run the same construction code.
   */
  @NotNull
  public static final SearchStreamModule.Providers providers = new SearchStreamModule.Providers();

  @ActivityScope
  @JvmStatic
  @Provides
  @NotNull
  public static final SearchAutocompleteRepository createSearchAutocompleteDataStore(
      @NotNull Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
    // Activity scoped, so there is one repository per activity scope. It holds a Lazy rather than
    // the server store, which defers SearchApiClient creation until first use.
    return providers.createSearchAutocompleteDataStore(searchAutocompleteServerDataStore);
  }

  /**
   * Unscoped, so each request builds a new SearchAutocompleteServerDataStore with its own SearchApiClient.
   */
  @JvmStatic
  @Provides
  @NotNull
  public static final SearchAutocompleteServerDataStore createSearchServerDataStore(@NotNull SearchAPI searchAPI,
      @NotNull URLQuery urlQuery) {
    return providers.createSearchServerDataStore(searchAPI, urlQuery);
  }

  @ActivityScope
  @JvmStatic
  @Provides
  @NotNull
  public static final SearchSuggestionDataStore createSearchSuggestionDataStore(
      @NotNull Lazy<SearchResult> searchSuggestionServerDataStore) {
    // Follows the same pattern as the autocomplete repository: it is activity scoped and is given
    // a Lazy, so the SearchResult server store is built on demand.
    return providers.createSearchSuggestionDataStore(searchSuggestionServerDataStore);
  }

  @JvmStatic
  @Provides
  @NotNull
  public static final SearchResult createSuggestionServerDataStore(@NotNull SearchAPI searchAPI,
      @NotNull URLQuery urlQuery) {
    // Unscoped, so each request builds a new SearchResult with its own SearchApiClient and
    // ApiRequest.
    return providers.createSuggestionServerDataStore(searchAPI, urlQuery);
  }

  @IntoMap
  @ActivityScope
  @mg4(AddStreamMusicViewModel.class)
  @Binds
  @NotNull
  public abstract ViewModel bindViewModel(@NotNull AddStreamMusicViewModel viewModel);

  /**
   * Any request for SearchStreamContract.Presenter gets SearchStreamPresenter, with one instance
   * per activity scope.
   */
  @ActivityScope
  @Binds
  @NotNull
  public abstract SearchStreamContract.Presenter bindPresenter(@NotNull SearchStreamPresenter presenter);

  @ActivityScope
  @Binds
  @NotNull
  public abstract Fragment bindFragment(@NotNull AddStreamMusicFragment fragment);

  /**
   * Each of these three methods pairs a ChildFragmentScope name with the module list for one child
   * fragment type.
   */
  @ChildFragmentScope(childName = "SearchAutocompleteServerDataStore")
  @IX(
      modules = {SearchStreamModuleUI.class}
  )
  @NotNull
  public abstract SearchStreamFragment bindSearchStreamInjector();

  @ChildFragmentScope(childName = "SearchHotKeyword")
  @IX(
      modules = {SearchHotKeywordModule.class}
  )
  @NotNull
  public abstract SearchHotKeywordFragment bindSearchHotKeywordInjector();

  @ChildFragmentScope(childName = "SearchHistory")
  @IX(
      modules = {SearchHistoryModule.class}
  )
  @NotNull
  public abstract InjectionTarget bindSearchHistoryInjector();

  @Module
  public static final class Providers {
    @ActivityScope
    @JvmStatic
    @Provides
    @NotNull
    public final SearchAutocompleteRepository createSearchAutocompleteDataStore
        (@NotNull Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
      Intrinsics.checkNotNullParameter(searchAutocompleteServerDataStore, "searchAutocompleteServerDataStore");
      // The repository receives the Lazy itself, not its value, so no SearchApiClient is made at
      // this point.
      return new SearchAutocompleteRemoteSource(searchAutocompleteServerDataStore);
    }

    @JvmStatic
    @Provides
    @NotNull
    public final SearchAutocompleteServerDataStore createSearchServerDataStore(@NotNull SearchAPI searchAPI,
        @NotNull URLQuery urlQuery) {
      Intrinsics.checkNotNullParameter(searchAPI, "searchAPI");
      Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
      // Every call makes a new ApiRequest and SearchApiClient. Only the searchAPI and urlQuery
      // passed in come from outside.
      return new SearchAutocompleteServerDataStore(new SearchApiClient(new ApiRequest(), searchAPI, urlQuery));
    }

    @ActivityScope
    @JvmStatic
    @Provides
    @NotNull
    public final SearchSuggestionDataStore createSearchSuggestionDataStore(
        @NotNull Lazy<SearchResult> searchSuggestionServerDataStore) {
      Intrinsics.checkNotNullParameter(searchSuggestionServerDataStore, "searchSuggestionServerDataStore");
      // Each store gets a new LocalDataStore2 alongside the Lazy server store, so stores built by
      // separate calls never share a LocalDataStore2.
      return new SearchSuggestionDataStore(searchSuggestionServerDataStore, new LocalDataStore2<>());
    }

    @JvmStatic
    @Provides
    @NotNull
    public final SearchResult createSuggestionServerDataStore(@NotNull SearchAPI searchAPI,
        @NotNull URLQuery urlQuery) {
      Intrinsics.checkNotNullParameter(searchAPI, "searchAPI");
      Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
      // Mirrors createSearchServerDataStore, but wraps the client in SearchResult instead.
      return new SearchResult(new SearchApiClient(new ApiRequest(), searchAPI, urlQuery));
    }
  }
}
