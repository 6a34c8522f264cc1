/*
 * Mutable holder for one artist's summary: the artist, albums wrapped as lazy items, an untyped
 * detail list, a song count and a total length split into hour, minute and second fields. Public
 * fields and plain accessors read and write the same values with no checks.
 */
package unnamed;

import java.util.List;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class ArtistSummary {
    public ArtistInfo artist;
    /**
     * The three length parts are stored separately; nothing here carries seconds into minutes or
     * minutes into hours.
     */
    public long totalHourLength;
    public long totalMinuteLength;
    public long totalSecondLength;
    public int totalSongCount;
    public List<LazyItem<AlbumInfo>> albumList;
    public java.util.List<Object> artistDetailList;

    /**
     * Getters hand back the stored list itself, not a copy.
     */
    public List<LazyItem<AlbumInfo>> getAlbumList() {
        return this.albumList;
    }

    public ArtistInfo getArtist() {
        return this.artist;
    }

    public List<Object> getArtistDetailList() {
        return this.artistDetailList;
    }

    public long getTotalHourLength() {
        return this.totalHourLength;
    }

    public long getTotalMinuteLength() {
        return this.totalMinuteLength;
    }

    public long getTotalSecondLength() {
        return this.totalSecondLength;
    }

    public int getTotalSongCount() {
        return this.totalSongCount;
    }

    public void setAlbumList(List<LazyItem<AlbumInfo>> _albumList) {
        this.albumList = _albumList;
    }

    public void setArtist(ArtistInfo _artist) {
        this.artist = _artist;
    }

    public void setArtistDetailList(List<Object> _artistDetailList) {
        this.artistDetailList = _artistDetailList;
    }

    public void setTotalHourLength(long _totalHourLength) {
        this.totalHourLength = _totalHourLength;
    }

    public void setTotalMinuteLength(long _totalMinuteLength) {
        this.totalMinuteLength = _totalMinuteLength;
    }

    public void setTotalSecondLength(long _totalSecondLength) {
        this.totalSecondLength = _totalSecondLength;
    }

    public void setTotalSongCount(int _totalSongCount) {
        this.totalSongCount = _totalSongCount;
    }
}
