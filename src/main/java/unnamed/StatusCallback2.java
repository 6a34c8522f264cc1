/*
 * Adapts a fused-location callback to a Status callback: each result's j0() value is passed
 * straight to the wrapped callback, and reset does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

public final class StatusCallback2 extends FusedLocationCallbackStub {
    public final com.google.android.gms.common.api.internal.b.b_2<Status> callback;

    public StatusCallback2(com.google.android.gms.common.api.internal.b.b_2<Status> callback) {
        this.callback = callback;
    }

    @Override // unnamed.FusedLocationCallbackStub
    public final void reset() {
    }

    @Override // unnamed.FusedLocationCallbackStub
    public final void onResult(zzaa result) {
        this.callback.a(result.j0());
    }
}
