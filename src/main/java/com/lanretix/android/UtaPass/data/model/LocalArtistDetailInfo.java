/*
 * Holder for an artist's detail data: the artist, a mixed-type detail list, albums wrapped as
 * LazyItem, a total song count, and a total length kept as separate second, minute and hour parts.
 * Every field is reached only through its getter and setter, which store and return the given
 * references without copying or checking them.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

public class LocalArtistDetailInfo {
    private Artist artist;
    /**
     * Typed as Object so that entries of different kinds can share one list; no element type is
     * enforced here.
     */
    private List<Object> artistDetailList;
    /**
     * This and artistDetailList stay null until their setters run, so readers that come first must
     * handle null.
     */
    private List<LazyItem<Album>> albumList;
    private int totalSongCount;
    /**
     * Like the minute and hour parts, this is neither derived from nor checked against any other
     * field.
     */
    private long totalSecondLength;
    private long totalMinuteLength;
    private long totalHourLength;

    public Artist getArtist() {
        return artist;
    }

    public List<Object> getArtistDetailList() {
        return artistDetailList;
    }

    public List<LazyItem<Album>> getAlbumList() {
        return albumList;
    }

    public int getTotalSongCount() {
        return totalSongCount;
    }

    public long getTotalSecondLength() {
        return totalSecondLength;
    }

    public long getTotalMinuteLength() {
        return totalMinuteLength;
    }

    public long getTotalHourLength() {
        return totalHourLength;
    }

    public void setArtist(Artist artist) {
        this.artist = artist;
    }

    public void setArtistDetailList(List<Object> artistDetailList) {
        this.artistDetailList = artistDetailList;
    }

    public void setAlbumList(List<LazyItem<Album>> albumList) {
        this.albumList = albumList;
    }

    public void setTotalSongCount(int totalSongCount) {
        this.totalSongCount = totalSongCount;
    }

    public void setTotalSecondLength(long totalSecondLength) {
        this.totalSecondLength = totalSecondLength;
    }

    public void setTotalMinuteLength(long totalMinuteLength) {
        this.totalMinuteLength = totalMinuteLength;
    }

    public void setTotalHourLength(long totalHourLength) {
        this.totalHourLength = totalHourLength;
    }
}
