/*
 * Dagger module whose single binding creates an AlbumStore from the injected Clock.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module()
public abstract class ProvidesModule {

    @Provides
    public static AlbumStore provideAlbumStore(@InjectedParam Clock clock) {
        return AlbumStore.create(clock);
    }
}
