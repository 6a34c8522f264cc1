/*
 * Computes a 64-bit hash of a byte range and exposes it as a HashFunction through INSTANCE and
 * hashBytes. fingerprint picks one of three routines by length: up to 32, 33 to 64, or over 64
 * bytes. All three read little-endian 64-bit words. It then mixes in the first and last words of
 * the input through hashLen16.
 */
package unnamed;

import com.google.common.base.Preconditions;

@xs0
public final class Fingerprint2011 extends E1 {
  public static final HashFunction INSTANCE = new Fingerprint2011();

  /**
   * Fixed 64-bit multipliers shared by the mixing steps; changing any one of them changes every
   * hash produced.
   */
  public static final long K_ONE = -8261664234251669945L;
  public static final long K_TWO = -4132994306676758123L;
  public static final long K_THREE = -6505348102511208375L;
  public static final long K_FOUR = -4288712594273399085L;

  private static long shiftMix(long val) {
    return val ^ (val >>> 47);
  }

  /**
   * Reads 32 bytes from off as four words and writes two mixed values into output[0] and
   * output[1], so output needs length 2 and off plus 32 must not pass the array end.
   */
  private static void weakHashLen32WithSeeds(byte[] data, int off, long seedA, long seedB, long[] output) {
    long part1 = LittleEndianByteArray.load64(data, off);
    long part2 = LittleEndianByteArray.load64(data, off + 8);
    long part3 = LittleEndianByteArray.load64(data, off + 16);
    long part4 = LittleEndianByteArray.load64(data, off + 24);

    seedA += part1;
    seedB = Long.rotateRight(seedB + seedA + part4, 51);
    long temp = seedA;
    seedA += part2;
    seedA += part3;
    seedB += Long.rotateRight(seedA, 23);
    output[0] = seedA + part4;
    output[1] = seedB + temp;
  }

  /**
   * Meant for lengths 33 to 64: it reads words at off, off+8, off+16, off+24 and at end-32,
   * end-24, end-16, end-8, and all of these stay inside the range once len is at least 32.
   */
  private static long hashLength33To64(byte[] data, int off, int len) {
    long part1 = LittleEndianByteArray.load64(data, off + 24);
    long part2 = LittleEndianByteArray.load64(data, off);
    int end = off + len;
    long part0 = part2 + (len + LittleEndianByteArray.load64(data, end - 16)) * K_THREE;
    long rotA = Long.rotateRight(part0 + part1, 52);
    long rotB = Long.rotateRight(part0, 37);
    part0 += LittleEndianByteArray.load64(data, off + 8);
    rotB += Long.rotateRight(part0, 7);
    part0 += LittleEndianByteArray.load64(data, off + 16);
    long part5 = rotA + Long.rotateRight(part0, 31) + rotB;
    long part3 = LittleEndianByteArray.load64(data, off + 16) + LittleEndianByteArray.load64(data, end - 32);
    long part4 = LittleEndianByteArray.load64(data, end - 8);
    long rotC = Long.rotateRight(part3 + part4, 52);
    long rotD = Long.rotateRight(part3, 37);
    part3 += LittleEndianByteArray.load64(data, end - 24);
    rotD += Long.rotateRight(part3, 7);
    part3 += LittleEndianByteArray.load64(data, end - 16);
    long part6 = rotC + Long.rotateRight(part3, 31) + rotD;
    return shiftMix(
            shiftMix((part1 + part0 + part6) * K_FOUR + (part4 + part3 + part5) * K_THREE) * K_THREE
                + part5)
        * K_FOUR;
  }

  public static long hashLengthOver64(byte[] data, int off, int len) {
    long x = LittleEndianByteArray.load64(data, off);
    long y = LittleEndianByteArray.load64(data, off + len - 16) ^ 0x8d58ac26afe12e47L;
    long z = 0xa5b85c5e198ed849L ^ LittleEndianByteArray.load64(data, off + len - 56);

    long[] v = new long[2];
    long[] w = new long[2];
    // The last 64 bytes are hashed into v and w before the loop, so the tail is covered even when
    // len is not a multiple of 64.
    weakHashLen32WithSeeds(data, off + len - 64, len, y, v);
    weakHashLen32WithSeeds(data, off + len - 32, len * K_ONE, K_THREE, w);
    z += shiftMix(v[1]) * K_ONE;

    x = Long.rotateRight(z + x, 39) * K_ONE;
    y = Long.rotateRight(y, 33) * K_ONE;

    // Rounds len-1 down to a multiple of 64 to get the bytes the loop covers from the start: len
    // 100 gives 64 (one block), len 128 gives 64, len 129 gives 128 (two blocks). This requires
    // len over 64, which fingerprint ensures.
    len--;
    len &= ~(63);
    do {
      x = Long.rotateRight(x + y + v[0] + LittleEndianByteArray.load64(data, off + 16), 37) * K_ONE;
      y = Long.rotateRight(y + v[1] + LittleEndianByteArray.load64(data, off + 48), 42) * K_ONE;
      x ^= w[1];
      y ^= v[0];
      z = Long.rotateRight(z ^ w[0], 33);
      weakHashLen32WithSeeds(data, off, v[1] * K_ONE, x + w[0], v);
      weakHashLen32WithSeeds(data, off + 32, z + w[1], y, w);
      long swap = z;
      z = x;
      x = swap;
      off += 64;
      len -= 64;
    } while (len != 0);

    return hashLen16(
        hashLen16(v[0], w[0]) + (shiftMix(y) * K_ONE) + z,
        hashLen16(v[1], w[1]) + x);
  }

  @Si4
  public static long hashLen16(long high, long low) {
    long mul = (low ^ high) * K_TWO;
    long a = mul ^ (mul >>> 47);
    long b = (high ^ a) * K_TWO;
    b ^= (b >>> 47);
    b *= K_TWO;
    return b;
  }

  @Si4
  public static long hashWithSeed(byte[] data, int off, int len, long seed) {
    // Splits len into whole 8-byte words and a remainder: len 13 gives loopEnd 8 and extra 5, and
    // load64Safely reads those last 5 bytes.
    int loopEnd = len & ~(7);
    int extra = len & 7;
    long hash = seed ^ (len * K_TWO);

    for (int i = 0; i < loopEnd; i += 8) {
      long word = LittleEndianByteArray.load64(data, off + i);
      hash = (hash ^ (shiftMix(word * K_TWO) * K_TWO)) * K_TWO;
    }

    if (extra != 0) {
      long remaining = LittleEndianByteArray.load64Safely(data, off + loopEnd, extra);
      hash = (hash ^ remaining) * K_TWO;
    }

    hash = shiftMix(hash) * K_TWO;
    return shiftMix(hash);
  }


  @Si4
  public static long fingerprint(byte[] data, int off, int len) {
    long x;

    if (len <= 32) {
      x = hashWithSeed(data, off, len, -1397348546323613475L);
    } else if (len <= 64) {
      // 33..64
      x = hashLength33To64(data, off, len);
    } else {
      x = hashLengthOver64(data, off, len);
    }

    // Inputs shorter than 8 or 9 bytes use K_THREE in place of the first or last word.
    long y = len >= 8 ? LittleEndianByteArray.load64(data, off) : K_THREE;
    x += len >= 9 ? LittleEndianByteArray.load64(data, off + len - 8) : K_THREE;

    long z = hashLen16(x, y);
    // Maps results 0 and 1 to -2 and -1, so fingerprint never returns 0 or 1.
    return z == 1 || z == 0 ? z + -2 : z;
  }

  @Override
  public int bits() {
    return 64;
  }

  @Override
  public HashCode hashBytes(byte[] input, int off, int len) {
    // Throws IndexOutOfBoundsException when off is negative or off plus len falls outside 0 to
    // input.length.
    Preconditions.checkPositionIndexes(off, off + len, input.length);
    return HashCode.fromLong(fingerprint(input, off, len));
  }

  @Override
  public String toString() {
    return "Hashing.fingerprint2011()";
  }

}
