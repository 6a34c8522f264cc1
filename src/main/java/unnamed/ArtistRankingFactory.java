/*
 * Supplies a SongListApi to the dependency-injection graph: get asks the held provider for an
 * ArtistRankingTask on every call and hands it to the static provideRepository. That method
 * delegates to ArtistRankingModule.provideArtistRanking and throws a NullPointerException with the
 * given message if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.di.user.ArtistRankingModule;

public final class ArtistRankingFactory implements Factory<SongListApi> {
    public final Provider<ArtistRankingTask> provider;

    public ArtistRankingFactory(Provider<ArtistRankingTask> artistRankingServerDataStoreProvider) {
        this.provider = artistRankingServerDataStoreProvider;
    }

    public static ArtistRankingFactory create(Provider<ArtistRankingTask> artistRankingServerDataStoreProvider) {
        return new ArtistRankingFactory(artistRankingServerDataStoreProvider);
    }

    public static SongListApi provideRepository(ArtistRankingTask artistRankingTask) {
        return Preconditions.checkNotNull(ArtistRankingModule.provideArtistRanking(artistRankingTask), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SongListApi get() {
        // Nothing is cached here, so whether each call gets a fresh task depends on the provider
        // passed in.
        return provideRepository(this.provider.get());
    }
}
