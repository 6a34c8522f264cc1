/*
 * Supplies the favorite-album objects to Dagger: the static provider methods forward to one shared
 * Providers instance, which checks its arguments and builds the objects. The page reader it yields
 * is a FavoriteAlbumStore fed by an EventBus, a Lazy server data source and an eagerly supplied
 * loader. Each data source wraps its own FavoriteApiClient built over a new ApiRequest, the given
 * API and the URL query.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

@Module
public final class FavoriteAlbumModule {
    /**
     * Single holder that every static provider delegates to, so the construction logic lives in
     * one place.
     */
    @NotNull
    public static final Providers providers = new Providers(null);

    @RuntimeMarker
    @JvmStatic
    @Provides
    @NotNull
    public static final PlaylistPageReader provideFavoriteAlbumUseCase(@NotNull EventBus eventBus, @NotNull Lazy<FavoriteAlbumDataSource> favoriteAlbumServerDataStore, @NotNull FavoriteAlbumLoader favoriteAlbumSourceDataStore) {
        return providers.provideFavoriteAlbumUseCase(eventBus, favoriteAlbumServerDataStore, favoriteAlbumSourceDataStore);
    }

    @JvmStatic
    @Provides
    @NotNull
    public static final FavoriteAlbumDataSource provideFavoriteAlbumServerDataStore(@NotNull FavoriteApi favoriteAPI, @NotNull URLQuery urlQuery) {
        return providers.provideFavoriteAlbumServerDataStore(favoriteAPI, urlQuery);
    }

    @JvmStatic
    @Provides
    @NotNull
    public static final FavoriteAlbumLoader provideFavoriteAlbumSourceDataStore(@NotNull FavoriteApi favoriteAPI, @NotNull URLQuery urlQuery) {
        return providers.provideFavoriteAlbumSourceDataStore(favoriteAPI, urlQuery);
    }

    @Module
    public static final class Providers {
        public Providers() {
        }

        /**
         * Ignores its marker argument and only runs the no-argument constructor; the providers
         * field above is created through it.
         */
        public /* synthetic */ Providers(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @RuntimeMarker
        @JvmStatic
        @Provides
        @NotNull
        public final PlaylistPageReader provideFavoriteAlbumUseCase(@NotNull EventBus eventBus, @NotNull Lazy<FavoriteAlbumDataSource> favoriteAlbumServerDataStore, @NotNull FavoriteAlbumLoader favoriteAlbumSourceDataStore) {
            // Each check throws at once if a null argument arrives, naming the parameter, before
            // any object is built.
            Intrinsics.checkNotNullParameter(eventBus, "eventBus");
            Intrinsics.checkNotNullParameter(favoriteAlbumServerDataStore, "favoriteAlbumServerDataStore");
            Intrinsics.checkNotNullParameter(favoriteAlbumSourceDataStore, "favoriteAlbumSourceDataStore");
            // The server data source stays behind Lazy, so it is built only when the store first
            // asks for it. The SinglePageStore and ObjectLocalDataStore are new on every call, so
            // two readers share no cached state.
            return new FavoriteAlbumStore(eventBus, favoriteAlbumServerDataStore, favoriteAlbumSourceDataStore, new SinglePageStore<>(), new ObjectLocalDataStore<>());
        }

        @JvmStatic
        @Provides
        @NotNull
        public final FavoriteAlbumDataSource provideFavoriteAlbumServerDataStore(@NotNull FavoriteApi favoriteAPI, @NotNull URLQuery urlQuery) {
            Intrinsics.checkNotNullParameter(favoriteAPI, "favoriteAPI");
            Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
            // Only the API and URL query instances are shared with the loader below; the
            // FavoriteApiClient and its ApiRequest are separate objects.
            return new FavoriteAlbumDataSource(new FavoriteApiClient(new ApiRequest(), favoriteAPI, urlQuery));
        }

        @JvmStatic
        @Provides
        @NotNull
        public final FavoriteAlbumLoader provideFavoriteAlbumSourceDataStore(@NotNull FavoriteApi favoriteAPI, @NotNull URLQuery urlQuery) {
            Intrinsics.checkNotNullParameter(favoriteAPI, "favoriteAPI");
            Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
            // Unlike the server data source, the loader also gets a FavoriteAlbumMapper, and its
            // client is a separate FavoriteApiClient with its own ApiRequest.
            return new FavoriteAlbumLoader(new FavoriteApiClient(new ApiRequest(), favoriteAPI, urlQuery), new FavoriteAlbumMapper());
        }
    }
}
