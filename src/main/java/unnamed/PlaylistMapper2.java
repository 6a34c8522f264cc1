/*
 * Maps API beans into app models: playlist beans into Channel and its item types, and album and
 * artist search beans into Album and Artist. The group methods share one rule. A bean whose a is
 * null or empty becomes a list-specific item with a generated X; any other bean goes through
 * toPlaylist, which keeps a as X. Song lists go to the injected SongBeanMapper, and bean
 * timestamps in seconds become Date values in milliseconds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.common.util.ImageUtil;

public class PlaylistMapper2 {
  /**
   * Converts each bean's p song list and is shared by the playlist builders here.
   */
  public final SongBeanMapper streamAudioMapper;

  public PlaylistMapper2(SongBeanMapper streamAudioMapper) {
    this.streamAudioMapper = streamAudioMapper;
  }

  @NonNull
  public final StreamPlaylistItem toStreamPlaylist(@NonNull PlaylistBean playlistBean) {
    StreamPlaylistItem streamPlaylist = new StreamPlaylistItem();
    streamPlaylist.Z = playlistBean.d;
    streamPlaylist.K1 = playlistBean.e;
    // Date expects milliseconds, so k and m are multiplied by 1000L in long arithmetic; k = 1
    // gives Date(1000), one second past the epoch.
    streamPlaylist.Q2 = new Date(playlistBean.k * 1000L);
    streamPlaylist.R2 = new Date(playlistBean.m * 1000L);
    streamPlaylist.t3 = playlistBean.g;
    streamPlaylist.Y2 = this.streamAudioMapper.toPlaylistItems(playlistBean.p);
    streamPlaylist.x3 = playlistBean.b;
    // Beans routed here have no usable a, so X becomes the string of the item's own hashCode()
    // once the fields above are set.
    streamPlaylist.X = String.valueOf(streamPlaylist.hashCode());
    streamPlaylist.n3 = -1;
    streamPlaylist.o3 = playlistBean.j;
    streamPlaylist.p3 = playlistBean.s;
    streamPlaylist.y3 = playlistBean.t;
    return streamPlaylist;
  }

  @NonNull
  public List<Channel> toStreamPlaylists(@Nullable PlaylistGroupEntity entity) {
    // A null entity, a or list gives the shared immutable Collections.EMPTY_LIST. Otherwise a new
    // ArrayList is returned, possibly empty, and only that list can be changed by callers.
    if (entity != null && entity.a != null && entity.a.b != null) {
      List<Channel> streamPlaylists = new ArrayList<>();
      if (!entity.a.b.isEmpty()) {
        for (PlaylistBean pb : entity.a.b) {
          // isNullOrEmpty(pb.a) reads pb directly, so a null bean in the list throws here, while
          // toPlaylists skips nulls.
          if (StringUtils2.isNullOrEmpty(pb.a)) {
            streamPlaylists.add(toStreamPlaylist(pb));
          } else {
            streamPlaylists.add(toPlaylist(pb));
          }
        }
      }
      return streamPlaylists;
    }
    return Collections.EMPTY_LIST;
  }

  @NonNull
  public HotPlaylistItem toFirstPlaylist(@Nullable PlaylistGroupEntity entity) {
    // Reads the single bean entity.a.a rather than the list, and returns null when entity, a or
    // that bean is missing.
    if (entity == null || entity.a == null || entity.a.a == null) {
      return null;
    }
    // Copies the same fields as toStreamPlaylist except p3 and y3, which keep their defaults.
    HotPlaylistItem hotPlaylistItem = new HotPlaylistItem();
    hotPlaylistItem.Z = entity.a.a.d;
    hotPlaylistItem.K1 = entity.a.a.e;
    hotPlaylistItem.Q2 = new Date(entity.a.a.k * 1000L);
    hotPlaylistItem.R2 = new Date(entity.a.a.m * 1000L);
    hotPlaylistItem.t3 = entity.a.a.g;
    hotPlaylistItem.Y2 = this.streamAudioMapper.toPlaylistItems(entity.a.a.p);
    hotPlaylistItem.x3 = entity.a.a.b;
    hotPlaylistItem.X = String.valueOf(hotPlaylistItem.hashCode());
    hotPlaylistItem.n3 = -1;
    hotPlaylistItem.o3 = entity.a.a.j;
    return hotPlaylistItem;
  }

  @NonNull
  public Channel toArtistBestPlaylist(
      @NonNull OnBoardBestPlaylistEntity.DataBean.ArtistBean.ArtistBestPlaylistBean
          artistBestPlaylistBean) {
    Channel channel = new Channel();
    channel.X = artistBestPlaylistBean.s();
    // Y is always 4 here, whereas toPlaylist chooses between 4 and 19.
    channel.Y = 4;
    channel.Z = artistBestPlaylistBean.w();
    channel.K1 = artistBestPlaylistBean.o();
    // The cover is a URL built by ImageUtil from p().f() at EXTRA_LARGE size rather than copied.
    channel.U2 =
        ImageUtil.getStreamAlbumCoverURL(
            artistBestPlaylistBean.p().f(), ImageUtil.StreamCoverSize.EXTRA_LARGE);
    channel.t3 = artistBestPlaylistBean.q();
    channel.m3 = artistBestPlaylistBean.z();
    channel.n3 = artistBestPlaylistBean.u();
    channel.Q2 = new Date(artistBestPlaylistBean.v() * 1000L);
    channel.R2 = new Date(artistBestPlaylistBean.y() * 1000L);
    // Unlike toPlaylist, this also fills S2 from r(), given in seconds.
    channel.S2 = new Date(artistBestPlaylistBean.r() * 1000L);
    channel.o3 = artistBestPlaylistBean.t();
    channel.s3 = Collections.EMPTY_LIST;
    return channel;
  }

  @NonNull
  public Channel toPlaylist(@NonNull PlaylistBean playlistBean) {
    Channel channel = new Channel();
    channel.X = playlistBean.a;
    String str = playlistBean.c;
    // A c of "ranking" gives Y = 19 and any other string gives 4; a null c leaves Y at Channel's
    // default.
    if (str != null) {
      if (str.equals("ranking")) {
        channel.Y = 19;
      } else {
        channel.Y = 4;
      }
    }
    channel.Z = playlistBean.d;
    channel.K1 = playlistBean.e;
    channel.U2 = playlistBean.f;
    channel.t3 = playlistBean.g;
    channel.m3 = playlistBean.h;
    channel.n3 = playlistBean.i;
    channel.Q2 = new Date(playlistBean.k * 1000L);
    channel.R2 = new Date(playlistBean.m * 1000L);
    channel.u3 = playlistBean.n;
    channel.v3 = playlistBean.o;
    channel.w3 = playlistBean.r;
    channel.o3 = playlistBean.j;
    // Y2 is set only for a non-empty p, so an empty or null song list leaves Y2 at Channel's
    // default.
    if (playlistBean.p != null && !playlistBean.p.isEmpty()) {
      channel.Y2 = this.streamAudioMapper.toPlaylistItems(playlistBean.p);
    }
    channel.s3 = Collections.EMPTY_LIST;
    return channel;
  }

  @NonNull
  public List<Channel> toPlaylistsFromResponse(@Nullable PlaylistsResponse playlistsResponse) {
    // A missing level or an empty list gives the shared empty list; otherwise toPlaylists does the
    // conversion.
    return (playlistsResponse == null
            || playlistsResponse.data == null
            || playlistsResponse.data.playlists == null
            || playlistsResponse.data.playlists.isEmpty())
        ? Collections.EMPTY_LIST
        : toPlaylists(playlistsResponse.data.playlists);
  }

  @NonNull
  public List<Channel> toPlaylists(@Nullable List<PlaylistBean> list) {
    if (list == null || list.isEmpty()) {
      return Collections.EMPTY_LIST;
    }
    List<Channel> channels = new ArrayList<>(list.size());
    for (PlaylistBean playlistBean : list) {
      // Null beans are skipped, so the result can be shorter than the input; [bean, null, bean]
      // gives two channels.
      if (playlistBean != null) {
        channels.add(toPlaylist(playlistBean));
      }
    }
    return channels;
  }

  @Nullable
  public final DailyMixItem toLocalPlaylist(@Nullable PlaylistBean playlistBean) {
    // Builds a DailyMixItem with the same field copy as toStreamPlaylist. A null playlistBean
    // throws NullPointerException at the first field read.
    DailyMixItem localPlaylistItem = new DailyMixItem();
    localPlaylistItem.Z = playlistBean.d;
    localPlaylistItem.K1 = playlistBean.e;
    localPlaylistItem.Q2 = new Date(playlistBean.k * 1000L);
    localPlaylistItem.R2 = new Date(playlistBean.m * 1000L);
    localPlaylistItem.t3 = playlistBean.g;
    localPlaylistItem.Y2 = this.streamAudioMapper.toPlaylistItems(playlistBean.p);
    localPlaylistItem.x3 = playlistBean.b;
    localPlaylistItem.X = String.valueOf(localPlaylistItem.hashCode());
    localPlaylistItem.n3 = -1;
    localPlaylistItem.o3 = playlistBean.j;
    localPlaylistItem.p3 = playlistBean.s;
    localPlaylistItem.y3 = playlistBean.t;
    return localPlaylistItem;
  }

  @Nullable
  public List<Channel> toLocalPlaylists(@Nullable PlaylistGroupEntity entity) {
    // Same routing as toStreamPlaylists, except beans without a become DailyMixItem entries
    // through toLocalPlaylist.
    if (entity != null && entity.a != null && entity.a.b != null) {
      List<Channel> localPlaylist = new ArrayList<>();
      if (!entity.a.b.isEmpty()) {
        for (PlaylistBean pb : entity.a.b) {
          if (StringUtils2.isNullOrEmpty(pb.a)) {
            localPlaylist.add(toLocalPlaylist(pb));
          } else {
            localPlaylist.add(toPlaylist(pb));
          }
        }
      }
      return localPlaylist;
    }
    return Collections.EMPTY_LIST;
  }

  @NonNull
  public List<Channel> toRecommendedPlaylists(@Nullable PlaylistGroupEntity entity) {
    if (entity != null && entity.a != null && entity.a.b != null) {
      List<Channel> localPlaylist = new ArrayList<>();
      if (!entity.a.b.isEmpty()) {
        for (PlaylistBean pb : entity.a.b) {
          // Beans without a become RecentPlaylistItem through toRecentPlaylist, so the result
          // matches toRecentPlaylists for the same entity.
          if (StringUtils2.isNullOrEmpty(pb.a)) {
            localPlaylist.add(toRecentPlaylist(pb));
          } else {
            localPlaylist.add(toPlaylist(pb));
          }
        }
      }
      return localPlaylist;
    }
    return Collections.EMPTY_LIST;
  }

  @NonNull
  public AlbumSearchStore.SearchDataSet toSearchPlaylistResult(@NonNull SearchResponse searchEntity) {
    // Albums come from searchEntity.a.f. A null a or f throws, because toAlbumList calls isEmpty()
    // without a null check.
    return new AlbumSearchStore.SearchDataSet(toAlbumList(searchEntity.a.f));
  }

  @NonNull
  public final List<Album> toAlbumList(
      @NonNull List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> searchAlbumBeans) {
    List<Album> albumList = new ArrayList<>();
    // Always returns a new mutable list, and each element goes through toAlbum, so a null element
    // throws there.
    if (!searchAlbumBeans.isEmpty()) {
      for (StreamAlbumPageEntity.DataBean.StreamAlbumBean sab : searchAlbumBeans) {
        albumList.add(toAlbum(sab));
      }
    }
    return albumList;
  }

  @NonNull
  public SearchApi.SearchDataSet toSearchArtistResult(@NonNull SearchResponse searchEntity) {
    // Artists come from searchEntity.a.e, and toSearchPlaylists reads a.c. Only the playlist path
    // accepts a null list, through toPlaylists.
    return new SearchApi.SearchDataSet(toArtists(searchEntity.a.e));
  }

  @NonNull
  public SearchResultStore.SearchDataSet toSearchPlaylists(@NonNull SearchResponse searchEntity) {
    SearchResultStore.SearchDataSet dataSet = new SearchResultStore.SearchDataSet();
    dataSet.playlists = toPlaylists(searchEntity.a.c);
    return dataSet;
  }

  @NonNull
  public Album toAlbum(@NonNull StreamAlbumPageEntity.DataBean.StreamAlbumBean searchAlbumBean) {
    // The bean is read through positional accessors. component6 gives the album cover pair a and
    // b, component4 gives the artist, and Album takes components 1, 2, 3 and 8 in that order.
    CoverInfo2 coverInfo2 =
        new CoverInfo2(searchAlbumBean.component6().a, searchAlbumBean.component6().b);
    StreamAlbumPageEntity.DataBean.StreamAlbumPageArtistBean artistBean =
        searchAlbumBean.component4();
    Artist2 artist2 =
        new Artist2(
            artistBean.component1(),
            artistBean.component2(),
            new CoverInfo2(artistBean.component5().a, artistBean.component5().b));
    return new Album(
        searchAlbumBean.component1(),
        searchAlbumBean.component2(),
        searchAlbumBean.component3(),
        searchAlbumBean.component8(),
        coverInfo2,
        artist2);
  }

  @NonNull
  public Artist toArtist(@NonNull StreamArtistBean streamArtistBean) {
    // urlInfo must be non-null; its a and b become the ArtistCoverInfo fields.
    ArtistCoverInfo artistCoverInfo =
        new ArtistCoverInfo(streamArtistBean.urlInfo.a, streamArtistBean.urlInfo.b);
    return new Artist(
        streamArtistBean.artistId, streamArtistBean.artistName, artistCoverInfo);
  }

  @NonNull
  public List<Artist> toArtists(@NonNull List<StreamArtistBean> streamArtistBeans) {
    List<Artist> artistList = new ArrayList<>();
    // Returns a new list even for empty input; a null list throws at isEmpty().
    if (!streamArtistBeans.isEmpty()) {
      for (StreamArtistBean sab : streamArtistBeans) {
        artistList.add(toArtist(sab));
      }
    }
    return artistList;
  }

  @NonNull
  public final RecentPlaylistItem toRecentPlaylist(@NonNull PlaylistBean playlistBean) {
    // Same field copy as toStreamPlaylist, including p3 and y3, but the result is a
    // RecentPlaylistItem.
    RecentPlaylistItem recentPlaylistItem = new RecentPlaylistItem();
    recentPlaylistItem.Z = playlistBean.d;
    recentPlaylistItem.K1 = playlistBean.e;
    recentPlaylistItem.Q2 = new Date(playlistBean.k * 1000L);
    recentPlaylistItem.R2 = new Date(playlistBean.m * 1000L);
    recentPlaylistItem.t3 = playlistBean.g;
    recentPlaylistItem.Y2 = this.streamAudioMapper.toPlaylistItems(playlistBean.p);
    recentPlaylistItem.x3 = playlistBean.b;
    recentPlaylistItem.X = String.valueOf(recentPlaylistItem.hashCode());
    recentPlaylistItem.n3 = -1;
    recentPlaylistItem.o3 = playlistBean.j;
    recentPlaylistItem.p3 = playlistBean.s;
    recentPlaylistItem.y3 = playlistBean.t;
    return recentPlaylistItem;
  }

  @NonNull
  public List<Channel> toRecentPlaylists(@Nullable PlaylistGroupEntity entity) {
    if (entity != null && entity.a != null && entity.a.b != null) {
      List<Channel> recentPlaylists = new ArrayList<>();
      if (!entity.a.b.isEmpty()) {
        for (PlaylistBean pb : entity.a.b) {
          // Routes each bean like toStreamPlaylists: a null or empty a goes to toRecentPlaylist,
          // and anything else goes to toPlaylist.
          if (StringUtils2.isNullOrEmpty(pb.a)) {
            recentPlaylists.add(toRecentPlaylist(pb));
          } else {
            recentPlaylists.add(toPlaylist(pb));
          }
        }
      }
      return recentPlaylists;
    }
    return Collections.EMPTY_LIST;
  }
}
