/*
 * Result listener for token requests: access token, secret and a cache-use flag, or an ASTResult
 * error.
 */
package com.lanretix.android.ast.client.command.interfaces;

import com.lanretix.android.ast.auIdLogin;

@SuppressWarnings("unused")
public interface RequestGetTokenCallback {
    void onSuccess(String accessToken, String accessTokenSecret, boolean useCacheData);
    void onError(auIdLogin.ASTResult result);
}
