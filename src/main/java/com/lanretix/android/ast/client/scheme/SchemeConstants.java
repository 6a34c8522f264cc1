/*
 * Holds the string constants for control scheme URIs, plus a table built once in the static block
 * that maps each host to the query parameters it must carry. SchemeUtil.isMandatoryParametersSet
 * reads that table. Hosts missing from it, such as application.start, have no required parameters.
 */
package com.lanretix.android.ast.client.scheme;

import java.util.HashMap;
import java.util.Map;

/**
 * スキーマで用いる定数クラスです。
 */
class SchemeConstants {
    /**
     * Key is a HostUri value and the value lists parameter names that must be present; the static
     * initialiser fills it before any use of the class.
     */
    public final static Map<String, String[]> MANDATORY_PARAMETERS_CONTROL_AUONEIDSETTING;

    static {

        // ホストごとの必須パラメータ
        final String[] mandatoryParametersSetAu = { Parameter.SK,Parameter.TS,Parameter.OT};
        // set and set.au need the same sk, ts and ot; set.update needs ut in place of ot, as the
        // token update flow sends ut rather than a one-time token.
        final String[] mandatoryParametersSet = { Parameter.SK,Parameter.TS,Parameter.OT};
        final String[] mandatoryParametersSetUpdate = { Parameter.SK,Parameter.TS,Parameter.UT};
        MANDATORY_PARAMETERS_CONTROL_AUONEIDSETTING = new HashMap<String, String[]>();
        MANDATORY_PARAMETERS_CONTROL_AUONEIDSETTING.put(HostUri.SET_AU, mandatoryParametersSetAu);
        MANDATORY_PARAMETERS_CONTROL_AUONEIDSETTING.put(HostUri.SET, mandatoryParametersSet);
        MANDATORY_PARAMETERS_CONTROL_AUONEIDSETTING.put(HostUri.SET_UPDATE, mandatoryParametersSetUpdate);
    }

    /**
     * Private constructor, as the class is used only through its static members.
     */
    private SchemeConstants() {
    }

    /**
     * ホストに関する定数。
     */
    public static final class HostUri {
        /** 設定用ホスト **/
        public static final String SET = "set";
        /** au設定用ホスト **/
        public static final String SET_AU = "set.au";
        /** auIDトークン更新用ホスト **/
        public static final String SET_UPDATE = "set.update";
        /** アプリ起動用ホスト */
        public static final String APP_START = "application.start";
    }

    /**
     * スキームに関する定数。
     */
    public static final class SchemeUri {

        /** スキーム 小文字 **/
        public static final String CONTROL_AUONEIDSETTING_SMALL = "control-auoneidsetting";

        /** スキーム 一部大文字 **/
        public static final String CONTROL_AUONEIDSETTING_CAPITAL = "Control-auoneidSetting";
    }

    /**
     * 経由種別に関する定数。
     */
    public static final class ViaType {
        /** au ID設定 **/
        public static final String AUID_SETTING = "";
        /** パスワード変更 */
        public static final String PASSWORD_CHANGE = "reminder";
    }

    /**
     * 呼び出しパラメータに関する定数。
     */
    public static final class Parameter {
        /** ログイン完了後に遷移する画面 **/
        public static final String DONE = "done";
        /** OneTimeToken */
        public static final String OT = "ot";
        /** 社内向けkey */
        public static final String SK = "sk";
        /** タイムスタンプ */
        public static final String TS = "ts";
        /** ID Token */
        public static final String IDT = "idt";
        /** 経由元パラメータ */
        public static final String VIA = "via";
        /** 再取得用IDToken用パラメータ */
        public static final String UT = "ut";
    }
}
