/*
 * Use case that loads album search results for the stored query and publishes them as a list
 * headed by a count header. onExecute reads the member key, query and query source, asks the album
 * repository with the cache-first policy, and records each album's rank in idMap. It then passes
 * the list, the login, product and age statuses and idMap to publishItems. Any exception during
 * loading is swallowed, and the items gathered so far are still published.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;

public final class SearchStreamAlbumViewModel extends BaseUseCase {
   @NotNull
   public final LoginRepository loginRepository;
   @NotNull
   public Map<Object, SearchCategoryContent> idMap;
   @NotNull
   public final SearchStreamAlbumRepository searchStreamAlbumRepository;
   @NotNull
   public final SearchResultStore searchStreamRepository;

   @Inject
   public SearchStreamAlbumViewModel(
      @NotNull SearchStreamAlbumRepository searchStreamAlbumRepository,
      @NotNull SearchResultStore searchStreamRepository,
      @NotNull LoginRepository loginRepository
   ) {
      Intrinsics.checkNotNullParameter(searchStreamAlbumRepository, "searchStreamAlbumRepository");
      Intrinsics.checkNotNullParameter(searchStreamRepository, "searchStreamRepository");
      Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
      super();
      this.searchStreamAlbumRepository = searchStreamAlbumRepository;
      this.searchStreamRepository = searchStreamRepository;
      this.loginRepository = loginRepository;
      // IdentityHashMap compares keys by reference, so equal but distinct album objects get
      // separate entries. The map is created once and never cleared in onExecute, so entries from
      // earlier runs remain.
      this.idMap = (Map<Object, SearchCategoryContent>)(new IdentityHashMap());
   }

   @NotNull
   public final LoginRepository getLoginRepository() {
      return this.loginRepository;
   }

   @NotNull
   public final SearchResultStore getSearchStreamRepository() {
      return this.searchStreamRepository;
   }

   @Override
   public void onExecute() {
      List<Object> list = new ArrayList<>();

      try {
         SearchStreamAlbumRepository repository = this.searchStreamAlbumRepository;
         int policy = GetPolicy.CACHE_FIRST.getCode();
         String memberKey = this.loginRepository.getMemberKey();
         String query = this.searchStreamRepository.getQuery();
         // Throws if the store returns null; the catch below then publishes an empty list.
         Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");
         String queryFrom = this.searchStreamRepository.getQueryFrom();
         Intrinsics.checkNotNullExpressionValue(queryFrom, "getQueryFrom(...)");
         SearchStreamAlbumRepository.AlbumResult result = repository.searchAlbums(policy, memberKey, query, queryFrom);
         SearchCategoryHeader header = new SearchCategoryHeader();
         header.viewType = 55;
         List<?> albums;
         int size;
         // A null result or a null album list gives a header count of 0. If the result is non-null
         // but its albums are null, the size call below throws and only the header is published.
         if (result != null && (albums = result.getAlbums()) != null) {
            size = albums.size();
         } else {
            size = 0;
         }

         header.count = size;
         list.add(header);
         if (result != null) {
            size = result.getAlbums().size();

            for (int i = 0; i < size; i++) {
               Object item = result.getAlbums().get(i);
               // Ranks are 1-based: the first album maps to position 1 in the ALBUM category.
               this.idMap.put(item, new SearchCategoryContent(AmplitudeSearchCategory.ALBUM, i + 1));
            }

            list.addAll(result.getAlbums());
         }
      } catch (Exception e) {
         // a failed load publishes whatever was collected so far
      }

      publishItems(
         list,
         this.loginRepository.getLoginStatus(),
         this.loginRepository.getProductStatus(),
         this.loginRepository.getAgeStatus(),
         this.idMap
      );
   }
}
