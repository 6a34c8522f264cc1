/*
 * Decides whether Chrome can show Custom Tabs and opens URLs in it. isChromeVersionSupported
 * rejects certain Chrome versions, but only on API 31. isCustomTabsServiceAvailable asks the
 * package manager whether Chrome exposes the Custom Tabs service, and isChromeEnabled reads
 * Chrome's enabled flag. openUrlInChrome launches a Custom Tab pinned to the Chrome package. Each
 * method logs entry and result through DebugLog and turns lookup or launch failures into false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CustomTabsHelper {

    /**
     * Intent action by which a Custom Tabs service implementation is resolved.
     */
    public static final String CUSTOM_TABS_SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService";
    public static final String CHROME_PACKAGE = "com.android.chrome";

    /**
     * Returns true on every API level except 31. On 31 it returns true only if Chrome's version
     * name parses into four numeric parts outside the rejected range, and false otherwise.
     */
    public static boolean isChromeVersionSupported(Context context) {
        DebugLog.enter("");
        // Only API level 31 needs the Chrome version check
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.S) {
            DebugLog.exit(String.valueOf(true));
            return true;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            DebugLog.exit(String.valueOf(false));
            // Returns false if you can't get PackageManager
            return false;
        }
        try {
            // Get the version information of Google Chrome
            PackageInfo chromeInfo = pm.getPackageInfo(CHROME_PACKAGE, 0);
            String[] values = null;
            String major = null;
            String minor = null;
            String build = null;
            String chromeVer = chromeInfo.versionName;
            DebugLog.debug("Chrome var = " + chromeVer);
            // Pattern.quote makes the dot literal; a bare "." used as a regex would match every
            // character and give an empty array. The name needs at least four parts, or values[3]
            // throws and the method returns false.
            values = chromeVer.split(Pattern.quote("."));
            major = values[0];
            minor = values[1];
            build = values[2];
            String patch = values[3];

            // Any part that is not a plain integer, such as text after the patch number, throws
            // NumberFormatException and the method returns false.
            int majorInt = Integer.valueOf(major);
            int minorInt = Integer.valueOf(minor);
            int buildInt = Integer.valueOf(build);
            int patchInt = Integer.valueOf(patch);

            // Chrome 91 and Chrome 92.0 before 92.0.4515.115 are not supported
            if (91 == majorInt) {
                DebugLog.exit(String.valueOf(false));
                return false;
            } else if (92 == majorInt) {
                if (0 == minorInt) {
                    if (4515 > buildInt) {
                        DebugLog.exit(String.valueOf(false));
                        return false;
                    } else if (4515 == buildInt) {
                        if (115 > patchInt) {
                            DebugLog.exit(String.valueOf(false));
                            return false;
                        }
                    }
                }
            }
            // Returns true if the version is acceptable
            DebugLog.exit(String.valueOf(true));
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Chrome not being installed ends here; like every other caught failure, it returns
            // false below.
            DebugLog.error(e.getMessage());
        } catch (ArrayIndexOutOfBoundsException e) {
            DebugLog.error(e.getMessage());
        } catch (PatternSyntaxException e) {
            DebugLog.error(e.getMessage());
        } catch (NullPointerException e) {
            DebugLog.error(e.getMessage());
        } catch (NumberFormatException e) {
            // Exception is NumberFormatException Because of majorInt String to Int
            DebugLog.error(e.getMessage());
        }
        // If acquisition of version information has failed, false is returned
        DebugLog.exit(String.valueOf(false));
        return false;
    }

    /**
     * Returns whether Chrome provides the Custom Tabs service
     */
    @SuppressLint("NewApi")
    public static boolean isCustomTabsServiceAvailable(Context context) {
        DebugLog.enter("");
        PackageManager pm = context.getPackageManager();

        Intent CustomTabsIntent = new Intent();
        CustomTabsIntent.setAction(CUSTOM_TABS_SERVICE_ACTION);
        CustomTabsIntent.setPackage(CHROME_PACKAGE);
        // Only API 33 uses the ResolveInfoFlags overload, and every other level passes plain int
        // flags. Either way, a non-null resolution means Chrome offers the service.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            if (pm.resolveService(CustomTabsIntent, PackageManager.ResolveInfoFlags.of(0)) != null) {
                DebugLog.exit(String.valueOf(true));
                return true;
            }
        } else {
            if (pm.resolveService(CustomTabsIntent, 0) != null) {
                DebugLog.exit(String.valueOf(true));
                return true;
            }
        }
        DebugLog.exit(String.valueOf(false));
        return false;
    }

    @SuppressLint("NewApi")
    public static boolean isChromeEnabled(Context context) {
        DebugLog.enter("");
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                info = pm.getApplicationInfo(CHROME_PACKAGE, PackageManager.ApplicationInfoFlags.of(0));
            } else {
                info = pm.getApplicationInfo(CHROME_PACKAGE, 0);
            }
            DebugLog.exit(String.valueOf(info.enabled));
            // An installed but disabled Chrome gives false here.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // Chrome not installed: logged and reported as false.
            DebugLog.exception(e);
            DebugLog.error(e.getMessage());
            DebugLog.exit(String.valueOf(false));
            return false;
        }
    }


    /**
     * Function to open URL with Chrome
     */
    public static boolean openUrlInChrome(String url, Activity activity, CustomTabsIntent.Builder builder) {
        DebugLog.enter(url);

        try {
            // A null builder falls back to a default one, so callers may pass null when no styling
            // is needed.
            CustomTabsIntent.Builder intentBuilder = builder == null ? new CustomTabsIntent.Builder() : builder;
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            // Pinning the package keeps the URL from opening in any other browser. Without Chrome,
            // launchUrl throws ActivityNotFoundException, which is caught and returns false.
            customTabsIntent.intent.setPackage(CHROME_PACKAGE);
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        } catch (ActivityNotFoundException | NullPointerException e) {
            DebugLog.exception(e);
            DebugLog.exit(String.valueOf(false));
            return false;
        }
        DebugLog.exit(String.valueOf(true));
        return true;
    }
}
