/*
 * Turns an OIDC redirect into an explicit intent for LoginActivity in the parent app. It reads
 * code, state and error_description from the URI query, adds this app's package name and a flag
 * marking the OIDC path, then starts that activity and closes its own task.
 */
package com.lanretix.android.ast.client.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.login.LoginActivity;
import com.lanretix.android.ast.client.role.RoleFactory;

public class OidcSchemeActivity extends Activity {

	// レスポンスクエリー
	private static final String RES_CODE = "code";
	private static final String RES_STATE = "state";
	private static final String RES_ERROR_DESCRIPTION = "error_description";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LogUtil.d("#debug#", "OidcSchemeActivity");

		// get param
		Intent intent = getIntent();
		Uri callbackUri = intent.getData();
		String resCode = null;
		String resState = null;
		String errorDescription = null;
		
		if (callbackUri != null) {
			// getQueryParameter returns null for an absent key, so missing values travel on as
			// null extras.
			resCode = callbackUri.getQueryParameter(RES_CODE);
			resState = callbackUri.getQueryParameter(RES_STATE);
			errorDescription = callbackUri.getQueryParameter(RES_ERROR_DESCRIPTION);
		}

		// 親アプリ名の取得(Roleから)
		String parentAppName = RoleFactory.getParentName(getApplicationContext());

		LogUtil.d("#debug#", "OidcSchemeActivity errorDescription:"+errorDescription);

		Intent loginIntent = new Intent();

		// Without a URI the error description is set to "InternalError", so the receiver sees a
		// failure while code and state stay null.
		if (callbackUri==null) {
			loginIntent.putExtra("loginOidcResErrorDescription", "InternalError");
		} else {
			loginIntent.putExtra("loginOidcResErrorDescription", errorDescription);
		}
		
		loginIntent.putExtra("loginOidcAuthzAuResCode", resCode);
		loginIntent.putExtra("loginOidcAuthzAuResState", resState);
		// クライアントアプリ名を渡す。
		loginIntent.putExtra("loginClientPackageName", getPackageName());
		// コンポーネント名で指定
		loginIntent.setClassName(parentAppName, LoginActivity.class.getName());
		loginIntent.putExtra("isSchemaFromOidc", true);
		startActivity(loginIntent);
		// 終了処理
		exit();

	}

	/**
	 * 終了処理
	 */
	private void exit() {
		finishAndRemoveTask();
	}
}
