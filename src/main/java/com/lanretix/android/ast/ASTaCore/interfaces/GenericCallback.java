package com.lanretix.android.ast.ASTaCore.interfaces;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;

/**
 * 各Callback用。
 */
public interface GenericCallback<T> {
    /**
     * 連携依頼成功時に呼び出される.
     *
     * @param whatever メソッドによってパラメータは異なる可能性があります. 必要な情報がここに格納されます
     */
    public void onSuccess(T whatever);

    /**
     * 連携依頼失敗時に呼び出される.
     * @param aStResult APIに問い合わせた結果。
     */
    public void onFailure(aSTCoreResult aStResult);
}
