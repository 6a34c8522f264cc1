/*
 * Callback for the result of a runtime permission request: granted, or denied with a result code.
 */
package com.lanretix.android.ast.client.login.interfaces;

import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestJsResultCode;

public interface RuntimePermissionResult {

  public void onGrantPermission();

  public void onDenyPermissions(NativeAPIRequestJsResultCode resultCode);

}
