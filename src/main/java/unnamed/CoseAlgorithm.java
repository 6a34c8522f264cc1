/*
 * COSE signature algorithm identifiers. Each constant carries a negative integer code, which d()
 * returns for the FIDO interface it implements.
 */
package unnamed;

import androidx.annotation.NonNull;

public enum CoseAlgorithm implements com.google.android.gms.fido.fido2.api.common.a {
	@NonNull
	RS256(-257),

	@NonNull
	RS384(-258),

	@NonNull
	RS512(-259),

	@Deprecated
	@NonNull LEGACY_RS1(-262),

	@NonNull
	PS256(-37),

	@NonNull
	PS384(-38),

	@NonNull
	PS512(-39),

	@NonNull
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
