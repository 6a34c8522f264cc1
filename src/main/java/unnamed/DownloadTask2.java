/*
 * Contract for a cancellable, removable download. It can report the content length, bytes done and
 * percent to an optional progress listener.
 */
package unnamed;

import java.io.IOException;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface DownloadTask2 {
    void download(@Nullable ProgressListener listener) throws IOException, InterruptedException;

    void cancel();

    void remove();

    interface ProgressListener {
        void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
    }
}
