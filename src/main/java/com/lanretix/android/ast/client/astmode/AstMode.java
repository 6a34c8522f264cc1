/*
 * Persists which backend mode the library runs in, CORE or ALML, as one int in private shared
 * preferences. getAstMode decides the mode on the first read, using Util.isALMLStatic, and stores
 * it. Later reads return the stored value until setAstMode overwrites it.
 */
package com.lanretix.android.ast.client.astmode;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.Util;

public final class AstMode
{
	private static final AstMode ownInstance = new AstMode();
	private static final String PREFERENCE_NAME = "com.lanretix.android.ast.ast_mode";
	private static final String KEY_AST_MODE = "ast_mode";

	private AstMode()
	{
	}

	public static AstMode getInstance()
	{
		return ownInstance;
	}

	public auIdLogin.ASTMode getAstMode(final Context context)
	{
		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

		// 0: 未設定, 1: CORE, 2: ALML
		int aLmlEnabledFlag = pref.getInt(KEY_AST_MODE, 0);

		// Nothing is stored yet, so the mode is decided now and persisted; the static check
		// therefore runs only until a value exists.
		if (aLmlEnabledFlag == 0)
		{
			boolean aLmlEnabledFlag1 = Util.isALMLStatic(context);

			int cmdResult;
			if (aLmlEnabledFlag1)
				cmdResult = 2;
			else
				cmdResult = 1;


			this.setAstMode(context, auIdLogin.ASTMode.getState(cmdResult));
			aLmlEnabledFlag = cmdResult;
		}

		switch (aLmlEnabledFlag)
		{
			case 1:
				// CORE利用
				return auIdLogin.ASTMode.CORE_MODE;
			case 2:
				// ALML利用
				return auIdLogin.ASTMode.ALML_MODE;
			// Any stored value other than 1 or 2 falls back to CORE.
			default:
				return auIdLogin.ASTMode.CORE_MODE;

		}
	}
	/**
	 * auIdLogin.ASTModeに合わせたAPロファイルのsetを行う
	 * @param context
	 * @param astMode
	 */
	public synchronized void setAstMode(final Context context, final auIdLogin.ASTMode astMode)
	{
		int cmdResult;
		if (astMode == auIdLogin.ASTMode.ALML_MODE)
			cmdResult = 2;
		else
			cmdResult = 1;

		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(KEY_AST_MODE, cmdResult);
		// apply writes to disk asynchronously but updates the in-memory preferences at once, so an
		// immediate getAstMode already sees the new value.
		editor.apply();
	}
}
