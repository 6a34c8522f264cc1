/*
 * Converts nullable artist API responses into page objects: an artist profile with its albums, a
 * playlist page, a song page and a flat list of artists. Each converter walks from the response to
 * its data object one field at a time. Wherever any link in that chain is null, it substitutes an
 * empty string, false or an empty list, so a null response still produces a filled-in result
 * object. Playlists and songs are handed to the two injected mappers, while albums and artist
 * entries are converted in this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.StreamArtistSongInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

@SourceDebugExtension({
    "SMAP\nArtistPageInfoMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArtistPageInfoMapper.kt\ncom/kddi/android/UtaPass/data/mapper/ArtistPageInfoMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,87:1\n1563#2:88\n1634#2,3:89\n*S KotlinDebug\n*F\n+ 1 ArtistPageInfoMapper.kt\ncom/kddi/android/UtaPass/data/mapper/ArtistPageInfoMapper\n*L\n78#1:88\n78#1:89,3\n*E\n"})
public final class ArtistPageInfoMapper {
    // Both collaborators are set once in the constructor and never reassigned. toChannelPage uses
    // channelMapper, and toStreamPage calls streamAudioMapper twice, once per song list.
    @NotNull
    public final PlaylistMapper2 channelMapper;
    @NotNull
    public final SongBeanMapper streamAudioMapper;

    // The Kotlin runtime check rejects a null argument at construction, so the mapping methods can
    // use both mappers without null guards.
    public ArtistPageInfoMapper(@NotNull PlaylistMapper2 channelMapper, @NotNull SongBeanMapper streamAudioMapper) {
        Intrinsics.checkNotNullParameter(channelMapper, "channelMapper");
        Intrinsics.checkNotNullParameter(streamAudioMapper, "streamAudioMapper");
        this.channelMapper = channelMapper;
        this.streamAudioMapper = streamAudioMapper;
    }

    @NotNull
    public final PlaylistMapper2 getChannelMapper() {
        return this.channelMapper;
    }

    @NotNull
    public final SongBeanMapper getStreamAudioMapper() {
        return this.streamAudioMapper;
    }

    // A null response yields an ArtistPage with an empty name, an empty avatar url and template,
    // an empty album list and liked set to false.
    @NotNull
    public final ArtistPage toArtistPage(@Nullable DataResponse dataResponse) {
        String name = "";
        DataResponse.Artist data;
        ImageInfo avatar;
        String url;
        // The url and the template are resolved independently. For example, an avatar with url
        // "a.jpg" and a null template gives url "a.jpg" and template "".
        if (dataResponse == null || (data = dataResponse.getData()) == null || (avatar = data.getAvatar()) == null
                || (url = avatar.url) == null) {
            url = "";
        }
        DataResponse.Artist data2;
        ImageInfo avatar2;
        String urlTemplate;
        if (dataResponse == null || (data2 = dataResponse.getData()) == null || (avatar2 = data2.getAvatar()) == null
                || (urlTemplate = avatar2.urlTemplate) == null) {
            urlTemplate = "";
        }
        ArtistAvatarUrl artistAvatarUrl = new ArtistAvatarUrl(url, urlTemplate);
        if (dataResponse != null) {
            DataResponse.Artist data3 = dataResponse.getData();
            if (data3 != null) {
                String artistName = data3.getName();
                if (artistName != null) {
                    name = artistName;
                }
            }
        }
        DataResponse.Artist data4;
        List<DataResponse.Artist.Album> albums;
        // A missing data object passes null albums on, and toTrackItems turns that into an empty
        // list instead of failing.
        if (dataResponse != null && (data4 = dataResponse.getData()) != null) {
            albums = data4.getAlbums();
        } else {
            albums = null;
        }
        List<StreamArtistAlbumInfo> trackItems = toTrackItems(albums);
        DataResponse.Artist data5;
        Boolean isLike;
        boolean liked;
        // A null isLike counts as not liked; a present Boolean is unboxed as is.
        if (dataResponse != null && (data5 = dataResponse.getData()) != null && (isLike = data5.getIsLike()) != null) {
            liked = isLike;
        } else {
            liked = false;
        }
        return new ArtistPage(name, artistAvatarUrl, trackItems, liked);
    }

    // Follows the same fallback pattern as toArtistPage and adds a paging flag: hasMore stays
    // false unless the response carries data.
    @NotNull
    public final StreamArtistPlaylistInfo toChannelPage(@Nullable ArtistPlaylistsResponse response) {
        ArtistPlaylistsResponse.Data data;
        ImageInfo avatar;
        String url;
        if (response == null || (data = response.getData()) == null || (avatar = data.getAvatar()) == null
                || (url = avatar.url) == null) {
            url = "";
        }
        ArtistPlaylistsResponse.Data data2;
        ImageInfo avatar2;
        String urlTemplate;
        if (response == null || (data2 = response.getData()) == null || (avatar2 = data2.getAvatar()) == null
                || (urlTemplate = avatar2.urlTemplate) == null) {
            urlTemplate = "";
        }
        ArtistAvatarUrl artistAvatarUrl = new ArtistAvatarUrl(url, urlTemplate);
        String name = "";
        if (response != null) {
            ArtistPlaylistsResponse.Data data3 = response.getData();
            if (data3 != null) {
                String artistName = data3.getName();
                if (artistName != null) {
                    name = artistName;
                }
            }
        }
        PlaylistMapper2 mapper = this.channelMapper;
        ArtistPlaylistsResponse.Data data4;
        List<PlaylistBean> list;
        if (response != null && (data4 = response.getData()) != null) {
            list = data4.getPlaylists();
        } else {
            list = null;
        }
        // The playlist list may be null here. How null is handled is left to channelMapper, but
        // its result must not be null.
        List<Channel> playlists = mapper.toChannelsFromBeans(list);
        // Throws if the mapper returned null, so the returned page never holds a null playlist
        // list.
        Intrinsics.checkNotNullExpressionValue(playlists, "toChannelsFromBeans(...)");
        boolean hasMore = false;
        ArtistPlaylistsResponse.Data data5;
        Boolean isLike;
        boolean liked;
        if (response != null && (data5 = response.getData()) != null && (isLike = data5.getIsLike()) != null) {
            liked = isLike;
        } else {
            liked = false;
        }
        if (response != null) {
            ArtistPlaylistsResponse.Data data6 = response.getData();
            if (data6 != null) {
                hasMore = data6.getHasMore();
            }
        }
        return new StreamArtistPlaylistInfo(name, artistAvatarUrl, playlists, liked, hasMore);
    }

    // Builds the song page from two separate lists, the main songs and the other songs, each
    // converted by the same streamAudioMapper.
    @NotNull
    public final StreamArtistSongInfo toStreamPage(@Nullable ArtistSongsResponse response) {
        ArtistSongsResponse.Data data;
        ImageInfo avatar;
        String url;
        if (response == null || (data = response.getData()) == null || (avatar = data.getAvatar()) == null
                || (url = avatar.url) == null) {
            url = "";
        }
        ArtistSongsResponse.Data data2;
        ImageInfo avatar2;
        String urlTemplate;
        if (response == null || (data2 = response.getData()) == null || (avatar2 = data2.getAvatar()) == null
                || (urlTemplate = avatar2.urlTemplate) == null) {
            urlTemplate = "";
        }
        ArtistAvatarUrl artistAvatarUrl = new ArtistAvatarUrl(url, urlTemplate);
        String name = "";
        if (response != null) {
            ArtistSongsResponse.Data data3 = response.getData();
            if (data3 != null) {
                String artistName = data3.getName();
                if (artistName != null) {
                    name = artistName;
                }
            }
        }
        SongBeanMapper mapper = this.streamAudioMapper;
        // list2 starts as null and is replaced only when data exists, matching the fallback used
        // for list.
        List<StreamAudio2> list2 = null;
        ArtistSongsResponse.Data data4;
        List<StreamAudio2> list;
        if (response != null && (data4 = response.getData()) != null) {
            list = data4.getSongs();
        } else {
            list = null;
        }
        List<StreamAudio> streamAudios = mapper.toStreamAudios(list);
        Intrinsics.checkNotNullExpressionValue(streamAudios, "toStreamAudios(...)");
        SongBeanMapper mapper2 = this.streamAudioMapper;
        if (response != null) {
            ArtistSongsResponse.Data data5 = response.getData();
            if (data5 != null) {
                list2 = data5.getOtherSongs();
            }
        }
        // Checked for null like the first call, so both audio lists in the returned page are
        // non-null.
        List<StreamAudio> streamAudios2 = mapper2.toStreamAudios(list2);
        Intrinsics.checkNotNullExpressionValue(streamAudios2, "toStreamAudios(...)");
        ArtistSongsResponse.Data data6;
        Boolean isLike;
        boolean liked;
        if (response != null && (data6 = response.getData()) != null && (isLike = data6.getIsLike()) != null) {
            liked = isLike;
        } else {
            liked = false;
        }
        return new StreamArtistSongInfo(name, artistAvatarUrl, streamAudios, streamAudios2, liked);
    }

    // Turns each item, in order, into an Artist whose id, name, image url and template each fall
    // back to "" on their own. A null response, data or items list returns WO.H() instead.
    @NotNull
    public final List<Artist> toGroupItems(@Nullable ArtistsResponse response) {
        if (response != null) {
            ArtistsResponse.Data data = response.getData();
            List<ArtistsResponse.Item> items = data == null ? null : data.getItems();
            if (items != null) {
                // One Artist is added per item, in input order, so the result has the same size as
                // items. Every element must be non-null, because item.getId() is called without a
                // guard.
                ArrayList<Artist> artists = new ArrayList<>(XO.b0(items, 10));
                for (ArtistsResponse.Item item : items) {
                    String id = item.getId();
                    // template stays "" unless the image and its urlTemplate are both present.
                    String template = "";
                    if (id == null) {
                        id = "";
                    }
                    String artistName = item.getName();
                    if (artistName == null) {
                        artistName = "";
                    }
                    ImageInfo image = item.getImage();
                    String url;
                    if (image == null || (url = image.url) == null) {
                        url = "";
                    }
                    ImageInfo image2 = item.getImage();
                    if (image2 != null) {
                        String urlTemplate = image2.urlTemplate;
                        if (urlTemplate != null) {
                            template = urlTemplate;
                        }
                    }
                    artists.add(new Artist(id, artistName, new ArtistThumbnailUrl(url, template)));
                }
                return artists;
            }
        }
        return WO.H();
    }

    // The album itself must be non-null. A null cover, id, title or release date each becomes "",
    // so none of the result's fields is null.
    public final StreamArtistAlbumInfo toTrackItem(DataResponse.Artist.Album album) {
        ImageInfo coverInfo = album.getCoverInfo();
        String releaseDateOrEmpty = "";
        String url;
        if (coverInfo == null || (url = coverInfo.url) == null) {
            url = "";
        }
        ImageInfo coverInfo2 = album.getCoverInfo();
        String urlTemplate;
        if (coverInfo2 == null || (urlTemplate = coverInfo2.urlTemplate) == null) {
            urlTemplate = "";
        }
        // Album covers reuse ArtistAvatarUrl to carry the url and template pair.
        ArtistAvatarUrl artistAvatarUrl = new ArtistAvatarUrl(url, urlTemplate);
        String id = album.getId();
        if (id == null) {
            id = "";
        }
        String title = album.getTitle();
        if (title == null) {
            title = "";
        }
        String releaseDate = album.getReleaseDate();
        if (releaseDate != null) {
            releaseDateOrEmpty = releaseDate;
        }
        return new StreamArtistAlbumInfo(id, title, releaseDateOrEmpty, artistAvatarUrl);
    }

    // A null list yields a new, empty, mutable ArrayList. Otherwise each album is mapped in order
    // through toTrackItem, one entry per album.
    public final List<StreamArtistAlbumInfo> toTrackItems(List<DataResponse.Artist.Album> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        ArrayList<StreamArtistAlbumInfo> arrayList = new ArrayList<>(list.size());
        for (DataResponse.Artist.Album album : list) {
            arrayList.add(toTrackItem(album));
        }
        return arrayList;
    }
}
