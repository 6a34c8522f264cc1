/*
 * Reads the current track straight from the media manager's current playlist track, without any
 * loading step, and supplies no cipher. All other behaviour comes from BasePlaylistWrapper.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.wrapper;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

import javax.crypto.Cipher;

public class LivePlaylistWrapper extends BasePlaylistWrapper {

    public LivePlaylistWrapper(MediaManager mediaManager) {
        super(mediaManager);
    }

    @Override
    public TrackInfo getTrack() {
        return mediaManager.getCurrentPlaylistTrack().getTrack();
    }

    @Override
    public Cipher getCipher() {
        return null;
    }
}
