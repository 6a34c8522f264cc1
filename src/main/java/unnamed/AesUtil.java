/*
 * Encrypts and decrypts strings with AES, carrying the ciphertext as lowercase hex text. encrypt
 * takes the default-charset bytes of the text, ciphers them and hex-encodes the result, and
 * decrypt reverses each of those steps. Both derive the key as the hex MD5 of secretKey, and both
 * ask the provider registered as BC for ECB mode with PKCS5 padding.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

	public static final String secretKey = "YOUR_SECRET_KEY";

	public static final String hexDigits = "0123456789abcdef";

	public static final String algorithm = "AES";

	public static final String transformation = "AES/ECB/PKCS5Padding";

	public static void appendHexByte(StringBuffer s, byte b) {
		// The 0x0f mask undoes sign extension; for b = -85 (0xAB), (b >> 4) & 0x0f = 10 gives 'a'
		// and b & 0x0f = 11 gives 'b'.
		s.append(hexDigits.charAt((b >> 4) & 0x0f)).append(hexDigits.charAt(b & 0x0f));
	}

	public static String decrypt(String str) throws Exception {
		// The 32 hex characters of the MD5 digest become 32 key bytes, so AES runs with a 256-bit
		// key.
		byte[] keyBytes = md5Hex(secretKey).getBytes();
		byte[] strBytes = hexToBytes(str);
		byte[] resultBytes = decryptBytes(keyBytes, strBytes);
		return new String(resultBytes);
	}

	public static byte[] decryptBytes(byte[] keyBytes, byte[] encryptedBytes) throws Exception {
		SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
		Cipher cipher = getCipher();
		cipher.init(Cipher.DECRYPT_MODE, keySpec);
		byte[] resultBytes = cipher.doFinal(encryptedBytes);
		return resultBytes;
	}

	public static String encrypt(String str) throws Exception {
		byte[] keyBytes = md5Hex(secretKey).getBytes();
		byte[] strBytes = str.getBytes();
		byte[] resultBytes = encryptBytes(keyBytes, strBytes);
		return AesUtil.bytesToHex(resultBytes);
	}

	public static byte[] encryptBytes(byte[] keyBytes, byte[] strBytes) throws Exception {
		SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
		Cipher cipher = getCipher();
		cipher.init(Cipher.ENCRYPT_MODE, keySpec);
		byte[] resultBytes = cipher.doFinal(strBytes);
		return resultBytes;
	}

	public static String hexToString(String str) {
		return new String(hexToBytes(str));
	}

	public static Cipher getCipher() throws Exception {
		// This throws if no provider named BC is registered.
		return Cipher.getInstance(transformation, "BC");
	}

	public static String md5Hex(String str) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(str.getBytes());
			byte messageDigest[] = digest.digest();
			return bytesToHex(messageDigest);
		} catch (NoSuchAlgorithmException e) {
			return "";
		}
	}

	public static byte[] hexToBytes(String str) {
		// If the length is odd, the last character is ignored; "0aff" gives {10, -1}.
		int lenth = str.length() / 2;
		byte[] rtnBytes = new byte[lenth];
		for (int i = 0; i < lenth; i++) {
			// A pair that is not hex throws NumberFormatException.
			int b = Integer.valueOf(str.substring(i * 2, i * 2 + 2), 16);
			rtnBytes[i] = (byte) b;
		}
		return rtnBytes;
	}

	public static String stringToHex(String str) {
		return bytesToHex(str.getBytes());
	}

	public static String bytesToHex(byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			appendHexByte(sb, bytes[i]);
		}
		return sb.toString();
	}

}
