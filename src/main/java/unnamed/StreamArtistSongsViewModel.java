/*
 * Builds and posts one combined list for an artist: execute reads artistId and liked, which
 * callers set first through the setters, and returns without posting when artistId is null. A
 * logged-in user gets a shuffle-play PlaylistDetailParams entry first; then the artist's songs for
 * the current user id are loaded, passed to an UpdateLikeStreamSongUseCase taken from the provider
 * with liked as its force-remote flag, that use case is run, and the songs are appended and posted
 * through postResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;

public final class StreamArtistSongsViewModel extends BaseUseCase {
    @NonNull
    public final StreamArtistSongRepository streamArtistSongRepository;

    @NonNull
    public final LoginRepository loginRepository;

    @NonNull
    public final Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

    @Nullable
    public String artistId;
    public boolean liked;

    @Inject
    public StreamArtistSongsViewModel(
            @NonNull StreamArtistSongRepository streamArtistSongRepository,
            @NonNull LoginRepository loginRepository,
            @NonNull Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider
    ) {
        this.streamArtistSongRepository = streamArtistSongRepository;
        this.loginRepository = loginRepository;
        this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
    }

    @Override
    public void execute() {
        String artistId = this.artistId;
        if (artistId == null) {
            return;
        }

        // Raw list mixing PlaylistDetailParams and song items, so readers of the posted result
        // must check element types.
        List playlists = new ArrayList<>();
        if (loginRepository.isLoggedIn()) {
            playlists.add(new PlaylistDetailParams(
                    this.artistId,
                    false,
                    PlayMode.SHUFFLE,
                    PlaylistDetailParams.PlayAction.Default
            ));
        }

        List localSongs = CollectionsKt.toList(
                streamArtistSongRepository.getArtistSongs(
                        loginRepository.getUserId(),
                        artistId
                )
        );

        UpdateLikeStreamSongUseCase updateLikeStreamSongUseCase =
                updateLikeStreamSongUseCaseProvider.get();
        updateLikeStreamSongUseCase.setForceRemote(liked);
        updateLikeStreamSongUseCase.setLocalSongs(localSongs);
        updateLikeStreamSongUseCase.execute();
        // Songs follow the optional header, e.g. a logged-in user with 3 songs gets 4 items and a
        // logged-out user gets 3.
        playlists.addAll(localSongs);
        postResult(playlists);
    }

    @Nullable
    public final String getArtistId() {
        return artistId;
    }

    public final void setArtistId(@Nullable String str) {
        artistId = str;
    }

    public final boolean getLiked() {
        return liked;
    }

    public final void setLiked(boolean z) {
        liked = z;
    }
}
