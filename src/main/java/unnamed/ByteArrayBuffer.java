/*
 * Collects bytes one at a time into an array sized at construction, advancing a position kept by
 * the GrowableBuffer base, and can copy out the filled part.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayBuffer extends GrowableBuffer<byte[]> {
    @NonNull
    public final byte[] data;

    public ByteArrayBuffer(int i) {
        super(i);
        this.data = new byte[i];
    }

    public final void append(byte b) {
        byte[] bArr = this.data;
        int position = getPosition();
        // Capacity is checked for the slot after the current one before the byte is stored, and
        // the position advances only after the store.
        ensureCapacity(position + 1);
        bArr[position] = b;
        setPosition(position + 1);
    }

    @Override
    public int sizeOf(@NonNull byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        return bArr.length;
    }

    @NonNull
    public final byte[] toByteArray() {
        // The destination passed to copyValues is a new array of length size(), not data itself.
        return copyValues(this.data, new byte[size()]);
    }
}
