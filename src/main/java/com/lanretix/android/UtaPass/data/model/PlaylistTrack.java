/*
 * PlaylistTrack links a track and its TrackProperty to a playlist-track id, with the date it was
 * added and its position (trackOrder). Its fields are private and exposed through getters and
 * setters, so any of them can be changed after construction.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.util.Date;

public class PlaylistTrack {
    public static final long NO_PLAYLIST_TRACK_ID = -1;

    private long id;
    private TrackProperty trackProperty;
    private TrackInfo track;
    private Date addedDate;
    private int trackOrder;

    public PlaylistTrack(long id, TrackProperty trackProperty, TrackInfo track, Date addedDate, int trackOrder) {
        this.id = id;
        this.trackProperty = trackProperty;
        this.track = track;
        this.addedDate = addedDate;
        this.trackOrder = trackOrder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaylistTrack track = (PlaylistTrack) o;

        // Equality rests on id and trackOrder alone; the track, its property and addedDate are
        // ignored.
        if (id != track.id) return false;
        if (trackOrder != track.trackOrder) return false;
        return true;
    }

    public Date getAddedDate() {
        return addedDate;
    }

    public long getId() {
        return id;
    }

    public TrackInfo getTrack() {
        return track;
    }

    public int getTrackOrder() {
        return trackOrder;
    }

    public TrackProperty getTrackProperty() {
        return trackProperty;
    }

    @Override
    public int hashCode() {
        // Hashes id only, folding its high 32 bits into the low ones. This agrees with equals,
        // because equal objects share an id. Two entries with id 7 at orders 1 and 2 are unequal
        // but have the same hash.
        return (int) (id ^ (id >>> 32));
    }

    public void setAddedDate(Date addedDate) {
        this.addedDate = addedDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTrack(TrackInfo track) {
        this.track = track;
    }

    public void setTrackOrder(int trackOrder) {
        this.trackOrder = trackOrder;
    }

    public void setTrackProperty(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }

    @Override
    public String toString() {
        return "PlaylistTrack{" +
                "id=" + id +
                ", property=" + trackProperty +
                ", track=" + track +
                ", addedDate=" + addedDate +
                ", trackOrder=" + trackOrder +
                '}';
    }
}
