/*
 * Persists the ALML au ID login flag, an alias string and a last-update time in one private
 * SharedPreferences file, through one shared instance. setLogin and setLogout both go through a
 * single synchronized writer. getLoginState reads all three keys back with defaults, and
 * updateLoginTime overwrites only the time. restoreAuidAliasVersion0to1 is a one-shot migration,
 * guarded by a stored version number, that converts an alias saved in the older format to the
 * current one.
 */
package com.lanretix.android.ast.client.loginstatus;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;

import java.util.Date;

/**
 * ALMLのauIDログイン、ログアウトを保持するクラス。
 */
public final class ALMLAuIdLoginStatus {

    /**
     * All keys below live in this one preferences file; AppLoginStatus uses a different file name,
     * so keys with the same name do not collide.
     */
    private static final String PREFERENCE_NAME = "com.lanretix.android.ast.alml_auid_login";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_AUID_ALIAS = "auid_alias";
    private static final String KEY_UPDATE_TIME = "update_time";
    private static final String KEY_VERSION = "version";

    /**
     * Created when the class loads, so getInstance never returns null and every synchronized
     * method here locks this same object.
     */
    private static ALMLAuIdLoginStatus ownInstance = new ALMLAuIdLoginStatus();

    /**
     * @return ALMLAuIdLoginStatusのインスタンス
     */
    public static ALMLAuIdLoginStatus getInstance() {
        return ownInstance;
    }

    /**
     * 永続化用クラス
     */
    public class AuIdLoginInfo {
        public boolean login;
        public String auidAlias;
        public long updateTime;

        /**
         * @param login ログイン情報
         * @param auidAlias "au IDに基づくアクセスキー" を返す戻り値(中身の保証してない)
         * @param updateTime ログイン更新時間
         */
        public AuIdLoginInfo(boolean login, String auidAlias, long updateTime) {
            this.login = login;
            this.auidAlias = auidAlias;
            this.updateTime = updateTime;
        }

        /**
         * @return auidAlias を取得します。
         */
        public String getAuidAlias() {
            return auidAlias;
        }
        /**
         * @return updateTime を取得します。
         */
        public long getUpdateTime() {
            return updateTime;
        }
        /**
         * @return login
         */
        public boolean isLogin() {
            return login;
        }
    }

    //コンストラクタ
    private ALMLAuIdLoginStatus() {
        //ここでは何もしない
    }

    /**
     * 永続化する。
     * @param context Context
     * @param login ログイン情報
     * @param auidAlias "au IDに基づくアクセスキー" を 中身はなんでもいための引数
     */
    private synchronized void setToSharedPreference(
            Context context, boolean login, String auidAlias) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_LOGIN, login);
        editor.putString(KEY_AUID_ALIAS, auidAlias);
        // The time is written only on login; a logout keeps the previous login time, so
        // getLoginState still reports when the last login happened.
        if (login) {
            editor.putLong(KEY_UPDATE_TIME, new Date().getTime());
        }
        // apply makes the change visible to later reads at once and writes it to disk in the
        // background without reporting failures.
        editor.apply();
    }

    /**
     * auIDログイン。
     * au IDに基づくアクセスキー を保持します。
     * @param context Context
     * @param auIdAlias "au IDに基づくアクセスキー" の 生 "au IDに基づくアクセスキー"
     */
    public void setLogin(Context context, String auIdAlias) {
        //ハッシュ化
        setToSharedPreference(context, true, Util.getAuIdAliasHash(auIdAlias));
    }
    /**
     * auIDログオフ。
     * @param context Context
     */
    public void setLogout(Context context) {
        // Logout stores an empty alias, which restoreAuidAliasVersion0to1 treats as logged out and
        // leaves untouched.
        setToSharedPreference(context, false, "");
    }

    /**
     * 現在のログイン情報を返します。
     * @param context Context
     * @return ログインの現在の状態
     */
    public AuIdLoginInfo getLoginState(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);

        // Defaults give a never-written file the state logged out, empty alias, update time 0.
        boolean login = preferences.getBoolean(KEY_LOGIN, false);
        String alias = preferences.getString(KEY_AUID_ALIAS, "");
        long updateTime = preferences.getLong(KEY_UPDATE_TIME, 0);
        AuIdLoginInfo loginInfo = new AuIdLoginInfo(login, alias, updateTime);
        return loginInfo;
    }

    /**
     * 1.0のフォーマットでのsharedpreferene 復元
     * 永続化されているauidについてauidハッシュ化バージョンを自動判別し、
     * 必要に応じて新しいハッシュ化バージョンに修復する。
     * @param context アプリケーションコンテキスト
     */
    public void restoreAuidAliasVersion0to1(Context context){
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // A missing version key reads as 0, so files written before this key existed are migrated
        // once; after 1 is stored the method does nothing.
        int version = preferences.getInt(KEY_VERSION,0);
        if (version == 0)
        {
            String alias = preferences.getString(KEY_AUID_ALIAS, "");
            //ログインしている場合のみ
            if(!alias.equals("")){
                // Both formats are recomputed from the current ALML alias; if the stored value
                // equals getAuIdAliasHashForVersion0(auid), it is replaced by
                // getAuIdAliasHash(auid).
                String auid = Util.getAuidAliasForALML(context);
                // Any other stored value cannot be converted, so the else branch empties the
                // alias; the login flag and update time keep their values.
                if (alias.equals(Util.getAuIdAliasHashForVersion0(auid))){
                    editor.putString(KEY_AUID_ALIAS, Util.getAuIdAliasHash(auid));
                }else{
                    //何もできないのでハッシュ化している中身をクリア
                    editor.putString(KEY_AUID_ALIAS, "");
                }
            }
            // The version is set even when no alias was stored, so an empty file is also marked as
            // migrated.
            editor.putInt(KEY_VERSION, 1);
            editor.apply();
        }
    }

    /**
     * ログイン更新時間の更新
     * @param context Context
     * @param updateTime 更新時間
     */
    public synchronized void updateLoginTime(Context context, long updateTime) {
        LogUtil.d("#debugLogin","ALMLAuIdLoginStatus.updateLoginTime login updateTime="+updateTime);
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        // Only the time changes; the login flag and alias keep their values. AppLoginStatus calls
        // this to copy its own update time here.
        editor.putLong(KEY_UPDATE_TIME, updateTime);
        editor.apply();
    }

}
