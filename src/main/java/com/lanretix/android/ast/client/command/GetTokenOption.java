/*
 * Holds an optional authentication type for a token request; hasAuthType treats null as absent.
 */
package com.lanretix.android.ast.client.command;

import com.lanretix.android.ast.auIdLogin;

public class GetTokenOption {

	public auIdLogin.ASTAuthType authType;

	public GetTokenOption(auIdLogin.ASTAuthType authType){
		init();
		this.authType = authType;
	}

	private void init(){
		authType = null;
	}

	public boolean hasAuthType(){
		return authType != null;
	}
}
