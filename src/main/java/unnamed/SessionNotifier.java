package unnamed;

/**
 * Forwards a session release to a {@link SessionListener}.
 */
public final class SessionNotifier {

    public static void releaseSession(SessionListener listener, String args) {
        // Forwards args unchanged; a null listener throws NullPointerException.
        listener.notifySessionReleased(args);
    }
}
