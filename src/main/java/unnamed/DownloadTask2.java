package unnamed;

import java.io.IOException;

@m54
public interface DownloadTask2 {
    /**
     * Declares InterruptedException, so callers must handle interruption while it runs.
     */
    void download(@lp2 ProgressListener listener) throws IOException, InterruptedException;

    void cancel();

    void remove();

    interface ProgressListener {
        void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
    }
}
