/*
 * Static helpers for the client. They read string meta-data from the app's own manifest entry,
 * build a user-agent string from device build fields, pick a value from a per-environment map with
 * a "release" fallback, test strings for emptiness and detect x86 ABIs.
 */
package com.lanretix.android.lola.client.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class Util {

    private static final String ABI_x86 = "x86";

    public static String getAppLinksPrefix(@NonNull Context context) {

        LogUtil.methodStart("");

        String prefix = getMetaInfo(context, "LOLa_aLinkPrefix", "");

        LogUtil.methodEnd(prefix);

        return prefix;
    }

    @Nullable
    private static String getMetaInfo(@NonNull Context context, @NonNull String key, @NonNull String defaultValue) {
        ApplicationInfo appInfo = null;
        String ret = defaultValue;
        try {
            // The equality test means only API 33 takes the ApplicationInfoFlags overload. Every
            // other API level uses the int-flag call.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                appInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(),
                        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
            } else {
                appInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
            }
            if (appInfo.metaData != null) {
                ret = appInfo.metaData.getString(key, defaultValue);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(e.getMessage());
            LogUtil.printStackTrace(e);
            ret = null;
        }
        return ret;
    }

    public static String getServerEnv(@NonNull Context context) {
        LogUtil.methodStart("");

        String env = getMetaInfo(context, "LOLa_aEnv", "");

        LogUtil.methodEnd(env);
        return env;
    }

    @NonNull
    public static String getUserAgent(@NonNull String lolaCCAId) {
        LogUtil.methodStart("");

        String model = Build.MODEL;
        if (!isStringValid(model)) {
            model = Build.PRODUCT;
            if (!isStringValid(model)) {
                model = "ISSeries";
            }
        }

        String version = Build.VERSION.RELEASE;
        if (!isStringValid(version)) {
            version = "Android";
        }

        String userAgent =
                "LOLa-KDDI ( v04.00.00a-Android; " + model + "; " + version + "; " + lolaCCAId + " )";

        LogUtil.methodEnd(userAgent);
        return userAgent;
    }

    @Nullable
    public static Object getValueFromServerEnv(@NonNull Map<String, Object> map, @NonNull String targetServerKey) {
        LogUtil.methodStart("");

        // The "release" entry is used when the target key is absent or maps to null. The method
        // returns null only if both lookups give nothing, and it logs an error in that case.
        Object value = map.get(targetServerKey);
        if(value == null){
            value = map.get("release");
        }
        if (value == null) {
            LogUtil.e("map does't have key:SERVER_ENV_RELEASE");
        }

        LogUtil.methodEnd("");
        return value;
    }

    public static boolean isStringValid(@Nullable String str) {
        // Null and "" are invalid, but a string made only of spaces counts as valid.
        return str != null && str.length() != 0;
    }

    public static boolean isX86Abi() {
        LogUtil.methodStart("");

        // Any ABI starting with "x86" counts, so "x86_64" also returns true.
        for (final String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith(ABI_x86)) {
                LogUtil.methodEnd(">= LOLLIPOP true");
                return true;
            }
        }

        LogUtil.methodEnd(">= LOLLIPOP false");
        return false;
    }
}
