/*
 * Fixed build constants for a release build of this library package, read as static fields.
 */
package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.facebook.share";
  @Deprecated
  public static final String APPLICATION_ID = "com.facebook.share";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
