/*
 * Adapts an Rc4 object to the JCA CipherSpi interface, so that a javax.crypto.Cipher built on this
 * class can drive it. Each of the three engineInit overloads builds a new Rc4 from the key's
 * encoded bytes and ignores the opmode, parameters and random source. The offset-based
 * engineUpdate then streams bytes through that Rc4. engineInit must run before engineUpdate,
 * because rc4 stays null until then.
 */
package unnamed;

import com.lanretix.android.UtaPass.common.crypto.Rc4;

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

public class Rc4Cipher extends CipherSpi {
    /**
     * Null until an engineInit overload runs; each init replaces it with a new Rc4 built from the
     * key.
     */
    public Rc4 rc4;

    @Override
    public byte[] engineDoFinal(byte[] bArr, int i, int i2) throws IllegalBlockSizeException, BadPaddingException {
        return null;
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
    public int engineGetOutputSize(int i) {
        return 0;
    }

    @Override
    public AlgorithmParameters engineGetParameters() {
        return null;
    }

    @Override
    public void engineInit(int i, Key key, SecureRandom secureRandom) throws InvalidKeyException {
        // The opmode and random source are unused, so encrypt and decrypt modes set up identical
        // state.
        this.rc4 = new Rc4(key.getEncoded());
    }

    @Override
    public void engineSetMode(String str) throws NoSuchAlgorithmException {
    }

    @Override
    public void engineSetPadding(String str) throws NoSuchPaddingException {
    }

    @Override
    public byte[] engineUpdate(byte[] bArr, int i, int i2) {
        return null;
    }

    @Override
    public int engineDoFinal(byte[] bArr, int i, int i2, byte[] bArr2, int i3) throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
        return 0;
    }

    @Override
    public void engineInit(int i, Key key, AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidKeyException, InvalidAlgorithmParameterException {
        this.rc4 = new Rc4(key.getEncoded());
    }

    @Override
    public int engineUpdate(byte[] bArr, int i, int i2, byte[] bArr2, int i3) throws ShortBufferException {
        // Passes the input array and offset, the output array and offset, and the length i2 to
        // Rc4.crypt, then reports i2 bytes written, since a stream cipher's output length equals
        // its input length.
        this.rc4.crypt(bArr, i, bArr2, i3, i2);
        return i2;
    }

    @Override
    public void engineInit(int i, Key key, AlgorithmParameters algorithmParameters, SecureRandom secureRandom) throws InvalidKeyException, InvalidAlgorithmParameterException {
        this.rc4 = new Rc4(key.getEncoded());
    }
}
