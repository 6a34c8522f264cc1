/*
 * Result listener that receives a list of permission names on success or an ASTResult on error.
 */
package com.lanretix.android.ast.client.command.interfaces;

import com.lanretix.android.ast.auIdLogin;

import java.util.ArrayList;

@SuppressWarnings("unused")
public interface RequestGetRequiredPermissionsCallback {

    void onSuccess(ArrayList<String> permissions);

    void onError(auIdLogin.ASTResult result);
}
