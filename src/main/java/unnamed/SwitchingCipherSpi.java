/*
 * Cipher engine whose transformation happens in the array-returning engineDoFinal: each engineInit
 * overload records the requested mode, and engineDoFinal copies the input slice and passes it to
 * ByteCipher.encrypt or ByteCipher.decrypt accordingly. Only the mode is kept from initialization;
 * mode and padding settings are accepted and ignored, and the remaining methods return fixed
 * values.
 */
package unnamed;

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

public class SwitchingCipherSpi extends CipherSpi
{

    /**
     * Starts at 0, which is neither Cipher.ENCRYPT_MODE nor DECRYPT_MODE, so engineDoFinal throws
     * IllegalStateException until an engineInit call sets it.
     */
    public int opmode;

    @Override
    public void engineSetMode(String s) throws NoSuchAlgorithmException
    {
    }

    @Override
    public void engineSetPadding(String s) throws NoSuchPaddingException
    {
    }

    @Override
    public int engineGetBlockSize()
    {
        return 0;
    }

    @Override
    public int engineGetOutputSize(int i)
    {
        return 0;
    }

    @Override
    public byte[] engineGetIV()
    {
        return null;
    }

    @Override
    public AlgorithmParameters engineGetParameters()
    {
        return null;
    }

    @Override
    public void engineInit(int opmode, Key key, SecureRandom srnd)
            throws InvalidKeyException
    {
        this.opmode = opmode;
    }

    @Override
    public void engineInit(int opmode, Key key, AlgorithmParameterSpec aps, SecureRandom srnd)
            throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        this.opmode = opmode;
    }

    @Override
    public void engineInit(int opmode, Key key, AlgorithmParameters ap, SecureRandom srnd)
            throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        this.opmode = opmode;
    }

    @Override
    public byte[] engineUpdate(byte[] i, int i1, int i2)
    {
        return null;
    }

    @Override
    public int engineUpdate(byte[] i, int i1, int i2, byte[] bytes, int i3)
            throws ShortBufferException
    {
        return 0;
    }

    @Override
    public byte[] engineDoFinal(byte[] i, int i1, int i2)
            throws IllegalBlockSizeException, BadPaddingException
    {
        final byte[] retVal;
        // The slice runs from i1 for i2 bytes: with i = {10, 20, 30, 40}, i1 = 1 and i2 = 2 the
        // copy is {20, 30}; a null array is passed on as null.
        final byte[] input = (i == null) ? null : Arrays.copyOfRange(i, i1, i1 + i2);

        switch(opmode)
        {
            case Cipher.ENCRYPT_MODE:
                retVal = ByteCipher.encrypt(input);
                break;
            case Cipher.DECRYPT_MODE:
                retVal = ByteCipher.decrypt(input);
                break;
            // Wrap and unwrap modes land here too and throw IllegalStateException.
            default:
                throw new IllegalStateException();
        }

        return retVal;
    }

    @Override
    public int engineDoFinal(byte[] i, int i1, int i2, byte[] bytes, int i3)
            throws ShortBufferException, IllegalBlockSizeException, BadPaddingException
    {
        return 0;
    }
}
