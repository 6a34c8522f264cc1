/*
 * Cipher provider that runs KKTextCrypto in a single engineDoFinal(byte[], int, int) call. Each
 * engineInit records only the opmode. engineDoFinal copies the requested range and passes it to
 * crypt for Cipher.ENCRYPT_MODE or to decrypt for Cipher.DECRYPT_MODE, and throws
 * IllegalStateException for any other mode, including before any init. The engineUpdate overloads
 * return null or 0, so partial calls add no data.
 */
package com.lanretix.android.UtaPass.common.crypto.cipher;

import com.lanretix.android.UtaPass.common.crypto.KKTextCrypto;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public class CipherKKText extends CipherSpi {

    /**
     * Stays 0 until engineInit runs; 0 reaches the IllegalStateException branch.
     */
    private int mode;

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
        this.mode = opmode;
    }

    @Override
    public void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        this.mode = opmode;
    }


    @Override
    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        this.mode = opmode;
    }

    @Override
    public byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
        return null;
    }

    @Override
    public int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException {
        return 0;
    }

    @Override
    public byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen) throws IllegalBlockSizeException,
                                                                                       BadPaddingException {
        // Copies the range so the caller's array is never changed; a null input passes null
        // through.
        byte[] data = (input == null) ? null : Arrays.copyOfRange(input, inputOffset, inputOffset + inputLen);
        if(Cipher.ENCRYPT_MODE == this.mode) {
            // The result is a new array with the same length as the range.
            return KKTextCrypto.crypt(data);
        }
        else if(Cipher.DECRYPT_MODE == this.mode) {
            return KKTextCrypto.decrypt(data);
        }
        else {
            throw new IllegalStateException();
        }
    }

    @Override
    public int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
            throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
        return 0;
    }

}
