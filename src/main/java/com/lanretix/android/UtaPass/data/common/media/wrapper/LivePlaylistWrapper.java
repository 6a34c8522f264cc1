/*
 * Gives live playback the media manager's current playlist track and supplies no cipher, since
 * getCipher returns null.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

import javax.crypto.Cipher;

public class LivePlaylistWrapper extends BasePlaylistWrapper
{
    public LivePlaylistWrapper( MediaManager mediaManager )
    {
        super( mediaManager );
    }

    @Override
    public TrackInfo getTrack()
    {
        return mediaManager.getCurrentPlaylistTrack().getTrack();
    }

    @Override
    public Cipher getCipher()
    {
        return null;
    }
}
