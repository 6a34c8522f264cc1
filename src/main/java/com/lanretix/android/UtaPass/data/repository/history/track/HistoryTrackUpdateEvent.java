/*
 * Carries one change to the play history: an action code plus the affected track property. The
 * constructor is private, so instances come only from the three factory methods. equals and
 * hashCode compare both fields, so two events with the same action and track are interchangeable.
 */
package com.lanretix.android.UtaPass.data.repository.history.track;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

public class HistoryTrackUpdateEvent {
    /**
     * Action codes stored in action. The repository posts ADDED after inserting a row, REMOVED
     * after deleting rows, and UPDATE after re-adding a track whose content authority changed.
     */
    public static final int ADDED = 1;
    public static final int REMOVED = 2;
    public static final int UPDATE = 3;

    public int action;
    public TrackProperty trackProperty;

    private HistoryTrackUpdateEvent(int action, TrackProperty trackProperty) {
        this.action = action;
        this.trackProperty = trackProperty;
    }

    public static HistoryTrackUpdateEvent added(TrackProperty trackProperty) {
        return new HistoryTrackUpdateEvent(ADDED, trackProperty);
    }

    public static HistoryTrackUpdateEvent removed(TrackProperty trackProperty) {
        return new HistoryTrackUpdateEvent(REMOVED, trackProperty);
    }

    public static HistoryTrackUpdateEvent update(TrackProperty trackProperty) {
        return new HistoryTrackUpdateEvent(UPDATE, trackProperty);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoryTrackUpdateEvent that = (HistoryTrackUpdateEvent) o;

        if (action != that.action) return false;
        return trackProperty != null ? trackProperty.equals(that.trackProperty) : that.trackProperty == null;
    }

    @Override
    public int hashCode() {
        int result = action;
        result = 31 * result + (trackProperty != null ? trackProperty.hashCode() : 0);
        return result;
    }
}
