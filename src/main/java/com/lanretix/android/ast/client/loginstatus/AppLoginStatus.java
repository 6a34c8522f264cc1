/*
 * Records whether the user is logged in to the hosting app, when that login last began, and
 * whether the last logout came from the user, in a private SharedPreferences file behind one
 * instance. The setters write through two synchronized helpers: one for the login flag and time,
 * one for the user-logout flag. getLoginState reads the three values back. When a new login time
 * is stamped outside the core app, the same time is pushed into ALMLAuIdLoginStatus so both stores
 * hold it.
 */
package com.lanretix.android.ast.client.loginstatus;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;

import java.util.Date;

/**
 * 所属するアプリケーションへのログイン状態を保持するクラス。
 */
public final class AppLoginStatus {

    private static final String PREFERENCE_NAME = "com.lanretix.android.ast.app_login";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_UPDATE_TIME = "update_time";
    /**
     * Independent of KEY_LOGIN: setLogoutByUserAction sets it and setLogin clears it, while
     * setLogout leaves it alone.
     */
    private static final String KEY_LOGOUT_BY_USER_ACTION = "logout_by_user_action";

    private static AppLoginStatus ownInstance = new AppLoginStatus();

    /**
     * Taken in the constructor from ALMLAuIdLoginStatus's own eagerly created instance, so it is
     * set before any method runs.
     */
    private ALMLAuIdLoginStatus almlAuIdLoginStatus = null;

    /**
     * @return AppLoginStatusのインスタンス
     */
    public static AppLoginStatus getInstance() {
        return ownInstance;
    }

    /**
     * 永続化用クラス
     */
    public class AppLoginInfo {
        public boolean login;
        public long updateTime;
        public boolean logoutByUserAction;

        /**
         * @param login ログイン情報
         * @param updateTime ログイン更新時間
         * @param logoutByUserAction ユーザーアクションによるログアウトか否か
         */
        public AppLoginInfo(boolean login, long updateTime, boolean logoutByUserAction) {
            this.login = login;
            this.updateTime = updateTime;
            this.logoutByUserAction = logoutByUserAction;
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

        /**
         * @return ユーザーアクションによるログアウトか否か
         */
        public boolean isLogoutByUserAction() {
            return logoutByUserAction;
        }
    }

    //コンストラクタ
    private AppLoginStatus() {
        almlAuIdLoginStatus = ALMLAuIdLoginStatus.getInstance();
    }

    /**
     * 永続化する。
     * @param context Context
     * @param login ログイン情報
     * @param forceUpdateUpdateTime trueの時は保存するのタイミングで更新時間を常に更新する
     */
    private synchronized void setToSharedPreference(
            Context context, boolean login, boolean forceUpdateUpdateTime) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        //ログイン状態を確認
        boolean prevLoginState = preferences.getBoolean(KEY_LOGIN, false);
        // prevLoginState was read from the stored file, not from this editor, so it reflects the
        // state before this call.
        editor.putBoolean(KEY_LOGIN, login);

        //強制更新時、または新たにログインした時のみ、updateTimeの更新処理を行う
        if (forceUpdateUpdateTime == true || (login == true && prevLoginState == false)) {
            // Reached on a false-to-true change or when forced. Both callers pass false, so
            // setLogin after a logout stamps the current time, setLogin while already logged in
            // keeps the old time, and setLogout never stamps.
            long updateTime = new Date().getTime();
            editor.putLong(KEY_UPDATE_TIME, updateTime);
            LogUtil.d("#debugLogin","AppLoginStatus.setToSharedPreference login updateTime="+updateTime);
            //コアでない場合はALML側の更新時間も更新する
            if (!Util.isCore(context)) {
                // The ALML copy goes through its own synchronized method and its own apply, so the
                // two files are not saved as one step.
                almlAuIdLoginStatus.updateLoginTime(context, updateTime);
            }
        }

        editor.apply();
    }

    /**
     * ログインを1にセットする。
     * @param context Context
     */
    public void setLogin(Context context) {

        // The login flag is saved before the user-logout flag is cleared; the two are separate
        // applies, so a read in between can see login true with the old flag.
        setToSharedPreference(context, true, false);
        setToSharedPreferenceForLogoutByUserAction( context, false);

    }

    /**
     * ログインを0にセットする。
     * @param context Context
     */
    public void setLogout(Context context) {
        // Leaves the user-logout flag and update time unchanged; to mark a user-initiated logout,
        // setLogoutByUserAction must be called too.
        setToSharedPreference(context, false, false);
    }

    /**
     * 自発的にログアウトされたフラグを保存する
     * @param context Context
     */
    public void setLogoutByUserAction(Context context) {

        // Writes only the flag, so this alone does not change the login state.
        setToSharedPreferenceForLogoutByUserAction( context, true);

    }

    /**
     * 永続化する。（自発的にログアウトの場合）
     * @param context Context
     * @param logoutByUserAction 自発的にログアウトされる状態かどうか、true =自発的にログアウトされた、false=非ユーザーアクションでログアウトされた
     */
    private synchronized void setToSharedPreferenceForLogoutByUserAction(
            Context context, boolean logoutByUserAction) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(KEY_LOGOUT_BY_USER_ACTION, logoutByUserAction);

        editor.apply();
    }

    /**
     * 現在のログイン状態を返します。
     * @param context Context
     * @return AppLoginInfo ログインの現在の状態
     */
    public AppLoginInfo getLoginState(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Defaults for a never-written file: logged out, update time 0, not a user logout.
        boolean login = preferences.getBoolean(KEY_LOGIN, false);
        long updateTime = preferences.getLong(KEY_UPDATE_TIME, 0);
        boolean logoutByUserAction = preferences.getBoolean(KEY_LOGOUT_BY_USER_ACTION, false);

        AppLoginInfo loginInfo = new AppLoginInfo(login, updateTime, logoutByUserAction);
        return loginInfo;
    }
}
