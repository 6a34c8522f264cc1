/*
 * Turns a boolean outcome into an mE4 wrapping a Status, picking Status.R2 on success or zE4.e()
 * otherwise, and passes it to the stored callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultCallback4 extends qD4 {
    public final XC4 callback;

    public ResultCallback4(XC4 callback) {
        this.callback = callback;
    }

    @Override
    public final void H2(boolean success) {
        Status status;
        XC4 target = this.callback;
        if (success) {
            status = Status.R2;
        } else {
            status = zE4.e();
        }
        target.a(new mE4(status));
    }
}
