/*
 * Holds a session controller. If a current session exists, it calls m(true) on the object returned
 * by that session's R(); with no session, nothing happens.
 */
package unnamed;

import androidx.annotation.NonNull;

public class PlaybackStateUpdater {

    public final SessionController controller;

    public PlaybackStateUpdater(@NonNull SessionController controller) {
        this.controller = controller;
    }

    public void updateActiveState() {
        zG castSession = controller.getCurrentSession();
        if (castSession  != null) {
            castSession.R().m(true);
        }
    }

}
