/*
 * Flattens JSON Web Keys into java.security keys: a null list gives an empty list, a KeyPairHolder
 * adds its public key and then its private key if present, a KeyProvider adds its secret key, and
 * other types add nothing.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;

import java.security.Key;
import java.security.KeyPair;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class KeyUtils {

    public static List<Key> toKeys(List<JsonWebKey> keys) {
        if (keys == null) {
            return Collections.emptyList();
        }
        List<Key> result = new LinkedList<>();
        for (JsonWebKey key : keys) {
            // A key whose conversion throws JOSEException is skipped and the loop goes on, so the
            // result may hold fewer keys than the input. A key that is both types is treated only
            // as a KeyPairHolder.
            try {
                if (key instanceof KeyPairHolder) {
                    KeyPairHolder pair = (KeyPairHolder) key;
                    KeyPair kp = pair.toKeyPair();
                    result.add(kp.getPublic());
                    if (kp.getPrivate() != null) {
                        result.add(kp.getPrivate());
                    }

                } else if (key instanceof KeyProvider) {
                    result.add(((KeyProvider) key).getSecretKey());
                }

            } catch (JOSEException ex) {
                // ignore
            }
        }
        return result;
    }
}
