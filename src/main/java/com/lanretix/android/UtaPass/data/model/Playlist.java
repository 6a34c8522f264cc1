/*
 * Playlist is the mutable model for a playlist, carrying its identity, dates, counters, tracks and
 * a group of analytics labels that the Amplitude setter interfaces fill in. An instance
 * initializer gives every object, from either constructor, the same defaults before the
 * constructor body runs. emptyPlaylist() lazily builds one cached placeholder instance and hands
 * the same object to every caller. equals and hashCode look only at the content fields and the
 * tracks, never the analytics labels, so tagging a playlist for analytics does not change its
 * identity in sets or maps.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePreferencePropertyData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class Playlist implements AmplitudeModuleUIData,
        AmplitudePropertyData, AmplitudePreferencePropertyData{
    public static final String EMPTY_PLAYLIST_ID = "EMPTY_PLAYLIST";
    /**
     * Created on the first emptyPlaylist() call and then reused; because its fields are public, a
     * change made by one caller is seen by all later callers.
     */
    private static Playlist EMPTY_PLAYLIST;

    public String id, title, description, cover;
    public int playlistType, playTimes, playlistTrackCount, sortBy;
    public Date createDate, updateDate, lastPlayedDate;

    public long totalDuration;

    public List<PlaylistTrack> tracks;

    // Analytics properties
    public String   moduleName;
    private String  playlistPlayBehaviorType;
    public String   external_source;
    public String   playlistNo;
    public String   complexModuleName;
    public String   fromSearch;
    public String   category;
    public String   source;
    public RecentlyPlayInfoType recentlyPlayInfoType;

    {
        // Integer.MIN_VALUE stays in place until a real count is assigned, so it can be told apart
        // from a genuine zero; emptyPlaylist() sets both counters to 0.
        playTimes = Integer.MIN_VALUE;
        playlistTrackCount = Integer.MIN_VALUE;
        sortBy = 0;
        // Each analytics label starts as "na" and is replaced only through the Amplitude setters
        // below or setPlaylistPlayBehaviorType.
        moduleName = "na";
        playlistPlayBehaviorType = "na";
        external_source = "na";
        playlistNo = "na";
        complexModuleName = "na";
        fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();
        category = "na";
        source = "na";
        recentlyPlayInfoType = RecentlyPlayInfoType.Ignore;
    }

    public Playlist() {
    }

    /**
     * Only these five fields are set here; everything else keeps its initializer value or the Java
     * default (null, 0).
     */
    public Playlist(String id, int playlistType, String title, Date createDate, Date updateDate) {
        this.id = id;
        this.playlistType = playlistType;
        this.title = title;
        this.createDate = createDate;
        this.updateDate = updateDate;
    }

    /**
     * The first call fills in every content field with an empty or zero value: dates at epoch 0,
     * an empty mutable track list. Later calls skip the block and return the cached object
     * unchanged.
     */
    public static Playlist emptyPlaylist() {
        if (EMPTY_PLAYLIST == null) {
            EMPTY_PLAYLIST = new Playlist();
            EMPTY_PLAYLIST.id = Playlist.EMPTY_PLAYLIST_ID;
            EMPTY_PLAYLIST.playlistType = PlaylistType.EMPTY;
            EMPTY_PLAYLIST.title = "";
            EMPTY_PLAYLIST.description = "";
            EMPTY_PLAYLIST.createDate = new Date(0);
            EMPTY_PLAYLIST.updateDate = new Date(0);
            EMPTY_PLAYLIST.lastPlayedDate = new Date(0);
            EMPTY_PLAYLIST.playTimes = 0;
            EMPTY_PLAYLIST.playlistTrackCount = 0;
            EMPTY_PLAYLIST.totalDuration = 0;
            EMPTY_PLAYLIST.tracks = new ArrayList<>();
        }

        return EMPTY_PLAYLIST;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // Playlist even when all of its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        Playlist playlist = (Playlist) o;

        // The compared fields are playlistType, playTimes, totalDuration, playlistTrackCount, id,
        // title, description, the three dates and cover. sortBy, playlistPlayBehaviorType and
        // every analytics label are left out.
        if (playlistType != playlist.playlistType) return false;
        if (playTimes != playlist.playTimes) return false;
        if (totalDuration != playlist.totalDuration) return false;
        if (playlistTrackCount != playlist.playlistTrackCount) return false;
        if (!Objects.equals(id, playlist.id)) return false;
        if (!Objects.equals(title, playlist.title)) return false;
        if (!Objects.equals(description, playlist.description)) return false;
        if (!Objects.equals(createDate, playlist.createDate)) return false;
        if (!Objects.equals(updateDate, playlist.updateDate)) return false;
        if (!Objects.equals(lastPlayedDate, playlist.lastPlayedDate)) return false;
        if (!Objects.equals(cover, playlist.cover)) return false;

        // Copying into fresh lists makes a null track list compare equal to an empty one. With
        // tracks == null on one side and an empty list on the other, both copies are empty and
        // equals returns true.
        List<PlaylistTrack> trackListA = new ArrayList<>();
        List<PlaylistTrack> trackListB = new ArrayList<>();

        if (tracks != null) {
            trackListA.addAll(tracks);
        }
        if (playlist.tracks != null) {
            trackListB.addAll(playlist.tracks);
        }

        return trackListA.equals(trackListB);
    }

    /**
     * Writes id, title and the type name at info level, then each track at verbose level, indexed
     * from 0. tracks must already be set, since its size is read directly.
     */
    public void log() {
        KKDebug.i("ID: " + id);
        KKDebug.i("Title: " + title);
        KKDebug.i("Playlist Type: " + PlaylistType.getPlaylistTypeString(playlistType));
        KKDebug.i("Track count: " + tracks.size());
        for (int i = 0, size = tracks.size(); i < size; ++i) {
            KKDebug.v("Track[" + i + "]: " + tracks.get(i).toString());
        }
    }

    public String getCover() {
        return cover;
    }

    public String getPlaylistId() {
        return id;
    }

    public String getPlaylistPlayBehaviorType() {
        return playlistPlayBehaviorType;
    }

    public int getPlaylistType() {
        return playlistType;
    }

    /**
     * Builds a new PlaylistProperty around this instance on every call, so repeated calls return
     * distinct objects.
     */
    public PlaylistProperty getProperty() {
        return new PlaylistProperty(this);
    }

    public String getTitle() {
        return title;
    }


    @Override
    public int hashCode() {
        // Uses the same fields as equals. Hashing null tracks as 1 matches the hash of an empty
        // List, which is also 1, so a null list and an empty list (equal under equals) get the
        // same hash.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + playlistType;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (createDate != null ? createDate.hashCode() : 0);
        result = 31 * result + (updateDate != null ? updateDate.hashCode() : 0);
        result = 31 * result + (lastPlayedDate != null ? lastPlayedDate.hashCode() : 0);
        result = 31 * result + playTimes;
        result = 31 * result + (cover != null ? cover.hashCode() : 0);
        // Folds the 64-bit duration into an int by XORing its high half into its low half. For
        // 4294967297 (2^32 + 1), the high word 1 is XORed with the low word 1, which gives 0.
        result = 31 * result + (int) (totalDuration ^ (totalDuration >>> 32));
        result = 31 * result + playlistTrackCount;
        result = 31 * result + (tracks != null ? tracks.hashCode() : 1);
        return result;
    }

    @Override
    public void setAmplitudeComplexModuleProperty(@NotNull String complexModuleName) {
        this.complexModuleName = complexModuleName;
    }

    @Override
    public void setAmplitudeExternalSourceProperty(@NotNull String externalSource) {
        this.external_source = externalSource;
    }

    @Override
    public void setAmplitudeFromSearch(@NotNull String fromSearch) {
        this.fromSearch = fromSearch;
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public void setAmplitudePlayEventProperty(@NotNull String source, @NotNull String fromSearch, @NotNull String category) {
        this.source = source;
        this.fromSearch = fromSearch;
        this.category = category;
    }

    @Override
    public void setAmplitudePlaylistNoProperty(@NotNull String playlistNo) {
        this.playlistNo = playlistNo;
    }

    public void setPlaylistPlayBehaviorType(String playlistPlayBehaviorType) {
        this.playlistPlayBehaviorType = playlistPlayBehaviorType;
    }

    @Override
    public String toString() {
        // Lists only the content fields; the analytics labels do not appear in the output.
        return "Playlist{" +
                "id='" + id + '\'' +
                ", playlistType=" + playlistType +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", createDate=" + createDate +
                ", updateDate=" + updateDate +
                ", lastPlayedDate=" + lastPlayedDate +
                ", playTimes=" + playTimes +
                ", cover='" + cover + '\'' +
                ", totalDuration='" + totalDuration + '\'' +
                ", playlistTrackCount=" + playlistTrackCount +
                ", tracks=" + tracks +
                '}';
    }
}
