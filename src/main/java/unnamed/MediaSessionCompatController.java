/*
 * Media controller for API 28 and up that holds the system MediaSessionManager and defines a
 * session type wrapping a MediaSessionManager.RemoteUserInfo. A RemoteUserSession is built in one
 * of two ways. One takes a package name, pid and uid and creates the info through RemoteUserInfos.
 * The other takes an existing info and passes its fields to the base session.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;
import androidx.annotation.RequiresApi;

@RequiresApi(28)
public class MediaSessionCompatController extends BaseMediaController {

    public MediaSessionManager mediaSessionManager;

    public MediaSessionCompatController(Context context) {
        super(context);
        mediaSessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
    }

    @Override
    public boolean handleCallback(ControllerBase.Callback callback) {
        // Adds nothing to the base class's handling.
        return super.handleCallback(callback);
    }

    @RequiresApi(28)
    public static final class RemoteUserSession extends SessionManagerBase.Session {
        public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

        public RemoteUserSession(String packageName, int pid, int uid) {
            super(packageName, pid, uid);
            remoteUserInfo = RemoteUserInfos
                    .createRemoteUserInfo(packageName, pid, uid);
        }

        public static String packageNameOf(
                MediaSessionManager.RemoteUserInfo remoteUserInfo) {
            return remoteUserInfo.getPackageName();
        }

        public RemoteUserSession(
                MediaSessionManager.RemoteUserInfo remoteUserInfo) {
            super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(),
                    remoteUserInfo.getUid());
            // Keeps the given info object itself, so its package, pid and uid are the same values
            // passed to super.
            this.remoteUserInfo = remoteUserInfo;
        }
    }
}
