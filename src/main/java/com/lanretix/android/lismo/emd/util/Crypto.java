package com.lanretix.android.lismo.emd.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 暗号化処理を扱うクラスです。<br>
 * Handles encryption process.
 * 
 *
 */
public class Crypto {
    /** AES暗号化キー / AES encryption key */
    private static final String KEY = "YOUR_ENCRYPTION_KEY";

    /** 暗号化アルゴリズム /AES Encryption Algorithm */
    private static final String AES_ALGORITHM = "AES";

    /** 暗号化パラメータ / encryption parameter */
    private static final String AES_PARAMETER = "AES/ECB/PKCS5Padding";

    /** 16進数算出用定数 / constants of hexadecimal number calculation */
    private static final String HEX = "0123456789abcdef";

    /**
     * 16進数変換を行います。<br>
     * Performs hexadecimal conversion.
     * 
     * @param sb 出力先バッファ / output buffer
     * @param b 変換するバイト / byte to convert
     */
    private static void appendHex(StringBuffer sb, byte b) {
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * 文字列の復号化を行います。<br>
     * Decrypts a string.
     * 
     * @param encrypted 暗号化された文字列 / Encrypted string
     * @return 復号文字列 / Decrypted string.
     * @throws Exception
     */
    public static String decrypt(String encrypted) throws Exception {
        byte[] kkey = md5(KEY).getBytes();
        byte[] decryptedBytes = decrypt(kkey, toByte(encrypted));

        String decrypted = new String(decryptedBytes);

        return decrypted;
    }

    /**
     * 文字列の暗号化を行います。<br>
     * Encrypts the string.
     * 
     * @param input <code>String</code>
     * @return output <code>String</code>
     * @throws Exception
     */
    public static String encrypt(String input) throws Exception {
        byte[] keyMd5 = md5(KEY).getBytes();
        byte[] encrypted = encrypt(keyMd5, input.getBytes());
        String output = toHex(encrypted);

        return output;
    }

    /**
     * 16進数変換を行います。<br>
     * Performs hexadecimal conversion.
     * 
     * @param hex
     * @return 変換前文字列に8bit毎の<code>char</code>上位bitの0を取り除いた文字列。 / The string which removed 0 of a char high-order bit every 8bit from the string before conversion
     */
    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    /**
     * 暗号化オブジェクトを返却します。<br>
     * Returns the encryption object.
     * 
     * @return Cipherインスタンス / Cipher instance.
     * @throws Exception NoSuchAlgorithmException / NoSuchProviderException / NoSuchPaddingException
     */
    public static Cipher getCipherInstance() throws Exception {
        return Cipher.getInstance(AES_PARAMETER, "BC");
    }

    /**
     * MD5文字列を生成します。<br>
     * Generates md5 string.
     * 
     * @param input MD5を生成したい文字列 / String you want to generate MD5
     * @return MD5文字列 / MD5 string
     */
    public static String md5(String input) {
        String md5 = "";

        try {
            MessageDigest MD = MessageDigest.getInstance("MD5");
            MD.update(input.getBytes());
            md5 = toHex(MD.digest());

        } catch (NoSuchAlgorithmException e) {
            md5 = "";
        }

        return md5;
    }

    /**
     * byteオブジェクトの変換を行います。<br>
     * Converts the byte object.
     * 
     * @param hexString 変換を行いたい16進数文字列 / Hexadecimal column which wants to convert
     * @return 変換後のbyteオブジェクト / byte object after the conversion
     */
    public static byte[] toByte(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2),
                    16).byteValue();
        }
        return result;
    }

    /**
     * 16進数変換を行います。<br>
     * Performs hexadecimal conversion.
     * 
     * @param buf 変換前のバイト配列 / byte array before conversion
     * @return 16進数文字列。bufがnullの場合は""を返却します。 / Hexadecimal string. It returns "" if buf is null. 
     */
    public static String toHex(byte[] buf) {
        String output = "";

        if (buf == null) {
            return output;
        }

        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        output = result.toString();

        return output;
    }

    /**
     * 16進数変換を行います。<br>
     * Performs hexadecimal conversion.
     * 
     * @param toHex <code>String</code>
     * @return String 16進数文字列 / hexadecimal number text 
     */
    public static String toHex(String toHex) {
        return toHex(toHex.getBytes());
    }

    /**
     * 文字列の復号化を行います。<br>
     * Decrypts a string.
     * 
     * @param rawKey
     * @param encrypted
     * @return 復号byte列 / decrypted byte column 
     * @throws Exception
     */
    private static byte[] decrypt(byte[] rawKey, byte[] encrypted)
            throws Exception {
        SecretKeySpec sKeySpec = new SecretKeySpec(rawKey, AES_ALGORITHM);
        Cipher cipher = getCipherInstance();
        cipher.init(Cipher.DECRYPT_MODE, sKeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);

        return decrypted;
    }

    /**
     * 文字列の暗号化を行います。<br>
     * Encrypts the string.
     * 
     * @param rawKey
     * @param input
     * @return バイト配列化した暗号化済み文字列。 / Encrypted string converted into the byte sequence
     * @throws Exception
     */
    private static byte[] encrypt(byte[] rawKey, byte[] input)
            throws Exception {
        SecretKeySpec sKeySpec = new SecretKeySpec(rawKey, AES_ALGORITHM);
        Cipher cipher = getCipherInstance();
        cipher.init(Cipher.ENCRYPT_MODE, sKeySpec);
        byte[] encrypted = cipher.doFinal(input);

        return encrypted;
    }

}
