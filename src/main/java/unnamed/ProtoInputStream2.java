/*
 * Keeps a current limit and two buffer-size counters; pushLimit sets the limit to zero and returns
 * the limit it replaced.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfq;

public final class ProtoInputStream2 extends TuningConstants {
    public int bufferSize;
    public int currentLimit;
    public int bufferSizeAfterLimit;

    public ProtoInputStream2(final byte[] buffer, final int offset, final int length, final boolean flag, final UnusedMarker marker) {
        super(null);
        // The limit starts at Integer.MAX_VALUE, so the first pushLimit returns that value.
        this.currentLimit = Integer.MAX_VALUE;
        this.bufferSizeAfterLimit = 0;
    }

    public final int pushLimit(final int currentLimit) throws zzfq {
        int oldLimit = this.currentLimit;
        this.currentLimit = 0;
        // bufferSize is added into bufferSizeAfterLimit and moved back when the sum is positive;
        // with the counter at 0, a bufferSize of 10 stays 10 and a non-positive one becomes 0.
        this.bufferSizeAfterLimit += this.bufferSize;
        if (this.bufferSizeAfterLimit > 0) {
            this.bufferSize = this.bufferSizeAfterLimit;
            this.bufferSizeAfterLimit = 0;
            return oldLimit;
        }
        this.bufferSize = 0;
        return oldLimit;
    }
}
