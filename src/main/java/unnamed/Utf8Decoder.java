/*
 * Each decode method checks the lead and continuation bytes, then writes one char, or two for four
 * bytes, into out at index. A bad sequence throws the exception from zzfb.b().
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfb;

/*
 Decodes UTF-8 byte sequences into UTF-16 chars.
 */
public final class Utf8Decoder {

    public static boolean isOneByte(byte first) {
        return first >= 0;
    }
    public static boolean isMalformed(byte trailing) {
        // Continuation bytes are 0x80 to 0xBF, which as signed bytes is -128 to -65, so any value
        // above -65 is not one.
        return trailing > -65;
    }
    public static void decodeTwoByte(byte first, byte second, char[] out, int index) throws zzfb {
        // A lead of -62 (0xC2) or more rejects the overlong leads 0xC0 and 0xC1. For 0xC3 0xA9 the
        // char is 3<<6 | 0x29 = 0xE9.
        if (first >= -62) {
            if (!isMalformed(second)) {
                out[index] = (char) ((first & 0x1f) << 6 | second & 0x3f);
                return;
            }
        }
        throw zzfb.b();
    }
    public static void decodeThreeByte(byte first, byte second, byte third, char[] out, int index) throws zzfb {
        if (!isMalformed(second)) {
            // Lead 0xE0 needs a second byte of at least 0xA0 to reject overlong forms. Lead 0xED
            // needs a second byte below 0xA0, so surrogate code points are refused.
            if (first == -32) {
                if (second < -96) {
                    throw zzfb.b();
                }
                first = -32;
            }
            if (first == -19) {
                if (second >= -96) {
                    throw zzfb.b();
                }
                first = -19;
            }
            if (!isMalformed(third)) {
                out[index] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                return;
            }
        }
        throw zzfb.b();
    }
    public static void decodeFourByte(byte first, byte second, byte third, byte fourth, char[] out, int index) throws zzfb {
        if (!isMalformed(second)) {
            if (((first << 28) + (second + 112) >> 30) == 0) {
                if (!isMalformed(third)) {
                    if (!isMalformed(fourth)) {
                        // 55232 is 0xD800 minus 0x10000>>10, so U+1F600 yields 0xD83D then 0xDE00.
                        // out must have room at index+1.
                        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
                        // surrogate pair
                        out[index] = (char) ((codePoint >>> 10) + 55232);
                        out[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
                        return;
                    }
                }
            }
        }
        throw zzfb.b();
    }
}
