package com.lanretix.android.UtaPass.util;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * Stand-in for the app's missing helper that hands work over to the separate LISMO player app
 * (callers: common.unit.ContextMenuViewUnit, library.notice.LinkLibraryNoticeView). Nothing in the
 * tree names that app's package or the intents it takes, so the player counts as not installed:
 * isLismoPlayerInstalled answers false (ContextMenuViewUnit then deletes the file itself, its own
 * other path), and the go* hand-overs only log that there is no player to open.
 */
public class LismoUtil {
    private static final String TAG = LismoUtil.class.getSimpleName();

    public static boolean isLismoPlayerInstalled(Context context) {
        return false;
    }

    public static void goLISMOPlayer(Context context) {
        KKDebug.w(TAG, "LISMO player is not available");
    }

    public static void goDeleteFile(Context context, String filePath) {
        KKDebug.w(TAG, "LISMO player is not available to delete " + filePath);
    }

    public static void goArtistMore(Context context, String artistName) {
        KKDebug.w(TAG, "LISMO player is not available to show " + artistName);
    }
}
