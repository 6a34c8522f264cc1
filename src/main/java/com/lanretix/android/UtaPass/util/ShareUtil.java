package com.lanretix.android.UtaPass.util;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ShareCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class ShareUtil {
    private static final String SHARE_URL_BASE = "https://songshop.example/s/song/";
    private static final String SHARE_URL_MMID = SHARE_URL_BASE + "mmid-%s?from=64";
    private static final String SHARE_URL_SONG = SHARE_URL_BASE + "?from=64&song=%s";

    /**
     * The shared text is "#", the app name and a newline, followed by one link. The link uses mmid
     * first, then nonDRMMmid, and falls back to a name-based URL only when both are empty.
     */
    public static void shareTrackInfo(Activity activity, TrackInfo trackInfo) {
        StringBuilder builder = new StringBuilder();
        builder.append("#").append(activity.getString(R.string.app_name)).append("\n");

        String mmid = null, nonDrmMmid = null;
        if (trackInfo instanceof LocalAudio) {
            LocalAudio localTrack = (LocalAudio) trackInfo;
            mmid = localTrack.mmid;
            nonDrmMmid = localTrack.nonDRMMmid;
        } else if (trackInfo instanceof LocalVideo) {
            LocalVideo localTrack = (LocalVideo) trackInfo;
            mmid = localTrack.mmid;
            nonDrmMmid = localTrack.nonDRMMmid;
        }

        if (TextUtil.isNotEmpty(mmid)) {
            builder.append(String.format(SHARE_URL_MMID, mmid));
        } else if (TextUtil.isNotEmpty(nonDrmMmid)) {
            builder.append(String.format(SHARE_URL_MMID, nonDrmMmid));
        } else {
            // Name and artist are URL-encoded because they go into the query. The song URL already
            // contains a "?", so the artist parameter joins with "&".
            builder.append(String.format(SHARE_URL_SONG, TextUtil.URLEncodeUTF8(trackInfo.trackName)));
            if (TextUtil.isNotEmpty(trackInfo.artist.name)) {
                builder.append(String.format("&artist=%s",
                        TextUtil.URLEncodeUTF8(trackInfo.artist.name)));
            }
        }

        // createChooserIntent makes the user pick a target app on every share.
        Intent intent = new ShareCompat.IntentBuilder(activity)
                .setType("text/plain")
                .setSubject(trackInfo.trackName)
                .setText(builder.toString())
                .createChooserIntent();
        activity.startActivity(intent);
    }
}
