/*
 * Callback for ID attribute lookups. The default generic onSuccess forwards String values to
 * onSuccess(String) and drops others, and email id lists arrive through onEmailList.
 */
package com.lanretix.android.ast.ASTaCore.interfaces;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;

public interface IDAttributeCallback extends GenericCallback {

    /* TODO:受け取るパラメータを整理する */

    void onEmailList(String[] email_id_list);

    void onSuccess(String user_name);

    @Override
    default void onSuccess(Object whatever) { if (whatever instanceof String) onSuccess((String) whatever); }

    @Override
    void onFailure(aSTCoreResult aStResult);
}
