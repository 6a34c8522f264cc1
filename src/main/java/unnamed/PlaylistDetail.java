package unnamed;

import java.util.List;

/**
 * Immutable playlist value. Every reference field is non-null, and equality covers all eight
 * fields.
 */
public final class PlaylistDetail {
    @Gm2
    @Lk3("id")
    private final String id;

    @Lk3("type")
    private final int type;

    @Gm2
    @Lk3("title")
    private final String title;

    @Gm2
    @Lk3("content")
    private final String content;

    @Gm2
    @Lk3("cover")
    private final Cover cover;

    @Gm2
    @Lk3("covers")
    private final List<Cover> covers;

    @Lk3("updated_at")
    private final long updatedAt;

    @Gm2
    @Lk3("songs")
    private final List<Song> songs;

    /**
     * A null reference argument throws at once, so no instance holds a null field. The lists are
     * stored as passed.
     */
    public PlaylistDetail(@Gm2 String id, int type, @Gm2 String title, @Gm2 String content, @Gm2 Cover cover, @Gm2 List<Cover> covers, long updatedAt, @Gm2 List<Song> songs) {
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
     * Mask bits follow parameter order: 1 id, 2 type, 4 title, 8 content, 16 cover, 32 covers, 64
     * updatedAt, 128 songs. A set bit keeps this object's value, so its argument may be null. A
     * clear bit with a null argument throws. Mask 251 replaces only title.
     */
    public static PlaylistDetail copy(PlaylistDetail myPlaylistDetailBean, String id, int type, String title, String content, Cover cover, List covers, long updatedAt, List songs, int mask, Object defaults) {
        return myPlaylistDetailBean.copy((mask & 1) != 0 ? myPlaylistDetailBean.id : id, (mask & 2) != 0 ? myPlaylistDetailBean.type : type, (mask & 4) != 0 ? myPlaylistDetailBean.title : title, (mask & 8) != 0 ? myPlaylistDetailBean.content : content, (mask & 16) != 0 ? myPlaylistDetailBean.cover : cover, (mask & 32) != 0 ? myPlaylistDetailBean.covers : covers, (mask & 64) != 0 ? myPlaylistDetailBean.updatedAt : updatedAt, (mask & 128) != 0 ? myPlaylistDetailBean.songs : songs);
    }

    @Gm2
    public final String getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    @Gm2
    public final String getTitle() {
        return title;
    }

    @Gm2
    public final String getContent() {
        return content;
    }

    @Gm2
    public final Cover getCover() {
        return cover;
    }

    @Override
    public boolean equals(@jp2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistDetail)) {
            return false;
        }
        PlaylistDetail playlistDetail = (PlaylistDetail) other;
        // Uses areEqual, so the list fields compare element by element and in order, as
        // List.equals defines.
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

    @Gm2
    public final List<Cover> getCovers() {
        return covers;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    @Gm2
    public final List<Song> getSongs() {
        return songs;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using Long.hashCode for
        // updatedAt. Keep this in step with equals when fields change.
        return (((((((((((((id.hashCode() * 31) + type) * 31) + title.hashCode()) * 31) + content.hashCode()) * 31) + cover.hashCode()) * 31) + covers.hashCode()) * 31) + Long.hashCode(updatedAt)) * 31) + songs.hashCode();
    }

    @Gm2
    public final PlaylistDetail copy(@Gm2 String id, int type, @Gm2 String title, @Gm2 String content, @Gm2 Cover cover, @Gm2 List<Cover> covers, long updatedAt, @Gm2 List<Song> songs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(covers, "covers");
        Intrinsics.checkNotNullParameter(songs, "songs");
        return new PlaylistDetail(id, type, title, content, cover, covers, updatedAt, songs);
    }

    /**
     * Returns the same field as getContent. The getters below likewise mirror the ones declared
     * above.
     */
    @Gm2
    public final String getContentText() {
        return content;
    }

    @Gm2
    public final Cover getCoverImage() {
        return cover;
    }

    @Gm2
    public final List<Cover> getCoverList() {
        return covers;
    }

    @Gm2
    public final String getPlaylistId() {
        return id;
    }

    @Gm2
    public final List<Song> getSongList() {
        return songs;
    }

    @Gm2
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
    @Gm2
    public String toString() {
        return "MyPlaylistDetailBean(id=" + id + ", type=" + type + ", title=" + title + ", content=" + content + ", cover=" + cover + ", covers=" + covers + ", updatedAt=" + updatedAt + ", songs=" + songs + ")";
    }
}
