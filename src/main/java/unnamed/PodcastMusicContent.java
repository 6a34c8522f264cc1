/*
 * Immutable value of nine non-null strings describing a podcast channel, episode, song, artist and
 * podcaster, with equality, hashing, printing and copying defined over all nine. Every entry point
 * that accepts values, the constructor and copy, rejects null arguments before storing anything.
 * copy$default builds a modified copy by taking, for each bit set in its mask, the current field
 * in place of the given argument, so callers can change a few fields and keep the rest.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PodcastMusicContent {

    /**
     * The nine fields are set only in the constructor; the getters and component methods return
     * them unchanged.
     */
    @NotNull
    public final String channelName;

    @NotNull
    public final String channelId;

    @NotNull
    public final String episodeName;

    @NotNull
    public final String episodeId;

    @NotNull
    public final String songName;

    @NotNull
    public final String songId;

    @NotNull
    public final String artistName;

    @NotNull
    public final String artistId;

    @NotNull
    public final String podcasterName;

    @NotNull
    public final String getChannelName() {
        return this.channelName;
    }

    @NotNull
    public final String getChannelId() {
        return this.channelId;
    }

    @NotNull
    public final String getEpisodeName() {
        return this.episodeName;
    }

    @NotNull
    public final String getEpisodeId() {
        return this.episodeId;
    }

    @NotNull
    public final String getSongName() {
        return this.songName;
    }

    @NotNull
    public final String getSongId() {
        return this.songId;
    }

    @NotNull
    public final String getArtistName() {
        return this.artistName;
    }

    @NotNull
    public final String getArtistId() {
        return this.artistId;
    }

    @NotNull
    public final String getPodcasterName() {
        return this.podcasterName;
    }

    public PodcastMusicContent(@NotNull String channelName, @NotNull String channelId, @NotNull String episodeName, @NotNull String episodeId, @NotNull String songName, @NotNull String songId, @NotNull String artistName, @NotNull String artistId, @NotNull String podcasterName) {
        // Each check throws a NullPointerException naming the parameter, so a null fails
        // construction before any field is assigned.
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(episodeName, "episodeName");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(songId, "songId");
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Intrinsics.checkNotNullParameter(artistId, "artistId");
        Intrinsics.checkNotNullParameter(podcasterName, "podcasterName");
        this.channelName = channelName;
        this.channelId = channelId;
        this.episodeName = episodeName;
        this.episodeId = episodeId;
        this.songName = songName;
        this.songId = songId;
        this.artistName = artistName;
        this.artistId = artistId;
        this.podcasterName = podcasterName;
    }

    /**
     * component1 to component9 return the fields in constructor order, from channelName to
     * podcasterName, which is the order positional unpacking relies on.
     */
    @NotNull
    public final String component1() {
        return this.channelName;
    }

    @NotNull
    public final String component2() {
        return this.channelId;
    }

    @NotNull
    public final String component3() {
        return this.episodeName;
    }

    @NotNull
    public final String component4() {
        return this.episodeId;
    }

    @NotNull
    public final String component5() {
        return this.songName;
    }

    @NotNull
    public final String component6() {
        return this.songId;
    }

    @NotNull
    public final String component7() {
        return this.artistName;
    }

    @NotNull
    public final String component8() {
        return this.artistId;
    }

    @NotNull
    public final String component9() {
        return this.podcasterName;
    }

    @NotNull
    public final PodcastMusicContent copy(@NotNull String channelName, @NotNull String channelId, @NotNull String episodeName, @NotNull String episodeId, @NotNull String songName, @NotNull String songId, @NotNull String artistName, @NotNull String artistId, @NotNull String podcasterName) {
        // Arguments are checked again here, so a null that is not replaced through copy$default
        // still fails.
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(episodeName, "episodeName");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(songId, "songId");
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Intrinsics.checkNotNullParameter(artistId, "artistId");
        Intrinsics.checkNotNullParameter(podcasterName, "podcasterName");
        return new PodcastMusicContent(channelName, channelId, episodeName, episodeId, songName, songId, artistName, artistId, podcasterName);
    }

    /**
     * Bit values 1, 2, 4 and so on up to 256 select the nine parameters in constructor order; a
     * set bit replaces that argument with the source object's field. Example: mask 510 sets every
     * bit except 1, so only channelName comes from the argument and the other eight fields are
     * kept from the source.
     */
    public static /* synthetic */ PodcastMusicContent copy$default(PodcastMusicContent podcastMusicContent, String channelName, String channelId, String episodeName, String episodeId, String songName, String songId, String artistName, String artistId, String podcasterName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            channelName = podcastMusicContent.channelName;
        }
        if ((mask & 2) != 0) {
            channelId = podcastMusicContent.channelId;
        }
        if ((mask & 4) != 0) {
            episodeName = podcastMusicContent.episodeName;
        }
        if ((mask & 8) != 0) {
            episodeId = podcastMusicContent.episodeId;
        }
        if ((mask & 16) != 0) {
            songName = podcastMusicContent.songName;
        }
        if ((mask & 32) != 0) {
            songId = podcastMusicContent.songId;
        }
        if ((mask & 64) != 0) {
            artistName = podcastMusicContent.artistName;
        }
        if ((mask & 128) != 0) {
            artistId = podcastMusicContent.artistId;
        }
        if ((mask & 256) != 0) {
            podcasterName = podcastMusicContent.podcasterName;
        }
        return podcastMusicContent.copy(channelName, channelId, episodeName, episodeId, songName, songId, artistName, artistId, podcasterName);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field as name=value in constructor order inside a fixed label.
        return "AmplitudePreferencePodcastWithMusicContent(channelName=" + this.channelName + ", channelId=" + this.channelId + ", episodeName=" + this.episodeName + ", episodeId=" + this.episodeId + ", songName=" + this.songName + ", songId=" + this.songId + ", artistName=" + this.artistName + ", artistId=" + this.artistId + ", podcasterName=" + this.podcasterName + ")";
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes in constructor order as h = h * 31 + next, wrapping on int
        // overflow; with two fields of hashes 2 and 3 this gives 2 * 31 + 3 = 65.
        return (((((((((((((((this.channelName.hashCode() * 31) + this.channelId.hashCode()) * 31) + this.episodeName.hashCode()) * 31) + this.episodeId.hashCode()) * 31) + this.songName.hashCode()) * 31) + this.songId.hashCode()) * 31) + this.artistName.hashCode()) * 31) + this.artistId.hashCode()) * 31) + this.podcasterName.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same nine fields are compared in the same order as hashCode uses, so equal objects
        // hash alike; adding a field means updating hashCode, equals, toString and copy together.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastMusicContent)) {
            return false;
        }
        PodcastMusicContent podcastMusicContent = (PodcastMusicContent) other;
        // Returns false at the first field that differs without comparing the remaining fields.
        if (!Intrinsics.areEqual(this.channelName, podcastMusicContent.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, podcastMusicContent.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeName, podcastMusicContent.episodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeId, podcastMusicContent.episodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.songName, podcastMusicContent.songName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.songId, podcastMusicContent.songId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artistName, podcastMusicContent.artistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artistId, podcastMusicContent.artistId)) {
            return false;
        }
        return Intrinsics.areEqual(this.podcasterName, podcastMusicContent.podcasterName);
    }
}
