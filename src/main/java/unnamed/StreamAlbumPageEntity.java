/*
 * Models an album page response as three nested layers: an outer entity holding one DataBean,
 * which holds one StreamAlbumBean, whose artist field holds a StreamAlbumPageArtistBean. Each
 * class follows one pattern. Constructors and copy reject null for non-null fields through
 * Intrinsics.checkNotNullParameter, copy$default fills in current values for arguments whose mask
 * bit is set, componentN returns fields in constructor order, and equals and hashCode cover every
 * field. Fields can be changed through setters, and copies share nested objects instead of
 * duplicating them.
 */
package unnamed;

import java.util.List;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StreamAlbumPageEntity {
  @FieldName("data")
  @NotNull
  private DataBean data;

  /**
   * Rejects null data by throwing before the field is assigned. setData applies the same check, so
   * through these paths data stays non-null.
   */
  public StreamAlbumPageEntity(@NotNull DataBean data) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.data = data;
  }

  // Takes the current value for every argument whose bit is set in the mask.
  public static StreamAlbumPageEntity copy$default(
      StreamAlbumPageEntity entity, DataBean data, int mask, Object marker) {
    // Only bit 1 is read. For example, mask 1 ignores the passed data and uses the current one,
    // while mask 0 uses the argument even if it is null, which copy then rejects. The marker is
    // never read.
    if ((mask & 1) != 0) {
      data = entity.data;
    }
    return entity.copy(data);
  }

  @NotNull
  public final DataBean getData() {
    return this.data;
  }

  /**
   * The new entity holds the same DataBean instance as the argument, not a duplicate. Later
   * setters on that DataBean are therefore seen through every entity that shares it.
   */
  @NotNull
  public final StreamAlbumPageEntity copy(@NotNull DataBean data) {
    Intrinsics.checkNotNullParameter(data, "data");
    return new StreamAlbumPageEntity(data);
  }

  @NotNull
  public final DataBean component1() {
    return this.data;
  }

  public final void setData(@NotNull DataBean data) {
    Intrinsics.checkNotNullParameter(data, "<set-?>");
    this.data = data;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    // Equality depends only on data, compared with Intrinsics.areEqual. That call reaches
    // DataBean.equals and so, in the end, compares every album and artist field.
    if (this == o) {
      return true;
    } else if (!(o instanceof StreamAlbumPageEntity)) {
      return false;
    } else {
      StreamAlbumPageEntity other = (StreamAlbumPageEntity) o;
      if (!Intrinsics.areEqual(this.data, other.data)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Matches equals by hashing only data; a null data would throw NullPointerException here.
    return this.data.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return "StreamAlbumPageEntity(data=" + this.data + ")";
  }

  /**
   * Middle layer holding only the album. It repeats the outer class's null checks, copy, equality
   * and hashing for its one field.
   */
  public static final class DataBean {
    @FieldName("album")
    @NotNull
    private StreamAlbumBean streamAlbumBean;

    public DataBean(@NotNull StreamAlbumBean streamAlbumBean) {
      Intrinsics.checkNotNullParameter(streamAlbumBean, "streamAlbumBean");
      this.streamAlbumBean = streamAlbumBean;
    }

    // Takes the current value for every argument whose bit is set in the mask.
    public static DataBean copy$default(DataBean bean, StreamAlbumBean streamAlbumBean, int mask, Object marker) {
      // Same rule as the outer copy$default: mask 1 keeps the current album, and mask 0 takes the
      // argument.
      if ((mask & 1) != 0) {
        streamAlbumBean = bean.streamAlbumBean;
      }
      return bean.copy(streamAlbumBean);
    }

    @NotNull
    public final StreamAlbumBean getStreamAlbumBean() {
      return this.streamAlbumBean;
    }

    @NotNull
    public final DataBean copy(@NotNull StreamAlbumBean streamAlbumBean) {
      Intrinsics.checkNotNullParameter(streamAlbumBean, "streamAlbumBean");
      // The album object is shared, not copied.
      return new DataBean(streamAlbumBean);
    }

    @NotNull
    public final StreamAlbumBean component1() {
      return this.streamAlbumBean;
    }

    public final void setStreamAlbumBean(@NotNull StreamAlbumBean streamAlbumBean) {
      Intrinsics.checkNotNullParameter(streamAlbumBean, "<set-?>");
      this.streamAlbumBean = streamAlbumBean;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof DataBean)) {
        return false;
      } else {
        DataBean other = (DataBean) o;
        if (!Intrinsics.areEqual(this.streamAlbumBean, other.streamAlbumBean)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      // Uses only the album, matching equals, so equal DataBeans give equal hash codes; it throws
      // if the album is null.
      return this.streamAlbumBean.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
      return "DataBean(streamAlbumBean=" + this.streamAlbumBean + ")";
    }

    /**
     * Album fields of the page. albumId, name and coverInfo are checked non-null on construction
     * and in copy; artist, songs and releaseDate may be null; isLike and likeCount are primitives.
     */
    public static final class StreamAlbumBean {
      @FieldName(
          alternate = "album_id",
          value = "id"
      )
      @NotNull
      private String albumId;
      @FieldName("name")
      @NotNull
      private String name;
      @FieldName("is_like")
      private boolean isLike;
      @FieldName("artist")
      @Nullable
      private StreamAlbumPageArtistBean artist;
      @FieldName("songs")
      @Nullable
      private List<? extends StreamAudio2> songs;
      @FieldName(
          alternate = "image",
          value = "cover_info"
      )
      @NotNull
      private UrlInfo coverInfo;
      @FieldName("release_date")
      @Nullable
      private String releaseDate;
      @FieldName("like_count")
      private int likeCount;

      public StreamAlbumBean(
          @NotNull String id,
          @NotNull String name,
          boolean isLike,
          @Nullable StreamAlbumPageArtistBean artist,
          @Nullable List<? extends StreamAudio2> songs,
          @NotNull UrlInfo coverInfo,
          @Nullable String releaseDate,
          int likeCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        // A null coverInfo fails with the parameter name coverInfoBean in the exception message,
        // not coverInfo.
        Intrinsics.checkNotNullParameter(coverInfo, "coverInfoBean");
        this.albumId = id;
        this.name = name;
        this.isLike = isLike;
        this.artist = artist;
        // The list is stored by reference, so later changes the caller makes to it also change
        // this bean's equality and hash code.
        this.songs = songs;
        this.coverInfo = coverInfo;
        this.releaseDate = releaseDate;
        this.likeCount = likeCount;
      }

      // Takes the current value for every argument whose bit is set in the mask.
      public static StreamAlbumBean copy$default(
          StreamAlbumBean bean,
          String id,
          String name,
          boolean isLike,
          StreamAlbumPageArtistBean artist,
          List songs,
          UrlInfo coverInfo,
          String releaseDate,
          int likeCount,
          int mask,
          Object marker) {
        // Each bit from 1 to 128 stands for one argument in constructor order. For example, mask
        // 254 (every bit but 1) keeps the passed id and takes every other field from bean, giving
        // a copy that differs only in id; mask 0 uses all arguments as passed.
        if ((mask & 1) != 0) {
          id = bean.albumId;
        }

        if ((mask & 2) != 0) {
          name = bean.name;
        }

        if ((mask & 4) != 0) {
          isLike = bean.isLike;
        }

        if ((mask & 8) != 0) {
          artist = bean.artist;
        }

        if ((mask & 16) != 0) {
          songs = bean.songs;
        }

        if ((mask & 32) != 0) {
          coverInfo = bean.coverInfo;
        }

        if ((mask & 64) != 0) {
          releaseDate = bean.releaseDate;
        }

        if ((mask & 128) != 0) {
          likeCount = bean.likeCount;
        }

        // Going through copy reruns the null checks, so passing null for id, name or coverInfo
        // with its bit clear throws.
        return bean.copy(id, name, isLike, artist, songs, coverInfo, releaseDate, likeCount);
      }

      @NotNull
      public final String getAlbumId() {
        return this.albumId;
      }

      @NotNull
      public final String getName() {
        return this.name;
      }

      public final boolean isLike() {
        return this.isLike;
      }

      @Nullable
      public final StreamAlbumPageArtistBean getArtist() {
        return this.artist;
      }

      @Nullable
      public final List<StreamAudio2> getSongs() {
        // The cast only changes the static element type. It returns the same list object, with no
        // copy or check of its elements.
        return (List<StreamAudio2>) this.songs;
      }

      /**
       * Compares fields in declaration order and returns false at the first mismatch.
       * Intrinsics.areEqual treats two nulls as equal, and the songs lists are compared with
       * List.equals, element by element and in order.
       */
      @Override
      public boolean equals(@Nullable Object o) {
        if (this == o) {
          return true;
        } else if (!(o instanceof StreamAlbumBean)) {
          return false;
        } else {
          StreamAlbumBean other = (StreamAlbumBean) o;
          if (!Intrinsics.areEqual(this.albumId, other.albumId)) {
            return false;
          } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
          } else if (this.isLike != other.isLike) {
            return false;
          } else if (!Intrinsics.areEqual(this.artist, other.artist)) {
            return false;
          } else if (!Intrinsics.areEqual(this.songs, other.songs)) {
            return false;
          } else if (!Intrinsics.areEqual(this.coverInfo, other.coverInfo)) {
            return false;
          } else if (!Intrinsics.areEqual(this.releaseDate, other.releaseDate)) {
            return false;
          } else if (this.likeCount != other.likeCount) {
            return false;
          } else {
            return true;
          }
        }
      }

      @NotNull
      public final UrlInfo getCoverInfo() {
        return this.coverInfo;
      }

      @Nullable
      public final String getReleaseDate() {
        return this.releaseDate;
      }

      public final int getLikeCount() {
        return this.likeCount;
      }

      @Override
      public int hashCode() {
        // Standard fold with a multiplier of 31 over all eight fields in declaration order;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Overflow wraps around silently,
        // as usual for int hash arithmetic.
        int result =
            ((this.albumId.hashCode() * 31 + this.name.hashCode()) * 31
                    + Boolean.hashCode(this.isLike))
                * 31;
        StreamAlbumPageArtistBean artist = this.artist;
        int nullHash = 0;
        int fieldHash;
        // A null artist, songs list or release date adds 0 before the next multiply by 31;
        // nullHash is that same 0, used for songs.
        if (artist == null) {
          fieldHash = 0;
        } else {
          fieldHash = artist.hashCode();
        }

        result = (result + fieldHash) * 31;
        List songs = this.songs;
        if (songs == null) {
          fieldHash = nullHash;
        } else {
          fieldHash = songs.hashCode();
        }

        result = (result + fieldHash) * 31 + this.coverInfo.hashCode();
        String releaseDate = this.releaseDate;
        if (releaseDate == null) {
          fieldHash = 0;
        } else {
          fieldHash = releaseDate.hashCode();
        }

        // likeCount is added last with no multiplier, so two beans that differ only by likeCount 5
        // versus 6 hash exactly 1 apart.
        return (result + fieldHash) * 31 + this.likeCount;
      }

      @NotNull
      public final StreamAlbumBean copy(
          @NotNull String id,
          @NotNull String name,
          boolean isLike,
          @Nullable StreamAlbumPageArtistBean artist,
          @Nullable List<? extends StreamAudio2> songs,
          @NotNull UrlInfo coverInfo,
          @Nullable String releaseDate,
          int likeCount) {
        // Builds a new bean with the given values; the nested artist, list and cover objects are
        // shared with the caller, not copied.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coverInfo, "coverInfoBean");
        return new StreamAlbumBean(id, name, isLike, artist, songs, coverInfo, releaseDate, likeCount);
      }

      /**
       * componentN numbering follows constructor parameter order (1 id, 2 name, 3 isLike, 4
       * artist, 5 songs, 6 coverInfo, 7 releaseDate, 8 likeCount), not the order in which these
       * methods appear.
       */
      @Nullable
      public final StreamAlbumPageArtistBean component4() {
        return this.artist;
      }

      @NotNull
      public final UrlInfo component6() {
        return this.coverInfo;
      }

      @NotNull
      public final String component1() {
        return this.albumId;
      }

      public final int component8() {
        return this.likeCount;
      }

      @NotNull
      public final String component2() {
        return this.name;
      }

      @Nullable
      public final String component7() {
        return this.releaseDate;
      }

      @Nullable
      public final List<StreamAudio2> component5() {
        return (List<StreamAudio2>) this.songs;
      }

      public final boolean component3() {
        return this.isLike;
      }

      /**
       * Setters change fields that equals and hashCode read, so a bean changed while held as a key
       * in a hash-based collection can no longer be found by that key.
       */
      public final void setArtist(@Nullable StreamAlbumPageArtistBean artist) {
        this.artist = artist;
      }

      public final void setCoverInfo(@NotNull UrlInfo coverInfo) {
        Intrinsics.checkNotNullParameter(coverInfo, "<set-?>");
        this.coverInfo = coverInfo;
      }

      @Override
      @NotNull
      public String toString() {
        // Labels differ from the field names: albumId prints as id, artist as albumPageArtistBean,
        // songs as songList, coverInfo as coverInfoBean and likeCount as likedCount.
        return "StreamAlbumBean(id="
            + this.albumId
            + ", name="
            + this.name
            + ", isLike="
            + this.isLike
            + ", albumPageArtistBean="
            + this.artist
            + ", songList="
            + this.songs
            + ", coverInfoBean="
            + this.coverInfo
            + ", releaseDate="
            + this.releaseDate
            + ", likedCount="
            + this.likeCount
            + ")";
      }

      public final void setAlbumId(@NotNull String albumId) {
        Intrinsics.checkNotNullParameter(albumId, "<set-?>");
        this.albumId = albumId;
      }

      public final void setLike(boolean isLike) {
        this.isLike = isLike;
      }

      public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
      }

      public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
      }

      public final void setReleaseDate(@Nullable String releaseDate) {
        this.releaseDate = releaseDate;
      }

      public final void setSongs(@Nullable List<? extends StreamAudio2> songs) {
        this.songs = songs;
      }

      // Constructor with default arguments: isLike falls back to false when bit 4 of the mask is set.
      public StreamAlbumBean(
          String id,
          String name,
          boolean isLike,
          StreamAlbumPageArtistBean artist,
          List songs,
          UrlInfo coverInfo,
          String releaseDate,
          int likeCount,
          int mask,
          DefaultConstructorMarker marker) {
        // Every other argument is passed on unchanged whatever the mask says, so a null id, name
        // or coverInfo still fails the checks in the main constructor. The marker is unused.
        this(id, name, (mask & 4) != 0 ? false : isLike, artist, songs, coverInfo, releaseDate, likeCount);
      }
    }

    /**
     * Artist shown on the album page. artistId, name and avatar are non-null and are checked in
     * the constructor, in copy and in their setters; the two flags are plain booleans.
     */
    public static final class StreamAlbumPageArtistBean {
      @FieldName(
          alternate = "artist_id",
          value = "id"
      )
      @NotNull
      private String artistId;
      @FieldName("name")
      @NotNull
      private String name;
      @FieldName("is_like")
      private boolean isLike;
      @FieldName("is_various_artists")
      private boolean isVariousArtists;
      @FieldName(
          alternate = "image",
          value = "avatar"
      )
      @NotNull
      private UrlInfo avatar;

      public StreamAlbumPageArtistBean(
          @NotNull String id,
          @NotNull String name,
          boolean isLike,
          boolean isVariousArtists,
          @NotNull UrlInfo avatar) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        // A null avatar is reported under the name urlInfoBean.
        Intrinsics.checkNotNullParameter(avatar, "urlInfoBean");
        this.artistId = id;
        this.name = name;
        this.isLike = isLike;
        this.isVariousArtists = isVariousArtists;
        this.avatar = avatar;
      }

      // Takes the current value for every argument whose bit is set in the mask.
      public static StreamAlbumPageArtistBean copy$default(
          StreamAlbumPageArtistBean bean,
          String id,
          String name,
          boolean isLike,
          boolean isVariousArtists,
          UrlInfo avatar,
          int mask,
          Object marker) {
        // Bits 1, 2, 4, 8 and 16 map to id, name, isLike, isVariousArtists and avatar. For
        // example, mask 16 takes the avatar from bean and uses every other argument as passed.
        if ((mask & 1) != 0) {
          id = bean.artistId;
        }
        if ((mask & 2) != 0) {
          name = bean.name;
        }
        if ((mask & 4) != 0) {
          isLike = bean.isLike;
        }
        if ((mask & 8) != 0) {
          isVariousArtists = bean.isVariousArtists;
        }
        if ((mask & 16) != 0) {
          avatar = bean.avatar;
        }
        return bean.copy(id, name, isLike, isVariousArtists,
            avatar);
      }

      @NotNull
      public final String getArtistId() {
        return this.artistId;
      }

      @NotNull
      public final String getName() {
        return this.name;
      }

      public final boolean isLike() {
        return this.isLike;
      }

      public final boolean isVariousArtists() {
        return this.isVariousArtists;
      }

      @NotNull
      public final UrlInfo getAvatar() {
        return this.avatar;
      }

      @Override
      public boolean equals(@Nullable Object o) {
        if (this == o) {
          return true;
        } else if (!(o instanceof StreamAlbumPageArtistBean)) {
          return false;
        } else {
          StreamAlbumPageArtistBean other = (StreamAlbumPageArtistBean) o;
          if (!Intrinsics.areEqual(this.artistId, other.artistId)) {
            return false;
          } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
          } else if (this.isLike != other.isLike) {
            return false;
          } else if (this.isVariousArtists != other.isVariousArtists) {
            return false;
          } else if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
            return false;
          } else {
            return true;
          }
        }
      }

      @NotNull
      public final StreamAlbumPageArtistBean copy(
          @NotNull String id,
          @NotNull String name,
          boolean isLike,
          boolean isVariousArtists,
          @NotNull UrlInfo avatar) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatar, "urlInfoBean");
        return new StreamAlbumPageArtistBean(id, name, isLike, isVariousArtists, avatar);
      }

      @NotNull
      public final String component1() {
        return this.artistId;
      }

      @Override
      public int hashCode() {
        // Folds the five fields with a multiplier of 31. For example, id hash 1, name hash 2,
        // isLike false (1237), isVariousArtists true (1231) and avatar hash 3 give
        // ((1*31+2)*31+1237)*31+1231 = 71291, then 71291*31+3 = 2210024.
        return (((this.artistId.hashCode() * 31 + this.name.hashCode()) * 31
                        + Boolean.hashCode(this.isLike))
                    * 31
                + Boolean.hashCode(this.isVariousArtists))
            * 31
            + this.avatar.hashCode();
      }

      @NotNull
      public final String component2() {
        return this.name;
      }

      @NotNull
      public final UrlInfo component5() {
        return this.avatar;
      }

      public final boolean component3() {
        return this.isLike;
      }

      public final boolean component4() {
        return this.isVariousArtists;
      }

      public final void setArtistId(@NotNull String artistId) {
        Intrinsics.checkNotNullParameter(artistId, "<set-?>");
        this.artistId = artistId;
      }

      public final void setLike(boolean isLike) {
        this.isLike = isLike;
      }

      public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
      }

      public final void setAvatar(@NotNull UrlInfo avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
      }

      public final void setVariousArtists(boolean isVariousArtists) {
        this.isVariousArtists = isVariousArtists;
      }

      @Override
      @NotNull
      public String toString() {
        // The avatar is labelled urlInfoBean and artistId is labelled id in this output.
        return "StreamAlbumPageArtistBean(id="
            + this.artistId
            + ", name="
            + this.name
            + ", isLike="
            + this.isLike
            + ", isVariousArtists="
            + this.isVariousArtists
            + ", urlInfoBean="
            + this.avatar
            + ")";
      }
    }
  }
}
