/*
 * Derives two keys from one secret by hashing a byte sequence with a SHA digest whose size in bits
 * equals the input key's length. Both methods write the same layout: prefix a, the key bytes, a
 * length value, the category text, each party field, then a label. They differ in the length
 * value, the closing label and whether the digest is halved. a() yields an AES key and b() an HMAC
 * key named after the digest size.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Derives the AES content key and the HMAC integrity key from a shared secret.
 */
public class Ts1 {

    /**
     * Fixed four-byte prefix written first in every input that either method hashes.
     */
    public static final byte[] a = new byte[]{0, 0, 0, 1};

    /**
     * Used when PartyUInfo or PartyVInfo is absent.
     */
    public static final byte[] b = new byte[]{0, 0, 0, 0};

    /**
     * byte representation of encryption label
     */
    public final static byte[] c = new byte[]{69, 110, 99, 114, 121, 112,
        116, 105, 111, 110};

    /**
     * byte representation of integrity label
     */
    public final static byte[] d = new byte[]{73, 110, 116, 101, 103, 114,
        105, 116, 121};

    public static SecretKey a(final SecretKey sharedSecret,
                              final wu0 category,
                              final byte[] partyUInfo,
                              final byte[] partyVInfo)
            throws JOSEException {

        byte[] otherInfo;
        int keydatalen;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write(a);
            byte[] sharedSecretBit = sharedSecret.getEncoded();
            baos.write(sharedSecretBit);
            // The secret's bit length also picks the digest: a 32-byte secret gives 256 and so
            // SHA-256. A length with no matching SHA-<n> digest makes getInstance throw, which is
            // rethrown as JOSEException.
            keydatalen = sharedSecretBit.length * 8;
            // Half the bit length is written because only half of the digest becomes the AES key.
            baos.write(We1.a(keydatalen / 2));
            baos.write(category.toString().getBytes(Nz3.a));
            // A non-null array, even an empty one, is written as its length followed by its bytes;
            // only null falls back to b.
            if (partyUInfo != null) {
                baos.write(We1.a(partyUInfo.length));
                baos.write(partyUInfo);
            } else {
                baos.write(b);
            }
            if (partyVInfo != null) {
                baos.write(We1.a(partyVInfo.length));
                baos.write(partyVInfo);
            } else {
                baos.write(b);
            }
            // Closing with c here and with d in b() makes the hashed input differ between the two
            // methods for the same arguments.
            baos.write(c);
            otherInfo = baos.toByteArray();
        } catch (IOException e) {
            throw new JOSEException(e.getMessage(), e);
        }

        // Compute concat SHA-xxx, where xxx == keydatalen
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-" + keydatalen);
        } catch (NoSuchAlgorithmException e) {
            throw new JOSEException(e.getMessage(), e);
        }
        byte[] sharedSecret2 = messageDigest.digest(otherInfo);
        // Keeps the first half of the digest: with SHA-256, 32 bytes become a 16-byte AES key.
        byte[] sharedSecret3 = new byte[sharedSecret2.length / 2];
        System.arraycopy(sharedSecret2, 0, sharedSecret3, 0, sharedSecret3.length);
        return new SecretKeySpec(sharedSecret3, "AES");
    }

    public static SecretKey b(final SecretKey keyMaterial,
                              final wu0 category,
                              final byte[] partyUInfo,
                              final byte[] partyVInfo)
            throws JOSEException {

        byte[] otherInfo;
        int keydatalen;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write(a);
            byte[] keyMaterialBits = keyMaterial.getEncoded();
            baos.write(keyMaterialBits);
            keydatalen = keyMaterialBits.length * 8;
            // Unlike a(), the full bit length is written here because the whole digest is kept.
            baos.write(We1.a(keydatalen));
            baos.write(category.toString().getBytes(Nz3.a));
            if (partyUInfo != null) {
                baos.write(We1.a(partyUInfo.length));
                baos.write(partyUInfo);
            } else {
                baos.write(b);
            }
            if (partyVInfo != null) {
                baos.write(We1.a(partyVInfo.length));
                baos.write(partyVInfo);
            } else {
                baos.write(b);
            }
            baos.write(d);
            otherInfo = baos.toByteArray();
        } catch (IOException e) {
            throw new JOSEException(e.getMessage(), e);
        }

        // Compute concat SHA-xxx, where xxx == keydatalen
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-" + keydatalen);
        } catch (NoSuchAlgorithmException e) {
            throw new JOSEException(e.getMessage(), e);
        }
        byte[] sharedSecret = messageDigest.digest(otherInfo);
        // The whole digest is the key; with 32-byte material the algorithm name is HMACSHA256.
        return new SecretKeySpec(sharedSecret, "HMACSHA" + keydatalen);
    }
}
