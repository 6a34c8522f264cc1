/*
 * Compile-time constants for the installations library: a debug switch that is off, the build
 * type, the version name and the library name.
 */
package unnamed;

public final class InstallationsBuildConfig {
  public static final boolean DEBUG_ENABLED = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "18.0.0";
  public static final String LIBRARY_NAME = "com.google.firebase.installations";
}
