package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

@Module
public final class StreamAlbumModule {
   @NonNull
   public static final Companion Companion = new Companion(null);

   @RuntimeMarker
   @JvmName2
   @ProvidesBinding
   @NonNull
   public static final StreamAlbumDataStore provideStreamAlbumDataStore(@NonNull Lazy3<AlbumPageLoader> streamAlbumServerDataStoreLazy) {
      return Companion.createDataStore(streamAlbumServerDataStoreLazy);
   }

   @JvmName2
   @ProvidesBinding
   @NonNull
   public static final AlbumPageLoader provideStreamAlbumPageRepository(@NonNull AlbumApi streamAlbumPageAPI, @NonNull ApiParamsBuilder urlQuery) {
      return Companion.createRepository(streamAlbumPageAPI, urlQuery);
   }

   @Module
   public static final class Companion {
      public Companion() {
      }

      @RuntimeMarker
      @JvmName2
      @ProvidesBinding
      @NonNull
      public final StreamAlbumDataStore createDataStore(@NonNull Lazy3<AlbumPageLoader> streamAlbumServerDataStoreLazy) {
         Intrinsics.checkNotNullParameter(streamAlbumServerDataStoreLazy, "streamAlbumServerDataStoreLazy");
         // Each call creates a new local store and a new next-page parameter store. Data stores
         // from separate calls share no cached state.
         return new StreamAlbumDataStoreImpl(streamAlbumServerDataStoreLazy, new LocalDataStore2<>(), new NextPageParamStore<>());
      }

      @JvmName2
      @ProvidesBinding
      @NonNull
      public final AlbumPageLoader createRepository(@NonNull AlbumApi streamAlbumPageAPI, @NonNull ApiParamsBuilder urlQuery) {
         Intrinsics.checkNotNullParameter(streamAlbumPageAPI, "streamAlbumPageAPI");
         Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
         // Each repository gets its own ApiRequest. Pages are mapped through StreamAlbumPageMapper
         // with a SongBeanMapper for the songs.
         AlbumPageSourceInitializer pageSource = new AlbumPageSourceInitializer(new ApiRequest(), streamAlbumPageAPI, urlQuery);
         return new AlbumPageLoader(pageSource, new StreamAlbumPageMapper(new SongBeanMapper()));
      }

      /**
       * The marker argument is unused; this simply runs the no-arg constructor.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
