/*
 * Looks up an uninitialized Cipher for a transformation, from the given JCE provider or, when that
 * is null, from the first installed provider that supports it; lookup failures propagate as
 * checked exceptions.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

@Immutable3
public class CipherFactory2{
    public static Cipher getCipher(String cipherTransformation, Provider jceSecurityProvider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher;
        if (jceSecurityProvider == null) {
            cipher = Cipher.getInstance(cipherTransformation);
        } else {
            cipher = Cipher.getInstance(cipherTransformation, jceSecurityProvider);
        }
        return cipher;
    }
}
