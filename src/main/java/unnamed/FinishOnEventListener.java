/*
 * Session listener that closes the given player screen when a remote session ends, by calling
 * finish on it from onSessionEnded; every other session callback has an empty body.
 */
package unnamed;

public final class FinishOnEventListener implements SessionListener<RemoteSession> {

    public final PlayerControls activity;

    public FinishOnEventListener(PlayerControls activity, SessionContext sessionContext) {
        this.activity = activity;
    }

    @Override
    public void onSessionStarting(RemoteSession session) {}

    @Override
    public void onSessionStartFailed(RemoteSession session, int error) {}

    @Override
    public void onSessionResumed(RemoteSession session, boolean wasSuspended) {}

    @Override
    public void onSessionResuming(RemoteSession session, String sessionId) {}

    @Override
    public void onSessionSuspended(RemoteSession session, int reason) {}

    @Override
    public void onSessionResumeFailed(RemoteSession session, int error) {}

    /**
     * Runs for any end of session, whatever the error code.
     */
    @Override
    public void onSessionEnded(RemoteSession session, int error) {
        activity.finish();
    }

    @Override
    public void onSessionStarted(RemoteSession session) {}

    @Override
    public void onSessionEnding(RemoteSession session, String sessionId) {}
}
