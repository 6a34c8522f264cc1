/*
 * Cipher provider that builds a KKDRM from the key's encoded bytes on each engineInit and ignores
 * the opmode. Output comes only from the five-argument engineUpdate, which skips the first 1024
 * bytes of the stream and passes the rest to kkdrm.crypt. Both engineUpdate overloads add to one
 * shared running count, so a mix of calls moves the 1024-byte boundary. Both engineDoFinal
 * overloads return null or 0.
 */
package com.lanretix.android.UtaPass.common.crypto.cipher;

import com.lanretix.android.UtaPass.common.crypto.KKDRM;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public class CipherKKDRM extends CipherSpi {

    private KKDRM kkdrm;

    /**
     * Total input bytes seen by either engineUpdate; no engineInit resets it.
     */
    private int readLength = 0;

    @Override
    public void engineSetMode(String mode) throws NoSuchAlgorithmException {

    }

    @Override
    public void engineSetPadding(String padding) throws NoSuchPaddingException {

    }

    @Override
    public int engineGetBlockSize() {
        return 0;
    }

    @Override
    public int engineGetOutputSize(int inputLen) {
        return 0;
    }

    @Override
    public byte[] engineGetIV() {
        return null;
    }

    @Override
    public AlgorithmParameters engineGetParameters() {
        return null;
    }

    @Override
    public void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
        this.kkdrm = new KKDRM(key.getEncoded(), false);
    }

    @Override
    public void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {

        this.kkdrm = new KKDRM(key.getEncoded(), false);
    }

    @Override
    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {

        this.kkdrm = new KKDRM(key.getEncoded(), false);
    }

    @Override
    public byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
        // Advances the count and the KKDRM by the length, but produces no output.
        readLength += inputLen;
        this.kkdrm.update(inputLen);
        return null;
    }

    @Override
    public int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException {

        readLength += inputLen;

        // The first 1024 bytes of the stream produce no output
        if (readLength <= 1024) {
            return 0;
        }
        else if (readLength > 1024 && readLength - inputLen < 1024) {

            // Reached when this call crosses byte 1024. From a prior total of 1000 and 100 new
            // bytes, the start is 1024 - 1100 + 100 = 24 and the length is 76.
            this.kkdrm.crypt(input, 1024 - readLength + inputLen,
                             output, outputOffset,
                             readLength - 1024);

            return readLength - 1024;
        }

        // The call lies wholly past byte 1024, which includes a prior total of exactly 1024.
        this.kkdrm.crypt(input, inputOffset, output, outputOffset, inputLen);
        return inputLen;
    }

    @Override
    public byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
            throws IllegalBlockSizeException, BadPaddingException {
        return null;
    }

    @Override
    public int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
            throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
        return 0;
    }

}
