/*
 * Returns the media manager's current track, first calling loadTrack when the current entry is a
 * PlaylistLazyTrack, so the track is loaded by the time it is read. getCipher always returns null.
 * All other playlist behaviour, including navigation and track edits, is inherited from
 * BasePlaylistWrapper.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.wrapper;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;

import javax.crypto.Cipher;

public class LocalPlaylistWrapper extends BasePlaylistWrapper {


    public LocalPlaylistWrapper(MediaManager mediaManager) {
        super(mediaManager);
    }

    @Override
    public TrackInfo getTrack() {
        PlaylistTrack currentPlaylistTrack = mediaManager.getCurrentPlaylistTrack();
        // Lazy tracks have to load their track before it can be read.
        if (currentPlaylistTrack instanceof PlaylistLazyTrack) {
            ((PlaylistLazyTrack) currentPlaylistTrack).loadTrack();
        }
        return currentPlaylistTrack.getTrack();
    }

    @Override
    public Cipher getCipher() {
        return null;
    }
}
