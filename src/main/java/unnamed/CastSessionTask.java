/*
 * Runs one of two notification paths chosen by state. When state is 0 it calls u0 with 2, calls R0
 * and Q0 with true, then calls onConnected on each CastListener. Any other value calls u0 with 1,
 * passes state to each listener's onConnectionFailed, then calls h0.
 */
package unnamed;

import java.util.List;

public final class CastSessionTask implements Runnable {
    public final com.google.android.gms.cast.d session;
    public final int state;

    public CastSessionTask(com.google.android.gms.cast.d castSession, int state) {
        this.session = castSession;
        this.state = state;
    }

    @Override
    public final void run() {
        if (this.state == 0) {
            com.google.android.gms.cast.e.u0(this.session.B, 2);
            com.google.android.gms.cast.e.R0(this.session.B, true);
            com.google.android.gms.cast.e.Q0(this.session.B, true);
            // The loop holds the lock on the object I0 returns, so code that changes the listener
            // list under that same lock cannot interleave with a notification.
            synchronized (com.google.android.gms.cast.e.I0(this.session.B)) {
                for (CastListener listener : (List<CastListener>) com.google.android.gms.cast.e.I0(this.session.B)) {
                    listener.onConnected();
                }
            }
            return;
        }
        // Any nonzero state takes this path and is passed unchanged to onConnectionFailed.
        com.google.android.gms.cast.e.u0(this.session.B, 1);
        synchronized (com.google.android.gms.cast.e.I0(this.session.B)) {
            for (CastListener listener : (List<CastListener>) com.google.android.gms.cast.e.I0(this.session.B)) {
                listener.onConnectionFailed(this.state);
            }
        }

        com.google.android.gms.cast.e.h0(this.session.B);
    }
}
