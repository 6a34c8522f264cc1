/*
 * Handles a byte stream in two regions. Within the first LIMIT bytes it only inverts each byte
 * whose stream position is a multiple of STRIDE; past LIMIT the bytes go to the native cipher.
 * position counts bytes seen, so calls must follow stream order.
 */
package com.lanretix.android.UtaPass.common.crypto;

public class Rc4WithBitwiseComplement extends KKDRM {
    public static final int LIMIT = 1024000;
    public static final int STRIDE = 64;
    public int position = 0;

    public Rc4WithBitwiseComplement(byte[] key) {
        super(key, true);
    }

    @Override
    public void crypt(byte[] bytes, int len) {
        if (position < LIMIT) {
            // Example: position 100 gives (64 - 36) % 64 = 28, the buffer index at stream position
            // 128; position 128 gives 0.
            int offset = (STRIDE - position % STRIDE) % STRIDE;

            if (position + len > LIMIT) {
                while (offset < LIMIT - position) {
                    bytes[offset] = (byte) (~bytes[offset]);
                    offset += STRIDE;
                }

                // Only the tail past LIMIT is ciphered, from buffer index LIMIT - position, with
                // length position + len - LIMIT.
                super.crypt(bytes, LIMIT - position, position + len - LIMIT);
            } else {
                while (offset < len) {
                    bytes[offset] = (byte) (~bytes[offset]);
                    offset += STRIDE;
                }
            }
        } else {
            super.crypt(bytes, 0, len);
        }

        position += len;
    }
}
