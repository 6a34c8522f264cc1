/*
 * Builds OAuth/OpenID Connect authorization URLs that use PKCE. Each build draws a random state, a
 * nonce (unless one is configured) and a code verifier, hashes the verifier into an S256 code
 * challenge, and returns the URL with a status in an AuthResult. buildAuthorizationUrl nests its
 * query inside a targeturl parameter of config.authorizeUrl. buildRequestObjectUrl appends
 * separately encoded parameters to an environment-specific base URI and can attach a
 * request-object assertion from LolaManager. The state, verifier and redirect URI from a build
 * stay on the instance, where isValidState checks returned states; release and clearSession each
 * clear a different subset of them.
 */
package com.lanretix.android.lola.client.oidc;

import android.app.Activity;
import android.util.Base64;

import com.lanretix.android.lola.secure.RequestObjectParam;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import unnamed.DebugLog;
import unnamed.ErrorCatalog;
import unnamed.LolaError;
import unnamed.LolaManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OidcConstants;
import com.lanretix.android.lola.client.util.Util;

public class OidcAuthHelper {
	public Activity activity;
	public OidcConfig config;

	/**
	 * status is an ErrorCatalog entry; in this class url is non-null only alongside
	 * ERROR_DETAIL_1, and every failure path returns a null url.
	 */
	public static class AuthResult{
		public LolaError status;
		public String url;

		public AuthResult(@NonNull LolaError status, @Nullable String url){
			this.status = status;
			this.url = url;
		}
	}

	public static class OidcConfig{
		public boolean requestObjectEnabled;

		/**
		 * Read only when redirectUri fails Util.isStringValid; both are then spliced around a
		 * fixed host and path to form the redirect URI.
		 */
		public String hostPrefix;
		public String pathSuffix;
		public String authorizeUrl;
		public String redirectUri;
		public String scope;
		public String cocoaParam;
		public String maxAge;
		public String nonce;
		public String prompt;
		/**
		 * Key into OidcConstants.URLS_OIDC_BY_ENV; if the lookup yields null, both URL builders
		 * return ERROR_DETAIL_2.
		 */
		public String defaultUriKey;
	}

	// Kept from the last built authorization URL
	public String state;
	/**
	 * Plain verifier whose SHA-256 hash went out as code_challenge; the code exchange needs it,
	 * and of the two reset methods only clearSession clears it.
	 */
	public String codeVerifier;
	/**
	 * Holds the raw redirect URI after buildAuthorizationUrl but the URL-encoded one after
	 * buildRequestObjectUrl.
	 */
	public String redirectUri;

	public String sessionToken;

	public OidcAuthHelper(Activity activity, OidcConfig config){
		this.activity = activity;
		this.config = config;
	}

	/**
	 * Leaves activity and config null; config must be assigned before the build methods or
	 * createAssertion, which dereference it.
	 */
	public OidcAuthHelper() {}

	/*
		CodeChallenge = Base64.Encode(SHA-256.Hash(ISO-8859-1.GetBytes(codeVerifier)))
	*/
	public static String createCodeChallenge(String codeVerifier){
		// Stays null if either exception is thrown, which callers detect with Util.isStringValid.
		String result = null;

		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(codeVerifier.getBytes("ISO_8859_1"));
			byte[] raw = digest.digest();
			// A SHA-256 digest is 32 bytes and encodes to 43 characters: ten full 3-byte groups
			// give 40, and the last 2 bytes give 3 more.
			result = Base64.encodeToString(raw, 11); // NO_PADDING | URL_SAFE | NO_WRAP
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException ex){
			DebugLog.error(ex.getMessage());
		}

		return result;
	}

	/**
	 * Clearing state makes isValidState return false for every input; codeVerifier and redirectUri
	 * survive until clearSession.
	 */
	public void release(){
		DebugLog.enter("");
		activity = null;
		config = null;
		state = null;
		DebugLog.exit("");
	}

	public void clearSession(){
		DebugLog.enter("");
		sessionToken = null;
		codeVerifier = null;
		redirectUri = null;
		DebugLog.exit("");
	}

	// generate random be encoded to base64 ASCII string, used for code_verifier
	public final String generateCodeVerifier() {
		// 64 random bytes encode to 86 characters: 21 groups of 3 bytes give 84, and the remaining
		// byte gives 2.
		byte[] plain = new byte[64];
		SecureRandom sr = new SecureRandom();
		sr.nextBytes(plain);
		return Base64.encodeToString(plain, 11);
	}

	// generate random base64 ASCII string, used for state/nonce
	public final String generateRandomString(int length){
		// length counts random bytes, not characters, so 128 bytes come out as 171 characters.
		byte[] bytes = new byte[length];
		SecureRandom random = new SecureRandom();
		random.nextBytes(bytes);
		return Base64.encodeToString(bytes, 11);
	}

	public AuthResult buildAuthorizationUrl(String clientID){
		String prompt = Util.isStringValid(config.prompt) ? config.prompt : "select_account";
		String redirectUri = Util.isStringValid(config.redirectUri) ? config.redirectUri : "https://" + config.hostPrefix + "ul.connect.example/net/lola/hny_rt_lola/" + config.pathSuffix;
		String scope = Util.isStringValid(config.scope) ? config.scope : "openid";
		String cocoaParam = Util.isStringValid(config.cocoaParam) ? config.cocoaParam : "atloginseqoff_true mquery=OFF";
		String maxAge = Util.isStringValid(config.maxAge) ? config.maxAge : "";

		String state = generateRandomString(128);
		if (Util.isStringValid(state) == false){
			DebugLog.exit("state invalid");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		String nonce = Util.isStringValid(config.nonce) ? config.nonce : generateRandomString(128);
		if (Util.isStringValid(nonce) == false) {
			DebugLog.exit("nonce invalid");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		String codeVerifier = generateCodeVerifier();
		if (Util.isStringValid(codeVerifier) == false){
			DebugLog.exit("codeVerifier invalid");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		String codeChallenge = createCodeChallenge(codeVerifier);
		if (Util.isStringValid(codeChallenge) == false){
			DebugLog.exit("codeChallenge invalid");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		// Store OIDC parameters
		this.state = state;
		this.codeVerifier = codeVerifier;
		this.redirectUri = redirectUri;

		String url = config.authorizeUrl;
		// authorizeUrl must be non-empty or substring throws. A URL already ending in ? or & is
		// kept as is; one without ? gets ?, and one with an open query gets &.
		String lastChar = url.substring(url.length() - 1);
		if (lastChar.equals("?") != true && lastChar.equals("&") != true){
			if (url.contains("?")){
				url += "&";
			} else {
				url += "?";
			}
		}

		// The values are not encoded here. The whole string, leading & included, is appended to
		// defaultURI and encoded once as the targeturl value, so it arrives nested inside the
		// authorize URL.
		String query = "&response_type=code" +
				"&client_id=" + clientID +
				"&redirect_uri=" + redirectUri +
				"&scope=" + scope +
				"&state=" + state +
				"&prompt=" + prompt +
				"&code_challenge=" + codeChallenge +
				"&code_challenge_method=" + "S256" +
				"&nonce=" + nonce +
				"&cocoa_param=" + cocoaParam;

		if (Util.isStringValid(maxAge)){
			query += "&max_age=" + maxAge;
		}

		Object defaultURI = Util.getValueFromServerEnv(OidcConstants.URLS_OIDC_BY_ENV, config.defaultUriKey);
		if (defaultURI == null){
			DebugLog.exit("");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		try {
			String targetURL = defaultURI + query;
			url += "targeturl=" + URLEncoder.encode(targetURL, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			DebugLog.exit(ex.getMessage());
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		DebugLog.debug("state=" + state + " nonce=" + nonce);
		DebugLog.exit("url=" + url);
		return new AuthResult(ErrorCatalog.ERROR_DETAIL_1, url);
	}

	/**
	 * Uses the same inputs and checks as buildAuthorizationUrl, but the URL is the environment's
	 * default URI itself with each value encoded separately, optionally followed by a
	 * request-object assertion.
	 */
	public AuthResult buildRequestObjectUrl(String clientId, int utchg_code) {
		DebugLog.enter("");

		String prompt = Util.isStringValid(config.prompt) ? config.prompt : "select_account";
		String redirectUri = Util.isStringValid(config.redirectUri) ? config.redirectUri : "https://" + config.hostPrefix + "ul.connect.example/net/lola/hny_rt_lola/" + config.pathSuffix;
		String scope = Util.isStringValid(config.scope) ? config.scope : "openid";
		String cocoaParam = Util.isStringValid(config.cocoaParam) ? config.cocoaParam : "atloginseqoff_true mquery=OFF";
		String maxAge = Util.isStringValid(config.maxAge) ? config.maxAge : "";

		String state = generateRandomString(128);
		if (Util.isStringValid(state) == false){
			DebugLog.exit("state invalid");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		String nonce = Util.isStringValid(config.nonce) ? config.nonce : generateRandomString(128);
		if (Util.isStringValid(nonce) == false) {
			DebugLog.exit("nonce invalid");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		String codeVerifier = generateCodeVerifier();
		if (Util.isStringValid(codeVerifier) == false){
			DebugLog.exit("codeVerifier invalid");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		String codeChallenge = createCodeChallenge(codeVerifier);
		if (Util.isStringValid(codeChallenge) == false){
			DebugLog.exit("codeChallenge invalid");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		String assertion = "";
		if (config.requestObjectEnabled)
		{
			RequestObjectParam param;
			param = new RequestObjectParam(redirectUri, state, codeChallenge, "S256");
			LolaManager.RequestObjectResult result = LolaManager.getInstance().createRequestObject(param, utchg_code);
			// Only a result code matching ERROR_DETAIL_29 aborts the build, returning that status.
			// Any other status continues, with an empty assertion when none is usable.
			if (result.status.getResultCode() == ErrorCatalog.ERROR_DETAIL_29.getResultCode()) {
				return new AuthResult(result.status, null);
			}
			assertion = Util.isStringValid(result.assertion) ? result.assertion : "";
		}

		String encodedClientId, encodedPrompt, encodedRedirectUri, encodedScope, encodedCocoaParam, encodedNonce;
		try {
			// state and codeChallenge are left unencoded because URL-safe Base64 uses only
			// letters, digits, - and _, which URLEncoder keeps unchanged.
			encodedClientId = URLEncoder.encode(clientId, "UTF-8");
			encodedPrompt = URLEncoder.encode(prompt, "UTF-8");
			encodedRedirectUri = URLEncoder.encode(redirectUri, "UTF-8");
			encodedScope = URLEncoder.encode(scope, "UTF-8");
			encodedCocoaParam = URLEncoder.encode(cocoaParam, "UTF-8");
			if (Util.isStringValid(maxAge)){
				// maxAge is valid only when it came from config.maxAge, so encoding config.maxAge
				// encodes the same value.
				maxAge = URLEncoder.encode(config.maxAge, "UTF-8");
			}
			encodedNonce = URLEncoder.encode(nonce, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			DebugLog.exit(ex.getMessage());
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}

		// Store OIDC parameters
		this.state = state;
		this.codeVerifier = codeVerifier;
		this.redirectUri = encodedRedirectUri;

		Object defaultURI = Util.getValueFromServerEnv(OidcConstants.URLS_OIDC_BY_ENV, config.defaultUriKey);
		if (defaultURI == null){
			DebugLog.exit("");
			return new AuthResult(ErrorCatalog.ERROR_DETAIL_2, null);
		}
		String defaultURIString = String.valueOf(defaultURI);
		DebugLog.debug("defaultURI=" + defaultURIString);

		String url = defaultURIString;

		url += "&response_type=code" +
				"&client_id=" + encodedClientId +
				"&redirect_uri=" + encodedRedirectUri +
				"&scope=" + encodedScope +
				"&state=" + state +
				"&prompt=" + encodedPrompt +
				"&code_challenge=" + codeChallenge +
				"&code_challenge_method=" + "S256" +
				"&nonce=" + encodedNonce +
				"&cocoa_param=" + encodedCocoaParam;

		if (Util.isStringValid(maxAge)){
			url += "&max_age=" + maxAge;
		}

		if (Util.isStringValid(assertion)){
			url += "&request=" + assertion;
		}

		DebugLog.debug("state=" + state + " nonce=" + encodedNonce);
		DebugLog.exit("url=" + url);
		return new AuthResult(ErrorCatalog.ERROR_DETAIL_1, url);
	}

	/**
	 * Builds a request-object assertion from a fresh state and PKCE pair. These values are not
	 * stored on the helper, so isValidState and codeVerifier keep reflecting the last built URL.
	 * Generation failures return an empty string.
	 */
	public String createAssertion(int utchg_code) {
		DebugLog.enter("");
		String redirectUri = Util.isStringValid(config.redirectUri) ? config.redirectUri : "https://" + config.hostPrefix + "ul.connect.example/net/lola/hny_rt_lola/" + config.pathSuffix;

		String state = generateRandomString(128);
		if (Util.isStringValid(state) == false){
			DebugLog.exit("state invalid");
			return "";
		}

		String codeVerifier = generateCodeVerifier();
		if (Util.isStringValid(codeVerifier) == false) {
			DebugLog.exit("codeVerifier invalid");
			return "";
		}

		String codeChallenge = createCodeChallenge(codeVerifier);
		if (Util.isStringValid(codeChallenge) == false){
			DebugLog.exit("codeChallenge invalid");
			return "";
		}

		RequestObjectParam param;
		param = new RequestObjectParam(redirectUri, state, codeChallenge, "S256");
		LolaManager.RequestObjectResult result = LolaManager.getInstance()
				                                         .createRequestObject(param, utchg_code);
		String assertion = result.assertion;

		DebugLog.exit("assertion=" + assertion);
		return assertion;
	}

	/**
	 * Returns true only for a valid string equal to the state kept from the last URL build; before
	 * any build or after release, every input yields false.
	 */
	public boolean isValidState(String state){
		if (Util.isStringValid(state) == false){
			return false;
		}

		return state.equals(this.state);
	}
}
