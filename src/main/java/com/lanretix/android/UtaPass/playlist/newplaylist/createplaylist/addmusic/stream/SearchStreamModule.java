package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamModuleUI;

import unnamed.ActivityScope;
import unnamed.Bg1;
import unnamed.Eg1;
import unnamed.Gm2;
import unnamed.IX;
import unnamed.InjectionTarget;
import unnamed.LocalDataStore2;
import unnamed.NavigationTarget;
import unnamed.Pn1;
import unnamed.R92;
import unnamed.SearchAPI;
import unnamed.SearchApiClient;
import unnamed.SearchAutocompleteDataStore;
import unnamed.SearchAutocompleteRemoteSource;
import unnamed.SearchHistoryModule;
import unnamed.SearchHotKeywordFragment;
import unnamed.SearchHotKeywordModule;
import unnamed.SearchResult;
import unnamed.SearchStream;
import unnamed.SearchStreamDataModule;
import unnamed.SearchSuggestionDataStore;
import unnamed.UrlQuery;
import unnamed.gR2;
import unnamed.gg4;
import unnamed.mg4;
import unnamed.qs1;
import unnamed.xy;

/**
 * Each static method forwards to the single Providers instance, so the static methods and the
 * factory classes build the same objects.
 */
@R92(
    includes = SearchStreamDataModule.class
)
public abstract class SearchStreamModule {
  @Gm2
  public static final SearchStreamModule.Providers providers = new SearchStreamModule.Providers();

  /**
   * The autocomplete and suggestion stores carry ActivityScope, but the server stores they receive
   * do not.
   */
  @ActivityScope
  @Pn1
  @gR2
  @Gm2
  public static final SearchAutocompleteDataStore createSearchAutocompleteDataStore(
      @Gm2 qs1<SearchStream> searchAutocompleteServerDataStore) {
    return providers.createSearchAutocompleteDataStore(searchAutocompleteServerDataStore);
  }

  /**
   * Unscoped, so each request builds a new SearchStream with its own SearchApiClient.
   */
  @Pn1
  @gR2
  @Gm2
  public static final SearchStream createSearchServerDataStore(@Gm2 SearchAPI searchAPI,
      @Gm2 UrlQuery urlQuery) {
    return providers.createSearchServerDataStore(searchAPI, urlQuery);
  }

  @ActivityScope
  @Pn1
  @gR2
  @Gm2
  public static final SearchSuggestionDataStore createSearchSuggestionDataStore(
      @Gm2 qs1<SearchResult> searchSuggestionServerDataStore) {
    return providers.createSearchSuggestionDataStore(searchSuggestionServerDataStore);
  }

  @Pn1
  @gR2
  @Gm2
  public static final SearchResult createSuggestionServerDataStore(@Gm2 SearchAPI searchAPI,
      @Gm2 UrlQuery urlQuery) {
    return providers.createSuggestionServerDataStore(searchAPI, urlQuery);
  }

  /**
   * Binds AddStreamMusicViewModel as gg4, keyed by the class named in its annotation.
   */
  @Bg1
  @ActivityScope
  @mg4(AddStreamMusicViewModel.class)
  @xy
  @Gm2
  public abstract gg4 bindViewModel(@Gm2 AddStreamMusicViewModel viewModel);

  @ActivityScope
  @xy
  @Gm2
  public abstract SearchStreamContract.Presenter bindPresenter(@Gm2 SearchStreamPresenter presenter);

  @ActivityScope
  @xy
  @Gm2
  public abstract Fragment bindFragment(@Gm2 AddStreamMusicFragment fragment);

  /**
   * Each child target gets its own module list. childName is the only thing that tells the three
   * child targets apart.
   */
  @NavigationTarget(childName = "SearchStream")
  @IX(
      modules = {SearchStreamModuleUI.class}
  )
  @Gm2
  public abstract SearchStreamFragment bindSearchStreamInjector();

  @NavigationTarget(childName = "SearchHotKeyword")
  @IX(
      modules = {SearchHotKeywordModule.class}
  )
  @Gm2
  public abstract SearchHotKeywordFragment bindSearchHotKeywordInjector();

  /**
   * Unlike the other two child targets, this one is bound as a plain InjectionTarget, not as a
   * concrete fragment type.
   */
  @NavigationTarget(childName = "SearchHistory")
  @IX(
      modules = {SearchHistoryModule.class}
  )
  @Gm2
  public abstract InjectionTarget bindSearchHistoryInjector();

  /**
   * Holds the real construction logic. Each method checks its arguments by name before building
   * anything.
   */
  @R92
  public static final class Providers {
    @ActivityScope
    @Pn1
    @gR2
    @Gm2
    public final SearchAutocompleteDataStore createSearchAutocompleteDataStore
        (@Gm2 qs1<SearchStream> searchAutocompleteServerDataStore) {
      Eg1.p(searchAutocompleteServerDataStore, "searchAutocompleteServerDataStore");
      return new SearchAutocompleteRemoteSource(searchAutocompleteServerDataStore);
    }

    @Pn1
    @gR2
    @Gm2
    public final SearchStream createSearchServerDataStore(@Gm2 SearchAPI searchAPI,
        @Gm2 UrlQuery urlQuery) {
      Eg1.p(searchAPI, "searchAPI");
      Eg1.p(urlQuery, "urlQuery");
      // A new ApiRequest is created on every call and is never shared between clients.
      return new SearchStream(new SearchApiClient(new ApiRequest(), searchAPI, urlQuery));
    }

    @ActivityScope
    @Pn1
    @gR2
    @Gm2
    public final SearchSuggestionDataStore createSearchSuggestionDataStore(
        @Gm2 qs1<SearchResult> searchSuggestionServerDataStore) {
      Eg1.p(searchSuggestionServerDataStore, "searchSuggestionServerDataStore");
      // Every created store gets its own new LocalDataStore2, so local data is not shared between
      // instances.
      return new SearchSuggestionDataStore(searchSuggestionServerDataStore, new LocalDataStore2<>());
    }

    @Pn1
    @gR2
    @Gm2
    public final SearchResult createSuggestionServerDataStore(@Gm2 SearchAPI searchAPI,
        @Gm2 UrlQuery urlQuery) {
      Eg1.p(searchAPI, "searchAPI");
      Eg1.p(urlQuery, "urlQuery");
      return new SearchResult(new SearchApiClient(new ApiRequest(), searchAPI, urlQuery));
    }
  }
}
