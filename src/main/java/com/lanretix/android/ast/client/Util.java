/*
 * Collects static helpers that hash aliases, read accounts and package-manager state, decide the
 * device's operating mode, build a warning list of disabled priority parent apps, show dialogs,
 * close streams and test whether background networking is allowed. Mode checks chain downward:
 * isCore asks isALMLStatic, which asks isPackageInstalled, fixed model-name checks and
 * isAuMarketAppAsALML, which in turn may scan installed system apps through isSystemApp.
 * getFirstPriorityDisabledParents follows a similar chain through isauPhone, isALMLStatic and
 * isFirstPriorityParentEnabledAndGetName. The only shared state is the exclusion list filled once
 * when the class loads; every method is static and needs no call order.
 */
package com.lanretix.android.ast.client;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Button;

import com.lanretix.android.ast.ASTaCore.aSTCoreException;
import com.lanretix.android.ast.ASTaCore.aSTCoreInfo;
import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.astmode.AstMode;
import com.lanretix.android.ast.client.common.BuildInfo;
import com.lanretix.android.ast.client.login.LoginManager;
import com.lanretix.android.ast.client.loginstatus.ParentStatus;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for utility.
 */
public class Util {

    /**
     * getAuidAliasForALML reads only accounts of these two types; every other account on the
     * device is skipped.
     */
    private static final String AUONE_ID_ACCOUNT_TYPE_AST = "com.lanretix.ast.auoneid";
    private static final String AUONE_ID_ACCOUNT_TYPE_MARKET = "com.lanretix.market.auoneid";
    private static final String PACKAGE_NAME_AU_MARKET = "com.lanretix.market";
    /**
     * Holds the same package string as PACKAGE_NAME_AU_MARKET; it is checked first in
     * getFirstPriorityDisabledParents, so its label, when listed, comes first in the result.
     */
    private static final String FIRST_PRIORITY_PARENT_1 = "com.lanretix.market"; // auマーケット
    private static final String FIRST_PRIORITY_PARENT_2 = "com.lanretix.cs.app001";
    private static final String AST_PACKAGE = "com.lanretix.android.auoneidsetting"; // au iD設定アプリ
    private static final String ASTCORE_PROVIDER = "com.lanretix.android.ast.ASTaCore.internal.aSTContentProvider"; // au iD設定アプリ内ContentProvider
    /**
     * Model-name constants are matched through BuildInfo.isModelName by the private isModelName
     * helpers; isAuMarketAppAsALML decides which of them also need a system-app check.
     */
    private static final String MODEL_NAME_AST21 = "AST21";
    private static final String MODEL_NAME_XOOM = "MZ604";
    private static final String MODEL_NAME_MEDIA_PAD_M1 = "MediaPad M1 8.0";
    private static final String MODEL_NAME_SHV48 = "SHV48";
    private static final String MODEL_NAME_XPERIA_TABLET_Z_SGP311 = "SGP311";
    /**
     * isTestEnvironment returns true only when the build mode from aSTCoreInfo equals one of these
     * two values exactly.
     */
    private static final String TEST_ENVIRONMENT_K1 = "test_k1";
    private static final String TEST_ENVIRONMENT_K3 = "test_k3";

    /**
     * auマーケットが対応していない端末
     */
    private static final List<String> AU_PHONE_EXCLUSION_LIST = new ArrayList<String>();

    static {
        // isauPhone compares Build.MODEL with this list by exact string match, so a listed model
        // is never treated as such a device even with the market package installed.
        AU_PHONE_EXCLUSION_LIST.add(MODEL_NAME_SHV48);
    }

    /**
     * Get HexString from Byte array.
     *
     * @param bytes byte array
     * @return hexstring
     */
    public static String bytes2hexString(byte[] bytes) {
        // A null array yields an empty string rather than an exception, so getAuIdAliasHash never
        // returns null from here.
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes exactly two lowercase hex digits, with negative bytes shown
            // unsigned: byte -1 gives "ff" and byte 10 gives "0a", so a 32-byte SHA-256 digest
            // becomes 64 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    /**
     * Get au ID Alias hash.
     *
     * @param auIDAlias String
     * @return au ID Alias hash
     */
    public static String getAuIdAliasHash(String auIDAlias) {
        // Starts empty so that both failure paths return "" instead of null.
        String encryptedString = "";
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            LogUtil.printStackTrace(e);
            return encryptedString;
        }
        byte[] bytes = null;
        try {
            // The alias is encoded as UTF-8 before hashing, so equal aliases always give equal
            // digests; getBytes is called on the argument, so it must not be null.
            bytes = messageDigest.digest(auIDAlias.getBytes("UTF-8"));
            encryptedString = bytes2hexString(bytes);
        } catch (UnsupportedEncodingException e) {
            LogUtil.printStackTrace(e);
            return encryptedString;
        }
        return encryptedString;
    }

    /**
     * Get au ID Alias hash for version 0.
     *
     * @param auIDAlias au ID Alias
     * @return au ID Alias hash
     */
    public static String getAuIdAliasHashForVersion0(String auIDAlias) {
        // Unlike getAuIdAliasHash, this variant returns the raw digest bytes decoded as UTF-8 text
        // rather than hex, so the result's length and characters depend on the digest content.
        String encryptedString = "";
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            LogUtil.printStackTrace(e);
            return encryptedString;
        }
        byte[] bytes = null;
        try {
            bytes = messageDigest.digest(auIDAlias.getBytes("UTF-8"));
            encryptedString = new String(bytes, "UTF-8");

            // 暗号化されたあとのハッシュ値のなかで、「0x0d」の文字を「0x0a」に置き換える
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Works on a copy so every character other than a carriage return passes through
                // unchanged; the rewrite is skipped on N and above, so the same alias can yield
                // different strings on older and newer releases.
                char data[] = encryptedString.toCharArray();
                char out[] = data.clone();
                for (int i = 0; i < data.length; i++) {
                    if (data[i] == (char) 0x0d) {
                        out[i] = (char) 0x0a;
                    }
                }
                encryptedString = String.valueOf(out);
            }
        } catch (UnsupportedEncodingException e) {
            LogUtil.printStackTrace(e);
            return encryptedString;
        }
        return encryptedString;
    }

    /**
     * Util.getAuidAliasForALML.
     *
     * @param context Context
     * @return String
     */
    public static String getAuidAliasForALML(Context context) {
        // Stays empty when no account matches, when the matching account has no name, or when
        // reading accounts throws SecurityException.
        String auIdAlias = "";
        try {
            AccountManager am = AccountManager.get(context);
            Account[] accounts = am.getAccounts();
            for (Account account : accounts) {
                String type = account.type;
                // アカウントマネージャーから取得できるAuID Alias情報は下記の場合のみ使用する
                //ASTシステム : ACCOUNT_TYPE = "com.lanretix.ast.auoneid"
                //Marketシステム : ACCOUNT_TYPE = "com.lanretix.market.auoneid"

                if (type.equals(AUONE_ID_ACCOUNT_TYPE_AST) ||
                        type.equals(AUONE_ID_ACCOUNT_TYPE_MARKET)) {
                    // 取得結果がnullの場合は空文字列を返却する
                    auIdAlias = (account.name == null) ? "" : account.name;
                    // Stops at the first matching account in the order AccountManager returns
                    // them, so with several matching accounts only the first name is used.
                    break;
                }
            }
        } catch (SecurityException se) {
            // SecurityExceptionが発生した場合は空文字を返却する
        }
        return auIdAlias;
    }

    /**
     * 指定パッケージのアプリの状態を取得する。
     *
     * @param context
     * @param packageName
     * @param appNameRet String配列のサイズは1以上であること。ret[0]にアプリの見える名前(アプリ名)を格納する。
     * @return アプリが有効ならtrue, 無効ならfalse
     */
    public static boolean isAppEnabledAndGetName(Context context, String packageName, String appNameRet[]) {
        PackageManager pm = context.getPackageManager();
        // Passed as the flags argument of getApplicationInfo; zero requests no extra information.
        int status = 0;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, status);
            // The label is written before enabled is read, so the caller gets the name even for a
            // disabled app; when the package is missing, appNameRet[0] keeps whatever the caller
            // put there.
            appNameRet[0] = appInfo.loadLabel(pm).toString(); // アプリの見える名前を取得
            return appInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // 対象アプリがインストールされていないと例外
            LogUtil.printStackTrace(e);
            return false;
        }
    }

    /**
     * ASTCoreモードであるかどうか判定.
     *
     * @param context
     * @return if true, ASTCoreモードであることを示す。
     */
    public static boolean isAstCoreMode(Context context) {
        // Reads the mode from the AstMode singleton on each call and compares it with CORE_MODE,
        // so any other mode gives false.
        return (AstMode.getInstance().getAstMode(context).equals(auIdLogin.ASTMode.CORE_MODE));
    }

    /**
     * システムアプリかどうかを判定.
     *
     * @param context Context
     * @param packageName String
     * @return システムアプリ: true
     */
    public static boolean isSystemApp(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        if (!isStringValid(packageName)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // Walks every installed application rather than looking the package up directly; a package
        // counts only when it carries FLAG_SYSTEM and matches the name, so an uninstalled or
        // user-installed package gives false.
        List<ApplicationInfo> applicationInfos = pm.getInstalledApplications(0);
        for (ApplicationInfo applicationInfo : applicationInfos) {
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                if (applicationInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * auマーケットがALMLモードのシステムアプリかどうかを判定.
     *
     * @param context Context
     * @return システムアプリ: true
     */
    private static boolean isAuMarketAppAsALML(Context context) {
        // The first model check alone decides true; the two models in the second check also need
        // PACKAGE_NAME_AU_MARKET installed as a system app, and any other model gives false.
        if (isModelNameXoom()) {
            // XOOMはALMLモードとする
            return true;
        } else if (isModelNameMediaPadM1() || isModelNameXperiaTabletZSGP311()) {
            // auマーケットがシステムアプリの場合はALMLモードと判定する
            return isSystemApp(context, PACKAGE_NAME_AU_MARKET);
        }
        return false;
    }

    /**
     * ContentProvider が存在するかどうかを判定.
     *
     * @param context Context
     * @param packageName String
     * @return if true, ContentProvider が存在する。
     */
    public static boolean isContentProviderExist(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        if (!isStringValid(packageName)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // GET_PROVIDERS makes packageInfo.providers get filled; the null checks below cover a
            // package that declares no providers.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PROVIDERS);
            if (packageInfo == null) {
                return false;
            }
            ProviderInfo[] providers = packageInfo.providers;
            if (providers == null) {
                return false;
            }
            // 対象のContentProviderが存在する場合はtrueを返す
            for (ProviderInfo provider : providers) {
                // Matches the fixed ASTCORE_PROVIDER class name, so packageName only chooses which
                // package to search, not which provider to look for.
                if (provider.name.equals(ASTCORE_PROVIDER)) {
                    return true;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    /**
     * パッケージがインストールされているかどうかを判定.
     *
     * @param context Context
     * @param packageName String
     * @return マッチする: true
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        if (!isStringValid(packageName)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // The flag only affects what gets loaded; success means the package exists and
            // NameNotFoundException means it does not.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Get Error for GA of ASTLogin
     *
     * @param result ASTLogin Result
     * @return String to be sent as
     *         auIdLogin's error for GA
     */
    public static String getErrorForGA(auIdLogin.ASTResult result) {
        // Starts from the result's internal code and appends the last core result code only when
        // LoginManager holds one.
        String errorForGA = result.getInternalCode();

        LoginManager manager = LoginManager.getInstance();
        if (manager != null) {
            aSTCoreResult coreResult = manager.getLastASTCoreResult();
            LogUtil.d("#debug#", "Util.getErrorForGA()  #-- coreResult = " + coreResult);
            if (coreResult != null) {
                // For example, internal code "E100" with a core code of 3 gives "E100-3"; with no
                // stored core result the internal code is returned as is.
                errorForGA = errorForGA.concat("-").concat(String.valueOf(coreResult.getCode()));
            }
        }

        return errorForGA;
    }

    /**
     * Get Error for GA of ASTEasyLogin
     *
     * @param result error code
     * @return String to be sent for GA
     */
    public static String getErrorForGAEasyLogin(int result) {
        // The code follows a fixed prefix, so 5 becomes "ASTEASY-5" and -1 becomes "ASTEASY--1".
        String errorForGA = "ASTEASY-".concat(String.valueOf(result));

        return errorForGA;
    }

    /**
     * Check whether String is valid or not.
     *
     * @param target String
     * @return if true then correct value
     */
    public static boolean isStringValid(String target) {
        // Null and "" are invalid; a string of only spaces still counts as valid.
        return !(target == null || target.length() == 0);
    }

    /**
     * Check whether test environment (K1 / K3).
     *
     * @param context Context
     * @return if true => testEnvironment
     */
    public static boolean isTestEnvironment(Context context) {
        try {
            // An aSTCoreException while building the info or reading the build mode is logged and
            // treated as not a test environment.
            aSTCoreInfo coreInfo = new aSTCoreInfo(context);

            // BuildMode値取得
            final String buildMode = coreInfo.getBuildMode();

            // K1、K3のテスト環境であれば、許可する
            if (buildMode.equals(TEST_ENVIRONMENT_K1)
                    || buildMode.equals(TEST_ENVIRONMENT_K3)) {
                return true;
            }
        } catch (aSTCoreException e) {
            LogUtil.printStackTrace(e);
        }

        return false;
    }

    private static boolean isModelNameXoom() {
        return BuildInfo.isModelName(MODEL_NAME_XOOM);
    }

    private static boolean isModelNameMediaPadM1() {
        return BuildInfo.isModelName(MODEL_NAME_MEDIA_PAD_M1);
    }

    private static boolean isModelNameXperiaTabletZSGP311() {
        return BuildInfo.isModelName(MODEL_NAME_XPERIA_TABLET_Z_SGP311);
    }

    private static boolean isModelNameAST21() {
        return BuildInfo.isModelName(MODEL_NAME_AST21);
    }

    /**
     *
     * @param context
     * @param permission
     * @return if true, specified permission is already granted
     */
    public static boolean isPermissionAcquired(Context context, String permission) {
        // Short-circuits in order: an empty permission or an SDK level below M gives false without
        // calling checkSelfPermission, so on older releases this never reports a permission as
        // acquired.
        return (isStringValid(permission) &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
                context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * au端末かどうかを判定する。
     *
     * @param context
     * @return
     */
    public static boolean isauPhone(Context context) {
        // The exclusion is checked before the install check, so a listed model gives false without
        // querying the package manager.
        if (AU_PHONE_EXCLUSION_LIST.contains(android.os.Build.MODEL)) {
            return false;
        }

        return isPackageInstalled(context, PACKAGE_NAME_AU_MARKET);
    }

    /**
     * ALML端末かどうかを静的な情報から判定する。
     *
     * @param context
     * @return
     */
    public static boolean isALMLStatic(Context context) {
        // Any one static signal suffices: AST_PACKAGE installed, isModelNameAST21 matching, or the
        // system-app rule in isAuMarketAppAsALML.
        return isPackageInstalled(context, AST_PACKAGE)
                || isModelNameAST21()
                || isAuMarketAppAsALML(context);
    }

    /**
     * Coreとして動作するかどうかを判定する。
     */
    public static boolean isCore(Context context) {
        // True whenever the device is not ALML; on an ALML device it is still true if AstMode
        // reports core mode or the manifest option asks for core behaviour, so only an ALML device
        // in another mode with the option off gives false.
        return !isALMLStatic(context)
                || isAstCoreMode(context)
                || isCoreInALMLByManifest(context);
    }

    /**
     * ALMLモードのときにCoreとして動作するかどうか
     *
     * @return true:CoreとしてALMLモードのときに動作(いわゆるALMLモード)、
     *         false:NonCoreとして動作（ALMLモードのときに動作しない）
     */
    public static boolean isCoreInALMLByManifest(Context context) {
        // Delegates entirely to ASTCoreOptionalFeature; nothing in this class reads the manifest
        // itself.
        return ASTCoreOptionalFeature.isCoreInALML(context);
    }

    /**
     * 使用停止されている優先親アプリの名前一覧を取得する。
     *
     * @param context
     * @return 使用停止されているアプリの見える名前のリスト
     */
    public static ArrayList<String> getFirstPriorityDisabledParents(Context context) {
        // A fresh list is returned on every path, empty when no warning applies, never null.
        ArrayList<String> listReturn = new ArrayList<String>();
        if (!isauPhone(context)) {
            return listReturn; // au IDの対応を行う端末でなければ警告はださない。
        }

        boolean isALML = isALMLStatic(context);
        if (isALML) { // ALMLモードで警告はださない。
            return listReturn;
        }

        final String[] firstPriorityParents = new String[]{
                FIRST_PRIORITY_PARENT_1, // auマーケット
                FIRST_PRIORITY_PARENT_2,
        };

        boolean status = false;

        // State = 0: au マーケット
        String name0 = "";
        // One array is reused for both lookups and reset to "" before each call, so a label from
        // the first package cannot leak into the second.
        String[] ret = new String[1];
        ret[0] = name0;
        // An uninstalled package counts as enabled and leaves ret[0] at "", so it can never land
        // in the list.
        status = isFirstPriorityParentEnabledAndGetName(
                context, firstPriorityParents[0], ret);
        name0 = ret[0];

        // State = 1: com.lanretix.cs.app001
        String name1 = "";
        ret[0] = name1;
        boolean status1 = isFirstPriorityParentEnabledAndGetName(
                context, firstPriorityParents[1], ret);
        name1 = ret[0];

        // 両方が有効なときは警告不要
        if (status && status1) {
            return listReturn;
        }
        // A disabled app is listed only when its label was read: first package installed but
        // disabled with label "A" and second enabled gives ["A"], while a failed info lookup
        // leaves "" and is skipped.
        if (!status && isStringValid(name0)) {
            listReturn.add(name0);
        }
        if (!status1 && isStringValid(name1)) {
            listReturn.add(name1);
        }

        return listReturn;
    }

    /**
     * 親の自分は使用停止できないアプリが有効になっているかどうか確認します。
     *
     * @param context
     * @param pkg
     * @param appNameRet String配列のサイズは1以上であること。ret[0]にアプリの見える名前(アプリ名)を格納する。
     * @return state
     */
    public static boolean isFirstPriorityParentEnabledAndGetName(Context context, String pkg, String appNameRet[]) {
        // Missing packages count as enabled so that only installed but disabled parents produce a
        // warning.
        boolean isInstalled = isPackageInstalled(context, pkg);

        if (!isInstalled) {
            // インストールされていなければ true
            return true;
        }

        return isAppEnabledAndGetName(context, pkg, appNameRet);
    }

    /**
     * ダイアログを表示し、ボタンを小文字に設定する
     *
     * @param alertDialog
     */
    public static void showDialogInAllCapsFalse(AlertDialog alertDialog) {
        // The dialog is shown before its buttons are looked up, since getButton is called only
        // after show; a null button, such as when no negative button was set, is skipped.
        alertDialog.show();
        Button btnNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (btnNegative != null) {
            btnNegative.setAllCaps(false);
        }
        Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (btnPositive != null) {
            btnPositive.setAllCaps(false);
        }
    }

    /**
     * 見える親かどうかを判定します。
     *
     * @param context
     * @return true 見える親
     */
    public static boolean isParentSelf(Context context) {
        // Reads the role from the ParentStatus singleton on each call; only PARENT_SELF gives
        // true.
        return ParentStatus.getInstance().getRoleType(context).equals(ParentStatus.RoleType.PARENT_SELF);
    }

    /**
     * Closes 'closeable', ignoring any checked exceptions. Does nothing if 'closeable' is null.
     *
     * @param closeable Closeable
     */
    public static void closeQuietly(Closeable closeable) {
        // Only IOException is swallowed; unchecked exceptions thrown by close still propagate.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    /**
     * 背景通信可能かどうかチェックする.
     *
     * @param context
     */
    public static boolean isBackgroundCommEnabled(Context context) {
        if (null == context) {
            return false;
        }
        ConnectivityManager connManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connManager) {
            return false;
        }
        NetworkInfo info;

        // Only SDK level M itself uses network info: there, no active network or a BLOCKED
        // detailed state means background traffic is disabled.
        if (android.os.Build.VERSION_CODES.M == Build.VERSION.SDK_INT) {
            info = connManager.getActiveNetworkInfo();
            if (null == info) {
                return false;
            }

            // M＝Android6の場合、getDetailedState()がBLOCKEDになるときに、バックグランド通信無効とする
            LogUtil.d("#debug3#", "M getDetailedState=" + info.getDetailedState());
            if (info.getDetailedState().equals(NetworkInfo.DetailedState.BLOCKED)) {
                LogUtil.d("#debug3#", "M isBackgroundCommEnabled=false");
                return false;
            }
            LogUtil.d("#debug3#", "M isBackgroundCommEnabled=true");
        } else if (android.os.Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            // From N on, background traffic counts as disabled only when the active network is
            // metered and background data restriction is enabled; either one alone still gives
            // true.
            boolean isMeterd = connManager.isActiveNetworkMetered();
            int rBGStatus = connManager.getRestrictBackgroundStatus();

            // isMeterd==true && rBGStatus==RESTRICT_BACKGROUND_STATUS_ENABLED のときに、バックグランド通信無効とする
            if (isMeterd == true
                    && rBGStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
                LogUtil.d("#debug3#", "N <= isBackgroundCommEnabled=false");
                return false;
            }
            LogUtil.d("#debug3#", "N <= isBackgroundCommEnabled=true");
        }

        // Reached for SDK levels below M without any network check, and for M or later when no
        // blocking condition applied.
        return true;
    }
}
