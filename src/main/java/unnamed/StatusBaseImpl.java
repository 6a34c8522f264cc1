/*
 * Abstract FK4 subclass that passes the client up and whose k returns the given Status unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusBaseImpl extends FK4 {
	public StatusBaseImpl(com.google.android.gms.common.api.c googleapiclient) {
		super(googleapiclient);
	}

	@Override
	public final v53 k(Status status) {
		return status;
	}
}
