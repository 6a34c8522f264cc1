package unnamed;

public final class BuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.google.firebase.messaging";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "24.1.1";
}
