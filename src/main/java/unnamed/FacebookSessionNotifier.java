/*
 * Calls the replaceable static listener when a session from FacebookSessionHolder exists and is
 * open; the default listener forwards to SessionOpenedHandler.
 */
package unnamed;

public class FacebookSessionNotifier {

    @Replaceable
    public interface SessionListener {
        void onSessionOpened();
    }

    public static SessionListener listener = new SessionListener() {
        public void onSessionOpened() {
            SessionOpenedHandler.handle();
        }
    };

    @Replaceable
    public static void setListener(SessionListener newListener) {
        listener = newListener;
    }

    public static void notifyIfSessionOpen() {
        FacebookSession session;
        // Short-circuiting means the holder is queried only after the first check passes, and
        // isOpen runs only on a non-null session.
        if (com.facebook.b.x() && (session = FacebookSessionHolder.getSession(com.facebook.b.h())) != null && session.isOpen()) {
            listener.onSessionOpened();
        }
    }
}
