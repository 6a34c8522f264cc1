/*
 * Value object for a session (package name, session id, extras, flags, plus version and protocol
 * numbers) that can be written to and read back from a Bundle. toBundle writes each field under
 * its key and fromBundle reads them back. Both use the six key constants from Yb4.f1, so the two
 * directions must keep using the same constants.
 */
package unnamed;

import android.os.Bundle;

public class SessionInfo {
  public static final String KEY_VERSION_CODE = Yb4.f1(0);
  public static final String KEY_PACKAGE_NAME = Yb4.f1(1);
  public static final String KEY_SESSION_ID = Yb4.f1(2);
  public static final String KEY_EXTRAS = Yb4.f1(3);
  public static final String KEY_PROTOCOL_VERSION = Yb4.f1(4);
  public static final String KEY_FLAGS = Yb4.f1(5);

  public final String packageName;
  public final int flags;
  public final int sessionId;
  public final Bundle extras;

  public final int protocolVersion;
  public final int versionCode;

  /**
   * Fills versionCode and protocolVersion with fixed values and makes a shallow copy of the
   * caller's extras into a new Bundle. Later puts on the caller's Bundle therefore don't reach
   * this object.
   */
  public SessionInfo(String packageName, int sessionId, Bundle extras, int flags) {
    this(
        /* versionCode= */ 1008000300,
        /* protocolVersion= */ 7,
        packageName,
        sessionId,
        new Bundle(extras),
        flags);
  }

  /**
   * Stores extras as given, without copying.
   */
  public SessionInfo(
      int versionCode,
      int protocolVersion,
      String packageName,
      int sessionId,
      Bundle extras,
      int flags) {
    this.versionCode = versionCode;
    this.protocolVersion = protocolVersion;
    this.packageName = packageName;
    this.flags = flags;
    this.sessionId = sessionId;
    this.extras = extras;
  }

  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_VERSION_CODE, versionCode);
    bundle.putString(KEY_PACKAGE_NAME, packageName);
    bundle.putInt(KEY_SESSION_ID, sessionId);
    bundle.putBundle(KEY_EXTRAS, extras);
    bundle.putInt(KEY_PROTOCOL_VERSION, protocolVersion);
    bundle.putInt(KEY_FLAGS, flags);
    return bundle;
  }

  public static SessionInfo fromBundle(Bundle bundle) {
    // A missing version, protocol or flags entry reads as 0. The session id has no default, so its
    // key is passed to ho.a before it is read.
    int versionCode = bundle.getInt(KEY_VERSION_CODE, /* defaultValue= */ 0);
    int protocolVersion = bundle.getInt(KEY_PROTOCOL_VERSION, /* defaultValue= */ 0);
    String packageName = ho.g(bundle.getString(KEY_PACKAGE_NAME));

    ho.a(bundle.containsKey(KEY_SESSION_ID));
    int sessionId = bundle.getInt(KEY_SESSION_ID);
    Bundle extras = bundle.getBundle(KEY_EXTRAS);
    int flags = bundle.getInt(KEY_FLAGS, /* defaultValue= */ 0);
    // A missing extras entry becomes Bundle.EMPTY, so extras is never null on an object built by
    // fromBundle.
    return new SessionInfo(
        versionCode,
        protocolVersion,
        packageName,
        sessionId,
        extras == null ? Bundle.EMPTY : extras,
        flags);

  }
}
