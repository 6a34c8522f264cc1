/*
 * Chooses signature-verification keys for a JWS by the algorithm named in its header. The
 * constructor builds one SingleAlgorithmKeySelector per algorithm in the given family, all sharing
 * one key source. selectKeys routes each request to the selector for the header's algorithm.
 * fromUrl and fromKeySource pick the family by inspecting the keys the source returns.
 */
package unnamed;

import com.nimbusds.jose.KeySourceException;

import java.net.URL;
import java.security.Key;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JwsKeySelector<C extends ObservableMarker> extends KeySourceSelector<C> implements KeySelector<C> {
    public final Map<JwsAlgorithm, KeySelector<C>> selectorsByAlgorithm;

    public JwsKeySelector(JwsAlgorithm.Family supportedAlgorithmFamily, KeySource<C> keySource) {
        super(keySource);
        this.selectorsByAlgorithm = new HashMap<>();
        // The map is created before this check, but a null family still aborts construction with
        // an exception.
        if (supportedAlgorithmFamily == null) {
            throw new IllegalArgumentException("JWS algorithm family must not be null");
        }
        Iterator it = supportedAlgorithmFamily.iterator();
        while (it.hasNext()) {
            JwsAlgorithm alg = (JwsAlgorithm) it.next();
            this.selectorsByAlgorithm.put(alg, new SingleAlgorithmKeySelector<>(alg, keySource));
        }
    }

    public static <C extends ObservableMarker> JwsKeySelector<C> fromUrl(URL jwkSetUrl) throws KeySourceException {
        return fromKeySource(new UrlKeySource<>(jwkSetUrl));
    }

    public static <C extends ObservableMarker> JwsKeySelector<C> fromKeySource(KeySource<C> keySource) throws KeySourceException {
        // Requests public keys of type RSA or EC whose use is signature or is not declared. The
        // first key returned decides the family for the whole selector.
        for (JWK jwk : keySource.get(new JwkSelector(new JwkMatcher.Builder().publicOnly(true).keyUses(KeyUse.SIGNATURE, null).keyTypes(KeyType.RSA, KeyType.EC).build()), null)) {
            if (KeyType.RSA.equals(jwk.getKeyType())) {
                return new JwsKeySelector<>(JwsAlgorithm.Family.RSA, keySource);
            }
            if (KeyType.EC.equals(jwk.getKeyType())) {
                return new JwsKeySelector<>(JwsAlgorithm.Family.EC, keySource);
            }
        }
        // Reached when the source returns no matching key, for example an empty key set.
        throw new KeySourceException("Couldn't retrieve JWKs");
    }

    @Override
    public List<? extends Key> selectKeys(JwsHeader header, C context) throws KeySourceException {
        KeySelector<C> selector = this.selectorsByAlgorithm.get(header.getAlgorithm());
        // An algorithm outside the chosen family yields an empty list instead of an exception.
        if (selector == null) {
            return Collections.emptyList();
        }
        return selector.selectKeys(header, context);
    }
}
