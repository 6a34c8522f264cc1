/*
 * Fixed build settings; being static final constants of primitive and String type, their values
 * are inlined into any code that reads them.
 */
package unnamed;

public final class AppConstants {
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.example.android.player.common";
}
