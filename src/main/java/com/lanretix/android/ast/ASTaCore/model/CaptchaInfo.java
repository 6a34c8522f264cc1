package com.lanretix.android.ast.ASTaCore.model;

import androidx.annotation.NonNull;

/**
 * Class to save captcha information
 */
public class CaptchaInfo {
	
	/** ID information required for CAPTCHA authentication */
	@NonNull
	public final String captchaID;
	/** URL of the CAPTCHA image */
	@NonNull
	public final String captchaUrl;
	/** The width of the image of CAPTCHA */
	@NonNull
	public final String width;
	/** Image height of CAPTCHA */
	@NonNull
	public final String height;
	
	/**
	 * Width and height are stored as given strings; nothing here parses them or checks that they
	 * are numeric.
	 */
	public CaptchaInfo( @NonNull String captchaID, @NonNull String captchaUrl, @NonNull String width, @NonNull String height ) {
		this.captchaID = captchaID;
		this.captchaUrl = captchaUrl;
		this.width = width;
		this.height = height;
	}
	
	/**
	 * string(For output of Log)
	 *
	 * @return of Log
	 */
	@Override
	public String toString() {
		
		// Example: ID "c1", url "u", width "120" and height "40" give
		// "ID:c1,url:u,width:120,height:40".
		return "ID:" + captchaID + "," + "url:" + captchaUrl + "," + "width:" + width + "," + "height:" + height;
	}
}
