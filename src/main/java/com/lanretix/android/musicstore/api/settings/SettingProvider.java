/*
 * Shares settings between cooperating apps through a content provider that is reached only via
 * ContentProvider.call, never through rows or cursors. Client-side static helpers send the method
 * names "get", "set" and "delete" to a peer's provider URI. The provider-side call() dispatches
 * those same names to Settings operations on its own app. getProviders finds which installed
 * packages declare this provider class, so a caller can choose a URI to talk to. The helpers
 * report failures as null or false instead of throwing.
 */
package com.lanretix.android.musicstore.api.settings;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;


public class SettingProvider extends ContentProvider {
    /**
     * Packages probed one at a time when listing every installed package throws; any that are not
     * installed are skipped.
     */
    public static final String[] APP_PACKAGES = {
            "com.lanretix.android.UtaPass",
            "com.lanretix.android.lams",
            "com.lanretix.android.imp",
            "com.lanretix.android.UtaPass2",
            "com.lanretix.android.lams2",
            "com.lanretix.android.imp2"
    };

    /**
     * Success means any non-null Bundle came back; the provider returns null when its delete
     * fails, and an unreachable provider ends in the catch and gives false.
     */
    public static boolean deleteSetting(Context ctx, Uri provider) {
        try {
            Bundle result = ctx.getContentResolver().call(provider, "delete", null, null);
            return result != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getSetting(Context ctx, Uri provider, String name) {
        try {
            Bundle result = ctx.getContentResolver().call(provider, "get", name, null);
            // A null result makes this line throw a NullPointerException, which the catch turns
            // into a null return, just like a missing key.
            return result.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Locks on the class, so concurrent callers scan packages one after another.
     */
    public synchronized static List<ProviderInfo> getProviders(Context ctx) {
        List<PackageInfo> packages;
        try{
            packages = ctx.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
        }catch (RuntimeException e){
            // Listing all packages failed; look up the known packages one by one
            packages = new ArrayList<PackageInfo>();
            for (String pkg: APP_PACKAGES){
                try{
                    packages.add(ctx.getPackageManager().getPackageInfo(pkg, PackageManager.GET_PROVIDERS));
                }catch (PackageManager.NameNotFoundException ignored){
                }
            }
        }

        // Matching is by the fully qualified class name, so a provider from any package counts if
        // it is implemented by this class.
        List<ProviderInfo> ret = new ArrayList<ProviderInfo>();
        for (PackageInfo info : packages) {
            ProviderInfo[] providers = info.providers;
            if (providers != null) {
                for (ProviderInfo p : providers) {
                    if (p.name.equals(SettingProvider.class.getName()))
                        ret.add(p);
                }
            }
        }

        return ret;
    }

    /**
     * The provider echoes the arguments back on success and returns null when the store fails, so
     * non-null means the value was written.
     */
    public static boolean setSetting(Context ctx, Uri provider, String name, Bundle args) {
        try {
            Bundle result = ctx.getContentResolver().call(provider, "set", name, args);
            return result != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Deprecated
    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if (method.equals("get")) {
            // The value is stored under the requested key itself, which is the key getSetting
            // reads back.
            result.putString(arg, Settings.getFromMyself(getContext(), arg));
            return result;
        } else if (method.equals("set")) {
            if (Settings.setToMyself(getContext(), arg, extras)) {
                // Returns a copy of the stored arguments rather than the caller's Bundle object.
                return new Bundle(extras);
            }
            return null;
        } else if (method.equals("delete")) {
            if (Settings.deleteOnMyself(getContext())) {
                // An empty Bundle is enough here, because callers only check that the result is
                // non-null.
                return result;
            }
            return null;
        }
        return super.call(method, arg, extras);
    }

    /**
     * Row-based access always yields null or zero; all data moves through call().
     */
    @Deprecated
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Deprecated
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Deprecated
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Deprecated
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Deprecated
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
