/*
 * Wraps ALMLClient token requests, checking inputs before passing them on and relaying results to
 * the caller's callback. Each of the three public methods first makes sure an aSTCoreInfo exists,
 * built once from the given Context and reused by later calls, then asks it for the library info
 * for clientKey. If creating it fails or the library info is null, the callback is called at once
 * with an error code and null values, and ALMLClient is not called. Otherwise the callback is
 * stored in a field, and an inner adapter that forwards to that field is handed to ALMLClient. A
 * result arriving after a later request of the same kind therefore goes to the later request's
 * callback.
 */
package com.lanretix.android.ast.client.alml;

import android.app.Activity;
import android.content.Context;

import com.lanretix.android.ast.ASTaCore.aSTCoreException;
import com.lanretix.android.ast.ASTaCore.aSTCoreInfo;
import com.lanretix.android.ast.client.alml.lib.ALMLClient;
import com.lanretix.android.ast.client.auLoginInternalError;

import java.util.Map;
import java.util.Objects;

/**
 * auログインライブラリSDKのラッパークラス
 * <p>
 * au の ID サービスを一体的に利用するための ID 統合化プラットフォーム
 * 本クラスから auアカウントを利用した以下の機能を利用可能とする
 * ・au IDおよび他auサービス共通のトークン取得
 * <p>
 * 取得したトークンは各サービスのサーバーサイドへ送信する
 * サーバーサイドが持つ au認証サーバ経由の認証API にてトークン検証する事で
 * au IDおよび各 auサービス共通のユーザIDを取得する
 * [注意] クライアントアプリは取得したトークンのみを取り扱う
 */
@SuppressWarnings("unused")
public class ALMLWrapper {

    /**
     * Created once in the constructor and used for every request made through this wrapper.
     */
    private ALMLClient mClient;
    /**
     * Shared by getAuOneToken and getAuOneTokenSilent; ALMLClientTokenCallback reads it when the
     * result arrives, not when the request is made.
     */
    private IALMLTokenCallback mTokenCallback;
    /**
     * Set only by getAuOneOther, just before its request is passed on, and read by
     * ALMLClientAuOneOtherTokenCallback.
     */
    private IALMLAuOneOtherTokenCallback mAuOneOtherTokenCallback;
    /**
     * Null until the first successful createASTCoreInfo; after a failure it stays null, so the
     * next request tries again.
     */
    private aSTCoreInfo mAstCoreInfo;

    /**
     * auログインライブラリクライアントのインタフェース
     */
    public class ALMLClientTokenCallback implements ALMLClient.ITokenCallback {
        private ALMLClientTokenCallback() {
        }

        @Override
        public void onGetAuOneTokenResult(int result, String auOneAuthToken, String authKey, Map<String, Object> adInfo) {
            // Forwards all four values unchanged to whichever callback the field holds at this
            // moment.
            mTokenCallback.onGetAuOneTokenResult(result, auOneAuthToken, authKey, adInfo);
        }
    }

    /**
     * auログインライブラリクライアントのインタフェース 他アカウント用
     */
    public class ALMLClientAuOneOtherTokenCallback implements ALMLClient.IAuOneOtherTokenCallback {
        private ALMLClientAuOneOtherTokenCallback() {
        }

        @Override
        public void onGetAuOneOtherResult(int result, String response, Map<String, Object> adInfo) {
            // Forwards the values unchanged to whichever callback mAuOneOtherTokenCallback holds
            // when ALMLClient reports.
            mAuOneOtherTokenCallback.onGetAuOneOtherResult(result, response, adInfo);
        }
    }

    /**
     * When the wrapper rejects a request itself, result is ERR_ASTCORE_NEW_ERROR or
     * ALML_INPUT_ERROR from auLoginInternalError and the other three arguments are null; otherwise
     * the values come from ALMLClient.
     */
    public interface IALMLTokenCallback {
        void onGetAuOneTokenResult(int result, String auOneAuthToken, String authKey, Map<String, Object> adInfo);
    }

    /**
     * Rejections inside the wrapper arrive here with ERR_ASTCORE_NEW_ERROR or ALML_INPUT_ERROR and
     * null response and adInfo.
     */
    public interface IALMLAuOneOtherTokenCallback {
        void onGetAuOneOtherResult(int result, String response, Map<String, Object> adInfo);
    }

    public ALMLWrapper() {
        mClient = new ALMLClient();
    }

    /**
     * Returns false only when the aSTCoreInfo constructor throws aSTCoreException; once created,
     * the object is reused even if a different Context is passed later.
     */
    private boolean createASTCoreInfo(Context context) {
        try {
            if (mAstCoreInfo == null) {
                mAstCoreInfo = new aSTCoreInfo(context);
            }
        } catch (aSTCoreException e) {
            return false;
        }
        return true;
    }

    /**
     * au IDおよび各 auサービス共通のトークンを非同期で取得します
     * 処理の状態はコールバックで通知されます
     *
     * @param activity         呼び出し元の activity
     * @param clientKey        au 連携チームより発行されたクライアントキー
     * @param aid              任意項目(他アカウント運用で使用)
     * @param authCookieClear  Cookie クリアフラグ
     * @param callback         コールバック
     */
    public void getAuOneOther(Activity activity, String clientKey, String aid, boolean authCookieClear, IALMLAuOneOtherTokenCallback callback) {
        // ASTCore情報生成
        if (this.createASTCoreInfo(activity) == false) {
            // A null callback throws NullPointerException here before any error can be reported.
            Objects.requireNonNull(callback);
            callback.onGetAuOneOtherResult(auLoginInternalError.ResultCode.ERR_ASTCORE_NEW_ERROR.getCode(), null, null);
            return;
        }

        // ライブラリ情報取得
        String libInfo = this.mAstCoreInfo.getLibInfo(clientKey);

        // 入力エラー
        if (libInfo == null) {
            // No library info for this clientKey: ALML_INPUT_ERROR is reported and the stored
            // callback is left as it was.
            callback.onGetAuOneOtherResult(auLoginInternalError.ResultCode.ALML_INPUT_ERROR.getCode(), null, null);
            return;
        }
        // Stored only after the checks pass, so a rejected call does not replace the callback of a
        // request already in progress.
        mAuOneOtherTokenCallback = callback;
        // aid and authCookieClear are passed to ALMLClient as given, without checks here.
        mClient.getAuOneOther(activity, clientKey, libInfo, new ALMLClientAuOneOtherTokenCallback(), aid, authCookieClear);
    }

    /**
     * au IDおよび各 auサービス共通のトークンを非同期で取得します
     * 処理の状態はコールバックで通知されます
     * @param activity        呼び出し元の activity
     * @param clientKey       au 連携チームより発行されたクライアントキー
     * @param authCookieClear Cookie クリアフラグ
     * @param callback        コールバック
     */
    public void getAuOneToken(Activity activity, String clientKey, boolean authCookieClear, IALMLTokenCallback callback) {
        if (this.createASTCoreInfo(activity) == false) {
            Objects.requireNonNull(callback);
            callback.onGetAuOneTokenResult(auLoginInternalError.ResultCode.ERR_ASTCORE_NEW_ERROR.getCode(), null, null, null);
            return;
        }

        String libInfo = this.mAstCoreInfo.getLibInfo(clientKey);
        if (libInfo == null) {
            callback.onGetAuOneTokenResult(auLoginInternalError.ResultCode.ALML_INPUT_ERROR.getCode(), null, null, null);
            return;
        }
        // Replaces the callback of any earlier getAuOneToken or getAuOneTokenSilent request,
        // because both store into mTokenCallback.
        mTokenCallback = callback;
        mClient.getAuOneToken(activity, clientKey, libInfo, new ALMLClientTokenCallback(), authCookieClear);
    }

    /**
     * au IDおよび各 auサービス共通のトークンを非同期で取得します
     * 処理の状態はコールバックで通知されます
     * auID設定アプリから直接、UUID,トークンなどを取得します
     * 当メソッドの場合のみ、Context指定が可能です
     *
     * @param context         呼び出し元の context
     * @param clientKey       au 連携チームより発行されたクライアントキー
     * @param authCookieClear Cookie クリアフラグ
     * @param callback        コールバック
     */
    public void getAuOneTokenSilent(Context context, String clientKey, boolean authCookieClear, IALMLTokenCallback callback) {
        // The other two methods pass an Activity and this one a plain Context; whichever method
        // runs first decides the Context the shared aSTCoreInfo is built from.
        if (this.createASTCoreInfo(context) == false) {
            Objects.requireNonNull(callback);
            callback.onGetAuOneTokenResult(auLoginInternalError.ResultCode.ERR_ASTCORE_NEW_ERROR.getCode(), null, null, null);
            return;
        }

        String libInfo = this.mAstCoreInfo.getLibInfo(clientKey);
        if (libInfo == null) {
            callback.onGetAuOneTokenResult(auLoginInternalError.ResultCode.ALML_INPUT_ERROR.getCode(), null, null, null);
            return;
        }
        mTokenCallback = callback;
        // Takes the same path as getAuOneToken, but ALMLClient.getAuOneTokenSilent receives a
        // Context instead of an Activity.
        mClient.getAuOneTokenSilent(context, clientKey, libInfo, new ALMLClientTokenCallback(), authCookieClear);
    }
}
