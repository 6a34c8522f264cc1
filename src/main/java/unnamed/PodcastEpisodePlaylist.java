/*
 * A Playlist for one podcast episode that holds the episode's id, title and publish date, with
 * value-style equality, hashing, printing and copying. The constructor passes these to Playlist
 * together with the fixed number 20 and the date given twice. It then keeps its own final copies,
 * which equals, hashCode, toString and the copy methods read.
 */
package unnamed;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.Playlist;

/**
 * 表示某一期Podcast节目的【播放列表】
 */
public final class PodcastEpisodePlaylist extends Playlist {
    @NotNull
    public final String episodeId;
    @NotNull
    public final String episodeTitle;
    @NotNull
    public final Date publishedAt;

    @NotNull
    public final String getEpisodeId() {
        return episodeId;
    }

    @NotNull
    public final String getEpisodeTitle() {
        return episodeTitle;
    }

    @NotNull
    public final Date getPublishedAt() {
        return publishedAt;
    }

    public PodcastEpisodePlaylist(@NotNull String episodeId, @NotNull String episodeTitle, @NotNull Date publishedAt) {
        super(episodeId, 20, episodeTitle, publishedAt, publishedAt);

        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(episodeTitle, "episodeTitle");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");

        this.episodeId = episodeId;
        this.episodeTitle = episodeTitle;
        this.publishedAt = publishedAt;

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PodcastEpisodePlaylist)) return false;

        PodcastEpisodePlaylist other = (PodcastEpisodePlaylist) obj;
        // Only these three fields are compared. Any state that Playlist keeps is not part of
        // equality, so two instances that differ only there are equal.
        if (!Intrinsics.areEqual(episodeId, other.episodeId)) return false;
        if (!Intrinsics.areEqual(episodeTitle, other.episodeTitle)) return false;
        if (!Intrinsics.areEqual(publishedAt, other.publishedAt)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (id * 31 + title) * 31 + date. With hashes 1, 2 and 3 this
        // gives (31 + 2) * 31 + 3 = 1026.
        return (((episodeId.hashCode()) * 31
                + episodeTitle.hashCode()) * 31
                + publishedAt.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "PodcastEpisodePlaylist(" +
                "episodeId=" + episodeId + ", " +
                "episodeTitle=" + episodeTitle + ", " +
                "publishedAt=" + publishedAt + ")";
    }

    /**
     * The componentN accessors return the fields in constructor order: id, then title, then date.
     */
    @NotNull
    public final String component1() {
        return this.episodeId;
    }

    @NotNull
    public final String component2() {
        return this.episodeTitle;
    }

    @NotNull
    public final Date component3() {
        return this.publishedAt;
    }

    @NotNull
    public final PodcastEpisodePlaylist copy(@NotNull String episodeId, @NotNull String episodeTitle, @NotNull Date publishedAt) {
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(episodeTitle, "episodeTitle");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        // Goes through the constructor, so the copy gets the same Playlist setup as any new
        // instance.
        return new PodcastEpisodePlaylist(episodeId, episodeTitle, publishedAt);
    }

    /**
     * Kotlin编译器生成的带默认参数的copy方法
     */
    public static PodcastEpisodePlaylist copy$default(PodcastEpisodePlaylist pdcsAlbumPlaylist, String episodeId, String episodeTitle, Date publishedAt, int mask, Object marker) {
        // Each set bit in mask keeps the source's value at that position: bit 1 for the id, bit 2
        // for the title and bit 4 for the date. For example, mask 5 keeps the id and date and
        // takes the title argument. The marker argument is not read.
        if ((mask & 1) != 0) {
            episodeId = pdcsAlbumPlaylist.episodeId;
        }
        if ((mask & 2) != 0) {
            episodeTitle = pdcsAlbumPlaylist.episodeTitle;
        }
        if ((mask & 4) != 0) {
            publishedAt = pdcsAlbumPlaylist.publishedAt;
        }
        return pdcsAlbumPlaylist.copy(episodeId, episodeTitle, publishedAt);
    }

}
