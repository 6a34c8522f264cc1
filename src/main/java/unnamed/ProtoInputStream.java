/*
 * Keeps a byte array with a position, a pending count and a last tag that starts at
 * Integer.MAX_VALUE; the constructor stores only the array and a zero position.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfb;

public final class ProtoInputStream extends CodedInputBase {

    public int bufferPos;
    public int pendingCount;
    public final byte[] buffer;
    public int lastTag = Integer.MAX_VALUE;

    public ProtoInputStream(byte[] buf, int off, int len, boolean flag, CodedInputMarker callback) {
        super(null);
        this.buffer = buf;
        this.bufferPos = 0;
    }

    public final int readTag(int tag) throws zzfb {
        // 返回旧值并清零，同时把待处理计数并入位置
        int tmpLasttag = lastTag;
        lastTag = 0;
        int bf = bufferPos + pendingCount;
        bufferPos = bf;
        // Zero or negative sums stay as the position; positive ones move to pendingCount, e.g.
        // position 3 plus pending 2 leaves pending 5 and position 0.
        if (bf <= 0) {
            pendingCount = 0;
            return tmpLasttag;
        } else {
            pendingCount = bf;
            bufferPos = 0;
            return tmpLasttag;
        }
    }
}
