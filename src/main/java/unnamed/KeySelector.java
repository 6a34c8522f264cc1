package unnamed;

import com.nimbusds.jose.KeySourceException;

import java.security.Key;
import java.util.List;

public interface KeySelector<C extends ObservableMarker> {
    /**
     * Picks candidate keys for a JWS header and context. A failure in the key source raises
     * KeySourceException.
     */
    List<? extends Key> selectKeys(JwsHeader header, C context) throws KeySourceException;
}
