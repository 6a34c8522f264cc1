/*
 * Holds one ranking entry (type, title, subtitle, playlist id and a list of SongInfo) as final
 * non-null fields, with value-style equals, hashCode, toString and copy. SongInfo follows the same
 * pattern for one song, except that its selected and available flags can be changed after
 * construction. Each class has a static copy helper driven by a bitmask. A set bit keeps the
 * original field, a clear bit takes the passed value, and the helper then calls the instance copy,
 * which builds a new object through the checking constructor. Every field has two getters that
 * return the same value.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankingInfo {

    /**
     * None of these is null, because the constructor and copy check all five before anything is
     * assigned.
     */
    @NotNull public final String type;
    @NotNull public final String title;
    @NotNull public final String subtitle;
    @NotNull public final List<SongInfo> songList;
    @NotNull public final String playlistId;

    /**
     * Kotlin's checkNotNullParameter throws on any null argument, so no partly built instance
     * exists; the list is stored as given, not copied.
     */
    public RankingInfo(
        @NotNull String type,
        @NotNull String title,
        @NotNull String subtitle,
        @NotNull List<SongInfo> songList,
        @NotNull String playlistId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(songList, "songList");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.songList = songList;
        this.playlistId = playlistId;
    }

    /**
     * Bit 1 keeps type, 2 title, 4 subtitle, 8 songList and 16 playlistId. Example: mask 27 (1 + 2
     * + 8 + 16) keeps everything except subtitle, so copy(r, null, null, "new", null, null, 27,
     * null) changes only the subtitle. The trailing Object parameter is never read.
     */
    public static RankingInfo copy(
        RankingInfo rankingInfo,
        String type,
        String title,
        String subtitle,
        List list,
        String playlistId,
        int mask,
        Object object) {
        if ((mask & 1) != 0) {
            type = rankingInfo.type;
        }
        if ((mask & 2) != 0) {
            title = rankingInfo.title;
        }
        if ((mask & 4) != 0) {
            subtitle = rankingInfo.subtitle;
        }
        if ((mask & 8) != 0) {
            list = rankingInfo.songList;
        }
        if ((mask & 16) != 0) {
            playlistId = rankingInfo.playlistId;
        }
        // Any argument whose bit is not set must be non-null, because the instance copy checks all
        // five.
        return rankingInfo.copy(type, title, subtitle, list, playlistId);
    }

    @NotNull public final String getType() {
        return type;
    }

    @NotNull public final String getTitle() {
        return title;
    }

    @NotNull public final String getSubtitle() {
        return subtitle;
    }

    @NotNull public final List<SongInfo> getSongList() {
        return songList;
    }

    @NotNull public final String getPlaylistId() {
        return playlistId;
    }

    /**
     * Compares the fields in declaration order with null-tolerant equality.
     */
    @Override public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RankingInfo)) {
            return false;
        }
        RankingInfo lhs = (RankingInfo) object;
        if (!Intrinsics.areEqual(type, lhs.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, lhs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, lhs.subtitle)) {
            return false;
        }
        // List equality compares element by element, so two entries are equal only if their songs
        // are equal under SongInfo.equals, including each song's current flags.
        if (!Intrinsics.areEqual(songList, lhs.songList)) {
            return false;
        }
        if (!Intrinsics.areEqual(playlistId, lhs.playlistId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    @NotNull public final RankingInfo copy(
        @NotNull String type,
        @NotNull String title,
        @NotNull String subtitle,
        @NotNull List<SongInfo> songList,
        @NotNull String playlistId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(songList, "songList");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        return new RankingInfo(type, title, subtitle, songList, playlistId);
    }

    /**
     * Returns the same field as getPlaylistId; each of the other ...Value getters likewise mirrors
     * its plain getter.
     */
    @NotNull public final String getPlaylistIdValue() {
        return playlistId;
    }

    /**
     * Folds the five fields with multiplier 31 in the same order equals compares them, so equal
     * objects hash equally.
     */
    @Override public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + songList.hashCode();
        result = 31 * result + playlistId.hashCode();
        return result;
    }

    @NotNull public final List<SongInfo> getSongListValue() {
        return songList;
    }

    @NotNull public final String getSubtitleValue() {
        return subtitle;
    }

    @NotNull public final String getTitleValue() {
        return title;
    }

    @NotNull public final String getTypeValue() {
        return type;
    }

    /**
     * Prints every field by name, with songList shown through the list's own toString.
     */
    @NotNull @Override public String toString(){
        String typeText = type;
        return "RankingInfo(type=" + typeText + ", title=" + title + ", subtitle=" + subtitle + ", songList=" + songList + ", playlistId=" + playlistId + ")";
    }

    /**
     * One song row; the four strings are fixed once built, while the two flags can change.
     */
    public static final class SongInfo {

        @NotNull public final String songId;
        @NotNull public final String imageUrl;
        @NotNull public final String title;
        @NotNull public final String subtitle;
        /**
         * setSelected and setAvailable change these flags, and both flags feed equals and
         * hashCode, so changing either one changes this object's equality and hash.
         */
        public boolean selected;
        public boolean available;

        /**
         * Only the four strings are checked for null; the flags are primitives.
         */
        public SongInfo(
            @NotNull String id,
            @NotNull String imageUrl,
            @NotNull String title,
            @NotNull String subtitle,
            boolean selected,
            boolean available) {
            Intrinsics.checkNotNullParameter(id, "");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            this.songId = id;
            this.imageUrl = imageUrl;
            this.title = title;
            this.subtitle = subtitle;
            this.selected = selected;
            this.available = available;
        }

        /**
         * Bit 1 keeps songId, 2 imageUrl, 4 title, 8 subtitle, 16 selected and 32 available.
         * Example: mask 47 (1 + 2 + 4 + 8 + 32) keeps everything except selected, so the copy
         * takes the passed selected value.
         */
        public static SongInfo copy(
            SongInfo songInfo,
            String songId,
            String imageUrl,
            String title,
            String subtitle,
            boolean selected,
            boolean available,
            int mask,
            Object object) {
            if ((mask & 1) != 0) {
                songId = songInfo.songId;
            }
            if ((mask & 2) != 0) {
                imageUrl = songInfo.imageUrl;
            }
            if ((mask & 4) != 0) {
                title = songInfo.title;
            }
            if ((mask & 8) != 0) {
                subtitle = songInfo.subtitle;
            }
            if ((mask & 16) != 0) {
                selected = songInfo.selected;
            }
            if ((mask & 32) != 0) {
                available = songInfo.available;
            }
            return songInfo.copy(songId, imageUrl, title, subtitle, selected, available);
        }

        @NotNull public final String getSongId() {
            return songId;
        }

        @NotNull public final String getImageUrl() {
            return imageUrl;
        }

        @NotNull public final String getTitle() {
            return title;
        }

        @NotNull public final String getSubtitle() {
            return subtitle;
        }

        public final boolean isSelected() {
            return selected;
        }

        /**
         * Compares the four strings first, then both flags.
         */
        @Override public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SongInfo)) {
                return false;
            }
            SongInfo lhs = (SongInfo) object;
            if (!Intrinsics.areEqual(songId, lhs.songId)) {
                return false;
            }
            if (!Intrinsics.areEqual(imageUrl, lhs.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, lhs.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(subtitle, lhs.subtitle)) {
                return false;
            }
            if (selected != lhs.selected) {
                return false;
            }
            if (available != lhs.available) {
                return false;
            }
            return true;
        }

        public final boolean isAvailable() {
            return available;
        }

        /**
         * Creates a new SongInfo; the receiver's flags stay as they were.
         */
        @NotNull public final SongInfo copy(
            @NotNull String id,
            @NotNull String imageUrl,
            @NotNull String title,
            @NotNull String subtitle,
            boolean selected,
            boolean available) {
            Intrinsics.checkNotNullParameter(id, "");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            return new SongInfo(id, imageUrl, title, subtitle, selected, available);
        }

        /**
         * Folds the four strings, then both flags through Boolean.hashCode, in the same order
         * equals uses.
         */
        @Override public int hashCode() {
            int result = songId.hashCode();
            result = 31 * result + imageUrl.hashCode();
            result = 31 * result + title.hashCode();
            result = 31 * result + subtitle.hashCode();
            result = 31 * result + Boolean.hashCode(selected);
            result = 31 * result + Boolean.hashCode(available);
            return result;
        }

        @NotNull public final String getSongIdValue() {
            return songId;
        }

        @NotNull public final String getImageUrlValue() {
            return imageUrl;
        }

        @NotNull public final String getSubtitleValue() {
            return subtitle;
        }

        @NotNull public final String getTitleValue() {
            return title;
        }

        public final boolean isSelectedValue() {
            return selected;
        }

        public final boolean isAvailableValue() {
            return available;
        }

        /**
         * Changes this instance's equality and hash, as noted on the fields.
         */
        public final void setSelected(boolean value) {
            selected = value;
        }

        public final void setAvailable(boolean value) {
            available = value;
        }

        /**
         * No labels or separators follow subtitle; subtitle "Live", selected true and available
         * false print as "subtitle=Livetruefalse)".
         */
        @NotNull @Override public String toString(){
            return "SongInfo(id=" + songId + ", imageUrl=" + imageUrl + ", title=" + title + ", subtitle=" + subtitle + "" + selected + "" + available + ")";
        }

    }

}
