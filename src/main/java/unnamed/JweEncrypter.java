/*
 * Encrypter that turns a payload into a JWE object, either without a header argument or with one
 * the caller supplies; both forms may fail with JOSEException.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;

public interface JweEncrypter extends Encrypter {

    JweObject encrypt(JwePayload payload) throws JOSEException;

    JweObject encryptWith(JwePayload payload, JweHeader header) throws JOSEException;
}
