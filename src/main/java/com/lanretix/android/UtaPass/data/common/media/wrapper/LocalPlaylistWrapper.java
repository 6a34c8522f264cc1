/*
 * Supplies the TrackInfo for MediaManager's current playlist track. A lazy track is loaded first
 * so that its data can be read. For users for whom isAbovePremiumUser is true, the track's
 * licenseKey is set from getMsno of the last login info, or to an empty string when there is no
 * such info. For all other users the licenseKey stays as the track had it.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import javax.crypto.Cipher;

public class LocalPlaylistWrapper extends BasePlaylistWrapper {

    private LoginRepository loginRepository;

    public LocalPlaylistWrapper(MediaManager mediaManager, LoginRepository loginRepository) {
        super(mediaManager);
        this.loginRepository = loginRepository;
    }

    /**
     * 音楽データのデコード用クラスを取得
     *
     * @return Cipher
     */
    @Override
    public Cipher getCipher() {
        return null;
    }

    /**
     * 音楽データ情報を取得
     *
     * @return TrackInfo
     */
    @Override
    public TrackInfo getTrack() {
        PlaylistTrack currentPlaylistTrack = mediaManager.getCurrentPlaylistTrack();
        // A PlaylistLazyTrack must run loadTrack before getTrack is read from it; other track
        // types are read directly.
        if (currentPlaylistTrack instanceof PlaylistLazyTrack) {
            ((PlaylistLazyTrack) currentPlaylistTrack).loadTrack();
        }
        TrackInfo track = currentPlaylistTrack.getTrack();
        // The license key is written straight onto the returned TrackInfo, and only for users
        // above premium.
        if (loginRepository.isAbovePremiumUser()) {
            LastLoginInfo info = loginRepository.getLastLoginInfo();
            if (info != null) {
                track.licenseKey = info.getMsno();
            } else {
                track.licenseKey = "";
            }
        }
        return track;
    }
}
