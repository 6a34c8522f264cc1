/*
 * Carries the outcome of a remote display request: a success status paired with a Display, or a
 * caller-supplied status with no display.
 */
package unnamed;

import android.view.Display;

import com.google.android.gms.common.api.Status;
import androidx.annotation.Nullable;

public final class DisplayResult implements RemoteDisplayApi.ProviderResult {
    public final Status status;
    @Nullable
    public final Display display;

    public DisplayResult(Display display) {
        this.status = Status.RESULT_SUCCESS;
        this.display = display;
    }

    /**
     * Pairs any given status with a null display, so getDisplay returns null for every result
     * built this way.
     */
    public DisplayResult(Status status) {
        this.status = status;
        this.display = null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    @Nullable
    public final Display getDisplay() {
        return this.display;
    }
}
