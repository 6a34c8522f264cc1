/*
 * Shares one UUID string among a fixed set of cooperating apps, each of which runs this provider.
 * Reading starts in the app's own UuidStorage. If that is empty, every trusted provider on the
 * device is asked with a "get" call, and the first answer is written into the app's own provider
 * with "set". Only when none answers is a new UUID generated and pushed to all of them. The
 * instance side answers these calls only for callers whose package is this app or one of
 * knownPackages. resolveUuidRecord and getUuidProviders lock on the class, which serializes them
 * only within one process.
 */
package com.lanretix.android.lismo.storelib.uuid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.UuidStorage;

/**
 * コンテントプロバイダ
 * LISMOライブラリ群のアプリ間でUUIDを共有するため使用する。
 */
public class UUIDProvider extends ContentProvider
{

    // LISMOライブラリ群のパッケージ名の配列
    public static final String[] knownPackages = new String[]{
        "com.lanretix.android.UtaPass",
        "com.lanretix.android.lams",
        "com.lanretix.android.imp",
        "com.lanretix.android.UtaPass2",
        "com.lanretix.android.lams2",
        "com.lanretix.android.imp2"
    };

    // UuidProviderのUriスキーマ
    // %sにはパッケージ名が入る
    public static final String authorityFormat = "%s.uuid.provider";

    /**
     * UUID情報を協調動作対象のライブラリすべてから削除する
     */
    public static void resetUuids(Context context)
    {
        // Delegates to deleteUuidFromAllProviders, which also covers this app's own provider,
        // since its package counts as trusted.
        deleteUuidFromAllProviders(context);
    }

    /**
     * 指定したUuid情報を取得する。
     * @param context Context
     * @return UUID
     */
    public static String getUuid(Context context)
    {
        // Passing true lets resolution generate and distribute a new UUID when no provider has
        // one; the result is null only when no provider accepted that generated value.
        UuidRecord r = resolveUuidRecord(context, true);
        return (r != null) ? r.uuid : null;
    }

    /**
     * UUIDを解決してレコードを返す。
     * 見つからない場合は、取得の優先順位にしたがって取得・生成する。
     * @param context
     * @return UuidRecord
     */
    public static synchronized UuidRecord resolveUuidRecord(Context context, boolean requestOtherProviders)
    {
        UuidRecord myRecord;

        // 自身のストレージに値がある場合は使用する
        if (UuidStorage.hasUuid(context))
        {
            myRecord = new UuidRecord();
            myRecord.uuid = UuidStorage.getUuid(context);
            myRecord.packageName = context.getPackageName();
            return myRecord;
        }
        else
        {
            // 取得を試みる
            List<UuidRecord> records = collectUuidRecords(context);
            // The first record wins, in the order the package manager listed the packages; no
            // other ranking is applied.
            myRecord = (records != null && records.size() > 0) ? records.get(0) : null;

            if (myRecord != null)
            {
                // 取得できた場合は、優先順位の高いものを自身のプロバイダに登録する
                Uri providerUri = buildAuthorityUri(String.format(authorityFormat, context.getPackageName()));
                // The copied value is written to this app's provider through a call, and the
                // result of that write is not checked.
                pushUuidRecord(context, providerUri, myRecord);
            }
            else
            {
                // 生成しない指定の場合はnullを返す
                if (!requestOtherProviders)
                {
                    // With requestOtherProviders false this is a lookup only: nothing is generated
                    // or written when no provider holds a value.
                    return null;
                }

                // 取得できなかった場合は生成する
                myRecord = new UuidRecord();
                myRecord.uuid = Generator.createUUID(context);
                myRecord.packageName = context.getPackageName();

                // The new value is kept only if at least one provider, possibly this app's own,
                // accepts it; otherwise null is returned and a later call will generate again.
                if (!pushUuidRecordToAll(context, myRecord))
                {
                    // 生成したものが保持されなかったのでnullにする
                    myRecord = null;
                }
            }

            return myRecord;
        }
    }

    /**
     * UuidRecordを指定したURIに登録する。
     * @param context Context
     * @param uri UuidProviderのUri
     * @param record 登録するUuidRecord
     * @return true 成功、false 失敗
     */
    public static boolean pushUuidRecord(Context context, Uri uri, UuidRecord record)
    {
        Bundle result = null;

        try
        {
            Bundle input = new Bundle();
            // The receiving call() needs arg "uuid" and reads only "value"; the "package" entry is
            // sent but not read there.
            input.putString("value", record.uuid);
            input.putString("package", record.packageName);
            result = context.getContentResolver().call(uri, "set", "uuid", input);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        // Success means a non-null Bundle. A trusted "set" returns an empty Bundle, an untrusted
        // caller gets null, and any exception, such as a missing provider, also gives false.
        return result != null;
    }

    /**
     * 指定したUri上のUUID情報を削除する。
     * @param context Context
     * @param uri UuidProviderのUri
     * @return true 成功、false 失敗
     */
    public static boolean deleteUuidAt(Context context, Uri uri)
    {
        Bundle result = null;

        try
        {
            result = context.getContentResolver().call(uri, "delete", null, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        return result != null;
    }

    /**
     * UUID情報をすべてのライブラリから削除する。
     * @param context Context
     */
    public static void deleteUuidFromAllProviders(Context context)
    {
        List<ProviderInfo> providers = getUuidProviders(context);

        for (ProviderInfo info : providers)
        {
            // Results from each provider are ignored, so one failing provider does not stop the
            // rest.
            deleteUuidAt(context, buildAuthorityUri(info.authority));
        }
    }

    /**
     * UuidRecordをすべてのライブラリに対して登録する。
     * @param context
     * @param record UuidRecord
     * @return true 成功、false 失敗
     */
    public static boolean pushUuidRecordToAll(Context context, UuidRecord record)
    {
        List<ProviderInfo> providers = getUuidProviders(context);
        boolean result = false;

        if (providers == null || providers.size() == 0)
        {
            return result;
        }

        for (ProviderInfo info : providers)
        {
            // The non-short-circuit |= tries every provider even after one succeeds; the result is
            // true if any one accepted the record.
            result |= pushUuidRecord(context, buildAuthorityUri(info.authority), record);
        }

        return result;
    }

    /**
     * すべての対応UuidProviderから UuidRecordを取得する。
     * @param context Context
     * @return UuidRecordのリスト
     */
    public static List<UuidRecord> getUuidRecords(Context context)
    {
        return collectUuidRecords(context);
    }

    /**
     * Uriを構築する。
     */
    public static Uri buildAuthorityUri(String provider)
    {
        return Uri.parse(String.format("content://%s/", provider));
    }

    /**
     * 有効なUuidProvider情報を取得する。
     * @param context Context
     * @return UuidProvider情報のリスト
     */
    public static synchronized List<ProviderInfo> getUuidProviders(Context context)
    {
        List<PackageInfo> packages = null;

        try
        {
            // Providerを取得する
            // RuntimeExceptionが発生した場合は、既知のパッケージから個別に取得する
            packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
            packages = new ArrayList<PackageInfo>();

            // In the fallback, each known package is looked up on its own, and packages that are
            // not installed are skipped.
            for (String pack : knownPackages)
            {
                try
                {
                    PackageInfo info = context.getPackageManager().getPackageInfo(pack, PackageManager.GET_PROVIDERS);
                    packages.add(info);
                }
                catch (PackageManager.NameNotFoundException ignore)
                {
                }
            }
        }

        List<ProviderInfo> list = new ArrayList<ProviderInfo>();
        for (PackageInfo info : packages)
        {
            // すべてのProviderからUuidProviderを持つものをピックアップする
            ProviderInfo[] providers = info.providers;
            if (providers != null)
            {
                for (ProviderInfo providerInfo : providers)
                {
                    // A provider counts only if its full class name is this class and its package
                    // is trusted; other apps' providers with the same class name are left out.
                    if (providerInfo.name.equals(UUIDProvider.class.getName())
                        && isTrustedPackage(context, providerInfo.packageName))
                    {
                        list.add(providerInfo);
                    }
                }
            }
        }

        return list;
    }

    public static String fetchUuid(Context context, Uri uri)
    {
        try
        {
            // A provider holding no UUID returns a Bundle without "uuid", so getString yields
            // null. If the call itself returns null, the dereference throws and the catch also
            // yields null.
            Bundle result = context.getContentResolver().call(uri, "get", null, null);
            return result.getString("uuid");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static List<UuidRecord> collectUuidRecords(Context context)
    {
        List<ProviderInfo> infos = getUuidProviders(context);
        List<UuidRecord> providers = new ArrayList<UuidRecord>();

        for (ProviderInfo info : infos)
        {
            String uuid = fetchUuid(context, buildAuthorityUri(info.authority));
            // Providers without a value are left out, so the list may be shorter than the provider
            // list, or empty.
            if (uuid != null)
            {
                UuidRecord record = new UuidRecord();
                record.uuid = uuid;
                // The record names the package whose provider supplied the value.
                record.packageName = info.packageName;
                providers.add(record);
            }
        }

        return providers;
    }

    public final Bundle setUuidBundle(Context context, String newUuid)
    {
        UuidStorage.saveUuid(context, newUuid);
        // The empty Bundle acts as a success marker, since pushUuidRecord tests only that the
        // result is non-null.
        return new Bundle();
    }

    public final Bundle clearStoredUuid(Context context)
    {
        UuidStorage.clear(context);
        return new Bundle();
    }

    public final Bundle getUuidBundle(Context context)
    {
        Bundle bundle = new Bundle();
        // When nothing is stored the Bundle has no "uuid" key, which fetchUuid reads as null.
        if (UuidStorage.hasUuid(context))
        {
            bundle.putString("uuid", UuidStorage.getUuid(context));
        }
        return bundle;
    }

    private static boolean isTrustedPackage(Context context, String packageName)
    {
        if (packageName == null)
        {
            return false;
        }
        // The app's own package is always trusted, in addition to knownPackages, which also serves
        // as the fallback list in getUuidProviders.
        if (packageName.equals(context.getPackageName()))
        {
            return true;
        }
        for (String pack : knownPackages)
        {
            if (pack.equals(packageName))
            {
                return true;
            }
        }
        return false;
    }

    private boolean isTrustedCaller()
    {
        // A shared user id can map to several packages; the caller passes if any one of them is
        // trusted, and a null array fails.
        String[] callers = getContext().getPackageManager().getPackagesForUid(Binder.getCallingUid());
        if (callers != null)
        {
            for (String caller : callers)
            {
                if (isTrustedPackage(getContext(), caller))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras)
    {
        // Untrusted callers get null, which pushUuidRecord and deleteUuidAt read as failure.
        if (!isTrustedCaller())
        {
            return null;
        }
        if (method.equals("get"))
        {
            return getUuidBundle(getContext());
        }
        else if (method.equals("delete"))
        {
            return clearStoredUuid(getContext());
        }
        else if (method.equals("set") && "uuid".equals(arg))
        {
            // Only "set" with arg "uuid" reaches here, and the stored value comes from the "value"
            // extra.
            return setUuidBundle(getContext(), extras.getString("value"));
        }

        // Any other method or arg is handed to ContentProvider.call.
        return super.call(method, arg, extras);
    }

    @Override
    @Deprecated
    public boolean onCreate()
    {
        return false;
    }

    @Override
    @Deprecated
    public Cursor query(Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder)
    {
        // Table access is not supported: query, getType, insert, delete and update return null or
        // 0, and all data passes through call().
        return null;
    }

    @Override
    @Deprecated
    public String getType(Uri uri)
    {
        return null;
    }

    @Override
    @Deprecated
    public Uri insert(Uri uri, ContentValues values)
    {
        return null;
    }

    @Override
    @Deprecated
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        return 0;
    }

    @Override
    @Deprecated
    public int update(Uri uri,
                      ContentValues values,
                      String selection,
                      String[] selectionArgs)
    {
        return 0;
    }

    /**
     * UuidProvider情報を提供するためのレコード
     */
    public static class UuidRecord
    {
        /**
         * Package whose provider supplied uuid, or this app's own package for locally stored or
         * generated values.
         */
        public String packageName;
        public String uuid;
    }
}
