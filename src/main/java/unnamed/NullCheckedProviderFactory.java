/*
 * Hands out the SelectPlaylistRepository made by AppModule3 through one shared, stateless factory,
 * and raises a NullPointerException with the given message when the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

public final class NullCheckedProviderFactory implements Factory<SelectPlaylistRepository> {
    public static final NullCheckedProviderFactory INSTANCE = new NullCheckedProviderFactory();

    public static NullCheckedProviderFactory create() {
        return INSTANCE;
    }

    public static SelectPlaylistRepository provide() {
        return Preconditions.checkNotNull(AppModule3.provideSelectPlaylistRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SelectPlaylistRepository get() {
        // Each call asks AppModule3 again; nothing is kept here.
        return provide();
    }
}
