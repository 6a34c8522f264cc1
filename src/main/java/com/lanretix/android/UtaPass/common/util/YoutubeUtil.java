package com.lanretix.android.UtaPass.common.util;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * YouTube video links of live event previews: the video id of a link, and the thumbnail image of
 * a video id.
 */
public class YoutubeUtil {

    /** The thumbnail sizes YouTube serves for every video. */
    public enum Quality {
        DEFAULT("default"),
        MEDIUM("mqdefault"),
        HIGH("hqdefault"),
        STANDARD("sddefault"),
        MAX("maxresdefault");

        private final String fileName;

        Quality(String fileName) {
            this.fileName = fileName;
        }
    }

    /**
     * The video id of a YouTube link (youtube.com/watch?v=ID, youtu.be/ID, youtube.com/embed/ID,
     * youtube.com/v/ID, youtube.com/shorts/ID, youtube.com/live/ID). A value that is no such link
     * is taken to be the id itself and returned as it is.
     */
    @Nullable
    public static String getVideoId(@Nullable String url) {
        if (TextUtil.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url.trim());
        String host = uri.getHost();
        if (host == null) {
            return url;
        }
        host = host.toLowerCase();
        List<String> segments = uri.getPathSegments();
        if (host.endsWith("youtu.be")) {
            return segments.isEmpty() ? url : segments.get(0);
        }
        if (host.endsWith("youtube.com") || host.endsWith("youtube-nocookie.com")) {
            String v = uri.getQueryParameter("v");
            if (!TextUtil.isEmpty(v)) {
                return v;
            }
            if (segments.size() >= 2) {
                String first = segments.get(0);
                if ("embed".equals(first) || "v".equals(first) || "shorts".equals(first) || "live".equals(first)) {
                    return segments.get(1);
                }
            }
        }
        return url;
    }

    /** The URL of the thumbnail of the given size of a video. */
    public static String geThumbnailUrlFromVideoId(String videoId, Quality quality) {
        return "https://img.youtube.com/vi/" + videoId + "/" + quality.fileName + ".jpg";
    }
}
