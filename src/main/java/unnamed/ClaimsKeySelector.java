package unnamed;

import com.nimbusds.jose.KeySourceException;

import java.security.Key;
import java.util.List;

public interface ClaimsKeySelector<C extends ObservableMarker> {

    /**
     * Selects keys for the given header and claims set.
     */
    List<? extends Key> selectKeys(final JwsHeader header,
                                   final JwtClaimsSet claimsSet,
                                   final C context) throws KeySourceException;
}
