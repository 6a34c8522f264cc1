/*
 * Converts a song API response into a PlaylistDetail2 holding a StreamAudio and two mapped
 * playlist collections. map returns null when the response or its data is missing; otherwise
 * mapToStreamAudio copies song, artist and album details into a fresh StreamAudio, and the shared
 * PlaylistMapper3 maps the song's playlists plus an empty list. A null song still yields an empty
 * StreamAudio and passes null to the playlist mapper.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

public final class PlaylistDetailMapper {
    @NonNull
    public final PlaylistMapper3 playlistDataMapper;

    public PlaylistDetailMapper(@NonNull PlaylistMapper3 playlistDataMapper) {
        Intrinsics.checkNotNullParameter(playlistDataMapper, "playlistDataMapper");
        this.playlistDataMapper = playlistDataMapper;
    }

    @Nullable
    public final PlaylistDetail2 map(@Nullable SongResponse2 songResponse2) {
        if (songResponse2 == null) {
            return null;
        } else {
            SongResponse2.Data data = songResponse2.getData();
            if (data == null) {
                return null;
            } else {
                StreamAudio streamAudio = this.mapToStreamAudio(data.getSong());
                SongResponse song = data.getSong();
                // The song's playlists go to mapAllPlaylists, or null when the song is absent; the
                // third argument is always mapped from an empty list.
                return new PlaylistDetail2(streamAudio, this.playlistDataMapper.mapAllPlaylists(song != null ? song.getPlaylists() : null), this.playlistDataMapper.mapAllPlaylists(CollectionsKt.emptyList()));
            }
        }
    }

    /**
     * Never returns null: a null song gives a StreamAudio with nothing set here. For a non-null
     * song the artist and album objects are read without null checks, while their kana names, the
     * album cover and the album artist are each checked first.
     */
    public final StreamAudio mapToStreamAudio(SongResponse song) {
        StreamAudio streamAudio = new StreamAudio();
        if (song == null) {
            return streamAudio;
        } else {
            // The content item takes its image through ImageUrlProvider and uses the song's file
            // path twice, once parsed by FilePath and once as the raw string.
            streamAudio.contentItem = new ContentItem(new MimeType(1, ""), ImageUrlProvider.getImageUrl(song.getCoverUrl()), FilePath.fromFilePath(song.getFilePath()), -1L, song.getFilePath(), song.getEncryptedId());
            streamAudio.lyrics = song.getLyrics();
            String[] artistIds = song.getArtistIds();
            // Only the first artist id is kept; an empty array leaves artistId as it was.
            if (!(artistIds.length == 0)) {
                streamAudio.artistId = artistIds[0];
            }
            streamAudio.title = song.getTitle();
            // Seconds become milliseconds, e.g. 215 seconds gives 215000.
            streamAudio.duration = song.getDurationSeconds() * 1000;
            streamAudio.album = song.getAlbumName();
            streamAudio.sourceUrl = song.getSourceUrl();
            streamAudio.streamUrl = song.getStreamUrl();
            streamAudio.artist.id = song.getArtist().id;
            streamAudio.artist.name = song.getArtist().name;
            // As with artist ids, only the first kana name is used, and a null or empty array
            // leaves the field untouched.
            if (song.getArtist().kanaNames != null) {
                String[] kanaNames = song.getArtist().kanaNames;
                Intrinsics.checkNotNullExpressionValue(kanaNames, "artistKanaName");
                if (!(kanaNames.length == 0)) {
                    streamAudio.artist.kanaName = song.getArtist().kanaNames[0];
                }
            }

            streamAudio.artist.type = song.getArtist().type;
            streamAudio.albumInfo.id = song.getAlbum().id;
            streamAudio.albumInfo.name = song.getAlbum().name;
            if (song.getAlbum().kanaNames != null) {
                String[] kanaNames = song.getAlbum().kanaNames;
                Intrinsics.checkNotNullExpressionValue(kanaNames, "albumKanaName");
                if (!(kanaNames.length == 0)) {
                    streamAudio.albumInfo.kanaName = song.getAlbum().kanaNames[0];
                }
            }

            // The cover URL is copied only when the album has a cover object.
            if (song.getAlbum().cover != null) {
                streamAudio.albumInfo.cover = song.getAlbum().cover.url;
            }

            // Album artist name and kana name are filled only when the album carries an artist.
            if (song.getAlbum().artist != null) {
                streamAudio.albumInfo.artistInfo.name = song.getAlbum().artist.name;
                if (song.getAlbum().artist.kanaNames != null) {
                    String[] kanaNames = song.getAlbum().artist.kanaNames;
                    Intrinsics.checkNotNullExpressionValue(kanaNames, "artistKanaName");
                    if (!(kanaNames.length == 0)) {
                        streamAudio.albumInfo.artistInfo.kanaName = song.getAlbum().artist.kanaNames[0];
                    }
                }
            }

            return streamAudio;
        }
    }
}
