/*
 * Dagger module wiring the search screen. Static @Provides methods forward to the single Companion
 * instance, which builds view models, autocomplete sources and suggestion repositories. The
 * autocomplete and suggestion stores are child-fragment scoped and take their server data stores
 * through Lazy. Each of those server stores wraps a new SearchAPIClient built over a fresh
 * ApiRequest. The abstract members bind SearchFragment and SearchViewModel to their interfaces and
 * register SearchStreamViewModel in the ViewModel map. They also declare android injectors for the
 * stream, local, history and hot-keyword fragments, each with its own module.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.stream.search.SearchContract;
import com.lanretix.android.UtaPass.stream.search.SearchViewModel;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamViewModel;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * PlaceholderMarker2's bindings are installed wherever this module is.
 */
@Module(includes = PlaceholderMarker2.class)
public abstract class SearchModule {
  @NonNull
  public static final Companion Companion = new Companion(null);

  @Provides
  @JvmStatic
  @NonNull
  public static final AlbumViewModel provideLocalMediaSource(@NonNull MediaRepository mediaRepository) {
    return Companion.provideLocalMediaSource(mediaRepository);
  }

  @Provides
  @JvmStatic
  @NonNull
  public static final ArtistDetailViewModel provideMediaRepositoryAdapter(@NonNull MediaRepository mediaRepository) {
    return Companion.provideMediaRepositoryAdapter(mediaRepository);
  }

  @Provides
  @ChildFragmentScope
  @JvmStatic
  @NonNull
  public static final SearchAutocompleteSource provideSearchAutocompleteStore(
      @NonNull Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
    return Companion.provideSearchAutocompleteStore(searchAutocompleteServerDataStore);
  }

  @Provides
  @JvmStatic
  @NonNull
  public static final SearchAutocompleteServerDataStore provideSearchApiSource(@NonNull SearchApi2 searchAPI,
      @NonNull ApiParamsBuilder urlQuery) {
    return Companion.provideSearchApiSource(searchAPI, urlQuery);
  }

  @Provides
  @ChildFragmentScope
  @JvmStatic
  @NonNull
  public static final SearchSuggestionRepository provideSearchSuggestionStore(
      @NonNull Lazy<SearchTagsTask> searchSuggestionServerDataStore) {
    return Companion.provideSearchSuggestionStore(searchSuggestionServerDataStore);
  }

  @Provides
  @JvmStatic
  @NonNull
  public static final SearchTagsTask provideSearchSuggestionSource(@NonNull SearchApi2 searchAPI,
      @NonNull ApiParamsBuilder urlQuery) {
    return Companion.provideSearchSuggestionSource(searchAPI, urlQuery);
  }

  @ChildFragmentScope
  @Binds
  @NonNull
  public abstract Fragment contributeSearchFragment(@NonNull SearchFragment fragment);

  @ContributesAndroidInjector(modules = com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamModule.class)
  @ChildFragmentScope(childName = "SearchStream")
  @NonNull
  public abstract com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment contributeSearchStreamFragment();

  @ChildFragmentScope
  @Binds
  @NonNull
  public abstract SearchContract.ViewModel bindSearchViewModel(@NonNull SearchViewModel viewModel);

  @IntoMap
  @ChildFragmentScope
  @ViewModelKey(SearchStreamViewModel.class)
  @Binds
  @NonNull
  public abstract ViewModel bindSearchStreamBinding(@NonNull SearchStreamViewModel binding);

  @ContributesAndroidInjector(modules = SearchLocalModule.class)
  @ChildFragmentScope(childName = "SearchLocal")
  @NonNull
  public abstract SearchLocalFragment contributeSearchLocalFragment();

  @ContributesAndroidInjector(modules = SearchHistoryModule.class)
  @ChildFragmentScope(childName = "SearchHistory")
  @NonNull
  public abstract InjectionTarget contributeSearchHistoryFragment();

  @ContributesAndroidInjector(modules = SearchHotKeywordModule.class)
  @ChildFragmentScope(childName = "SearchHotKeyword")
  @NonNull
  public abstract SearchHotKeywordFragment contributeSearchHotKeywordFragment();

  /**
   * provide repository related.
   */
  @Module
  public static final class Companion {

    /**
     * Kotlin's synthetic constructor; the marker argument is ignored, and the static field passes
     * null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @Provides
    @JvmStatic
    @NonNull
    public final AlbumViewModel provideLocalMediaSource(@NonNull MediaRepository mediaRepository) {
      // Kotlin's generated guard throws immediately when a non-null parameter receives null.
      Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
      return new AlbumViewModel(mediaRepository);
    }

    @Provides
    @JvmStatic
    @NonNull
    public final ArtistDetailViewModel provideMediaRepositoryAdapter(@NonNull MediaRepository mediaRepository) {
      Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
      return new ArtistDetailViewModel(mediaRepository);
    }

    @Provides
    @ChildFragmentScope
    @JvmStatic
    @NonNull
    public final SearchAutocompleteSource provideSearchAutocompleteStore(
        @NonNull Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
      Intrinsics.checkNotNullParameter(searchAutocompleteServerDataStore, "searchAutocompleteServerDataStore");
      // Passes the Lazy on unresolved, so creating the server data store stays deferred.
      return new SearchAutocompleteRemoteSource(searchAutocompleteServerDataStore);
    }

    @Provides
    @JvmStatic
    @NonNull
    public final SearchAutocompleteServerDataStore provideSearchApiSource(@NonNull SearchApi2 searchAPI,
        @NonNull ApiParamsBuilder urlQuery) {
      Intrinsics.checkNotNullParameter(searchAPI, "searchAPI");
      Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
      // Wraps the API and query builder in a client with its own new ApiRequest; nothing is shared
      // with the suggestion source.
      return new SearchAutocompleteServerDataStore(
          new SearchAPIClient(new com.lanretix.android.UtaPass.data.api.base.ApiRequest(), searchAPI, urlQuery));
    }

    @Provides
    @ChildFragmentScope
    @JvmStatic
    @NonNull
    public final SearchSuggestionRepository provideSearchSuggestionStore(
        @NonNull Lazy<SearchTagsTask> searchSuggestionServerDataStore) {
      Intrinsics.checkNotNullParameter(searchSuggestionServerDataStore, "searchSuggestionServerDataStore");
      // Each scoped repository starts with its own empty DataState.
      return new SearchSuggestionRepository(searchSuggestionServerDataStore, new DataState<>());
    }

    @Provides
    @JvmStatic
    @NonNull
    public final SearchTagsTask provideSearchSuggestionSource(@NonNull SearchApi2 searchAPI,
        @NonNull ApiParamsBuilder urlQuery) {
      Intrinsics.checkNotNullParameter(searchAPI, "searchAPI");
      Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
      return new SearchTagsTask(
          new SearchAPIClient(new com.lanretix.android.UtaPass.data.api.base.ApiRequest(), searchAPI, urlQuery));
    }

    public Companion() {
    }
  }
}
