/*
 * Converts stream API beans (search results, favorite songs, favorite mixes, core songs and
 * playback tickets) into StreamAudio, PlaylistTrack, Ticket, CoverInfo and search data set models.
 * Each source type has its own toStreamAudio overload. The list methods loop over their input and
 * delegate to the matching overload, and toPlaylistTracksFromBeans and toSearchStreamAudioSet
 * build on the StreamAudioBean overload. StreamAudio durations are multiplied by 1000 on the way
 * in, nested artist and album data is copied only when present, and the mapper keeps no state
 * between calls.
 */
package com.lanretix.android.UtaPass.data.mapper;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.api.entity.CoreSongBean;
import com.lanretix.android.UtaPass.data.api.entity.CoverBean;
import com.lanretix.android.UtaPass.data.api.entity.FavoriteSongMixEntity;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteSongBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean;
import com.lanretix.android.UtaPass.data.extensions.ContentAuthorityExt;
import com.lanretix.android.UtaPass.data.model.CoverInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class StreamAudioMapper {

    /**
     * Null or empty input returns Collections.emptyList(), which is immutable. Non-empty input
     * returns a new ArrayList sized to the input. Callers that add to the result must handle both
     * cases.
     */
    public List<StreamAudio> toStreamAudios(List<StreamAudioBean> searchSongByArtist) {
        if (searchSongByArtist == null || searchSongByArtist.isEmpty()){
            return Collections.emptyList();
        }
        List<StreamAudio> result = new ArrayList<>(searchSongByArtist.size());
        for (StreamAudioBean entity : searchSongByArtist) {
            result.add(toStreamAudio(entity));
        }
        return result;
    }

    /**
     * Unlike toStreamAudios, this always returns a new mutable ArrayList, which is empty for null
     * or empty input.
     */
    public List<StreamAudio> toFavoriteStreamAudios(List<FavoriteSongBean> favoriteSongBeans) {
        List<StreamAudio> streamAudios = new ArrayList<>();
        if(favoriteSongBeans != null && !favoriteSongBeans.isEmpty()){
            for (FavoriteSongBean bean : favoriteSongBeans){
                streamAudios.add(toStreamAudio(bean));
            }
        }
        return streamAudios;
    }

    /**
     * The bean id feeds both the stream file path and the id argument, and the content authority
     * is derived from isSppOnDemand(). Only name, duration, artist id and name, and album id, name
     * and cover are filled here; other StreamAudio fields keep their defaults.
     */
    private StreamAudio toStreamAudio(FavoriteSongBean favoriteSongBean) {
        StreamAudio streamAudio = new StreamAudio();
        streamAudio.property = new TrackProperty(
                new MimeType(1, ""),
                ContentAuthorityExt.createStreamContentAuthority(favoriteSongBean.isSppOnDemand()),
                FilePath.createStreamAudioFilePath(favoriteSongBean.getId()),
                -1,
                favoriteSongBean.getId(),
                favoriteSongBean.getContentId()
        );
        streamAudio.trackName = favoriteSongBean.getName();
        // For example, a bean duration of 215 becomes 215000.
        streamAudio.duration = favoriteSongBean.getDuration() * 1000; // stream response duration -> seconds

        //artist
        if (favoriteSongBean.getArtist() != null) {
            streamAudio.artist.id = favoriteSongBean.getArtist().getId();
            streamAudio.artist.name = favoriteSongBean.getArtist().getName();
        }

        //album
        if (favoriteSongBean.getAlbum() != null) {
            streamAudio.album.id = favoriteSongBean.getAlbum().getId();
            streamAudio.album.name = favoriteSongBean.getAlbum().getName();
            // Assumes every present album carries cover info, since getCoverInfo() is read without
            // a check; the stored cover is the urlTemplate value as given.
            streamAudio.album.cover = favoriteSongBean.getAlbum().getCoverInfo().urlTemplate;
        }

        return streamAudio;
    }

    /**
     * Same contract as toFavoriteStreamAudios: a new mutable list, empty for null or empty input.
     */
    public List<StreamAudio> toFavoriteMixStreamAudios(List<FavoriteSongMixEntity.FavoriteSongMixBean> favoriteSongMixBeans) {
        List<StreamAudio> streamAudios = new ArrayList<>();
        if(favoriteSongMixBeans != null && !favoriteSongMixBeans.isEmpty()) {
            for (FavoriteSongMixEntity.FavoriteSongMixBean bean : favoriteSongMixBeans){
                streamAudios.add(toStreamAudio(bean));
            }
        }
        return streamAudios;
    }

    /**
     * Same mapping as the favorite-song overload, extended with isrc, the like flag, the preview
     * URL, MyUta registration, the various-artists flag and a payload string.
     */
    private StreamAudio toStreamAudio(FavoriteSongMixEntity.FavoriteSongMixBean favoriteMixSongBean) {
        StreamAudio streamAudio = new StreamAudio();
        streamAudio.property = new TrackProperty(
                new MimeType(1, ""),
                ContentAuthorityExt.createStreamContentAuthority(favoriteMixSongBean.isSppOnDemand()),
                FilePath.createStreamAudioFilePath(favoriteMixSongBean.getId()),
                -1,
                favoriteMixSongBean.getId(),
                favoriteMixSongBean.getContentId()
        );
        streamAudio.trackName = favoriteMixSongBean.getName();
        streamAudio.duration = favoriteMixSongBean.getDuration() * 1000;
        streamAudio.isrc = favoriteMixSongBean.getIsrc();
        streamAudio.isLike = favoriteMixSongBean.isLike();
        streamAudio.previewUrl = favoriteMixSongBean.getPreviewUrl();
        streamAudio.isMyUtaRegistered = favoriteMixSongBean.isMyUta();

        //artist
        if (favoriteMixSongBean.getArtist() != null) {
            streamAudio.artist.id = favoriteMixSongBean.getArtist().getId();
            streamAudio.artist.name = favoriteMixSongBean.getArtist().getName();
            streamAudio.artist.isVariousArtists = favoriteMixSongBean.getArtist().isVariousArtists();
        }

        //album
        if (favoriteMixSongBean.getAlbum() != null) {
            streamAudio.album.id = favoriteMixSongBean.getAlbum().getId();
            streamAudio.album.name = favoriteMixSongBean.getAlbum().getName();
            streamAudio.album.cover = favoriteMixSongBean.getAlbum().getCoverInfo().urlTemplate;
        }

        // The payload is stored in its toString() form and stays unset when absent.
        if (favoriteMixSongBean.getPayload() != null ){
            streamAudio.payload = favoriteMixSongBean.getPayload().toString();
        }

        return streamAudio;
    }

    /**
     * Kana names arrive as arrays, and only the first element is kept; a null or empty array
     * leaves the kana field unset. Artist, album, album cover and album artist are each copied
     * only when present, so a bean missing any of them still maps.
     */
    public StreamAudio toStreamAudio(@NonNull StreamAudioBean streamAudioBean) {
        StreamAudio streamAudio = new StreamAudio();
        streamAudio.property = new TrackProperty(
                new MimeType(1, ""),
                ContentAuthorityExt.createStreamContentAuthority(streamAudioBean.isSppOnDemand),
                FilePath.createStreamAudioFilePath(streamAudioBean.songId),
                -1,
                streamAudioBean.songId,
                streamAudioBean.contentId
        );
        streamAudio.trackName = streamAudioBean.songName;
        if (streamAudioBean.songKanaName != null && streamAudioBean.songKanaName.length>0) {
            streamAudio.trackKanaName = streamAudioBean.songKanaName[0];
        }
        streamAudio.isrc = streamAudioBean.isrc;
        streamAudio.duration = streamAudioBean.duration * 1000; // stream response duration -> seconds
        streamAudio.previewUrl = streamAudioBean.previewURL;
        streamAudio.isMyUtaRegistered = streamAudioBean.myUtaRegistered;
        // authorized maps to 1 and anything else to -1, so this path never produces another
        // authStatus value.
        streamAudio.authStatus = streamAudioBean.authorized ? 1 : -1;
        streamAudio.trackNumber = streamAudioBean.trackNumber;

        //artist
        if (streamAudioBean.artist != null) {
            streamAudio.artist.id = streamAudioBean.artist.artistId;
            streamAudio.artist.name = streamAudioBean.artist.artistName;
            if (streamAudioBean.artist.artistKanaName != null && streamAudioBean.artist.artistKanaName.length > 0) {
                streamAudio.artist.kanaName = streamAudioBean.artist.artistKanaName[0];
            }
            streamAudio.artist.isVariousArtists = streamAudioBean.artist.isVariousArtists;
        }

        //album
        if (streamAudioBean.album != null) {
            streamAudio.album.id = streamAudioBean.album.albumId;
            streamAudio.album.name = streamAudioBean.album.albumName;
            if (streamAudioBean.album.albumKanaName != null && streamAudioBean.album.albumKanaName.length > 0) {
                streamAudio.album.kanaName = streamAudioBean.album.albumKanaName[0];
            }

            if (streamAudioBean.album.albumCoverInfo != null) {
                streamAudio.album.cover = streamAudioBean.album.albumCoverInfo.albumCoverURL;
            }

            if (streamAudioBean.album.artist != null) {
                // Only the album artist's name and kana are copied; its id is not.
                streamAudio.album.artist.name = streamAudioBean.album.artist.artistName;
                if (streamAudioBean.album.artist.artistKanaName != null && streamAudioBean.album.artist.artistKanaName.length > 0) {
                    streamAudio.album.artist.kanaName = streamAudioBean.album.artist.artistKanaName[0];
                }
            }
        }
        if(streamAudioBean.payload != null){
            streamAudio.payload = streamAudioBean.payload.toString();
        }
        if(streamAudioBean.rankingType != null){
            // rankingType is resolved through StreamAudio.RankingType.find only when the bean
            // carries one; otherwise the StreamAudio default stays.
            streamAudio.rankingType = StreamAudio.RankingType.find(streamAudioBean.rankingType);
        }
        return streamAudio;
    }

    @NonNull
    public Ticket toTicket(@NonNull TicketEntity ticketEntity) {
        Ticket ticket = new Ticket();
        ticket.encryptedSongId = ticketEntity.data.song.id;
        ticket.songName = ticketEntity.data.song.name;
        if (ticketEntity.data.song.artist != null) {
            ticket.artistId = ticketEntity.data.song.artist.id;
            ticket.artistName = ticketEntity.data.song.artist.name;
        }
        if (ticketEntity.data.song.album != null) {
            ticket.albumId = ticketEntity.data.song.album.id;
            ticket.albumName = ticketEntity.data.song.album.name;
            if (ticketEntity.data.song.album.cover != null) {
                ticket.albumCoverURL = ticketEntity.data.song.album.cover.url;
            }
        }
        ticket.isrc = ticketEntity.data.song.isrc;
        ticket.duration = ticketEntity.data.song.duration;
        ticket.version = ticketEntity.data.song.version.toString();
        ticket.playbackData = new HashMap<>();

        ticket.isAuthorized = ticketEntity.data.song.isAuth;
        // Each uri's name becomes a key for its url. If two uris share a name, the later put
        // overwrites the earlier, so only the second url remains.
        for (TicketEntity.Data.Uri uri : ticketEntity.data.uris) {
            ticket.playbackData.put(uri.name, uri.url);
        }
        return ticket;
    }

    @NonNull
    public List<PlaylistTrack> toPlaylistTracksFromBeans(@NonNull List<StreamAudioBean> tracks) {
        if (tracks.isEmpty()) {
            return Collections.emptyList();
        }

        int size = tracks.size();
        List<PlaylistTrack> playlistTracks = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            StreamAudio streamAudio = toStreamAudio(tracks.get(i));
            // The track id is the hash of encryptedSongId, so the same song appearing twice gets
            // equal ids. The position is 1-based: the third bean gets 3. The fourth argument is
            // passed as null.
            playlistTracks.add(new PlaylistTrack(
                    streamAudio.property.encryptedSongId.hashCode(),
                    streamAudio.property,
                    streamAudio,
                    null,
                    i + 1
            ));
        }
        return playlistTracks;
    }

    /**
     * A null entity or missing data gives an empty SearchDataSet with its fields at their
     * defaults. Otherwise both lists go through toStreamAudios, so a missing list becomes an
     * immutable empty list rather than null.
     */
    public SearchStreamAudioRepository.SearchDataSet toSearchStreamAudioSet(SearchEntity searchEntity) {
        if (searchEntity == null || searchEntity.data == null) {
            return new SearchStreamAudioRepository.SearchDataSet();
        }

        SearchStreamAudioRepository.SearchDataSet result = new SearchStreamAudioRepository.SearchDataSet();
        result.matchSongs = toStreamAudios(searchEntity.data.songs);
        result.matchSongByArtist = toStreamAudios(searchEntity.data.songByArtist);
        return result;
    }

    /**
     * Unlike the other overloads, the content authority is the constant 4096 rather than a value
     * from createStreamContentAuthority, and the song id fills both id arguments.
     * availableServices is copied from the bean, and only the large cover size is kept.
     */
    public StreamAudio toStreamAudio(CoreSongBean coreSongBean) {
        StreamAudio streamAudio = new StreamAudio();
        streamAudio.property = new TrackProperty(
                new MimeType(1, ""),
                4096,
                FilePath.createStreamAudioFilePath(coreSongBean.getId()),
                -1,
                coreSongBean.getId(),
                coreSongBean.getId()
        );
        streamAudio.trackName = coreSongBean.getName();
        streamAudio.duration = coreSongBean.getDuration() * 1000; // stream response duration -> seconds

        streamAudio.availableServices = coreSongBean.getAvailableService();

        //artist
        if (coreSongBean.getArtist() != null) {
            streamAudio.artist.id = coreSongBean.getArtist().getId();
            streamAudio.artist.name = coreSongBean.getArtist().getName();
            streamAudio.artist.isVariousArtists = coreSongBean.getArtist().isVariousArtists();
        }
        //album
        if (coreSongBean.getAlbum() != null) {
            streamAudio.album.id = coreSongBean.getAlbum().getId();
            streamAudio.album.name = coreSongBean.getAlbum().getName();
            if (coreSongBean.getAlbum().getCover() != null) {
                streamAudio.album.cover = coreSongBean.getAlbum().getCover().getLarge();
            }
        }

        return streamAudio;
    }

    /**
     * Maps the small, medium and large sizes in that order; cover must be non-null.
     */
    public CoverInfo toCoverInfo(CoverBean cover){
        return new CoverInfo(cover.getSmall(),
                cover.getMedium(),
                cover.getLarge());
    }
}
