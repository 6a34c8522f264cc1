/*
 * Interface with two callbacks, onEvent and onRequest, marked as unstable Media3 API.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface PlaybackListener {
    void onEvent(ay2 parsableByteArray);

    void onRequest(fT3 timestampAdjuster, wC0 extractorOutput, PZ3.e callback);
}
