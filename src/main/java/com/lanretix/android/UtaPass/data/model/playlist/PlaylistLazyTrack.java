package com.lanretix.android.UtaPass.data.model.playlist;

import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.Date;

/**
 * A playlist track whose TrackInfo is loaded on demand from a LazyItem (e.g. a database query).
 * getTrack returns the loaded item, or null before loadTrack or another load has run.
 */
public class PlaylistLazyTrack extends PlaylistTrack {

    private final LazyItem<? extends TrackInfo> lazyTrack;

    public PlaylistLazyTrack(long id, TrackProperty trackProperty, LazyItem<? extends TrackInfo> lazyTrack,
                             Date addedDate, int trackOrder) {
        super(id, trackProperty, null, addedDate, trackOrder);
        this.lazyTrack = lazyTrack;
    }

    /** Same as the long form, for ids made from hash codes. */
    public PlaylistLazyTrack(int id, TrackProperty trackProperty, LazyItem<? extends TrackInfo> lazyTrack,
                             Date addedDate, int trackOrder) {
        this((long) id, trackProperty, lazyTrack, addedDate, trackOrder);
    }

    public LazyItem<? extends TrackInfo> getLazyTrack() {
        return lazyTrack;
    }

    /**
     * Loads the track now, on the calling thread, unless it is already loaded.
     */
    public void loadTrack() {
        if (lazyTrack != null && !lazyTrack.isLoaded()) {
            lazyTrack.load(null);
        }
    }

    @Override
    public TrackInfo getTrack() {
        TrackInfo track = super.getTrack();
        if (track == null && lazyTrack != null && lazyTrack.isLoaded()) {
            Object item = lazyTrack.getItem();
            if (item instanceof TrackInfo) {
                track = (TrackInfo) item;
            }
        }
        return track;
    }
}
