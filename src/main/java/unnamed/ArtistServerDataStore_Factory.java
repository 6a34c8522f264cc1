/*
 * Dagger factory for ArtistServerData. It wraps the ArtistServerDataStore provider in a Lazy and
 * hands it to ArtistRepositoriesModule.createCheckArtistRepository to build the repository.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistServerDataStore_Factory implements Factory<ArtistServerData> {
    public final Provider<ArtistServerDataStore> provider;

    public ArtistServerDataStore_Factory(Provider<ArtistServerDataStore> provider) {
        this.provider = provider;
    }

    @Override
    public ArtistServerData get() {
        // DoubleCheck.lazy builds the store on first access and then reuses it. A fresh Lazy is
        // made on each get call.
        return provideArtistServerData(DoubleCheck.lazy(provider));
    }

    public static ArtistServerDataStore_Factory create(
            Provider<ArtistServerDataStore> provider) {
        return new ArtistServerDataStore_Factory(provider);
    }

    public static ArtistServerData provideArtistServerData(Lazy<ArtistServerDataStore> lazy) {
        // A null from the module method fails here with the given message instead of being
        // injected.
        return Preconditions.checkNotNull(ArtistRepositoriesModule.createCheckArtistRepository(lazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
