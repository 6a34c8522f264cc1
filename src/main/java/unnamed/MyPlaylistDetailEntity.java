/*
 * Immutable two-level holder: an entity wraps a DataBean, which wraps a PlaylistDetail, with the
 * fields tagged by @JsonName as "data" and "playlist". Both levels follow the same value-class
 * pattern. The getter and component1 return the field, and copy builds a new instance. equals,
 * hashCode and toString all go through the single field, so two entities are equal exactly when
 * their playlists compare equal.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class MyPlaylistDetailEntity {

  @JsonName("data")
  @NotNull
  private final DataBean dataBean;

  public MyPlaylistDetailEntity(@NotNull DataBean dataBean) {
    RuntimeChecks.checkParameterNotNull(dataBean, "dataBean");
    this.dataBean = dataBean;
  }

  @NotNull
  public final DataBean getDataBean() {
    return this.dataBean;
  }

  @NotNull
  public final DataBean component1() {
    return this.dataBean;
  }

  @NotNull
  public final MyPlaylistDetailEntity copy(@NotNull DataBean dataBean) {
    RuntimeChecks.checkParameterNotNull(dataBean, "dataBean");
    return new MyPlaylistDetailEntity(dataBean);
  }

  /**
   * Bit 0 of mask picks the source. With mask 1 the dataBean argument is ignored and the current
   * one is copied; with mask 0 the argument is used. Other bits and marker are not read.
   */
  public static MyPlaylistDetailEntity copy$default(MyPlaylistDetailEntity entity, DataBean dataBean, int mask, Object marker) {
    if ((mask & 1) != 0) {
      dataBean = entity.dataBean;
    }

    return entity.copy(dataBean);
  }

  @Override
  @NotNull
  public String toString() {
    return "MyPlaylistDetailEntity(dataBean=" + this.dataBean + ")";
  }

  @Override
  public int hashCode() {
    // Stays consistent with equals, which compares only this same field.
    return this.dataBean.hashCode();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MyPlaylistDetailEntity)) {
      return false;
    } else {
      MyPlaylistDetailEntity entity = (MyPlaylistDetailEntity)other;
      // Both fields go to RuntimeChecks.areEqual, so equality comes down to how the DataBean
      // instances compare.
      return RuntimeChecks.areEqual(this.dataBean, entity.dataBean);
    }
  }

  public static final class DataBean {

    @JsonName("playlist")
    @NotNull
    private final PlaylistDetail playlist;

    public DataBean(@NotNull PlaylistDetail playlistBean) {
      RuntimeChecks.checkParameterNotNull(playlistBean, "playlistBean");
      this.playlist = playlistBean;
    }

    @NotNull
    public final PlaylistDetail getPlaylist() {
      return this.playlist;
    }

    @NotNull
    public final PlaylistDetail component1() {
      return this.playlist;
    }

    @NotNull
    public final DataBean copy(@NotNull PlaylistDetail playlistBean) {
      RuntimeChecks.checkParameterNotNull(playlistBean, "playlistBean");
      return new DataBean(playlistBean);
    }

    /**
     * Same mask rule as the outer copy$default: with mask 1, the playlist argument is replaced by
     * the current playlist.
     */
    public static DataBean copy$default(DataBean bean, PlaylistDetail playlist, int mask, Object marker) {
      if ((mask & 1) != 0) {
        playlist = bean.playlist;
      }

      return bean.copy(playlist);
    }

    @Override
    @NotNull
    public String toString() {
      return "DataBean(playlistBean=" + this.playlist + ")";
    }

    @Override
    public int hashCode() {
      return this.playlist.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof DataBean)) {
        return false;
      } else {
        DataBean bean = (DataBean)other;
        return RuntimeChecks.areEqual(this.playlist, bean.playlist);
      }
    }
  }
}
