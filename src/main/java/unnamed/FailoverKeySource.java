/*
 * Fetches JWKs from a primary key source and, if that call throws anything, asks the failover
 * source with the same selector and context. If the failover throws KeySourceException, a new
 * KeySourceException joins both messages and keeps the failover exception as its cause. Closing
 * tries both sources and closes quietly each one that is Closeable. The primary source is
 * required.
 */
package unnamed;

import com.nimbusds.jose.KeySourceException;

import java.io.Closeable;
import java.util.List;
import java.util.Objects;

@Immutable3
public class FailoverKeySource<C extends ObservableMarker> implements KeySource<C>, Closeable {
    public final KeySource<C> primary;
    public final KeySource<C> failover;

    public FailoverKeySource(KeySource<C> primary, KeySource<C> failover) {
        Objects.requireNonNull(primary, "The primary JWK source must not be null");
        this.primary = primary;
        this.failover = failover;
    }

    @Override
    public List<JWK> get(JwkSelector jwkSelector, C context) throws KeySourceException {
        try {
            return this.primary.get(jwkSelector, context);
        } catch (Exception e) {
            return this.getFromFailover(e, jwkSelector, context);
        }
    }

    public final List<JWK> getFromFailover(Exception e, JwkSelector jwkSelector, C context) throws KeySourceException {
        try {
            return this.failover.get(jwkSelector, context);
        } catch (KeySourceException failoverException) {
            // With a primary message "A" and a failover message "B", the text is "A; Failover JWK
            // source retrieval failed with: B". The primary exception adds only its message, and
            // other exception types from the failover pass up unchanged.
            throw new KeySourceException(e.getMessage() + "; Failover JWK source retrieval failed with: " + failoverException.getMessage(), failoverException);
        }
    }

    @Override
    public void close() {
        if (this.primary instanceof Closeable) {
            IoUtils.closeQuietly((Closeable)this.primary);
        }

        if (this.failover instanceof Closeable) {
            IoUtils.closeQuietly((Closeable)this.failover);
        }

    }
}
