/*
 * Tracks one cancellation request and passes it on to an optional listener and to a
 * CancellationSignal that is made only when first asked for. This object's monitor guards every
 * field, but the callbacks run with the lock released. inCallback marks that window, and
 * setOnCancelListener waits on the monitor until cancel() clears it and calls notifyAll.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.core.os.OperationCanceledException;

@Deprecated
public final class CancellationHandle {
    public boolean canceled;
    public OnCancelListener onCancelListener;
    public Object cancellationSignal;
    public boolean inCallback;

    public interface OnCancelListener {
        void onCancel();
    }

    public void cancel() {
        OnCancelListener onCancelListener;
        Object signal;
        synchronized (this) {
            // Only the first cancel() runs the callbacks; any later call returns at once.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            // Set under the lock together with canceled, so a concurrent setOnCancelListener waits
            // instead of swapping the listener mid-callback.
            this.inCallback = true;
            onCancelListener = this.onCancelListener;
            signal = this.cancellationSignal;
        }
        // Callbacks run outside the lock; waiters are released once they finish.
        try {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            if (signal != null) {
                ((CancellationSignal) signal).cancel();
            }
        } finally {
            synchronized (this) {
                this.inCallback = false;
                notifyAll();
            }
        }
    }

    public Object getCancellationSignal() {
        Object signal;
        synchronized (this) {
            if (this.cancellationSignal == null) {
                CancellationSignal cancellationSignal = new CancellationSignal();
                this.cancellationSignal = cancellationSignal;
                // A signal created after cancellation starts out canceled, so a caller who asks
                // late still sees the request.
                if (this.canceled) {
                    cancellationSignal.cancel();
                }
            }
            signal = this.cancellationSignal;
        }
        return signal;
    }

    public boolean isCanceled() {
        synchronized (this) {
            return this.canceled;
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            waitForCallbacks();
            if (this.onCancelListener == listener) {
                return;
            }
            this.onCancelListener = listener;
            if (!this.canceled || listener == null) {
                return;
            }
        }
        // A listener registered after cancellation fires at once, outside the lock, because
        // cancel() will not run its callbacks again.
        listener.onCancel();
    }

    public void throwIfCanceled() {
        if (isCanceled()) {
            throw new OperationCanceledException();
        }
    }

    /**
     * Calls wait(), so the caller must hold this object's monitor. An interrupt is swallowed and
     * the loop keeps waiting.
     */
    public final void waitForCallbacks() {
        while (this.inCallback) {
            try {
                wait();
            } catch (InterruptedException ignored) {
            }
        }
    }
}
