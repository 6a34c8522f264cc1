/*
 * Holds fixed package and build constants, among them a disabled debug flag, the release build
 * type and -1 as the invalid id.
 */
package unnamed;

/**
 * Constant container for Facebook SDK.
 */
public final class SdkConstants {

        public static final String SDK_PACKAGE = "com.facebook.core";

        /**
         * Legacy package name.
         */
        @Deprecated
        public static final String LEGACY_PACKAGE = "com.facebook.core";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY = "";
    public static final int INVALID_ID = -1;
    public static final String EMPTY_VERSION = "";


}
