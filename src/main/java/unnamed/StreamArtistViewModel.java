/*
 * Loads an artist page's data for the id given to setArtistId and posts one StreamArtistUiInfo.
 * execute reads the imported playlists and the artist's song bundle for loginRepository's user id.
 * When the user is logged in, it attaches a menu to every online and offline song. It then posts
 * the title, an extra-large cover URL, emptiness flags, the like state and the tier. Any exception
 * instead posts an error carrying the all-defaults info. StreamArtistUiInfo is an immutable value
 * with mask-based default and copy helpers.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.common.util.ImageUtil;

public final class StreamArtistViewModel extends BaseUseCase {
  /**
   * Stays null until setArtistId is called; execute does nothing while it is null.
   */
  @Nullable
  public String _artistId;
  /**
   * Source of the artist's imported playlists, read through getItem(userId, artistId).
   */
  @NonNull
  public final AppStore streamArtistPlaylistRepository;
  @NonNull
  public final StreamArtistSongRepository streamArtistSongRepository;
  @NonNull
  public final LoginRepository loginRepository;
  @NonNull
  public final DownloadingSongRepository downloadingSongRepository;
  @NonNull
  public final MediaRepository mediaRepository;

  @Inject
  public StreamArtistViewModel(@NonNull final AppStore streamArtistPlaylistRepository,
      @NonNull final StreamArtistSongRepository streamArtistSongRepository,
      @NonNull final LoginRepository loginRepository,
      @NonNull final DownloadingSongRepository downloadingSongRepository,
      @NonNull final MediaRepository mediaRepository) {
    super();
    Intrinsics.checkNotNullParameter(streamArtistPlaylistRepository, "streamArtistPlaylistRepository");
    Intrinsics.checkNotNullParameter(streamArtistSongRepository, "streamArtistSongRepository");
    Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
    Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
    Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
    this.streamArtistPlaylistRepository = streamArtistPlaylistRepository;
    this.streamArtistSongRepository = streamArtistSongRepository;
    this.loginRepository = loginRepository;
    this.downloadingSongRepository = downloadingSongRepository;
    this.mediaRepository = mediaRepository;
  }

  @Override
  public void execute() {
    try {
      // Copied into a local, so the null check and both repository calls use the same id even if
      // setArtistId runs in the meantime.
      String artistId = this._artistId;
      if (artistId == null) {
        // Returning here posts neither a result nor an error.
        return;
      }

      ArtistImportedPlaylistsEntity playlistsEntity = this.streamArtistPlaylistRepository.getItem(this.loginRepository.getUserId(), artistId);
      List<?> playlists = playlistsEntity.getList();
      SongBundle songBundle = this.streamArtistSongRepository.getArtistSongs(this.loginRepository.getUserId(), artistId);
      List<StreamAudio> songs = songBundle.getSongs();
      List<StreamAudio> offlineSongs = songBundle.getOfflineSongs();
      boolean isPlaylistEmpty = playlists.isEmpty();
      // True only when online songs, offline songs and playlists are all empty; isPlaylistEmpty
      // covers playlists alone.
      boolean isAllListEmpty = songs.isEmpty() && offlineSongs.isEmpty() && isPlaylistEmpty;
      boolean isHighTierUser = this.loginRepository.isHighTierUser();
      // Menus are attached in place on the song objects before the UI info is built; the info
      // itself carries no song list.
      this.updateTrackStates(songs);
      this.updateTrackStates(offlineSongs);
      // The cover comes from the artist info's image scaled to EXTRA_LARGE through ImageUtil,
      // while the name is the bundle's title.
      StreamArtistUiInfo artistUiInfo = new StreamArtistUiInfo(
         songBundle.getTitle(), ImageUtil.getStreamAlbumCoverURL(songBundle.getArtistInfo().getImage(), ImageUtil.StreamCoverSize.EXTRA_LARGE), isAllListEmpty, isPlaylistEmpty,
          songBundle.getLike(), isHighTierUser
      );
      // Posted only when every step above succeeded, so no partial info is ever posted.
      this.postResult(artistUiInfo);
    } catch (Exception e) {
      // Any exception, including a NullPointerException from a null entity or list, is reported
      // through postError with the info built from mask 63 (1+2+4+8+16+32): empty name and cover,
      // both empty flags true, like and tier false.
      this.postError(e, new StreamArtistUiInfo(null, null, false, false, false, false, 63,  null));
    }
  }

   /**
    * Does nothing for logged-out users, leaving each song's menuInfo as it was.
    */
   private final void updateTrackStates(List<? extends StreamAudio> list) {
    if (this.loginRepository.isLoggedIn()) {
      for (StreamAudio audio : list) {
        ContentItem property = audio.contentItem;
        // Throws NullPointerException, which execute catches, if a song has no contentItem.
        Intrinsics.checkNotNullExpressionValue(property, "property");
        audio.menuInfo = MenuUtils2.buildMenuInfo(property, this.downloadingSongRepository, this.mediaRepository);
      }
    }
  }

  @Nullable
  public final String getArtistId() {
    return this._artistId;
  }

  /**
   * Must be called before execute for anything to load; passing null makes the next execute a
   * no-op.
   */
  public final void setArtistId(@Nullable String artistId) {
    this._artistId = artistId;
  }

  /**
   * Immutable header data for the artist page. Name and cover are checked non-null, and equality
   * covers all six fields.
   */
  public static final class StreamArtistUiInfo {
    @NonNull
    public final String name;
    @NonNull
    public final String cover;
    public final boolean isAllListEmpty;
    public final boolean isPlaylistEmpty;
    public final boolean isLike;
    public final boolean isHighTierUser;

    /**
     * Equivalent to passing mask 63, so every field takes its default.
     */
    public StreamArtistUiInfo() {
      this(null, null, false, false, false, false, 63, null);
    }

    // Fills in the defaults for every argument whose bit is set in the mask.
    public StreamArtistUiInfo(String name, String cover, boolean isAllListEmpty, boolean isPlaylistEmpty, boolean isLike, boolean isHighTierUser, int mask, DefaultConstructorMarker marker) {
      // Example: mask 5 (bits 1 and 4) gives an empty name and sets isAllListEmpty to true, while
      // the cover and the other flags come from the arguments.
      this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : cover, (mask & 4) != 0 ? true : isAllListEmpty,
          (mask & 8) != 0 ? true : isPlaylistEmpty, (mask & 16) != 0 ? false : isLike,
          (mask & 32) != 0 ? false : isHighTierUser);
   }

    /**
     * Rejects a null name or cover, so the mask constructor can accept null for these only when
     * bits 1 and 2 are set.
     */
    public StreamArtistUiInfo(@NonNull String name, @NonNull String cover, boolean isAllListEmpty, boolean isPlaylistEmpty, boolean isLike, boolean isHighTierUser) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(cover, "cover");
      this.name = name;
      this.cover = cover;
      this.isAllListEmpty = isAllListEmpty;
      this.isPlaylistEmpty = isPlaylistEmpty;
      this.isLike = isLike;
      this.isHighTierUser = isHighTierUser;
   }

   @NonNull
   public final String getName() {
      return this.name;
   }

    @NonNull
    public final String getCover() {
      return this.cover;
   }

    public final boolean component3() {
      return this.isAllListEmpty;
   }

    public final boolean component4() {
      return this.isPlaylistEmpty;
   }

    public final boolean component5() {
      return this.isLike;
   }

    public final boolean component6() {
      return this.isHighTierUser;
   }

    @NonNull
    public final StreamArtistUiInfo copy(@NonNull String name, @NonNull String cover, boolean isAllListEmpty, boolean isPlaylistEmpty, boolean isLike, boolean isHighTierUser) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(cover, "cover");
      return new StreamArtistUiInfo(name, cover, isAllListEmpty, isPlaylistEmpty, isLike, isHighTierUser);
   }

   /**
    * Set bits take the field from info rather than the argument: 1 name, 2 cover, 4 all-empty, 8
    * playlist-empty, 16 like, 32 tier. For example, mask 48 uses the given name, cover and empty
    * flags but keeps info's like and tier.
    */
   public static StreamArtistUiInfo copy$default(StreamArtistUiInfo info, String name, String cover, boolean isAllListEmpty, boolean isPlaylistEmpty, boolean isLike, boolean isHighTierUser, int mask, Object marker) {
      String newName = name;
      if ((mask & 1) != 0) {
         newName = info.name;
      }

      String newCover = cover;
      if ((mask & 2) != 0) {
         newCover = info.cover;
      }

      boolean newAllListEmpty = isAllListEmpty;
      if ((mask & 4) != 0) {
         newAllListEmpty = info.isAllListEmpty;
      }

      boolean newPlaylistEmpty = isPlaylistEmpty;
      if ((mask & 8) != 0) {
         newPlaylistEmpty = info.isPlaylistEmpty;
      }

      if ((mask & 16) != 0) {
         isLike = info.isLike;
      }

      if ((mask & 32) != 0) {
         isHighTierUser = info.isHighTierUser;
      }

      return info.copy(newName, newCover, newAllListEmpty, newPlaylistEmpty, isLike, isHighTierUser);
   }

    @Override
    public int hashCode() {
      // Combines the fields with multiplier 31 in declaration order, consistent with equals, which
      // compares the same six.
      return ((((this.name.hashCode() * 31 + this.cover.hashCode()) * 31 + Boolean.hashCode(this.isAllListEmpty)) * 31 + Boolean.hashCode(this.isPlaylistEmpty)) * 31 + Boolean.hashCode(this.isLike)) * 31 + Boolean.hashCode(this.isHighTierUser);
   }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamArtistUiInfo)) {
         return false;
      } else {
         StreamArtistUiInfo info = (StreamArtistUiInfo) other;
         if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cover, info.cover)) {
            return false;
         } else if (this.isAllListEmpty != info.isAllListEmpty) {
            return false;
         } else if (this.isPlaylistEmpty != info.isPlaylistEmpty) {
            return false;
         } else if (this.isLike != info.isLike) {
            return false;
         } else {
            return this.isHighTierUser == info.isHighTierUser;
         }
      }
   }

    @NonNull
    public final String component2() {
      return this.cover;
   }

    @NonNull
    public final String component1() {
      return this.name;
   }

    public final boolean isAllListEmpty() {
      return this.isAllListEmpty;
   }

    public final boolean isHighTierUser() {
      return this.isHighTierUser;
   }

    public final boolean isLike() {
      return this.isLike;
   }

    public final boolean isPlaylistEmpty() {
      return this.isPlaylistEmpty;
   }

    @Override
    @NonNull
    public String toString() {
      return "StreamArtistUIInfo(name=" + this.name + ", cover=" + this.cover + ", isAllListEmpty=" + this.isAllListEmpty + ", isPlaylistEmpty=" + this.isPlaylistEmpty + ", isLike=" + this.isLike + ", isHighTierUser=" + this.isHighTierUser + ")";
   }
}
}
