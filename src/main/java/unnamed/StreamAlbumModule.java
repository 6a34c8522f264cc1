/*
 * Dagger module that wires the stream album data layer. The static provider methods delegate to
 * the Companion instance, which checks its arguments and builds the objects. createRepository
 * wraps the album API and query builder in a page source initializer with a fresh ApiRequest and
 * pairs it with a page mapper. createDataStore combines a lazily resolved page loader with two new
 * local stores, so the loader is only obtained when the data store asks Lazy for it.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import androidx.annotation.NonNull;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

@Module
public final class StreamAlbumModule {
   @NonNull
   public static final Companion Companion = new Companion(null);

   @RuntimeMarker
   @JvmStatic
   @Provides
   @NonNull
   public static final StreamAlbumDataStore provideStreamAlbumDataStore(@NonNull Lazy<AlbumPageLoader> streamAlbumServerDataStoreLazy) {
      return Companion.createDataStore(streamAlbumServerDataStoreLazy);
   }

   @JvmStatic
   @Provides
   @NonNull
   public static final AlbumPageLoader provideStreamAlbumPageRepository(@NonNull AlbumApi streamAlbumPageAPI, @NonNull ApiParamsBuilder urlQuery) {
      return Companion.createRepository(streamAlbumPageAPI, urlQuery);
   }

   @Module
   public static final class Companion {
      public Companion() {
      }

      @RuntimeMarker
      @JvmStatic
      @Provides
      @NonNull
      public final StreamAlbumDataStore createDataStore(@NonNull Lazy<AlbumPageLoader> streamAlbumServerDataStoreLazy) {
         Intrinsics.checkNotNullParameter(streamAlbumServerDataStoreLazy, "streamAlbumServerDataStoreLazy");
         // Each call builds its own pair of local stores, so separately provided data stores never
         // share them.
         return new StreamAlbumDataStoreImpl(streamAlbumServerDataStoreLazy, new LocalDataStore2<>(), new ObjectLocalDataStore<>());
      }

      @JvmStatic
      @Provides
      @NonNull
      public final AlbumPageLoader createRepository(@NonNull AlbumApi streamAlbumPageAPI, @NonNull ApiParamsBuilder urlQuery) {
         Intrinsics.checkNotNullParameter(streamAlbumPageAPI, "streamAlbumPageAPI");
         Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
         // A new ApiRequest and SongBeanMapper are made per call; only the API and query builder
         // come from the graph.
         AlbumPageSourceInitializer pageSource = new AlbumPageSourceInitializer(new ApiRequest(), streamAlbumPageAPI, urlQuery);
         return new AlbumPageLoader(pageSource, new StreamAlbumPageMapper(new SongBeanMapper()));
      }

      /**
       * Constructor taking the Kotlin default-constructor marker; it ignores the marker and
       * delegates to the no-argument constructor, and the static Companion field is created
       * through it with null.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
