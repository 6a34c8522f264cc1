/*
 * Immutable bundle of a title, subtitle, track list and playback source, together with the calling
 * app's package name, version code, version name and a session id. create gathers the package
 * details from the PackageManager and the id from the SessionInfo, then calls the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public class AppInfo2 {

  public AppInfo2(String subject,
                 String introduction,
                 List<Track> tracks,
                 String sessionId,
                 String packageName,
                 String versionCode,
                 String versionName,
                 PlaybackSource source) {
    // The subject argument is stored as title and the introduction argument as subtitle.
    this.title = subject;
    this.subtitle = introduction;
    this.tracks = tracks;
    this.sessionId = sessionId;
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.source = source;
  }

  public final String title;
  public final String subtitle;
  public final List<Track> tracks;
  public final String sessionId;
  public final String packageName;
  public final String versionCode;
  public final String versionName;
  public final PlaybackSource source;

  /**
   * Throws NameNotFoundException if the package manager has no entry for this context's own
   * package name.
   */
  public static AppInfo2 create(Context context, SessionInfo si, String title, String intro, List<Track> tracks, PlaybackSource source) throws PackageManager.NameNotFoundException {
    String packageName = context.getPackageName();
    String sessionId = si.getSessionId();
    PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
    String versionCode = versionCodeString(pi);
    // A null versionName is replaced by "0.0".
    String versionName = pi.versionName == null ? "0.0" : pi.versionName;
    return new AppInfo2(title, intro, tracks, sessionId, packageName, versionCode, versionName, source);
  }

  /**
   * Renders the version code as decimal text; for example, a code of 1234 becomes "1234".
   */
  public static String versionCodeString(PackageInfo packageInfo) {
    // the version code is read as a long from API 28 on, as an int before
    String versionCode;
    // getLongVersionCode also carries the major version in its upper 32 bits, so the resulting
    // string can exceed the int range.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      long versionCodeLong = packageInfo.getLongVersionCode();
      versionCode = Long.toString(versionCodeLong);
    } else {
      versionCode = Integer.toString(packageInfo.versionCode);
    }
    return versionCode;
  }
}
