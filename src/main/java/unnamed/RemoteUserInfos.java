package unnamed;

import android.media.session.MediaSessionManager;

/**
 * Utility class to create
 * {@link android.media.session.MediaSessionManager.RemoteUserInfo MediaSessionManager.RemoteUserInfo}
 * instances.
 */
public final class RemoteUserInfos {

  /**
   * Creates a {@link android.media.session.MediaSessionManager.RemoteUserInfo RemoteUserInfo} for
   * the given caller.
   *
   * @param packageName The package name
   * @param pid         The process ID
   * @param uid         The user ID
   * @return A {@link android.media.session.MediaSessionManager.RemoteUserInfo RemoteUserInfo}
   *         instance
   */
  public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid,
      int uid) {
    // Passes the arguments straight to the platform constructor in the order package name, pid,
    // uid, with no checks here.
    return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }
}
