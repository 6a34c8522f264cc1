/*
 * Receives analytics callbacks: a metric name with an int value for a status change or a failure,
 * and a detailed event report for one track with its screen context.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public interface AnalyticsSink {
    void onStatusChanged(String metric, int value);

    void onFailure(String metric, int value);

    /**
     * Takes the track, the event name, a download flag, where the event came from (source, page,
     * section, position), extra metadata, the sort scheme and an AmplitudeInfoCollection in a
     * single call.
     */
    void reportEvent(TrackInfo trackInfo, String event, boolean isDownload, String source, String page, String section, int position, String metadata, String sortScheme, AmplitudeInfoCollection amplitudeInfoCollection);
}
