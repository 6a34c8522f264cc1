/*
 * Passes a Play services Status on to an Observable. Status code 6 is turned into an exception
 * through ApiExceptionFactory and set on the observable. Every other status goes to
 * StatusHelper.complete.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends com.google.android.gms.common.api.internal.e.a {

    public final Observable observable;

    public StatusCallback(StatusApiClient client, Observable observable) {
        this.observable = observable;
    }

    @Override
    public final void v5(Status status) {
        if (status.getStatusCode() == 6) {
            this.observable.setException(ApiExceptionFactory.fromStatus(status));
            return;
        }
        StatusHelper.complete(status, this.observable);
    }
}
