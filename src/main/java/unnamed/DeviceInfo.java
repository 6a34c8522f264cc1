/*
 * Answers device questions for the app: screen class, installed packages, SIM presence, model, OS
 * version and UI language, plus two fixed code strings. All lookups go through the injected
 * Context. Only the tablet flag is computed once, in the constructor; every other screen-width
 * check reads the current configuration on each call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;

public class DeviceInfo {

    public final static String serviceCode = "SERVICE_CODE_PLACEHOLDER";
    public final static String platformCode = (BuildFlags.alternateCodes)?"PLATFORM_CODE_PLACEHOLDER_A":"PLATFORM_CODE_PLACEHOLDER_B";

    public final boolean tablet;
    public Context context;
    public DebugToolsLocalDataStore debugToolsLocalDataStore;

    @Inject
    public DeviceInfo(Context context,DebugToolsLocalDataStore debugToolsLocalDataStore) {
        this.context = context;
        this.debugToolsLocalDataStore = debugToolsLocalDataStore;
        // Cached at construction, so later configuration changes do not update isTablet, unlike
        // hasTabletScreenWidth.
        tablet = TabletDetector.isTablet(context);
    }

    public static boolean hasTabletScreenWidthOf(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Returns true when at least one activity resolves for an intent limited to packageName; a
     * non-empty activityName narrows it to that one component, while null or empty accepts any
     * activity in the package.
     */
    public final boolean isPackageInstalled(String packageName, String activityName) {
        PackageManager pm = context.getPackageManager();
        Intent mainIntent = new Intent().setPackage(packageName);
        if (!TextUtils.isEmpty(activityName)) {
            mainIntent.setClassName(packageName, activityName);
        }
        List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 32);
        return apps != null && apps.size() > 0;
    }

    public boolean isSimReady() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        int simState = tm.getSimState();

        // Every state other than absent counts as ready, including unknown, locked or not-ready
        // states.
        return !(simState == TelephonyManager.SIM_STATE_ABSENT);
    }

    public boolean isTablet() {
        return tablet;
    }

    public String getModel() {
        return Build.MODEL.replace(" ", "");
    }

    public String getPlatform() {
        if (hasTabletScreenWidth()) {
            return "androidtablet";
        } else {
            return "android";
        }
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getLanguage() {
        Locale locale = Locale.getDefault();
        // Locale.JAPAN is ja_JP and Locale.JAPANESE is plain ja; other Japanese variants, such as
        // ja with another country, fall through to en.
        if (Locale.JAPAN.equals(locale) || Locale.JAPANESE.equals(locale)) {
            return "ja";
        } else {
            return "en";
        }
    }

    public boolean isAuoneIdSettingInstalled() {
        return isPackageInstalled("com.lanretix.android.auoneidsetting", "com.lanretix.android.auoneidsetting.AuoneidSetting");
    }

    public boolean isKddiMarketInstalled() {
        return isPackageInstalled("com.lanretix.market", "");
    }

    /**
     * Returns false when the package is missing or its major version is 8; for example,
     * versionName 8.2.1 splits to 8 and fails, while 9.0 or 7.4 pass.
     */
    public boolean isImpVersionSupported() {
        boolean result = true;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.lanretix.android.imp", 0);
            final String[] split = packageInfo.versionName.split("\\.");
            if (Integer.valueOf(split[0]) >= 8 && Integer.valueOf(split[0]) < 9) {
                result = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }
        return result;
    }

    public boolean isSmallTablet() {
        // True only for a smallest width from 600 up to 719 dp.
        return hasTabletScreenWidth() && context.getResources().getConfiguration().smallestScreenWidthDp < 720;
    }

    public boolean hasTabletScreenWidth() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
