/*
 * Dagger factory that builds an ArtistRankingTask by taking an ArtistRankingApi and an
 * ApiParamsBuilder from their providers and passing them to
 * ArtistRankingModule.provideArtistRanking. The static create and provideArtistRanking methods let
 * generated component code build the factory, or call the module method directly without an
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.di.user.ArtistRankingModule;

public final class ArtistRankingTaskFactory implements Factory<ArtistRankingTask> {
    public final Provider<ArtistRankingApi> artistRankingAPIProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public ArtistRankingTaskFactory(Provider<ArtistRankingApi> artistRankingAPIProvider,
            Provider<ApiParamsBuilder> urlQueryProvider) {
        this.artistRankingAPIProvider = artistRankingAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static ArtistRankingTaskFactory create(Provider<ArtistRankingApi> artistRankingAPIProvider,
            Provider<ApiParamsBuilder> urlQueryProvider) {
        return new ArtistRankingTaskFactory(artistRankingAPIProvider, urlQueryProvider);
    }

    public static ArtistRankingTask provideArtistRanking(ArtistRankingApi artistRankingAPI, ApiParamsBuilder urlQuery) {
        // Throws with this message if the module method returns null, so get never hands out a
        // null task.
        return Preconditions.checkNotNull(ArtistRankingModule.provideArtistRanking(artistRankingAPI, urlQuery),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArtistRankingTask get() {
        return provideArtistRanking(artistRankingAPIProvider.get(), urlQueryProvider.get());
    }
}
