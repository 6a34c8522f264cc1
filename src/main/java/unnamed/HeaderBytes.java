/*
 * Byte blob whose base class receives a copy of the first 25 bytes, zero-padded if the input is
 * shorter, while getBytes returns the whole array as passed in.
 */
package unnamed;

import java.util.Arrays;

public final class HeaderBytes extends BaseByteBlob {
    public final byte [] data;

    public HeaderBytes(byte [] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;

    }

    @Override
    public final byte[] getBytes() {
        return data;
    }
}
