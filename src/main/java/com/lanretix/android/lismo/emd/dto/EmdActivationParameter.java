/*
 * Holds the inputs for an activation request: store URL, ticket, session ID, T parameter, user
 * agent and Basic authentication settings. Setters store values as given, and several of them and
 * the matching getters write the value to the verbose log. setUserAgent turns null back into the
 * default "EMD/1.0", so the user agent read back is never null. validate() checks the store URL
 * and then the ticket and throws EmdException with a separate error code for each, so both must be
 * set before it is called.
 */
package com.lanretix.android.lismo.emd.dto;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.EmdCommonUtil;

public class EmdActivationParameter {
	/** カテゴリ:自分のクラス名.class.getSimpleName() */
	private static final String CLASSNAME = EmdActivationParameter.class.getSimpleName();
	/** セッションID */
	private String mSessionId;
	/** チケットコード */
	private String mTicket;
	/** Tparameter */
	private String mT_Parameter;
	/** 接続先URL */
	private String mStoreUrl;
	/** user Agent **/
	private String mUserAgent = "EMD/1.0";
	/** Basic認証フラグ（Basic認証が必要か） **/
	private boolean mIsNeedBasicAuth = false;
	/** Basic認証文字列 **/
	private String mBasicAuthorization;
	// Set by EmdService from its request (content id, back flag, redirect); the activation does not send them.
	private String mContentId;
	/**
	 * Written only through setReady in this class, and starts as false.
	 */
	private boolean mIsReady = false;
	private String mSessionKey;
	
	
	/**
	 * BasicAuthorizationを取得します
	 */
	public String getBasicAuthorization() {
		// Returned exactly as set, with no encoding, and null until setBasicAuthorization is
		// called; EmdSession.getBasicAuthorization forwards this value, and isNeedBasicAuth says
		// whether it applies.
		return mBasicAuthorization;
	}
	
	
	/**
	 * セッションＩＤを取得します
	 * 
	 * @return セッションＩＤ
	 */
	public String getSessionId() {
		// The verbose log records the session ID in plain form, as the URL and ticket getters do
		// for their values.
		CustomLog.v(CLASSNAME, "getSessionId result : %s", mSessionId);
		return mSessionId;
	}
	
	/**
	 * 接続先URLを取得します
	 * 
	 * @return URL
	 */
	public String getStoreUrl() {
		CustomLog.v(CLASSNAME, "getStoreUrl result : %s", mStoreUrl);
		return mStoreUrl;
	}
	
	/**
	 * Tパラメータを取得します
	 * 
	 * @return パラメータ
	 */
	public String getT_Parameter() {
		return mT_Parameter;
	}
	
	/**
	 * チケットコードを取得します
	 * 
	 * @return チケットコード
	 */
	public String getTicket() {
		CustomLog.v(CLASSNAME, "getTicket result : %s", mTicket);
		return mTicket;
	}

	/**
	 * UserAgentを取得します
	 * 
	 * @return ユーザーエージェント
	 */
	public String getUserAgent() {
		CustomLog.v(CLASSNAME, "getUserAgent = " + mUserAgent);
		return mUserAgent;
	}

	/**
	 * BASIC認証が必要か取得します
	 * 
	 * @return true:BASIC認証が必要　false:BASIC認証が不要
	 */
	public boolean isNeedBasicAuth() {
		return mIsNeedBasicAuth;
	}

	/**
	 * Basic認証文字列を設定します 
	 * 
	 * @param basicAuthorization Basic認証文字列
	 */
	public void setBasicAuthorization(String basicAuthorization) {
		this.mBasicAuthorization = basicAuthorization;
	}

	/**
	 * BASIC認証が必要か設定します
	 * 
	 * @param isNeedBasicAuth true：必要、false：不要
	 */
	public void setNeedBasicAuth(boolean isNeedBasicAuth) {
		// The flag starts as false, so Basic authentication counts as not needed until this is
		// called with true.
		this.mIsNeedBasicAuth = isNeedBasicAuth;
	}

	/**
	 * セッションＩＤを設定します
	 * 
	 * @param sessionId セッションＩＤ
	 */
	public void setContentId(String contentId) {
		this.mContentId = contentId;
	}

	public void setReady(boolean isReady) {
		this.mIsReady = isReady;
	}

	public void setSessionKey(String sessionKey) {
		this.mSessionKey = sessionKey;
	}

	public void setSessionId(String sessionId) {
		this.mSessionId = sessionId;
		CustomLog.v(CLASSNAME, "setSessionId result : %s", mSessionId);
	}
	
	/**
	 * 接続先URLを設定します
	 * 
	 * @param storeUrl URL
	 */
	public void setStoreUrl(String storeUrl) {
		this.mStoreUrl = storeUrl;
		CustomLog.v(CLASSNAME, "setStoreUrl result : %s", mStoreUrl);
	}
	
	/**
	 * Tパラメータを設定します
	 * 
	 * @param T_Parameter パラメータ
	 */
	public void setT_Parameter(String T_Parameter) {
		// The T parameter is stored without a log line, unlike the ticket, URL and session ID
		// setters.
		this.mT_Parameter = T_Parameter;
	}
	
	/**
	 * チケットコードを設定します
	 * 
	 * @param ticket チケットコード
	 */
	public void setTicket(String ticket) {
		this.mTicket = ticket;
		CustomLog.v(CLASSNAME, "setTicket result : %s", mTicket);
	}

	/**
	 * UserAgentを設定します
	 * 
	 * @param userAgent ユーザーエージェント
	 */
	public void setUserAgent(String userAgent) {
		// Null is never stored: it restores the default "EMD/1.0". An empty string is not null, so
		// it is kept as given.
		if(userAgent == null) {
			CustomLog.v(CLASSNAME, "setUserAgent userAgent is null, default userAgent use");
			this.mUserAgent = "EMD/1.0";
		} else {
			CustomLog.v(CLASSNAME, "setUserAgent = " + userAgent);
			this.mUserAgent = userAgent;
		}
	}

	/**
	 * 必要なパラメータをバリデーションする
	 */
	public void validate() {
		// The URL is checked before the ticket, so when both are bad the caller sees
		// ERR_CD_EMPTY_CP_URL, and the ticket check is never reached.
		if(!EmdCommonUtil.isValidUrl(mStoreUrl)) {
			CustomLog.w(CLASSNAME, "validate storeURL is invalid : {%s}", mStoreUrl);
			throw new EmdException(EmdErrorCodeConstants.ERR_CD_EMPTY_CP_URL);
		}
		// Both null and "" are rejected, but isEmpty only tests for length 0, so a ticket of one
		// space " " passes.
		if(mTicket == null || mTicket.isEmpty()) {
			CustomLog.w(CLASSNAME, "validate Ticket is empty.");
			throw new EmdException(EmdErrorCodeConstants.ERR_CD_INVALID_TICKET_NUM);
		}
	}
	
}
