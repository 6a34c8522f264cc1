/*
 * Dagger factory creating an EncryptedSongPlayer from a MediaRepository. Unlike the factories that
 * delegate to a module method, it constructs the player itself, so there is no null check, and
 * each get builds a new player.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaUseCaseFactory implements Factory<EncryptedSongPlayer> {

    public final Provider<MediaRepository> mediaRepositoryProvider;

    public MediaUseCaseFactory(Provider<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static MediaUseCaseFactory create(Provider<MediaRepository> mediaRepositoryProvider) {
        return new MediaUseCaseFactory(mediaRepositoryProvider);
    }

    public static EncryptedSongPlayer provide(MediaRepository mediaRepository) {
        return new EncryptedSongPlayer(mediaRepository);
    }

    @Override
    public EncryptedSongPlayer get() {
        // Same construction as provide, written inline.
        return new EncryptedSongPlayer(mediaRepositoryProvider.get());
    }
}
