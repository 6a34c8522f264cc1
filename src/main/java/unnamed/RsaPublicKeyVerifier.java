/*
 * Checks JWS signatures against a single RSA public key fixed at construction. verify first lets
 * the critical-parameter checker reject the header, then builds a Signature for the header's
 * algorithm from the context's JCA provider. It initializes that Signature with the key and checks
 * the decoded signature bytes over the signed content. A malformed signature yields false, while a
 * key the Signature rejects throws JOSEException.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;

import java.security.InvalidKeyException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.util.Set;

@Immutable3
public class RsaPublicKeyVerifier extends SupportedTypesBase implements SignatureVerifier, CriticalParamsAware {

    public final CriticalParamsSet criticalParams = new CriticalParamsSet();

    public final RSAPublicKey publicKey;

    public RsaPublicKeyVerifier(RSAPublicKey publicKey) {
        // Passes null as the set of deferred critical headers.
        this(publicKey, null);
    }

    public RsaPublicKeyVerifier(RsaJwk rsaKey)
            throws JOSEException {
            // Converts the JWK to an RSAPublicKey first, and conversion failures propagate as
            // JOSEException.
            this(rsaKey.toRsaPublicKey());
    }

    public RsaPublicKeyVerifier(RSAPublicKey publicKey, Set<String> defCritHeaders) {

        // The check runs before the field is assigned, so no instance ever holds a null key.
        if (publicKey == null)
                throw new IllegalArgumentException("The public RSA key must not be null");
        this.publicKey = publicKey;
        criticalParams.setDeferredParams(defCritHeaders);
    }

    @Override
    public Set<String> supportedTypes() {
        return criticalParams.getProcessedParams();
    }

    @Override
    public Set<String> getDeferredCriticalParams() {
        return criticalParams.getDeferredParams();
    }

    @Override
    public boolean verify(final JwsHeader header,
                     final byte[] signedContent,
                     final EncodedText sig)
            throws JOSEException {
        // A rejected header returns false before any cryptographic work is done.
        if(!criticalParams.headerPasses(header)) return false;
        final Signature signature = RsaSignatureFactory.create(header.getAlgorithm(), getJcaContext().getProvider());
        try {
            signature.initVerify(publicKey);
        } catch (InvalidKeyException e) {
            throw new JOSEException("Invalid public RSA key: " + e.getMessage(), e);
        }

        try {
            signature.update(signedContent);
            return signature.verify(sig.decode());
        } catch (SignatureException e) {
            // A SignatureException, for example from a badly encoded signature, counts as a failed
            // check rather than an error.
            return false;
        }
    }

    public RSAPublicKey getPublicKey() {
        return publicKey;
    }
}
