/*
 * Maps song-related API entities (core songs, favorite songs, mix songs, search results and
 * tickets) into app models, mostly StreamAudio. Each single-song mapper builds a ContentItem tag
 * from the song id, copies name and duration, and fills artist and album metadata only when the
 * source has them; the list mappers loop over these. Null or empty input lists give empty results.
 * toMixSongs and toFavoriteSongs return a new modifiable list in that case, while fromStreamAudios
 * and toPlaylistItems return the shared immutable Collections.emptyList().
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.CoverInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity.Cover;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity.Song;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

/**
 * This is the mapper to transform song request to song model
 *
 */
public class SongBeanMapper {

    /**
     * Copies width, height and url straight across, in that order.
     */
    public CoverInfo toCoverInfo(Cover coverBean) {
        return new CoverInfo(coverBean.getWidth(),
                coverBean.getHeight(),
                coverBean.getUrl());
    }

    /**
     * A null or empty list returns a fresh empty ArrayList; otherwise each bean maps one-to-one in
     * input order.
     */
    public List<StreamAudio> toMixSongs(List<FavoriteSongMixEntity.FavoriteSongMixBean> streamAudioBeans) {
        List<StreamAudio> entities = new ArrayList<>();
        if (streamAudioBeans == null || streamAudioBeans.isEmpty()) {
            return entities;
        }
        for (FavoriteSongMixEntity.FavoriteSongMixBean favoriteSongMix : streamAudioBeans) {
            StreamAudio streamAudio = fromFavoriteMixSong(favoriteSongMix);
            entities.add(streamAudio);
        }
        return entities;
    }

    /**
     * Same contract as toMixSongs, using fromFavoriteSong for each element.
     */
    public List<StreamAudio> toFavoriteSongs(List<FavoriteSong> streamAudioBeans) {
        List<StreamAudio> entities = new ArrayList<>();
        if (streamAudioBeans == null || streamAudioBeans.isEmpty()) {
            return entities;
        }
        for (FavoriteSong favoriteSong : streamAudioBeans) {
            StreamAudio streamAudio = fromFavoriteSong(favoriteSong);
            entities.add(streamAudio);
        }
        return entities;
    }

    @NonNull
    public List<PlaylistTrack> toPlaylistItems(@NonNull List<StreamAudio2> streamAudioBeans) {
        // Empty input short-circuits to the immutable empty list, so callers must not add to the
        // result.
        if (streamAudioBeans.isEmpty()) {
            return Collections.emptyList();
        }
        final int size = streamAudioBeans.size();
        List<PlaylistTrack> entities = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            StreamAudio streamAudio = fromStreamAudio(streamAudioBeans.get(i));
            entities.add(new PlaylistTrack(streamAudio.tag.encryptedSongId.hashCode(), streamAudio.tag, streamAudio, null, i + 1));
        }
        return entities;
    }

    /**
     * A null entity or null result gives an empty SearchResult. Otherwise songs and related songs
     * each map through fromStreamAudios, which turns null lists into empty ones.
     */
    public SearchApiModels.SearchResult toSearchResult(SearchResponse searchEntity) {
        if (searchEntity == null || searchEntity.result == null) {
            return new SearchApiModels.SearchResult();
        }
        SearchApiModels.SearchResult result = new SearchApiModels.SearchResult();
        result.songs = fromStreamAudios(searchEntity.result.songs);
        result.relatedSongs = fromStreamAudios(searchEntity.result.relatedSongs);
        return result;
    }

    /**
     * The core song's id fills the path and both trailing ContentItem ids, whereas the other
     * mappers take the last id from a separate content id. skipCount is the duration times 1000,
     * so 215 becomes 215000. The cover url is copied only if the album has a cover.
     */
    public StreamAudio fromCoreSong(Song coreSong) {
        StreamAudio song = new StreamAudio();
        song.tag = new ContentItem(new MimeType(1, ""), 4096, FilePath.createStreamAudioFilePath(coreSong.getId()), -1, coreSong.getId(), coreSong.getId());
        song.key = coreSong.getName();
        song.skipCount = coreSong.getDuration() * 1000;
        song.labels = coreSong.getLabels();
        if (coreSong.getArtist() != null) {
            song.primaryMeta.artistId = coreSong.getArtist().getId();
            song.primaryMeta.name = coreSong.getArtist().getName();
            song.primaryMeta.visible = coreSong.getArtist().isVisible();
        }
        if (coreSong.getAlbum() != null) {
            song.secondaryMeta.albumId = coreSong.getAlbum().getId();
            song.secondaryMeta.name = coreSong.getAlbum().getName();
            if (coreSong.getAlbum().getCover() != null) {
                song.secondaryMeta.coverUrl = coreSong.getAlbum().getCover().getUrl();
            }
        }
        return song;
    }

    /**
     * The ContentItem's second argument comes from ImageUrlProvider.resolveType applied to the
     * on-demand flag. Artist and album fields are set only when present, and artist visibility is
     * not copied here.
     */
    public final StreamAudio fromFavoriteSong(FavoriteSong favoriteSong) {
        StreamAudio song = new StreamAudio();
        song.tag = new ContentItem(new MimeType(1, ""), ImageUrlProvider.resolveType(favoriteSong.isSppOnDemandValue()),
                FilePath.createStreamAudioFilePath(favoriteSong.getIdValue()), -1, favoriteSong.getIdValue(), favoriteSong.getContentIdValue());
        song.key = favoriteSong.getNameValue();
        song.skipCount = favoriteSong.getDurationValue() * 1000;
        if (favoriteSong.getArtist() != null) {
            song.primaryMeta.artistId = favoriteSong.getArtist().getId();
            song.primaryMeta.name = favoriteSong.getArtist().getName();
        }
        if (favoriteSong.getAlbum() != null) {
            song.secondaryMeta.albumId = favoriteSong.getAlbum().getId();
            song.secondaryMeta.name = favoriteSong.getAlbum().getName();
            song.secondaryMeta.coverUrl = favoriteSong.getAlbum().getCover().url;
        }
        return song;
    }

    /**
     * Extends the favorite-song mapping with isrc, preview url, the like flag stored in hidden,
     * the MyUta flag and artist visibility. The payload is stored in its toString() form when
     * present.
     */
    public final StreamAudio fromFavoriteMixSong(FavoriteSongMixEntity.FavoriteSongMixBean favoriteSong) {
        StreamAudio song = new StreamAudio();
        song.tag = new ContentItem(new MimeType(1, ""), ImageUrlProvider.resolveType(favoriteSong.isSppOnDemandValue()),
                FilePath.createStreamAudioFilePath(favoriteSong.getIdValue()), -1, favoriteSong.getIdValue(), favoriteSong.getContentIdValue());
        song.key = favoriteSong.getNameValue();
        song.skipCount = favoriteSong.getDurationValue() * 1000;
        song.isrc = favoriteSong.getIsrcValue();
        song.previewUrl = favoriteSong.getPreviewUrlValue();
        song.hidden = favoriteSong.isLikeValue();
        song.isMyUta = favoriteSong.isMyUtaValue();
        if (favoriteSong.getArtistValue() != null) {
            song.primaryMeta.artistId = favoriteSong.getArtistValue().getId();
            song.primaryMeta.name = favoriteSong.getArtistValue().getName();
            song.primaryMeta.visible = favoriteSong.getArtistValue().isVisible();
        }
        if (favoriteSong.getAlbumValue() != null) {
            song.secondaryMeta.albumId = favoriteSong.getAlbumValue().getId();
            song.secondaryMeta.name = favoriteSong.getAlbumValue().getName();
            song.secondaryMeta.coverUrl = favoriteSong.getAlbumValue().getCover().url;
        }
        if (favoriteSong.getPayloadValue() != null) {
            song.payload = favoriteSong.getPayloadValue().toString();
        }
        return song;
    }

    /**
     * The fullest mapping: only the first display name and the first kana names are used, and null
     * or empty arrays leave those fields unset. status becomes 1 when the song is available and -1
     * otherwise. The album cover and album artist are each copied only when non-null. rankingType
     * is converted through RankingType.fromValue only when present.
     */
    public StreamAudio fromStreamAudio(@NonNull StreamAudio2 streamAudioBean) {
        StreamAudio streamAudio = new StreamAudio();
        streamAudio.tag = new ContentItem(new MimeType(1, ""), ImageUrlProvider.resolveType(streamAudioBean.sppOnDemand),
                FilePath.createStreamAudioFilePath(streamAudioBean.id), -1, streamAudioBean.id, streamAudioBean.contentId);
        streamAudio.key = streamAudioBean.name;
        if (streamAudioBean.displayNames != null && streamAudioBean.displayNames.length > 0) {
            streamAudio.displayName = streamAudioBean.displayNames[0];
        }
        streamAudio.isrc = streamAudioBean.isrc;
        streamAudio.skipCount = streamAudioBean.duration * 1000;
        streamAudio.hidden = streamAudioBean.hidden;
        streamAudio.isMyUta = streamAudioBean.myUta;
        streamAudio.status = streamAudioBean.available ? 1 : -1;
        streamAudio.playCount = streamAudioBean.playCount;
        StreamAudio2.Artist artistBean = streamAudioBean.artist;
        if (artistBean != null) {
            streamAudio.primaryMeta.artistId = artistBean.id;
            streamAudio.primaryMeta.name = artistBean.name;
            if (artistBean.kanaNames != null && artistBean.kanaNames.length > 0) {
                streamAudio.primaryMeta.kanaName = artistBean.kanaNames[0];
            }
            streamAudio.primaryMeta.visible = artistBean.visible;
        }
        StreamAudio2.Album albumBean = streamAudioBean.album;
        if (albumBean != null) {
            streamAudio.secondaryMeta.albumId = albumBean.id;
            streamAudio.secondaryMeta.name = albumBean.name;
            if (albumBean.kanaNames != null && albumBean.kanaNames.length > 0) {
                streamAudio.secondaryMeta.kanaName = albumBean.kanaNames[0];
            }
            StreamAudio2.Album.Cover albumCoverBean = albumBean.cover;
            if (albumCoverBean != null) {
                streamAudio.secondaryMeta.coverUrl = albumCoverBean.url;
            }
            StreamAudio2.Album.Artist albumArtistBean = albumBean.artist;
            if (albumArtistBean != null) {
                streamAudio.secondaryMeta.extras.name = albumArtistBean.name;
                if (albumArtistBean.kanaNames != null && albumArtistBean.kanaNames.length > 0) {
                    streamAudio.secondaryMeta.extras.kanaName = albumArtistBean.kanaNames[0];
                }
            }
        }
        if (streamAudioBean.payload != null) {
            streamAudio.payload = streamAudioBean.payload.toString();
        }
        if (streamAudioBean.rankingType != null) {
            streamAudio.rankingType = StreamAudio.RankingType.fromValue(streamAudioBean.rankingType);
        }
        return streamAudio;
    }

    /**
     * Returns the immutable empty list for null or empty input; otherwise it presizes the result
     * and maps each bean in order.
     */
    public List<StreamAudio> fromStreamAudios(List<StreamAudio2> streamAudioBeans) {
        if (streamAudioBeans == null || streamAudioBeans.isEmpty()) {
            return Collections.emptyList();
        }
        List<StreamAudio> streamAudios = new ArrayList<>(streamAudioBeans.size());
        for (StreamAudio2 streamAudioBean : streamAudioBeans) {
            streamAudios.add(fromStreamAudio(streamAudioBean));
        }
        return streamAudios;
    }

    @NonNull
    public Ticket toTicket(@NonNull TicketResponse ticketEntity) {
        Ticket ticket = new Ticket();
        TicketResponse.Data.Detail detail = ticketEntity.data.detail;
        ticket.id = detail.id;
        ticket.title = detail.title;

        TicketResponse.Data.Artist artist = detail.artist;
        if (artist != null) {
            ticket.artistId = artist.id;
            ticket.artistName = artist.name;
        }

        TicketResponse.Data.Album album = detail.album;
        if (album != null) {
            ticket.albumId = album.id;
            ticket.albumName = album.name;

            TicketResponse.Data.Cover cover = album.cover;
            if (cover != null) {
                ticket.coverUrl = cover.coverUrl;
            }
        }

        ticket.createdDate = detail.createdDate;
        ticket.updatedDate = detail.updatedDate;
        ticket.status = detail.status.toString();

        ticket.entries = new HashMap<>();
        ticket.sequence = detail.sequence;
        // Entries go into a fresh HashMap keyed by entry key, so a duplicate key keeps only the
        // later entry's value.
        for (TicketResponse.Data.Entry entry : ticketEntity.data.entries) {
            ticket.entries.put(entry.key, entry.value);
        }

        return ticket;
    }
}
