package com.lanretix.android.ast.ASTaCore.model;

import androidx.annotation.NonNull;

/**
 * Class to save of captcha answer information (CAPTCHA information)
 *
 */
public class CaptchaAnswer {
	
	/** ID information required for captcha authentication */
	public final String id;
	/** Captcha answer */
	public final String answer;

	public CaptchaAnswer( @NonNull String id, @NonNull String answer ) {
		this.id = id;
		this.answer = answer;
	}

	/** 
	 * string(For output of Log)
	 *
	 * @return of Log
	 */
	@Override
	public String toString() {
		
		// Example: id "c1" and answer "ab3" give "ID:c1,answer:ab3".
		return "ID:" + id + "," + "answer:" + answer;
	}

	/**
	 * Check for validity of information (ID : Not for empty, Answer : Not for empty)
	 *
	 * @return Obtained result (true : valid, false : invalid)
	 */
	public boolean validate() {
		// Only empty strings count as invalid; whitespace-only values pass.
		return (!id.equals("") && !answer.equals(""));
	}
}
