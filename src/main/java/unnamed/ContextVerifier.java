/*
 * Contract for checking a type header against a context, failing with a JOSE exception.
 */
package unnamed;

import com.nimbusds.jose.proc.BadJOSEException;

public interface ContextVerifier<C extends ObservableMarker> {
    void verify(TypeHeader type, C context) throws BadJOSEException;
}
