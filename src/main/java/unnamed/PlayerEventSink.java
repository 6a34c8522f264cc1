/*
 * View callbacks for playback start and stop, state changes carrying a TrackInfo, and integer
 * error codes.
 */
package unnamed;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public interface PlayerEventSink extends BaseView {

    void onStart2();

    void onStop2();

    void onStateChanged(TrackInfo record);

    void onError(int errorCode);

}
