/*
 * Forwards a list result or a failure Status to the stored Observable, wrapping the status in an
 * ApiException so the observable receives either the list or an exception.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.List;

public final class StatusCallbackAdapter extends ListStatusCallback {
    public final Observable callback;

    public StatusCallbackAdapter(CredentialCallback callback, Observable observable) {
        super();
        this.callback = observable;
    }

    @Override
    public final void onResult(List list) {
        this.callback.setResult(list);
    }

    @Override
    public final void onStatus(Status status) {
        this.callback.setException(new ApiException(status));
    }
}
