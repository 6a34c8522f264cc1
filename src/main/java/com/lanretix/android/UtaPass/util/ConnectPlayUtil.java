package com.lanretix.android.UtaPass.util;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.Playlist;

/**
 * Stand-in for the app's missing helper that hands playback over to the separate Connect Play app
 * (caller: interactor.ConnectPlayInteractor). Nothing in the tree names that app's package or the
 * intents it takes, so there is no app to ask or to hand over to: askConnectPlay and
 * goConnectPlay only log that Connect Play is not available.
 */
public class ConnectPlayUtil {
    private static final String TAG = ConnectPlayUtil.class.getSimpleName();

    public static void askConnectPlay(Context context) {
        KKDebug.w(TAG, "Connect Play is not available to ask");
    }

    public static void goConnectPlay(Context context, Playlist playlist, String uid) {
        KKDebug.w(TAG, "Connect Play is not available to hand over "
                + (playlist != null ? playlist.getPlaylistId() : null));
    }
}
