package com.lanretix.android.UtaPass.data.model.stream;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.CurationInfo;
import com.lanretix.android.UtaPass.data.model.Folder;
import com.lanretix.android.UtaPass.data.model.Notice;
import com.lanretix.android.UtaPass.data.model.RankingInfo;
import com.lanretix.android.UtaPass.data.model.Runway;
import com.lanretix.android.UtaPass.data.model.Spotlight;
import com.lanretix.android.UtaPass.data.model.StreamArtist;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

import java.util.List;

/**
 * One module of the stream (entrance) page, as mapped by EntranceMapper. type holds the wire type
 * string (EntranceMapper.ModuleType); modules that carry no content of their own (daily mix,
 * recently played, you may also like, artist mix, favorite mix) are plain EntranceModule
 * instances, the others are the nested subclasses. Equality uses id, title and type; the
 * subclasses holding a list add that list.
 */
public class EntranceModule {
    public int id;
    public String title;
    public String type;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain module never equals a subclass module.
        if (o == null || getClass() != o.getClass()) return false;

        EntranceModule that = (EntranceModule) o;

        if (id != that.id) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public static class ArtistRankingModule extends EntranceModule {
        public List<StreamArtist> streamArtists;
    }

    public static class ArticleModule extends EntranceModule {
        public List<ArticleInfo> articles;
    }

    public static class CurationModule extends EntranceModule {
        public List<CurationInfo> curationInfos;
    }

    /**
     * Top chart and new releases: a row of playlists.
     */
    public static class ChannelModule extends EntranceModule {
        public List<Channel> channels;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            ChannelModule that = (ChannelModule) o;

            return channels != null ? channels.equals(that.channels) : that.channels == null;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (channels != null ? channels.hashCode() : 0);
            return result;
        }
    }

    /**
     * A folder (category) with its playlists. algorithm is the sort the server used ("popularity"
     * makes the car menu sort by play count), displayMode how the row is drawn, isShowRanking
     * whether ranks are shown.
     */
    public static class FolderModule extends ChannelModule {
        public Folder folder;
        public String algorithm;
        public int displayMode;
        public boolean isShowRanking;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            FolderModule that = (FolderModule) o;

            if (displayMode != that.displayMode) return false;
            if (isShowRanking != that.isShowRanking) return false;
            if (folder != null ? !folder.equals(that.folder) : that.folder != null) return false;
            return algorithm != null ? algorithm.equals(that.algorithm) : that.algorithm == null;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (folder != null ? folder.hashCode() : 0);
            result = 31 * result + (algorithm != null ? algorithm.hashCode() : 0);
            result = 31 * result + displayMode;
            result = 31 * result + (isShowRanking ? 1 : 0);
            return result;
        }
    }

    /**
     * All folders (categories) of the browse page, built by FolderMapper.
     */
    public static class FoldersModule extends EntranceModule {
        public List<Folder> folders;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            FoldersModule that = (FoldersModule) o;

            return folders != null ? folders.equals(that.folders) : that.folders == null;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (folders != null ? folders.hashCode() : 0);
            return result;
        }
    }

    public static class NoticeModule extends EntranceModule {
        public List<Notice> notices;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            NoticeModule that = (NoticeModule) o;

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
     * Promotion songs: a titled song list that plays as the playlist playlistId.
     */
    public static class PrivilegedSongsModule extends EntranceModule {
        public String subTitle;
        public String playlistId;
        public List<StreamAudio> streamAudios;
    }

    public static class RunwayModule extends EntranceModule {
        public List<Runway> runways;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            RunwayModule that = (RunwayModule) o;

            return runways != null ? runways.equals(that.runways) : that.runways == null;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (runways != null ? runways.hashCode() : 0);
            return result;
        }
    }

    /**
     * The daily song ranking (top 100), in server order.
     */
    public static class SongRankingTop100Module extends EntranceModule {
        public List<RankingInfo> rankingInfos;
    }

    public static class SpotlightModule extends EntranceModule {
        public List<Spotlight> spotlights;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            SpotlightModule that = (SpotlightModule) o;

            return spotlights != null ? spotlights.equals(that.spotlights) : that.spotlights == null;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (spotlights != null ? spotlights.hashCode() : 0);
            return result;
        }
    }
}
