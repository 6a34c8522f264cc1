/*
 * JWT without a signature: the JoseObject base holds header and raw payload, and this class caches
 * the claims parsed from that payload. It is built directly from claims or from encoded parts by
 * parse(String), which rejects a non-empty third part; parse() turns the payload into claims on
 * first use.
 */
package unnamed;

import java.text.ParseException;
import java.util.Map;

@Immutable3
public class UnsecuredJwt extends JoseObject implements Parseable {

	public static final long serialVersionUID = 1L;

	// Cached claims set, dropped when the payload changes
	public JwtClaimsSet payload;

	public UnsecuredJwt(final JwtClaimsSet jwtClaimsSet) {
		super(jwtClaimsSet.toMap());
		this.payload = jwtClaimsSet;
	}

	public UnsecuredJwt(final EncodedText encodedHeader, final EncodedText encodedPayload)
			throws ParseException {
		super(encodedHeader, encodedPayload);
	}

	public UnsecuredJwt(final Header gotHeader, final JwtClaimsSet jwtClaimsSet) {
		super(gotHeader, jwtClaimsSet.toMap());
		payload = jwtClaimsSet;
	}

	public static UnsecuredJwt parse(final String compact)
			throws ParseException {
		// Parse into three parts
		final EncodedText[] encodedParts = Request3.splitCompact(compact);

		// An unsecured JWT must end with an empty third segment; any content there fails with
		// error offset 0.
		if (! encodedParts[2].toString().isEmpty()) {
			throw new ParseException("Unexpected third Base64URL part in the unsecured JWT object", 0);
		}

		return new UnsecuredJwt(encodedParts[0], encodedParts[1]);
	}

	@Override
	public JwtClaimsSet parse()
			throws ParseException {
		// A cached set, from a constructor or an earlier call, is returned without parsing the
		// payload again.
		if (payload != null) {
			return payload;
		}

		final Map<String, Object> jsonObject = this.getPayload().toJsonObject();

		// A payload that is not a JSON object yields null here and is turned into a
		// ParseException.
		if (jsonObject == null) {
			throw new ParseException("Payload of unsecured JOSE object is not a valid JSON object", 0);
		}

		payload = JwtClaimsSet.fromMap(jsonObject);
		return payload;
	}

	@Override
	public void clearCachedPayload(ObjectVisitor visitor) {
		payload = null;
		// The cache is cleared first so the next parse() rebuilds claims instead of returning the
		// stale set.
		super.clearCachedPayload(visitor);
	}
}
