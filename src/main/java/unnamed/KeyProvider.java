/*
 * Single-method source of a javax.crypto SecretKey.
 */
package unnamed;

import javax.crypto.SecretKey;

public interface KeyProvider {
	SecretKey getSecretKey();
}
