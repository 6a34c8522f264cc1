/*
 * Static helpers about app packages: a check through PackageManager for whether a package is
 * installed, and a fixed version code.
 */
package com.sybedor.synapse.kddi.android.library.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * パッケージ情報を取得するスタティックメソッド群。
 */
public final class PackageInfoUtils {
    private PackageInfoUtils() {
    }

    /**
     * 指定したパッケージがインストールされているかを返す
     *
     * @param context    {@link android.content.Context}
     * @param packageName パッケージ名
     * @return true インストールされている
     */
    public static boolean isInstalled(final Context context, final String packageName) {
        if (context == null || StringUtils.isNullOrEmpty(packageName)) {
            return false;
        }

        final PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }

        try {
            // getApplicationInfo throws NameNotFoundException when no package by that name is
            // installed, which is the only way to reach false once a PackageManager is available.
            pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * バージョンコードを返す
     *
     * @return バージョンコード
     */
    public static int getVersionCode() {
        // The value is a constant in the code, not read from the package manager.
        return 12;
    }
}
