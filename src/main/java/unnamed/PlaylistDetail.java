/*
 * Immutable value holder for a playlist's detail, with each field mapped to a JSON key through
 * Gson's SerializedName. Equality, hashing and toString cover all eight fields in the same order,
 * and copy builds a new instance with any subset of fields replaced. Several getters are second
 * names for the same fields, so getTitle and getTitleText return one value.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity.Cover;
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity.Song;

public final class PlaylistDetail {
    @NotNull
    @SerializedName("id")
    private final String id;

    @SerializedName("type")
    private final int type;

    @NotNull
    @SerializedName("title")
    private final String title;

    @NotNull
    @SerializedName("content")
    private final String content;

    @NotNull
    @SerializedName("cover")
    private final Cover cover;

    @NotNull
    @SerializedName("covers")
    private final List<Cover> covers;

    @SerializedName("updated_at")
    private final long updatedAt;

    @NotNull
    @SerializedName("songs")
    private final List<Song> songs;

    /**
     * Throws NullPointerException naming the first null reference argument; type and updatedAt are
     * primitives and need no check.
     */
    public PlaylistDetail(@NotNull String id, int type, @NotNull String title, @NotNull String content, @NotNull Cover cover, @NotNull List<Cover> covers, long updatedAt, @NotNull List<Song> songs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(covers, "covers");
        Intrinsics.checkNotNullParameter(songs, "songs");
        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.cover = cover;
        this.covers = covers;
        this.updatedAt = updatedAt;
        this.songs = songs;
    }

    /**
     * Each set mask bit keeps the original's field instead of the passed one: bit 1 id, 2 type, 4
     * title, 8 content, 16 cover, 32 covers, 64 updatedAt, 128 songs. For example, mask 129 keeps
     * id and songs and takes the other six from the arguments, and mask 255 yields a copy equal to
     * the original.
     */
    public static PlaylistDetail copy(PlaylistDetail myPlaylistDetailBean, String id, int type, String title, String content, Cover cover, List covers, long updatedAt, List songs, int mask, Object defaults) {
        return myPlaylistDetailBean.copy((mask & 1) != 0 ? myPlaylistDetailBean.id : id, (mask & 2) != 0 ? myPlaylistDetailBean.type : type, (mask & 4) != 0 ? myPlaylistDetailBean.title : title, (mask & 8) != 0 ? myPlaylistDetailBean.content : content, (mask & 16) != 0 ? myPlaylistDetailBean.cover : cover, (mask & 32) != 0 ? myPlaylistDetailBean.covers : covers, (mask & 64) != 0 ? myPlaylistDetailBean.updatedAt : updatedAt, (mask & 128) != 0 ? myPlaylistDetailBean.songs : songs);
    }

    @NotNull
    public final String getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    @NotNull
    public final Cover getCover() {
        return cover;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference; cover, covers
     * and songs use their own equals, so the lists match only when they hold equal elements in the
     * same order.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistDetail)) {
            return false;
        }
        PlaylistDetail playlistDetail = (PlaylistDetail) other;
        if (!Intrinsics.areEqual(id, playlistDetail.id)) {
            return false;
        }
        if (type != playlistDetail.type) {
            return false;
        }
        if (!Intrinsics.areEqual(title, playlistDetail.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, playlistDetail.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, playlistDetail.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(covers, playlistDetail.covers)) {
            return false;
        }
        if (updatedAt != playlistDetail.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(songs, playlistDetail.songs)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final List<Cover> getCovers() {
        return covers;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    @NotNull
    public final List<Song> getSongs() {
        return songs;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal objects hash
        // alike; Long.hashCode mixes both halves of updatedAt. For example, if every object field
        // hashed to 0, with type 1 and updatedAt 0, the result is 31^6 = 887503681.
        return (((((((((((((id.hashCode() * 31) + type) * 31) + title.hashCode()) * 31) + content.hashCode()) * 31) + cover.hashCode()) * 31) + covers.hashCode()) * 31) + Long.hashCode(updatedAt)) * 31) + songs.hashCode();
    }

    /**
     * Applies the same null checks as the constructor; the cover and lists are passed through by
     * reference, so the copy shares them.
     */
    @NotNull
    public final PlaylistDetail copy(@NotNull String id, int type, @NotNull String title, @NotNull String content, @NotNull Cover cover, @NotNull List<Cover> covers, long updatedAt, @NotNull List<Song> songs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(covers, "covers");
        Intrinsics.checkNotNullParameter(songs, "songs");
        return new PlaylistDetail(id, type, title, content, cover, covers, updatedAt, songs);
    }

    /**
     * This getter and the ones below are aliases that return the same fields as the getters above.
     */
    @NotNull
    public final String getContentText() {
        return content;
    }

    @NotNull
    public final Cover getCoverImage() {
        return cover;
    }

    @NotNull
    public final List<Cover> getCoverList() {
        return covers;
    }

    @NotNull
    public final String getPlaylistId() {
        return id;
    }

    @NotNull
    public final List<Song> getSongList() {
        return songs;
    }

    @NotNull
    public final String getTitleText() {
        return title;
    }

    public final int getTypeValue() {
        return type;
    }

    public final long getUpdatedAtValue() {
        return updatedAt;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints with the label MyPlaylistDetailBean rather than the class name, so log searches
        // should use that label.
        return "MyPlaylistDetailBean(id=" + id + ", type=" + type + ", title=" + title + ", content=" + content + ", cover=" + cover + ", covers=" + covers + ", updatedAt=" + updatedAt + ", songs=" + songs + ")";
    }
}
