/*
 * Value object for a playlist holding id, title, content text, cover, update date, song IDs and a
 * mutable played count. The constructor and copy reject null for every reference field, and equals
 * and hashCode compare all seven fields, including playedCount. The masked constructor and
 * copyDefaults fill omitted arguments from bit flags, and each field has two getters under
 * different names.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.CoverInfo;

import java.util.Date;
import java.util.List;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MyStreamPlaylistInfo {

    @NotNull
    public final String id;

    @NotNull
    public final String title;

    @NotNull
    public final String content;

    @NotNull
    public final CoverInfo cover;

    @NotNull
    public final Date updatedDate;

    @NotNull
    public final List<String> songIds;

    /**
     * The only mutable field. Because equals and hashCode include it, calling setPlayedCount on an
     * instance already stored as a hash key changes its hash.
     */
    public int playedCount;

    public MyStreamPlaylistInfo(@NotNull String id, @NotNull String title, @NotNull String content, @NotNull CoverInfo cover, @NotNull Date updatedDate, @NotNull List<String> songIds, int playedCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");
        Intrinsics.checkNotNullParameter(songIds, "songIds");
        this.id = id;
        this.title = title;
        this.content = content;
        this.cover = cover;
        this.updatedDate = updatedDate;
        this.songIds = songIds;
        this.playedCount = playedCount;
    }

    /**
     * Bit 0x40 in mask replaces playedCount with 0, e.g. mask 64 with playedCount 9 yields 0.
     * Other bits and the marker are ignored.
     */
    public MyStreamPlaylistInfo(String id, String title, String contentText, CoverInfo coverInfo, Date lastUpdated, List songIdList, int playedCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, title, contentText, coverInfo, lastUpdated, songIdList, (mask & 64) != 0 ? 0 : playedCount);
    }

    /**
     * Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 map in field order from id to playedCount. A set bit
     * keeps this instance's field and a clear bit takes the argument. For example, mask 0x3F with
     * playedCount 5 keeps every field but the count, which becomes 5. extra is ignored.
     */
    public static MyStreamPlaylistInfo copyDefaults(MyStreamPlaylistInfo myStreamPlaylistInfo, String id, String title, String content, CoverInfo coverInfo, Date date, List list, int playedCount, int mask, Object extra) {
        return myStreamPlaylistInfo.copy(
                (mask & 1) != 0 ? myStreamPlaylistInfo.id : id,
                (mask & 2) != 0 ? myStreamPlaylistInfo.title : title,
                (mask & 4) != 0 ? myStreamPlaylistInfo.content : content,
                (mask & 8) != 0 ? myStreamPlaylistInfo.cover : coverInfo,
                (mask & 0x10) != 0 ? myStreamPlaylistInfo.updatedDate : date,
                (mask & 0x20) != 0 ? myStreamPlaylistInfo.songIds : list,
                (mask & 0x40) != 0 ? myStreamPlaylistInfo.playedCount : playedCount);
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final CoverInfo getCoverImage() {
        return this.cover;
    }

    @NotNull
    public final Date getUpdatedDate() {
        return this.updatedDate;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyStreamPlaylistInfo)) {
            return false;
        }
        // Fields are compared in declaration order and the method returns false at the first
        // difference.
        MyStreamPlaylistInfo other = (MyStreamPlaylistInfo) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, other.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedDate, other.updatedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(songIds, other.songIds)) {
            return false;
        }
        if (playedCount != other.playedCount) {
            return false;
        }
        return true;
    }

    @NotNull
    public final List<String> getSongIds() {
        return this.songIds;
    }

    public final int getPlayedCount() {
        return this.playedCount;
    }

    @NotNull
    public final MyStreamPlaylistInfo copy(@NotNull String id, @NotNull String title, @NotNull String content, @NotNull CoverInfo cover, @NotNull Date updatedDate, @NotNull List<String> songIds, int playedCount) {
        // These checks also run for copyDefaults, so a clear mask bit paired with a null argument
        // fails here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(updatedDate, "updatedDate");
        Intrinsics.checkNotNullParameter(songIds, "songIds");
        return new MyStreamPlaylistInfo(id, title, content, cover, updatedDate, songIds, playedCount);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, folded in declaration order with multiplier 31, so
        // equal instances hash alike.
        int result = id.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + content.hashCode();
        result = result * 31 + cover.hashCode();
        result = result * 31 + updatedDate.hashCode();
        result = result * 31 + songIds.hashCode();
        return result * 31 + playedCount;
    }

    /**
     * This and the getters below repeat earlier ones under other names: content, cover, id,
     * playedCount, songIds, title and updatedDate each have two accessors.
     */
    @NotNull
    public final String getContentText() {
        return this.content;
    }

    @NotNull
    public final CoverInfo getCoverInfo() {
        return this.cover;
    }

    @NotNull
    public final String getPlaylistId() {
        return this.id;
    }

    public final int getPlayCount() {
        return this.playedCount;
    }

    @NotNull
    public final List<String> getSongIdList() {
        return this.songIds;
    }

    @NotNull
    public final String getPlaylistTitle() {
        return this.title;
    }

    @NotNull
    public final Date getLastUpdated() {
        return this.updatedDate;
    }

    public final void setPlayedCount(int playedCount) {
        this.playedCount = playedCount;
    }

    @Override
    @NotNull
    public String toString() {
        String id = this.id;
        String title = this.title;
        String content = this.content;
        CoverInfo coverInfo = this.cover;
        Date date = this.updatedDate;
        List<String> list = this.songIds;

        int playedCount = this.playedCount;

        return "MyStreamPlaylistInfo(id=" + id + ", title=" + title + ", content=" + content + ", cover=" + coverInfo + ", updatedDate=" + date + ", songIds=" + list + ", playedCount=" + playedCount + ")";
    }
}
