/*
 * Row models for a sectioned list, each carrying a position, label and uri plus a list of content
 * typed to its kind. Equality and hashing are value based. Subclasses with their own equals first
 * call the base version and then compare their list. Because getClass is compared, entries of
 * different kinds are never equal, even with identical base fields.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.Notice;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.CurationInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class ListItem2 {
    public int position;
    public String label;
    public String uri;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class matching keeps equals symmetric between the base class and subclasses that
        // add fields.
        if (o == null || getClass() != o.getClass()) return false;

        ListItem2 listItem = (ListItem2) o;

        if (position != listItem.position) return false;
        // Null-safe comparison: two null labels count as equal, while a null label never equals a
        // non-null one.
        if (label != null ? !label.equals(listItem.label) : listItem.label != null) return false;
        return uri != null ? uri.equals(listItem.uri) : listItem.uri == null;

    }

    /**
     * Combines the same three fields that equals compares, with 31 as the multiplier. Example:
     * position 2 with null label and uri gives 2, then 62, then 1922.
     */
    @Override
    public int hashCode() {
        int result = position;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        return result;
    }

    /**
     * No equals override, so two entries with equal position, label and uri are equal whatever
     * their artists lists hold. AlbumEntry, PlaylistEntry, GenreEntry and ShowEntry behave the
     * same way.
     */
    public static class ArtistEntry extends ListItem2 {
        public List<Artist> artists;

    }

    public static class AlbumEntry extends ListItem2 {
        public List<ArticleInfo> albums;

    }

    public static class PlaylistEntry extends ListItem2 {
        public List<CurationInfo> tracks;

    }

    public static class ChartEntry extends ListItem2 {
        public List<Action3> chartItems;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            // super.equals covers position, label, uri and the class check, so only chartItems
            // remains to compare.
            if (!super.equals(o)) return false;

            ChartEntry that = (ChartEntry) o;

            // List.equals compares elements in order, so the same items in a different order are
            // not equal.
            return chartItems != null ? chartItems.equals(that.chartItems) : that.chartItems == null;

        }

        @Override
        public int hashCode() {
            // Starts from the base hash so every field used by equals feeds into the result.
            int result = super.hashCode();
            result = 31 * result + (chartItems != null ? chartItems.hashCode() : 0);
            return result;
        }
    }

    public static class RadioEntry extends ListItem2 {
        public List<Channel> stations;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            RadioEntry that = (RadioEntry) o;

            return stations != null ? stations.equals(that.stations) : that.stations == null;

        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (stations != null ? stations.hashCode() : 0);
            return result;
        }
    }

    public static class NoticeEntry extends ListItem2 {
        public List<Notice> notices;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            NoticeEntry that = (NoticeEntry) o;

            return notices != null ? notices.equals(that.notices) : that.notices == null;

        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (notices != null ? notices.hashCode() : 0);
            return result;
        }
    }

    /**
     * Inherits the stations list from RadioEntry, so super.equals and super.hashCode already
     * include stations and the base fields.
     */
    public static class PodcastEntry extends RadioEntry {
        public boolean active;
        public Action3 detail;
        public int rank;
        public String token;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            PodcastEntry that = (PodcastEntry) o;

            if (detail != null ? !detail.equals(that.detail) : that.detail != null) return false;
            // rank is compared here but left out of hashCode. This stays consistent, because equal
            // objects still share every hashed field.
            if (rank != that.rank) return false;
            return token != null ? token.equals(that.token) : that.token == null;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (detail != null ? detail.hashCode() : 0);
            result = 31 * result + (token != null ? token.hashCode() : 0);
            return result;
        }
    }

    public static class PodcastListEntry extends ListItem2 {
        public List<Podcast> episodes;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            PodcastListEntry that = (PodcastListEntry) o;

            return episodes != null ? episodes.equals(that.episodes) : that.episodes == null;

        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (episodes != null ? episodes.hashCode() : 0);
            return result;
        }
    }

    public static class VideoEntry extends ListItem2 {
        public List<Runway> videos;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            VideoEntry that = (VideoEntry) o;

            return videos != null ? videos.equals(that.videos) : that.videos == null;

        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (videos != null ? videos.hashCode() : 0);
            return result;
        }
    }

    public static class GenreEntry extends ListItem2 {
        public List<RankingInfo> genres;
    }

    /**
     * title and url are separate from the inherited label and uri, and only the inherited pair
     * take part in equality.
     */
    public static class ShowEntry extends ListItem2 {
        public List<StreamAudio> links;
        public String title;
        public String url;
    }
}
