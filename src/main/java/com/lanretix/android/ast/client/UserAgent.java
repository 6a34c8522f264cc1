package com.lanretix.android.ast.client;

import android.content.Context;
import android.os.Build;

import com.lanretix.android.ast.ASTaCore.aSTCore;

/**
 *  Class of Get user-agent
 */
public class UserAgent {

    // constant text
    private static String UA_PREFIX;
    /**
     * Both parts are filled together by init and reused by every getUA call.
     */
    private static String UA_SUFFIX;

    /**
     *  Pre-processing (constant text generation) of processing get user-agent<br>
     *
     */
    public static void init(Context context) {
        // Runs once per process; later calls, even with another Context, keep the first package
        // name.
        if (UA_PREFIX == null) {
            setUAPrefix();
            setUASuffix(context);
        }
    }

    /**
     *  Generate portion common to user-agent<br>
     *
     */
    private static void setUAPrefix() {

        // Core Library Version
        String libraryInfo = aSTCore.getLibraryInfo();

        // Device Product Name
        String product = "ISSeries; ";
        String deviceModel = Build.MODEL;

        // Falls back from MODEL to PRODUCT, then to the fixed "ISSeries; " when both are null or
        // empty.
        if (deviceModel != null && !"".equals(deviceModel)) {
            product = deviceModel.concat("; ");
        } else {
            String deviceName = Build.PRODUCT;
            if (deviceName != null && !"".equals(deviceName)) {
                product = deviceName.concat("; ");
            }
        }

        // Android OS Version
        String androidVersion = "Android; ";
        String version = Build.VERSION.RELEASE;
        // Without a release string the version is omitted: "Android; ".
        if (version != null) {
            androidVersion = "Android " + version + "; ";
        }

        // Example: library "L1", model "M2" and release "14" give "aST-KDDI ( L1; M2; Android 14;
        // ".
        UA_PREFIX = "aST-KDDI ( ".concat(libraryInfo).concat("; ").concat(product).concat(androidVersion);
    }

    /**
     *  Generate user-define portion of user-agent<br>
     *
     */
    private static void setUASuffix(Context context) {

        String packageName = null;
        if (context != null) {
            packageName = context.getPackageName();
        }

        // A null Context or package name leaves only " )" as the suffix.
        if (packageName == null) {
            packageName = "";
        } else {
            packageName = packageName + ";";
        }

        // Example: package "com.example.app" gives "com.example.app; )".
        UA_SUFFIX = packageName + " )";
    }

    /**
     *  Get user-agent<br>
     *
     */
    // dummyValue - inserted as "via <value>; " when not empty
    public static String getUA(String dummyValue) {

        String ua_middle = "";
        // Null or empty adds nothing; "x" adds "via x; " between prefix and suffix.
        if (dummyValue != null && !"".equals(dummyValue)) {
            ua_middle = "via ".concat(dummyValue).concat("; ");
        }
        // Requires init to have run first; UA_PREFIX is null before that and concat would throw.
        return UA_PREFIX.concat(ua_middle).concat(UA_SUFFIX);
    }

    /**
     *  Private constructor<br>
     *
     */
    private UserAgent() {
    }

}
