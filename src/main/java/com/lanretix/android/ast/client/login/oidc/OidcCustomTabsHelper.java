/*
 * Singleton that checks whether Chrome is present and can serve Custom Tabs, and opens a URL in a
 * Custom Tab pinned to Chrome. canChromeUseForCustomTabs and isChromeEnabled let callers confirm
 * Chrome before lunchCustomTabs is called.
 */
package com.lanretix.android.ast.client.login.oidc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lanretix.android.ast.client.Util;

import java.util.List;

public class OidcCustomTabsHelper {

    private static final String CHROME_PACKAGE = "com.android.chrome";
    private static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    public boolean canChromeUseForCustomTabs(Context context) {
        // A bare https URL with no host matches any activity that can open web links, so the query
        // lists installed browsers.
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));

        // MATCH_ALL also returns handlers that are not the default, so Chrome is found when
        // another browser is the user's default.
        int mode = PackageManager.MATCH_DEFAULT_ONLY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  // MATCH_ALL is available from API 23
            mode = PackageManager.MATCH_ALL;
        }

        final List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(browserIntent, mode);
        // Chrome counts only if it is among the web handlers and also resolves the Custom Tabs
        // service action; the first match returns true, and no match returns false.
        for (ResolveInfo resolveInfo : infos) {
            ActivityInfo info = resolveInfo.activityInfo;
            if (!info.packageName.equals(CHROME_PACKAGE)) {
                continue;
            }
            final Intent serviceIntent = new Intent();
            serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(CHROME_PACKAGE);

            if (context.getPackageManager().resolveService(serviceIntent, 0) != null) {
                return true;
            }
        }
        return false;
    }

    public boolean isChromeEnabled(Context context) {
        // The one-element array is passed only to satisfy the signature; this method does not read
        // what it receives.
        return Util.isAppEnabledAndGetName(context, CHROME_PACKAGE, new String[1]);
    }

    public void lunchCustomTabs(String url, Activity activity) {
        final CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
        // Setting the package forces Chrome even when another browser is the default, so check
        // Chrome with the methods above first.
        tabsIntent.intent.setPackage(CHROME_PACKAGE);
        tabsIntent.launchUrl(activity, Uri.parse(url));
    }

    private OidcCustomTabsHelper() {
    }

    public static OidcCustomTabsHelper getInstance(){
        return mInstance;
    }

    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static OidcCustomTabsHelper mInstance = new OidcCustomTabsHelper();
}
