/*
 * Computes a 32-bit hash of length bytes of data starting at offset, with a seed chosen by the
 * caller. Each whole 4-byte block is read little-endian and mixed into the seed in turn. The 1 to
 * 3 leftover bytes are mixed once, then the length is folded in, followed by a final round of
 * shifts and multiplies. offset + length must lie within data, or the array access throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class Murmur3Hash{

    @KeepForSdk public static int hash32(@NonNull byte[] data, int offset, int length, int seed){
        int remainder = length & 3;
        // Example: offset 2 and length 7 give remainder 3 and aligned 6, so there is one block at
        // bytes 2..5 and the tail is bytes 6..8.
        int aligned = offset + (length & ~3);
        for(int i = offset; i < aligned; i += 4){
            // The top byte needs no mask, because shifting it left by 24 discards its
            // sign-extended bits.
            int k1 = (data[i] & 255 | (data[i + 1] & 255) << 8 | (data[i + 2] & 255) << 16 | data[i + 3] << 24) * -862048943;
            k1 = Integer.rotateLeft(k1, 15) * 461845907;
            seed = seed ^ k1;
            seed = Integer.rotateLeft(seed, 13) * 5 - 430675100;
        }
        // Tail bytes fall through from the highest remaining byte down to the first one
        int k = 0;
        switch(remainder){
            case 3:
                k = (data[aligned + 2] & 255) << 16;
            case 2:
                k |= (data[aligned + 1] & 255) << 8;
            case 1:
                k = (k | data[aligned] & 255) * -862048943;
                seed ^= Integer.rotateLeft(k, 15) * 461845907;
            default:
                break;
        }
        seed ^= length;
        seed = (seed ^ seed >>> 16) * -2048144789;
        seed = (seed ^ seed >>> 13) * -1028477387;
        return seed ^ seed >>> 16;
    }
}
