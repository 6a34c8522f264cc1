/*
 * Builds the song list for one artist page. execute() reads the song id and shuffle flag set
 * earlier through the setters, fetches that artist's songs for the current user, runs a like-state
 * update over them and reports one combined list through notifySuccess. songId and shuffle are
 * plain mutable fields, so they must be set before execute() for a run to use them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;

public final class ArtistSongListViewModel extends BaseUseCase {
    /**
     * Passed to the like-update use case as its force-remote setting on each run; nothing else
     * here reads it.
     */
    public boolean shuffle;
    @NotNull
    public final LoginRepository loginRepository;
    /**
     * Null by default; while it is null, execute() builds nothing and reports nothing.
     */
    @Nullable
    public String songId;
    @NotNull
    public final StreamArtistSongRepository streamArtistSongRepository;
    /**
     * A provider rather than an instance, so each execute() call gets the use case anew and sets
     * its inputs before running it.
     */
    @NotNull
    public final Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider;

    @Inject
    public ArtistSongListViewModel(@NotNull StreamArtistSongRepository streamArtistSongRepository,
                                   @NotNull LoginRepository loginRepository,
                                   @NotNull Provider<UpdateLikeStreamSongUseCase> updateLikeStreamSongUseCaseProvider) {
        // Kotlin's parameter checks throw a NullPointerException naming the parameter, so a null
        // dependency fails here rather than inside execute().
        Intrinsics.checkNotNullParameter(streamArtistSongRepository, "streamArtistSongRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(updateLikeStreamSongUseCaseProvider, "updateLikeStreamSongUseCaseProvider");
        this.streamArtistSongRepository = streamArtistSongRepository;
        this.loginRepository = loginRepository;
        this.updateLikeStreamSongUseCaseProvider = updateLikeStreamSongUseCaseProvider;
    }

    @Nullable
    public final String getSongId() {
        return this.songId;
    }

    public final boolean isShuffle() {
        return this.shuffle;
    }

    public final void setSongId(@Nullable String str) {
        this.songId = str;
    }

    public final void setShuffle(boolean z) {
        this.shuffle = z;
    }

    @Override
    public void execute() {
        String str = this.songId;
        if (str != null) {
            ArrayList arrayList = new ArrayList();
            // Only logged-in users get a leading PlaylistDetailParams entry, always with
            // PlayMode.SHUFFLE and Kind.Default, so item 0 is that entry only in this case.
            if (this.loginRepository.isLoggedIn()) {
                arrayList.add(new PlaylistDetailParams(str, false, PlayMode.SHUFFLE, PlaylistDetailParams.Kind.Default));
            }
            List songs = CollectionsKt.toList(this.streamArtistSongRepository.getArtistSongs(this.loginRepository.getUserId(), str));
            UpdateLikeStreamSongUseCase updateLikeStreamSongUseCase = this.updateLikeStreamSongUseCaseProvider.get();
            updateLikeStreamSongUseCase.setForceRemote(this.shuffle);
            updateLikeStreamSongUseCase.setLocalSongs(songs);
            // The like update runs before the songs are appended and before notifySuccess. With a
            // logged-in user and 3 songs, the reported list has 4 items: the entry, then the songs
            // in repository order.
            updateLikeStreamSongUseCase.execute();
            arrayList.addAll(songs);
            notifySuccess(arrayList);
        }
    }
}
