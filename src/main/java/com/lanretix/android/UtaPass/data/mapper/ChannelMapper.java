/*
 * Converts API response entities (recommendations, search results, playlist info, album pages and
 * onboarding best playlists) into the app's playlist, album and artist models. In the
 * recommendation methods, each bean whose id is empty becomes a specific mix playlist type with an
 * id taken from its own hashCode, and every other bean goes through toChannel. Track lists are
 * always handed to the injected StreamAudioMapper, and search results are wrapped in the matching
 * repository SearchDataSet. Epoch-second timestamps are multiplied by 1000 for Date. Null or
 * missing recommendation and playlist-info inputs yield an immutable empty list, but the auto-play
 * method yields null.
 */
package com.lanretix.android.UtaPass.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.entity.OnBoardBestPlaylistEntity;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;
import com.lanretix.android.UtaPass.data.api.entity.RecommendationEntity;
import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumPageEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.PlaylistInfoEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamArtistBean;
import com.lanretix.android.UtaPass.data.model.ArtistMixPlaylist;
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.DailyMixPlaylist;
import com.lanretix.android.UtaPass.data.model.StreamAlbum;
import com.lanretix.android.UtaPass.data.model.StreamAlbumArtistInfo;
import com.lanretix.android.UtaPass.data.model.StreamAlbumUrlInfo;
import com.lanretix.android.UtaPass.data.model.StreamArtist;
import com.lanretix.android.UtaPass.data.model.StreamArtistAvatar;
import com.lanretix.android.UtaPass.data.model.YouMayLikePlaylist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ChannelMapper
{
    /**
     * The only collaborator; every conversion of a bean song list into playlist tracks goes
     * through it, so its behaviour on null or empty song lists carries into each mapped playlist.
     */
    private final StreamAudioMapper streamAudioMapper;

    public ChannelMapper(StreamAudioMapper streamAudioMapper)
    {
        this.streamAudioMapper = streamAudioMapper;
    }

    /**
     * Builds an artist mix playlist from a bean that has no id. It copies the shared playlist
     * fields, artist tags and songlist id, and gives the playlist an id of its own.
     */
    @NonNull
    private ArtistMixPlaylist toArtistMixPlaylist(@NonNull PlaylistBean playlistBean)
    {
        ArtistMixPlaylist mixPlaylist = new ArtistMixPlaylist();
        mixPlaylist.title = playlistBean.title;
        mixPlaylist.description = playlistBean.content;
        // Bean timestamps are seconds and Date wants milliseconds, e.g. 1500 seconds becomes new
        // Date(1500000). The L suffix makes the product a long, so an int field cannot overflow
        // here.
        mixPlaylist.createDate = new Date(playlistBean.startedAt * 1000L);
        mixPlaylist.updateDate = new Date(playlistBean.updatedAt * 1000L);
        mixPlaylist.coverURLs = playlistBean.coverURLs;
        mixPlaylist.tracks = streamAudioMapper.toPlaylistTracksFromBeans(playlistBean.songList);
        mixPlaylist.logicId = playlistBean.logicId;
        // The bean supplies no id, so one is made from this object's hashCode, taken after the
        // fields above are set.
        mixPlaylist.id = String.valueOf(mixPlaylist.hashCode());
        // Fixed at -1 rather than copied from the bean's likeCount, which toChannel uses.
        mixPlaylist.likeCount = -1;
        mixPlaylist.licenseType = playlistBean.licenseType;
        mixPlaylist.artistTags = playlistBean.artistTags;
        mixPlaylist.songlistId = playlistBean.songlistId;
        return mixPlaylist;
    }

    /**
     * Same field mapping as toArtistMixPlaylist, but it produces a DailyMixPlaylist; the bean is
     * read field by field, so it must be non-null when called.
     */
    @Nullable
    private DailyMixPlaylist toDailyMixPlaylist(@Nullable PlaylistBean playlistBean)
    {
        DailyMixPlaylist dailyMixPlaylist = new DailyMixPlaylist();
        dailyMixPlaylist.title = playlistBean.title;
        dailyMixPlaylist.description = playlistBean.content;
        dailyMixPlaylist.createDate = new Date(playlistBean.startedAt * 1000L);
        dailyMixPlaylist.updateDate = new Date(playlistBean.updatedAt * 1000L);
        dailyMixPlaylist.coverURLs = playlistBean.coverURLs;
        dailyMixPlaylist.tracks = streamAudioMapper.toPlaylistTracksFromBeans(playlistBean.songList);
        dailyMixPlaylist.logicId = playlistBean.logicId;
        dailyMixPlaylist.id = String.valueOf(dailyMixPlaylist.hashCode());
        dailyMixPlaylist.likeCount = -1;
        dailyMixPlaylist.licenseType = playlistBean.licenseType;
        dailyMixPlaylist.artistTags = playlistBean.artistTags;
        dailyMixPlaylist.songlistId = playlistBean.songlistId;
        return dailyMixPlaylist;
    }

    /**
     * Maps each album bean through toStreamAlbum in input order into a new mutable list; an empty
     * input gives an empty mutable list, and a null input is not handled.
     */
    @NonNull
    private List<StreamAlbum> toSearchAlbumsFromBeans(@NonNull List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> streamAlbumBeans)
    {
        List<StreamAlbum> searchAlbums = new ArrayList<>();
        if (!streamAlbumBeans.isEmpty())
        {
            for (StreamAlbumPageEntity.DataBean.StreamAlbumBean streamAlbumBean : streamAlbumBeans)
            {
                searchAlbums.add(toStreamAlbum(streamAlbumBean));

            }
        }
        return searchAlbums;
    }

    /**
     * Same field mapping as the other mix builders, producing a YouMayLikePlaylist; both
     * toLocalSongRecommendPlaylistsFromBeans and toYouMayLikePlaylistsFromBeans use it for beans
     * without an id.
     */
    @NonNull
    private YouMayLikePlaylist toYouMayLikePlaylist(@NonNull PlaylistBean playlistBean)
    {
        YouMayLikePlaylist dailyMixPlaylist = new YouMayLikePlaylist();
        dailyMixPlaylist.title = playlistBean.title;
        dailyMixPlaylist.description = playlistBean.content;
        dailyMixPlaylist.createDate = new Date(playlistBean.startedAt * 1000L);
        dailyMixPlaylist.updateDate = new Date(playlistBean.updatedAt * 1000L);
        dailyMixPlaylist.coverURLs = playlistBean.coverURLs;
        dailyMixPlaylist.tracks = streamAudioMapper.toPlaylistTracksFromBeans(playlistBean.songList);
        dailyMixPlaylist.logicId = playlistBean.logicId;
        dailyMixPlaylist.id = String.valueOf(dailyMixPlaylist.hashCode());
        dailyMixPlaylist.likeCount = -1;
        dailyMixPlaylist.licenseType = playlistBean.licenseType;
        dailyMixPlaylist.artistTags = playlistBean.artistTags;
        dailyMixPlaylist.songlistId = playlistBean.songlistId;
        return dailyMixPlaylist;
    }

    /**
     * Maps the recommendation's related playlists one for one, keeping order. Each bean becomes
     * either an ArtistMixPlaylist or a plain Channel, depending on whether its id is empty.
     */
    @NonNull
    public List<Channel> toArtistMixPlaylistsFromBeans(@Nullable RecommendationEntity recommendationEntity)
    {
        // A null entity, data or relatedPlaylists list gives the immutable Collections.emptyList,
        // whereas a present but empty list gives a new mutable ArrayList.
        if ((recommendationEntity != null)
                && (recommendationEntity.data != null)
                && (recommendationEntity.data.relatedPlaylists != null))
        {
            List<Channel> artistMixPlaylist = new ArrayList<>();

            if (!recommendationEntity.data.relatedPlaylists.isEmpty())
            {
                for (PlaylistBean playlistBean: recommendationEntity.data.relatedPlaylists)
                {
                    // For beans with ids "" and "p1", the result is [ArtistMixPlaylist, Channel
                    // with id p1].
                    if (TextUtil.isEmpty(playlistBean.id)) // artist mix playlist hasn't id
                    {
                        artistMixPlaylist.add(toArtistMixPlaylist(playlistBean));
                    }
                    else
                    {
                        artistMixPlaylist.add(toChannel(playlistBean));
                    }
                }
            }
            return artistMixPlaylist;
        }
        return Collections.emptyList();
    }

    /**
     * Same guard and per-bean split as toArtistMixPlaylistsFromBeans, but id-less beans become
     * DailyMixPlaylist; on missing input it returns the empty list, not null.
     */
    @Nullable
    public List<Channel> toDailyMixPlaylists(@Nullable RecommendationEntity recommendationEntity)
    {
        if ((recommendationEntity != null)
                && (recommendationEntity.data != null)
                && (recommendationEntity.data.relatedPlaylists != null))
        {
            List<Channel> dailyMixPlaylist = new ArrayList<>();

            if (!recommendationEntity.data.relatedPlaylists.isEmpty())
            {
                for (PlaylistBean playlistBean: recommendationEntity.data.relatedPlaylists)
                {
                    if (TextUtil.isEmpty(playlistBean.id)) // daily mix playlist hasn't id
                    {
                        dailyMixPlaylist.add(toDailyMixPlaylist(playlistBean));
                    }
                    else
                    {
                        dailyMixPlaylist.add(toChannel(playlistBean));
                    }
                }
            }
            return dailyMixPlaylist;
        }
        return Collections.emptyList();
    }

    /**
     * Same guard and split as toYouMayLikePlaylistsFromBeans, producing identical output for the
     * same entity.
     */
    @NonNull
    public List<Channel> toLocalSongRecommendPlaylistsFromBeans(@Nullable RecommendationEntity recommendationEntity)
    {
        if ((recommendationEntity != null)
                && (recommendationEntity.data != null)
                && (recommendationEntity.data.relatedPlaylists != null))
        {
            List<Channel> dailyMixPlaylist = new ArrayList<>();

            if (!recommendationEntity.data.relatedPlaylists.isEmpty())
            {
                for (PlaylistBean playlistBean: recommendationEntity.data.relatedPlaylists)
                {
                    if (TextUtil.isEmpty(playlistBean.id)) // recommended playlist hasn't id
                    {
                        dailyMixPlaylist.add(toYouMayLikePlaylist(playlistBean));
                    }
                    else
                    {
                        dailyMixPlaylist.add(toChannel(playlistBean));
                    }
                }
            }
            return dailyMixPlaylist;
        }
        return Collections.emptyList();
    }

    /**
     * Reads searchEntity.data.albums without null checks, so both data and albums must be present.
     */
    @NonNull
    public SearchStreamAlbumRepository.SearchDataSet toSearchAlbumsDataSet(@NonNull SearchEntity searchEntity)
    {
        return new SearchStreamAlbumRepository.SearchDataSet(toSearchAlbumsFromBeans(searchEntity.data.albums));
    }

    /**
     * Like toSearchAlbumsDataSet, this needs searchEntity.data and its artists list to be
     * non-null, because toStreamArtistsFromBeans iterates the list directly.
     */
    @NonNull
    public SearchStreamArtistRepository.SearchDataSet toSearchArtistDataSet(@NonNull SearchEntity searchEntity)
    {
        return new SearchStreamArtistRepository.SearchDataSet(toStreamArtistsFromBeans(searchEntity.data.artists));
    }

    /**
     * Only the playlists field of the new data set is filled. A null or empty playlists list
     * becomes an immutable empty list through toChannelsFromBeans, and null entries are dropped.
     */
    @NonNull
    public SearchStreamRepository.SearchDataSet toSearchDataSet(@NonNull SearchEntity searchEntity)
    {
        SearchStreamRepository.SearchDataSet searchDataSet = new SearchStreamRepository.SearchDataSet();

        searchDataSet.playlists = toChannelsFromBeans(searchEntity.data.playlists);
        return searchDataSet;
    }

    /**
     * Builds the album from its cover info and a nested artist record. The artist record carries
     * its own url info, so the album and the artist can each give a cover and a template.
     */
    @NonNull
    public StreamAlbum toStreamAlbum(@NonNull StreamAlbumPageEntity.DataBean.StreamAlbumBean streamAlbumBean)
    {
        // Cover info is read twice, once for the plain url and once for the template; it and the
        // artist bean below must be non-null.
        StreamAlbumUrlInfo albumUrlInfo = new StreamAlbumUrlInfo(
                streamAlbumBean.getCoverInfoBean().url,
                streamAlbumBean.getCoverInfoBean().urlTemplate);
        StreamAlbumPageEntity.DataBean.StreamAlbumPageArtistBean albumPageArtistBean = streamAlbumBean.getAlbumPageArtistBean();
        StreamAlbumArtistInfo albumArtistInfo = new StreamAlbumArtistInfo(
                albumPageArtistBean.getId(),
                albumPageArtistBean.getName(),
                new StreamAlbumUrlInfo(
                        albumPageArtistBean.getUrlInfoBean().url,
                        albumPageArtistBean.getUrlInfoBean().urlTemplate));

        return new StreamAlbum(
                streamAlbumBean.getId(),
                streamAlbumBean.getName(),
                streamAlbumBean.isLike(),
                streamAlbumBean.getLikedCount(),
                albumUrlInfo,
                albumArtistInfo);
    }

    /**
     * Wraps the bean's url and url template into an avatar; urlInfo must be non-null.
     */
    @NonNull
    public StreamArtist toStreamArtist(@NonNull StreamArtistBean streamArtistBean)
    {
        StreamArtistAvatar avatar = new StreamArtistAvatar(
                streamArtistBean.urlInfo.url,
                streamArtistBean.urlInfo.urlTemplate);

        return new StreamArtist(
                streamArtistBean.id,
                streamArtistBean.name,
                avatar);
    }

    /**
     * Converts each artist bean in order into a new mutable list; the emptiness check only skips
     * an empty loop.
     */
    @NonNull
    public List<StreamArtist> toStreamArtistsFromBeans(@NonNull List<StreamArtistBean> streamArtistBeans)
    {
        List<StreamArtist> searchArtists = new ArrayList<>();
        if (!streamArtistBeans.isEmpty())
        {
            for (StreamArtistBean streamArtistBean : streamArtistBeans)
            {
                searchArtists.add(toStreamArtist(streamArtistBean));

            }
        }
        return searchArtists;
    }

    /**
     * Id-less beans become YouMayLikePlaylist and the rest become Channel. It returns an immutable
     * empty list when the entity, data or related playlists are missing.
     */
    @NonNull
    public List<Channel> toYouMayLikePlaylistsFromBeans(@Nullable RecommendationEntity recommendationEntity)
    {
        if ((recommendationEntity != null)
                && (recommendationEntity.data != null)
                && (recommendationEntity.data.relatedPlaylists != null))
        {
            List<Channel> dailyMixPlaylist = new ArrayList<>();

            if (!recommendationEntity.data.relatedPlaylists.isEmpty())
            {
                for (PlaylistBean playlistBean: recommendationEntity.data.relatedPlaylists)
                {
                    if (TextUtil.isEmpty(playlistBean.id)) // recommended playlist hasn't id
                    {
                        dailyMixPlaylist.add(toYouMayLikePlaylist(playlistBean));
                    }
                    else
                    {
                        dailyMixPlaylist.add(toChannel(playlistBean));
                    }
                }
            }
            return dailyMixPlaylist;
        }
        return Collections.emptyList();
    }

    /**
     * General conversion for a playlist bean that has an id. Unlike the mix builders, it copies
     * the bean's id, type, like state and count, single cover, priority songs, first shuffle song
     * and reason.
     */
    @NonNull
    public Channel toChannel(@NonNull PlaylistBean playlistBean)
    {
        Channel channel = new Channel();
        channel.id = playlistBean.id;
        // A null type leaves playlistType at its Channel default. "ranking" maps to RANKING and any
        // other non-null type maps to EDITORIAL.
        if (playlistBean.type != null)
        {
            if (playlistBean.type.equals("ranking"))
            {
                channel.playlistType = PlaylistType.RANKING;
            }
            else
            {
                channel.playlistType = PlaylistType.EDITORIAL;
            }
        }
        channel.title = playlistBean.title;
        channel.description = playlistBean.content;
        // Both the single cover URL and the cover URL list are copied as given, with no template
        // resolution, unlike the artist-best overload.
        channel.cover = playlistBean.coverURL;
        channel.coverURLs = playlistBean.coverURLs;
        channel.isLike = playlistBean.isLike;
        channel.likeCount = playlistBean.likeCount;
        // Seconds to milliseconds, as in the mix builders.
        channel.createDate = new Date(playlistBean.startedAt * 1000L);
        channel.updateDate = new Date(playlistBean.updatedAt * 1000L);
        channel.highPrioritySongs = playlistBean.highPrioritySongs;
        channel.firstShuffleSong = playlistBean.firstShuffleSong;
        channel.reason = playlistBean.reason;
        channel.licenseType = playlistBean.licenseType;

        // Tracks are converted only for a non-null, non-empty song list; otherwise the Channel
        // keeps its default tracks value, rather than whatever StreamAudioMapper would return for
        // an empty list.
        if ((playlistBean.songList != null) && !playlistBean.songList.isEmpty())
        {
            channel.tracks = streamAudioMapper.toPlaylistTracksFromBeans(playlistBean.songList);
        }
        // An immutable empty list, so any caller that tries to add related playlists to it gets
        // UnsupportedOperationException.
        channel.relatedPlaylists = Collections.emptyList();

        return channel;
    }

    /**
     * Reads the single data.playlist instead of relatedPlaylists and returns null when any part is
     * missing. Unlike the mix builders it does not copy artist tags or songlist id.
     */
    @Nullable
    public AutoPlayPlaylist toAutoPlayPlaylistsFromBeans(@Nullable RecommendationEntity recommendationEntity)
    {
        if ((recommendationEntity != null)
                && (recommendationEntity.data != null)
                && (recommendationEntity.data.playlist != null))
        {
            AutoPlayPlaylist autoPlayPlaylist = new AutoPlayPlaylist();
            autoPlayPlaylist.title = recommendationEntity.data.playlist.title;
            autoPlayPlaylist.description = recommendationEntity.data.playlist.content;
            autoPlayPlaylist.createDate = new Date(recommendationEntity.data.playlist.startedAt * 1000L);
            autoPlayPlaylist.updateDate = new Date(recommendationEntity.data.playlist.updatedAt * 1000L);
            autoPlayPlaylist.coverURLs = recommendationEntity.data.playlist.coverURLs;
            autoPlayPlaylist.tracks = streamAudioMapper.toPlaylistTracksFromBeans(recommendationEntity.data.playlist.songList);
            autoPlayPlaylist.logicId = recommendationEntity.data.playlist.logicId;
            // As in the mix builders, the id comes from this object's hashCode, since the source
            // playlist's id is not read.
            autoPlayPlaylist.id = String.valueOf(autoPlayPlaylist.hashCode());
            autoPlayPlaylist.likeCount = -1;
            autoPlayPlaylist.licenseType = recommendationEntity.data.playlist.licenseType;
            return autoPlayPlaylist;
        }
        return null;
    }

    /**
     * Unwraps the info entity's playlists and delegates to toChannelsFromBeans. Any missing level,
     * or an empty list, yields an immutable empty list.
     */
    @NonNull
    public List<Channel> toChannels(@Nullable PlaylistInfoEntity playlistInfoEntity)
    {
        if ((playlistInfoEntity != null) && (playlistInfoEntity.data != null) && (playlistInfoEntity.data.playlists != null)
                && !playlistInfoEntity.data.playlists.isEmpty())
        {
            return toChannelsFromBeans(playlistInfoEntity.data.playlists);
        }
        return Collections.emptyList();
    }

    /**
     * Presizes the result to the input size, but null entries are skipped, so the result can be
     * shorter. Null or empty input returns the immutable empty list.
     */
    @NonNull
    public List<Channel> toChannelsFromBeans(@Nullable List<PlaylistBean> playlistBeans)
    {
        if ((playlistBeans == null) || (playlistBeans.isEmpty()))
        {
            return Collections.emptyList();
        }
        List<Channel> playlists = new ArrayList<>(playlistBeans.size());
        for (PlaylistBean playlistBean : playlistBeans)
        {
            // For input [a, null, b], the result holds two channels, mapped from a and b in that
            // order.
            if(playlistBean != null)
            {
                playlists.add(toChannel(playlistBean));
            }
        }
        return playlists;
    }

    /**
     * Overload for onboarding artist best playlists, read through getters. It sets no tracks,
     * priority songs or reason, but does set lastPlayedDate.
     */
    @NonNull
    public Channel toChannel(@NonNull OnBoardBestPlaylistEntity.DataBean.ArtistBean.ArtistBestPlaylistBean artistBestPlaylistBean)
    {
        Channel channel = new Channel();
        channel.id = artistBestPlaylistBean.getId();

        // Playlists from this bean have no type field, so they always get EDITORIAL.
        channel.playlistType = PlaylistType.EDITORIAL;

        channel.title = artistBestPlaylistBean.getTitle();
        channel.description = artistBestPlaylistBean.getContent();
        // The single cover is built by ImageUtil from the cover template at EXTRA_LARGE size, so
        // getCoverInfo must be non-null.
        channel.cover = ImageUtil.getStreamAlbumCoverURL(artistBestPlaylistBean.getCoverInfo().getUrlTemplate(),
                ImageUtil.StreamCoverSize.EXTRA_LARGE);
        channel.coverURLs = artistBestPlaylistBean.getCoverUrls();
        channel.isLike = artistBestPlaylistBean.isLike();
        channel.likeCount = artistBestPlaylistBean.getLikeCount();
        channel.createDate = new Date(artistBestPlaylistBean.getStartedAt() * 1000L);
        channel.updateDate = new Date(artistBestPlaylistBean.getUpdatedAt() * 1000L);
        // The bean's end time is stored as the last played date, converted from seconds like the
        // other timestamps.
        channel.lastPlayedDate = new Date(artistBestPlaylistBean.getEndedAt() * 1000L);
        channel.licenseType = artistBestPlaylistBean.getLicenseType();

        // Immutable empty list, as in the other toChannel.
        channel.relatedPlaylists = Collections.emptyList();

        return channel;
    }
}
