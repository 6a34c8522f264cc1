/*
 * CipherSpi that transforms bytes with XOR in the array-returning engineDoFinal, applying the same
 * operation for encryption and decryption. Every engineInit overload only records the mode, which
 * engineDoFinal checks before touching any data.
 */
package unnamed;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/**
 * 通過XOR操作解碼
 */
public class XorCipherSpi extends CipherSpi {
    /**
     * Set by every engineInit overload from its opmode argument; it is 0 until init runs.
     */
    public int opmode;

    @Override
    public byte[] engineDoFinal(byte[] input, int inputOffset,
            int inputLen) throws IllegalBlockSizeException,
            BadPaddingException {
        // Rejects any mode other than ENCRYPT_MODE or DECRYPT_MODE with IllegalStateException,
        // including the default 0 before init, WRAP_MODE and UNWRAP_MODE.
        if (Cipher.ENCRYPT_MODE != this.opmode && Cipher.DECRYPT_MODE != this.opmode){
            throw new IllegalStateException();
        }
        // XOR with 0xFFFFFFFF flips every bit of the byte, so 0x0F becomes 0xF0, and running the
        // same call twice restores the original bytes.
        for (int i = inputOffset; i < inputOffset+inputLen; i++) {
            // 加密或解密都是異或同一個值
            input[i] ^= 0xFFFFFFFF;
        }
        // Returns the input array itself, changed in place from inputOffset to
        // inputOffset+inputLen-1 only; for example, offset 2 and length 3 flip bytes 2 to 4 and
        // leave the rest of the array as it was.
        return input;
    }
    @Override
    public int engineGetBlockSize() {
        return 0;
    }
    @Override
    public byte[] engineGetIV() {
        return null;
    }
    @Override
    public int engineGetOutputSize(int inputLen) {
        return 0;
    }
    @Override
    public AlgorithmParameters engineGetParameters() {
        return null;
    }
    /**
     * Only opmode is kept; no method here reads the key or the random source.
     */
    @Override
    public void engineInit(int opmode, Key key, SecureRandom random)
            throws InvalidKeyException {
        this.opmode = opmode;
    }
    @Override
    public void engineInit(int opmode, Key key,
            AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        this.opmode = opmode;
    }
    @Override
    public void engineInit(int opmode, Key key,
            AlgorithmParameters params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        this.opmode = opmode;
    }
    @Override
    public void engineSetMode(String mode) throws NoSuchAlgorithmException {
    }
    @Override
    public void engineSetPadding(String padding)
            throws NoSuchPaddingException {
    }
    @Override
    public int engineDoFinal(byte[] input, int inputOffset, int inputLen,
            byte[] output, int outputOffset) throws ShortBufferException,
            IllegalBlockSizeException, BadPaddingException {
        return 0;
    }
    @Override
    public byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
        return null;
    }
    @Override
    public int engineUpdate(byte[] input, int inputOffset, int inputLen,
            byte[] output, int outputOffset) throws ShortBufferException {
        return 0;
    }
}
