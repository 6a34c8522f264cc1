package com.lanretix.android.ast.ASTaCore.model;

import androidx.annotation.NonNull;

/**
 * Class to save invitation information (type and Hash value)
 */
public class InvitationInfo {
	
	/** Information that is set as invitation type */
	@NonNull
	public final String type;
	/** Information on Hash value */
	@NonNull
	public final String hash;
	
	/**
	 * Arguments are stored without checks; validate reports whether both hold text.
	 */
	public InvitationInfo( @NonNull String type, @NonNull String hash ) {
		this.type = type;
		this.hash = hash;
	}
	
	/** 
	 * string(For output of Log)
	 *
	 * @return of Log
	 */
	@Override
	public String toString() {
		
		return "type:" + type + "," + "hash:" + hash;
	}

	/**
	 * Check for validity of information (type, hash)
	 *
	 * @return Obtained result (true : valid, false : invalid)
	 */
	public boolean validate() {
		// Both fields must be non-empty; a null field throws here instead of returning false.
		return (!type.equals("") && !hash.equals(""));
	}
}
