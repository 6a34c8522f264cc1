package unnamed;

/**
 * Each constant carries a fixed negative COSE algorithm number returned by d(); it does not follow
 * ordinal order.
 */
public enum CoseAlgorithm implements com.google.android.gms.fido.fido2.api.common.a {
	@sm2
	RS256(-257),

	@sm2
	RS384(-258),

	@sm2
	RS512(-259),

	@Deprecated
	@sm2 LEGACY_RS1(-262),

	@sm2
	PS256(-37),

	@sm2
	PS384(-38),

	@sm2
	PS512(-39),

	@sm2
	RS1(-65535);

	public final int value;

	CoseAlgorithm(int value) {
		this.value = value;
	}

	@Override
	public int d() {
		return value;
	}
}
