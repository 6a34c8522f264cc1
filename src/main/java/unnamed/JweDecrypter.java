package unnamed;

import com.nimbusds.jose.JOSEException;

/**
 * Interface for {@link com.nimbusds.jose.Algorithm JWE algorithm} and
 * {@link com.nimbusds.jose.EncryptionMethod encryption method} specific decrypters.
 *
 * @see Decrypter
 */
public interface JweDecrypter extends Decrypter {
	/**
	 * Returns the decrypted plaintext; each JWE part is passed in its still-encoded text form.
	 */
	byte[] decrypt(JweHeader header, EncodedText encryptedKey, EncodedText iv, EncodedText cipherText, EncodedText authTag)
			throws JOSEException;
}
