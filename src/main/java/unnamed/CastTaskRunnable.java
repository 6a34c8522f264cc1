/*
 * Runnable holding a cast session and an int id; run passes requestId to b on the object E0
 * returns for the session's B field.
 */
package unnamed;

public final class CastTaskRunnable implements Runnable {

    public final com.google.android.gms.cast.d castSession;
    public final int requestId;

    public CastTaskRunnable(final com.google.android.gms.cast.d castSession,
                            final int requestId) {
        this.castSession = castSession;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        int id;
        id = this.requestId;
        com.google.android.gms.cast.e.E0(this.castSession.B).b(id);
    }
}
