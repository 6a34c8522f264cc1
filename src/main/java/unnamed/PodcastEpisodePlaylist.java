package unnamed;

import java.util.Date;

/**
 * 表示某一期Podcast节目的【播放列表】
 */
public final class PodcastEpisodePlaylist extends Playlist {
    @Gm2
    public final String episodeId;
    @Gm2
    public final String episodeTitle;
    @Gm2
    public final Date publishedAt;

    @Gm2
    public final String getEpisodeId() {
        return episodeId;
    }

    @Gm2
    public final String getEpisodeTitle() {
        return episodeTitle;
    }

    @Gm2
    public final Date getPublishedAt() {
        return publishedAt;
    }

    public PodcastEpisodePlaylist(@Gm2 String episodeId, @Gm2 String episodeTitle, @Gm2 Date publishedAt) {
        // Passes episodeId, the title and publishedAt (twice) up to Playlist before any field here
        // is set.
        super(episodeId, 20, episodeTitle, publishedAt, publishedAt);

        Intrinsics.p(episodeId, "episodeId");
        Intrinsics.p(episodeTitle, "episodeTitle");
        Intrinsics.p(publishedAt, "publishedAt");

        this.episodeId = episodeId;
        this.episodeTitle = episodeTitle;
        this.publishedAt = publishedAt;

    }

    @Override
    public boolean equals(@jp2 Object other2) {
        if (this == other2) return true;
        if (!(other2 instanceof PodcastEpisodePlaylist)) return false;

        PodcastEpisodePlaylist other = (PodcastEpisodePlaylist) other2;
        if (!Intrinsics.g(episodeId, other.episodeId)) return false;
        if (!Intrinsics.g(episodeTitle, other.episodeTitle)) return false;
        if (!Intrinsics.g(publishedAt, other.publishedAt)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return (((episodeId.hashCode()) * 31
                + episodeTitle.hashCode()) * 31
                + publishedAt.hashCode());
    }

    @Override
    @Gm2
    public String toString() {
        return "PodcastEpisodePlaylist(" +
                "episodeId=" + episodeId + ", " +
                "episodeTitle=" + episodeTitle + ", " +
                "publishedAt=" + publishedAt + ")";
    }

    @Gm2
    public final String component1() {
        return this.episodeId;
    }

    @Gm2
    public final String component2() {
        return this.episodeTitle;
    }

    @Gm2
    public final Date component3() {
        return this.publishedAt;
    }

    @Gm2
    public final PodcastEpisodePlaylist copy(@Gm2 String episodeId, @Gm2 String episodeTitle, @Gm2 Date publishedAt) {
        Intrinsics.p(episodeId, "episodeId");
        Intrinsics.p(episodeTitle, "episodeTitle");
        Intrinsics.p(publishedAt, "publishedAt");
        return new PodcastEpisodePlaylist(episodeId, episodeTitle, publishedAt);
    }

    /**
     * Kotlin编译器生成的带默认参数的copy方法
     */
    public static PodcastEpisodePlaylist copy$default(PodcastEpisodePlaylist pdcsAlbumPlaylist, String string, String string2, Date date, int n, Object object) {
        if ((n & 1) != 0) {
            string = pdcsAlbumPlaylist.episodeId;
        }
        if ((n & 2) != 0) {
            string2 = pdcsAlbumPlaylist.episodeTitle;
        }
        if ((n & 4) != 0) {
            date = pdcsAlbumPlaylist.publishedAt;
        }
        return pdcsAlbumPlaylist.copy(string, string2, date);
    }

}
