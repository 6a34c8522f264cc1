package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.SearchStreamModule;

public final class CreateSearchStreamFactory implements Factory<SearchStream> {
  public final Provider<SearchApi> searchAPIProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public CreateSearchStreamFactory(Provider<SearchApi> searchAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchStream get() {
    return provideSearchStream(searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static CreateSearchStreamFactory create(Provider<SearchApi> searchAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new CreateSearchStreamFactory(searchAPIProvider, urlQueryProvider);
  }

  public static SearchStream provideSearchStream(SearchApi searchAPI, ApiParamsBuilder urlQuery) {
    return Preconditions3.checkNotNull(SearchStreamModule.provideSearchServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
