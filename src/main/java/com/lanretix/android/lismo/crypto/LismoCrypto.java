/*
 * Encrypts and decrypts strings with AES and moves the ciphertext as lowercase hex text. It also
 * provides MD5 hashing and hex conversion helpers. Each public encrypt or decrypt call derives the
 * key again: it MD5-hashes KEY and uses the 32 ASCII characters of that hex digest as the key
 * bytes. It then passes the work to a private byte-array method that builds a new Cipher.
 */
package com.lanretix.android.lismo.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LismoCrypto {

	private static final String KEY = "YOUR_CRYPTO_KEY_HERE";
	private static final String AES_PARAMETER = "AES/ECB/PKCS5Padding";
	private static final String AES_ALGORITHM = "AES";
	private static final String HEX = "0123456789abcdef";

	private static void appendHex(StringBuffer sb, byte b) {
		// The shift sign-extends negative bytes, so the mask keeps only the nibble. For 0xFF (-1),
		// (b >> 4) & 0x0f is 15 and b & 0x0f is 15, which gives "ff".
		sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}

	public static String decrypt(String data) throws Exception {
		String md5Key = LismoCrypto.md5(KEY);
		// The input must be hex as produced by encrypt. The result is decoded with the platform
		// default charset, the same charset data.getBytes() uses in encrypt.
		byte[] decByte = decrypt(md5Key.getBytes(), LismoCrypto.toByte(data));
		return new String( decByte );
	}

	public static String encrypt(String data) throws Exception {
		String md5Key = LismoCrypto.md5(KEY);
		byte[] encByte = encrypt(md5Key.getBytes(), data.getBytes());
		return LismoCrypto.toHex( encByte );
	}

	public static String fromHex(String aA128BitHex) {
		return (new String( toByte(aA128BitHex)));
	}

	/**
	 * Asks for the provider registered as "BC". Cipher.getInstance throws if that provider is not
	 * installed.
	 */
	public static Cipher getCipherInstance() throws Exception {return Cipher.getInstance(AES_PARAMETER, "BC");
	}

	/**
	 * md5文字列生成処理
	 * @param withMD5 md5文字列化する文字列
	 * @return md5文字列
	 */
	public static String md5(String withMD5) {

		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(withMD5.getBytes());
			return toHex(digest.digest());
		} catch (NoSuchAlgorithmException e) {}

		// Reached only when the MD5 algorithm is unavailable.
		return "";
	}

	public static byte [] toByte(String hexString) {
		// Each byte takes two characters, so a trailing odd character is ignored, and a non-hex
		// pair throws NumberFormatException. For example, "0aff" gives {0x0a, (byte) 0xff},
		// because byteValue turns 255 into -1.
		int len = hexString.length()/2;
		byte [] result = new byte[len];
		for (int i = 0; i < len; i++) {
			result[i] = Integer.valueOf(hexString.substring(2*i, 2*i+2),16).byteValue();
		}
		return result;
	}

	public static String toHex(String b16) {
		return toHex(b16.getBytes());
	}

	public static String toHex(byte [] b16) {
		if (b16 == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(b16.length * 2);

		for (int i = 0; i < b16.length; i++) {
			appendHex(sb, b16[i]);
		}

		return sb.toString();
	}

	private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, AES_ALGORITHM);
		Cipher cipher = getCipherInstance();
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		return cipher.doFinal(clear);
	}

	private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, AES_ALGORITHM);
		Cipher cipher = getCipherInstance();
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		return cipher.doFinal(encrypted);
	}
}
