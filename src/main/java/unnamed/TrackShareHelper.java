/*
 * Shares a track or local video as plain text. The message starts with a hashtag of the app name
 * on its own line, followed by one link built from one of two formats. The message is handed to a
 * builder whose result starts the share activity.
 */
package unnamed;

import android.app.Activity;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.LocalVideo;

public class TrackShareHelper {

    public static final String BASE_URL = "https://shop.example/s/song/";
    /**
     * The song format carries the key as a query value, while the MMID format puts the id into the
     * path. For example, filePath "abc" gives the path segment "mmid-abc".
     */
    public static final String SONG_URL_FORMAT = BASE_URL + "?from=64&song=%s";
    public static final String MMID_URL_FORMAT = BASE_URL + "mmid-%s?from=64";

    public static void shareTrack(final Activity activity, final TrackInfo trackInfo) {
        StringBuilder extraStringBuilder = new StringBuilder();
        extraStringBuilder.append("#").append(activity.getString(R.string.app_name)).append("\n");
        String streamId = null;
        String artwork = null;
        if (trackInfo instanceof TrackItem2) {
            TrackItem2 streamAudio = (TrackItem2) trackInfo;
            streamId = streamAudio.filePath;
            artwork = streamAudio.thumbnailUrl;
        } else if (trackInfo instanceof LocalVideo) {
            LocalVideo video = (LocalVideo) trackInfo;
            streamId = video.filePath;
            artwork = video.thumbnailUrl;
        }
        // Link choice, in order: a non-empty filePath, then a non-empty thumbnailUrl, both through
        // MMID_URL_FORMAT. Otherwise the URL-encoded key goes into SONG_URL_FORMAT, with an
        // encoded artist parameter appended only when an artist is present. Any other TrackInfo
        // type leaves both values null and takes this last branch.
        if (StringUtils2.isNotEmpty(streamId)) {
            extraStringBuilder.append(String.format(MMID_URL_FORMAT, streamId));
        } else if (StringUtils2.isNotEmpty(artwork)) {
            extraStringBuilder.append(String.format(MMID_URL_FORMAT, artwork));
        } else {
            extraStringBuilder.append(String.format(SONG_URL_FORMAT, StringUtils2.urlEncode(trackInfo.key)));
            if (StringUtils2.isNotEmpty(trackInfo.primaryMeta.artist)) {
                extraStringBuilder.append(String.format("&artist=%s", StringUtils2.urlEncode(trackInfo.primaryMeta.artist)));
            }
        }
        activity.startActivity(new ho3.a(activity)
                .w("text/plain")
                .u(trackInfo.key)
                .v(extraStringBuilder.toString())
                .j());
    }
}
