/*
 * Result listener for commands that report only success or an ASTResult error.
 */
package com.lanretix.android.ast.client.command.interfaces;

import com.lanretix.android.ast.auIdLogin;

@SuppressWarnings("unused")
public interface RequestCommandCallback {

    void onSuccess();

    void onError(auIdLogin.ASTResult result);
}
