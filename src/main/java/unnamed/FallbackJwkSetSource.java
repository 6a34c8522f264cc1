/*
 * Wraps another JWK set source. When that source reports the set unavailable, it notifies an
 * optional listener with a failure event and asks the same delegate once more. A second
 * JWKSetUnavailableException from that repeat call reaches the caller unchanged.
 */
package unnamed;

import com.nimbusds.jose.KeySourceException;
import com.nimbusds.jose.jwk.source.JWKSetUnavailableException;

import java.util.Objects;

@Immutable3
public class FallbackJwkSetSource<C extends ObservableMarker> extends DelegatingCloseable<C> {
    public final Listener<FallbackJwkSetSource<C>, C> listener;

    @Override
    public Value get(final FilterPredicate filterPredicate, final long currentTime, final C context) throws KeySourceException {
        try {
            return delegate().get(filterPredicate, currentTime, context);
        } catch (JWKSetUnavailableException e) {
            // Report the failure, then try the delegate once more.
            if (listener != null) {
                // The event carries this source, the exception and the caller's context, so a
                // listener can tell which lookup failed.
                listener.onEvent(new FailureEvent<>(this, e, context, null));
            }
            return delegate().get(filterPredicate, currentTime, context);
        }
    }

    public FallbackJwkSetSource(JwkSource<C> jwkSetSource, Listener<FallbackJwkSetSource<C>, C> listener) {
        super(jwkSetSource);
        this.listener = listener;
    }

    public static class FailureEvent<C extends ObservableMarker> extends SourceContextPair<FallbackJwkSetSource<C>, C> {
        public final Exception exception;

        /**
         * Casts the context to C without a check and ignores the last argument.
         */
        public FailureEvent(FallbackJwkSetSource fallbackJWKSetSource, Exception exc, ObservableMarker observableMarker, SyntheticMarker syntheticMarker) {
            this(fallbackJWKSetSource, exc, (C) observableMarker);
        }

        public Exception getException() {
            return exception;
        }

        public FailureEvent(FallbackJwkSetSource<C> jwkSetSource, Exception exc, C context) {
            super(jwkSetSource, context);
            // A null exception is refused with NullPointerException before the field is set.
            Objects.requireNonNull(exc);
            this.exception = exc;
        }
    }
}
