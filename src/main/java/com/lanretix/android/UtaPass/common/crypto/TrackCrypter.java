/*
 * Contract for crypting a whole array, a prefix, a range, or copying from a source to a
 * destination.
 */
package com.lanretix.android.UtaPass.common.crypto;

public interface TrackCrypter {
    void crypt(byte[] data);
    void crypt(byte[] src, int length);
    void crypt(byte[] src, int position, int length);
    void crypt(byte[] src, int srcPosition, byte[] dst, int dstPosition, int length);
}
