package unnamed;

import com.nimbusds.jwt.proc.BadJWTException;

/**
 * Verifies a JWT claims set.
 *
 * @param <C> The context type.
 */
public interface JwtClaimsVerifier<C extends ObservableMarker> {

    /**
     * Verifies the claims set.
     *
     * @param claimsSet       The claims to verify.
     * @param context         The context used for verification.
     * @throws BadJWTException If a claims verification exception is encountered.
     */
    void verify(JwtClaimsSet claimsSet, C context)
            throws BadJWTException;
}
