/*
 * Builds the list shown for one artist's songs and reports it through the base class callbacks.
 * execute fetches the artist's songs and name for the logged-in user id, puts a header item first,
 * then wraps each song in a CandidateTrackInfo flagged by whether the playlist data source already
 * contains it. The list goes to notifySuccess with the name and the login repository's access
 * token, locale and country, and an APIException goes to notifyError instead. setArtistId must be
 * called before execute.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dagger.Lazy;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;

public final class ArtistSongsViewModel extends BaseUseCase {

    @NonNull
    public final LoginRepository loginRepository;
    /**
     * Read once at the start of execute; while it is null, execute returns without calling either
     * notifySuccess or notifyError.
     */
    @Nullable
    public String artistId;
    @NonNull
    public final Lazy<PlaylistDataSource> selectPlaylistRepositoryLazy;
    @NonNull
    public final StreamArtistSongRepository streamArtistSongRepository;

    @Inject
    public ArtistSongsViewModel(@NonNull StreamArtistSongRepository streamArtistSongRepository, @NonNull Lazy<PlaylistDataSource> lazy, @NonNull LoginRepository loginRepository) {
        Intrinsics.checkNotNullParameter(streamArtistSongRepository, "streamArtistSongRepository");
        Intrinsics.checkNotNullParameter(lazy, "selectPlaylistRepositoryLazy");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.streamArtistSongRepository = streamArtistSongRepository;
        this.selectPlaylistRepositoryLazy = lazy;
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        try {
            // Lets the compiler accept the APIException catch below.
            if (false) {
                throw (APIException) null;
            }
            String str = this.artistId;
            if (str != null) {
                List arrayList = new ArrayList();
                // Songs are fetched before the artist info, so an APIException from this call
                // skips the name lookup and goes straight to notifyError.
                List<? extends AudioInterface> artistSongs = this.streamArtistSongRepository.getArtistSongs(this.loginRepository.getUserId(), str);
                String name = this.streamArtistSongRepository.getArtistInfo(this.loginRepository.getUserId(), str).getName();
                ArtistSongsHeader artistSongsHeader = new ArtistSongsHeader();
                artistSongsHeader.type = 56;
                // The header counts the songs, so three songs give a list of four items: the
                // header, then three tracks in repository order.
                artistSongsHeader.count = artistSongs.size();
                arrayList.add(artistSongsHeader);
                Iterator<? extends AudioInterface> it = artistSongs.iterator();
                while (it.hasNext()) {
                    AudioInterface next = it.next();
                    // The Lazy is first resolved on the first song, so with no songs the playlist
                    // data source is never created.
                    boolean containsSong = this.selectPlaylistRepositoryLazy.get().containsSong(next);
                    arrayList.add(new CandidateTrackInfo(containsSong, next, false));
                }
                notifySuccess(arrayList, name, this.loginRepository.getAccessToken(), this.loginRepository.getLocale(), this.loginRepository.getCountry());
            }
        } catch (APIException e10) {
            notifyError(e10);
        }
    }

    @Nullable
    public final String getArtistId() {
        return this.artistId;
    }

    public final void setArtistId(@Nullable String str) {
        this.artistId = str;
    }
}
