package unnamed;

import android.os.Handler;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface TransferSource {

    /**
     * Equals Long.MIN_VALUE.
     */
    long UNSET = -9223372036854775808L;

    /**
     * Registers a {@link TransferMeter.TransferEventListener} to receive events from this transfer.
     *
     * @param eventHandler A handler for events.
     * @param eventListener A listener of events.
     */
    void addEventListener(Handler eventHandler,
                          TransferMeter.TransferEventListener eventListener);

    /** Unregisters a {@link TransferMeter.TransferEventListener}. */
    void removeEventListener(TransferMeter.TransferEventListener eventListener);

    /**
     * Lifecycle callbacks for a transfer from a source. onBytesRead takes the number of bytes read
     * in that step.
     */
    void onTransferInitializing(androidx.media3.datasource.a source);

    void onTransferStart(androidx.media3.datasource.a source, int transferType);

    void onBytesRead(long bytesRead);

    long getBitrateEstimate();

    void onTransferCompleted(androidx.media3.datasource.a source);

    void onTransferReset(androidx.media3.datasource.a source);
}
