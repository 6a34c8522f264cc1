/*
 * Callback for email authentication that reports success as InvitationInfo or Object, a captcha
 * demand with four strings, or failure. Implementers must supply both abstract onSuccess
 * overloads.
 */
package com.lanretix.android.ast.ASTaCore.interfaces;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.model.InvitationInfo;

public interface EmailAuthenticationCallback extends GenericCallback<Object>{

    /* TODO:受け取るパラメータを整理する */

    void onSuccess(InvitationInfo invite_id);

    @Override
    void onSuccess(Object whatever);

    void onNeedCaptcha(String site_key, String challenge_ts, String app_id, String image_url);

    @Override
    void onFailure(aSTCoreResult aStResult);
}
