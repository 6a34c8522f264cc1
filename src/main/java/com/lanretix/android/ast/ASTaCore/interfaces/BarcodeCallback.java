package com.lanretix.android.ast.ASTaCore.interfaces;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;

/**
 * requestメソッドに登録するCallback.
 */
public interface BarcodeCallback {

    /* TODO:受け取るパラメータを整理する */

    /**
     * 連携依頼結果を受け取る.
     * @param aStResult aSTのAPIにWebAPIリクエストを行った結果。
     * @param type QRコードは3, バーコードは0
     * @param side QRコード時にどちらのコードを読み取ったか 0:左 1:右
     * @param result QRコード・バーコードの値
     */
    void onSuccess(aSTCoreResult aStResult, int type, int side, String result);

    /**
     * 連携依頼失敗時に呼び出される.
     * @param aStResult APIに問い合わせた結果。
     */
    void onFailure(aSTCoreResult aStResult);
}
