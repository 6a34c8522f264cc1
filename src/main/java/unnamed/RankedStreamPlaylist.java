/*
 * Channel copy tagged with a rank. The constructor copies the source channel's fields into this
 * instance and keeps the rank, which getRank returns.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.Channel;

public class RankedStreamPlaylist extends Channel implements RankedItem {
    public int rank;

    public RankedStreamPlaylist(Channel streamPlaylist, int rank) {
        this.rank = rank;
        // The copy is field by field; reference fields such as cover, tags and updatedTime end up
        // shared with the source object, not duplicated.
        this.id = streamPlaylist.id;
        this.title = streamPlaylist.title;
        this.description = streamPlaylist.description;
        this.cover = streamPlaylist.cover;
        this.playlistType = streamPlaylist.playlistType;
        this.isLike = streamPlaylist.isLike;
        this.likeCount = streamPlaylist.likeCount;
        this.updatedTime = streamPlaylist.updatedTime;
        this.tags = streamPlaylist.tags;
        this.isLike = streamPlaylist.isLike;
    }

    @Override
    public int getRank() {
        return this.rank;
    }

    @Override
    public String toString() {
        // Calls toString on updatedTime and tags, so both must be non-null here, or
        // NullPointerException follows.
        return "StreamPlaylist{rank='" + this.rank + "', id='" + this.id + "', title='" + this.title + "', description='" + this.description + "', cover='" + this.cover + "', likeCount=" + this.likeCount + ", updatedTime=" + this.updatedTime.toString() + ", tags=" + this.tags.toString() + ", isLike=" + this.isLike + '}';
    }
}
