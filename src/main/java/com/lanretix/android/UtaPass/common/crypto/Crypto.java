/*
 * Hands out javax.crypto Cipher objects looked up by algorithm name and already initialised, and
 * turns every failure into a null return, so callers must null-check the result. All factories set
 * decrypt mode except the RC4 one, which takes the mode from the caller. A name resolves only if
 * an installed security provider registers it, such as KKProvider below.
 */
package com.lanretix.android.UtaPass.common.crypto;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    /**
     * Integer codes for encryption schemes; none of the factory methods here reads them.
     */
    public static final int NO_ENCRYPTION = 0;
    public static final int RC4 = 1;
    public static final int RC4_WITH_BITWISE_COMPLEMENT = 2;
    public static final int BITWISE_COMPLEMENT = 3;

    public static Cipher getKKDRMCipher(byte[] key) {
        try {
            // Use the default provider.
            Cipher kkcipher = Cipher.getInstance("KKDRM");
            kkcipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                    key, "KKDRM"));
            return kkcipher;
        }
        catch (Exception e)
        {
            return null;
        }

    }

    public static Cipher getKC1Cipher() {
        try {
            // Use the default provider.
            Cipher kkcipher = Cipher.getInstance("KC1");
            // A null key is passed. If the implementation rejects it, init throws, the exception
            // is caught, and the method returns null.
            kkcipher.init(Cipher.DECRYPT_MODE, (Key) null);
            return kkcipher;
        }
        catch (Exception e)
        {
            return null;
        }

    }

    public static Cipher getRc4Cipher(byte[] secretkey, int mode) {
        try {
            // Use the default provider.
            Cipher rc4cipher = Cipher.getInstance("RC4");
            // mode goes straight to init, for example Cipher.ENCRYPT_MODE (1) or
            // Cipher.DECRYPT_MODE (2).
            rc4cipher.init(mode, new SecretKeySpec(secretkey, "RC4"));
            return rc4cipher;
        }
        catch (Exception e)
        {
            return null;
        }

    }

    public static Cipher getKKTCipher() {
        try {
            // Use the default provider.
            Cipher toDAOCipher = Cipher.getInstance("KKT");
            toDAOCipher.init(Cipher.DECRYPT_MODE, (Key) null);
            return toDAOCipher;
        }
        catch (Exception e)
        {
            return null;
        }

    }

    public static Cipher getBitwiseComplementCipher() {
        try {
            // Use the default provider.
            Cipher toDAOCipher = Cipher.getInstance("BitwiseComplement");
            toDAOCipher.init(Cipher.DECRYPT_MODE, (Key) null);
            return toDAOCipher;
        }
        catch (Exception e)
        {
            return null;
        }

    }

    public static Cipher getXorCipher() {
        try {
            Cipher decrypter = Cipher.getInstance("Xor");
            decrypter.init(Cipher.DECRYPT_MODE, (Key) null);
            return decrypter;
        }
        catch (Exception e)
        {
            return null;
        }

    }
    
}
