/*
 * Builds the OpenID Connect authorization URLs used to start a login, including PKCE, and keeps
 * the values of the current attempt in one shared instance. Each URL builder makes a new state,
 * nonce and code verifier, stores them with the client id and redirect URI in ParamFor13i, then
 * joins them onto the stored authorization endpoint. The public variants either return that URL
 * with an optional extra value or wrap it, URL-encoded, as the targeturl of another entry point.
 * setAuthorizationEndpoint must be called before any builder, because the endpoint is concatenated
 * as is and a null field becomes the text "null". isValidState later compares a returned state
 * with the one stored by the most recent build.
 */
package com.lanretix.android.ast.client.login.oidc;

import android.content.Context;
import android.util.Base64;

import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.login.LoginManager;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestWorker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class OidcParam {
  public static final String PARAM_NAME_AUTHORIZATION_ENDPOINT = "authorization_endpoint";

  public static final String OIDC_ERROR_ACCESS_DENIED = "HNY31004";
  public static final String OIDC_ERROR_INTERNAL_ERROR = "InternalError";

  private static final String CHARSET_NAME = "ISO_8859_1";
  private static final String EQUAL = "=";
  private static final String HASH_TYPE = "SHA-256";

  /**
   * Counts are random bytes before Base64 encoding, not characters in the result.
   */
  private static final int NONCE_LENGTH = 16;
  private static final int STATE_LENGTH = 16;
  private static final int DEFAULT_CODE_VERIFIER_ENTROPY = 64;
  /**
   * The verifier overload rejects byte counts outside 32..96; encoded without padding these give
   * 43 to 128 characters.
   */
  private static final int MIN_CODE_VERIFIER_ENTROPY = 32;
  private static final int MAX_CODE_VERIFIER_ENTROPY = 96;
  /**
   * URL-safe alphabet, no trailing '=' and no line breaks, so the encoded values can go straight
   * into a query string.
   */
  private static final int PKCE_BASE64_ENCODE_SETTINGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

  private static final String PARAM_NAME_CLIENT_ID = "client_id";
  private static final String PARAM_NAME_CODE_CHALLENGE = "code_challenge";
  private static final String PARAM_NAME_CODE_CHALLENGE_METHOD = "code_challenge_method";
  private static final String PARAM_NAME_COCOA_PARAM = "cocoa_param";
  private static final String PARAM_NAME_NONCE = "nonce";
  private static final String PARAM_NAME_REDIRECT_URI = "redirect_uri";
  private static final String PARAM_NAME_RESPONSE_TYPE = "response_type";
  private static final String PARAM_NAME_SCOPE = "scope";
  private static final String PARAM_NAME_STATE = "state";
  private static final String PARAM_VALUE_CODE_CHALLENGE_METHOD = "S256";
  private static final String PARAM_VALUE_COCOA_PARAM = "atloginseqoff_true";
  private static final String PARAM_VALUE_RESPONSE_TYPE = "code";
  private static final String PARAM_VALUE_SCOPE = "openid%20ast_token_issue";
  private static final String SCHEME_PREFIX = "control-auoneidsetting";
  private static final String SCHEME_HOST = "ast.client.example";
  private static final String SCHEME_PATH = "/oidc";
  private static final byte[] VALID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456879".getBytes();
  private static final byte[] VALID_CHARACTERS2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456879_-~.".getBytes();
  private static final String SEPARATOR = "&";
  private static final String SPACE = "%20";

  private static final String OP_METADATA_AU_REQ =
      "https://oa.connect.auth.example/net/id/hny_oidc_rt_net/.well-known/openid-configuration";
  private static final String OP_METADATA_AU_REQ_K1 =
      "https://test.oa.connect.auth.example/net/id/hny_oidc_rt_net/.well-known/openid-configuration";
  private static final String OP_METADATA_AU_REQ_K3 =
      "https://test.oa.connect.auth.example/net/id/k3_hny_oidc_rt_net/.well-known/openid-configuration";

  private static final String AUTHZ_AU_REQ_PREFIX = "https://connect.auth.example/net/vw/cca_lg_eu_net/logoutseq?targeturl=";
  private static final String AUTHZ_AU_REQ_PREFIX_K1 =
      "https://test.connect.auth.example/net/vw/cca_lg_eu_net/logoutseq?targeturl=";
  private static final String AUTHZ_AU_REQ_PREFIX_K3 =
      "https://test.connect.auth.example/net/vw/k3_cca_lg_eu_net/logoutseq?targeturl=";
  private static final String AUTHZ_AU_REQ_REGISTER_ID_PREFIX =
      "https://connect.auth.example/net/vw/cca_eu_net/cca?ID=ENET0510";
  private static final String AUTHZ_AU_REQ_REGISTER_ID_PREFIX_K1 =
      "https://test.connect.auth.example/net/vw/cca_eu_net/cca?ID=ENET0510";
  private static final String AUTHZ_AU_REQ_REGISTER_ID_PREFIX_K3 =
      "https://test.connect.auth.example/net/vw/k3_cca_eu_net/cca?ID=ENET0510";

  private static final String PARAM_NAME_TARGETURL_PARAM = "targeturl=";

  /**
   * Per-attempt request values; the object is created once and its fields are overwritten on every
   * successful build, so holders of the reference returned by getParamFor13i see the newest
   * values.
   */
  public class ParamFor13i {
    public String codeVerifier;
    public String nonce;
    public String state;

    public String clientId;
    public String redirectUri;
  }

  /**
   * Values taken from the authorization response, filled only through setSchemeParamFor13i.
   */
  public class SchemeParamFor13i {
    public String authzResCode;
    public String authzResStat;

    public String errorDescription;
  }

  /**
   * Created eagerly when the class loads; all callers share this one instance and its mutable
   * fields.
   */
  private static OidcParam mInstance = new OidcParam();

  private String mAuthorizationEndpoint;
  private String mOidcExtraParam;
  private String mOidcExtraParamRegistrationUrl;
  private String mOidcExtraParamRegistrationVal;
  private NativeAPIRequestWorker.RequestOperation mRequestOperation;

  private boolean mIsSchemeFromOidc;
  private ParamFor13i mParamFor13i;
  private SchemeParamFor13i mSchemeParamFor13i;


  private OidcParam() {
    mParamFor13i = new ParamFor13i();
    mRequestOperation = NativeAPIRequestWorker.RequestOperation.NONE;

    mIsSchemeFromOidc = false;
    mOidcExtraParam = null;
    mOidcExtraParamRegistrationUrl = null;
    mOidcExtraParamRegistrationVal = null;
    mSchemeParamFor13i = new SchemeParamFor13i();
  }

  /**
   * Returns null for a null or empty base. Otherwise the extra value is joined with an encoded
   * space, so it extends the value of the last query parameter: a base ending
   * "cocoa_param=atloginseqoff_true" with extra "x" becomes "...atloginseqoff_true%20x".
   */
  private String addOidcExtraParam(String base) {
    if (!Util.isStringValid(base)) {
      return null;
    }

    if (Util.isStringValid(mOidcExtraParam)) {
      return base
          + SPACE
          + mOidcExtraParam;
    }

    return base;
  }

  /**
   * Hashes the verifier's bytes with SHA-256 and encodes the 32-byte digest as 43 URL-safe
   * characters. If the digest or charset is not available the exception is logged and null is
   * returned, which makes the URL builder return null.
   */
  private static String deriveCodeVerifierChallenge(String codeVerifier) {
    try {
      // Compute SHA-256 hash
      final MessageDigest messageDigestInstance = MessageDigest.getInstance(HASH_TYPE);
      messageDigestInstance.update(codeVerifier.getBytes(CHARSET_NAME));
      byte[] digestBytes = messageDigestInstance.digest();

      // Base64 encode the digest
      return Base64.encodeToString(digestBytes, PKCE_BASE64_ENCODE_SETTINGS);
    } catch (NoSuchAlgorithmException e) {
      LogUtil.printStackTrace(e);
    } catch (UnsupportedEncodingException e) {
      LogUtil.printStackTrace(e);
    }

    return null;
  }

  /**
   * The result uses the URL-safe Base64 alphabet whatever array is passed, because the array is
   * not used. For example, 16 bytes encode to 22 characters without
   * padding or line breaks.
   */
  private String generateRandom(byte[] validCharacters, int length) {
    SecureRandom secureRandom = new SecureRandom();
    byte[] data = new byte[length];
    secureRandom.nextBytes(data);

    return Base64.encodeToString(data, PKCE_BASE64_ENCODE_SETTINGS);
  }

  /**
   * Uses a new SecureRandom and the default 64 bytes, which encode to an 86-character verifier.
   */
  private String generateRandomCodeVerifier(byte[] validCharacters) {
    SecureRandom secureRandom = new SecureRandom();
    return generateRandomCodeVerifier(secureRandom, DEFAULT_CODE_VERIFIER_ENTROPY);
  }

  /**
   * A null, empty or "release" build mode keeps the production prefix; "test_k1" picks K1 and any
   * other value picks K3.
   */
  private static String getOidcAuthzAuReqPrefixUrl(Context context) {
    String oidcAuReqPrefixUrl = AUTHZ_AU_REQ_PREFIX;

    String buildMode = LoginManager.getBuildMode(context);
    if (Util.isStringValid(buildMode) && !buildMode.equals("release")) {
      if (buildMode.equals("test_k1")) {
        oidcAuReqPrefixUrl = AUTHZ_AU_REQ_PREFIX_K1;
      } else {
        oidcAuReqPrefixUrl = AUTHZ_AU_REQ_PREFIX_K3;
      }
    }

    return oidcAuReqPrefixUrl;
  }

  /**
   * Same build-mode mapping as the logout prefix, applied to the registration entry point.
   */
  private static String getOidcAuthzAuReqRegisterIdPrefixUrl(Context context) {
    String oidcAuReqPrefixUrl = AUTHZ_AU_REQ_REGISTER_ID_PREFIX;

    String buildMode = LoginManager.getBuildMode(context);
    if (Util.isStringValid(buildMode) && !buildMode.equals("release")) {
      if (buildMode.equals("test_k1")) {
        oidcAuReqPrefixUrl = AUTHZ_AU_REQ_REGISTER_ID_PREFIX_K1;
      } else {
        oidcAuReqPrefixUrl = AUTHZ_AU_REQ_REGISTER_ID_PREFIX_K3;
      }
    }

    return oidcAuReqPrefixUrl;
  }

  private String getOidcAuthzAuReqUrl(Context context) {
    // State and nonce are 16 random bytes each.
    String state = generateRandom(VALID_CHARACTERS, STATE_LENGTH);
    String nonce = generateRandom(VALID_CHARACTERS, NONCE_LENGTH);
    String codeVerifier = generateRandomCodeVerifier(VALID_CHARACTERS2);
    String codeVerifierChallenge = Util.isStringValid(codeVerifier)
        ? deriveCodeVerifierChallenge(codeVerifier)
        : null;
    // Failure returns before setParamFor13i, so the values stored by the previous attempt stay in
    // place.
    if (Util.isStringValid(state) &&
        Util.isStringValid(nonce) &&
        Util.isStringValid(codeVerifierChallenge)) {
      // Do nothing
    } else {
      return null;
    }

    String clientId = OidcId.getInstance().getClientId(context);
    String schemeId = OidcId.getInstance().getSchemeId(context);
    if (Util.isStringValid(clientId) && Util.isStringValid(schemeId)) {
      //do nothing
    } else {
      return null;
    }

    String release = "release";
    String buildMode = LoginManager.getBuildMode(context);
    if (Util.isStringValid(buildMode) && !buildMode.equals(release)) {
      if (buildMode.equals("test_k1")) {
        release = "control-auoneidsetting-k1-";
      } else {
        release = "control-auoneidsetting-k3-";
      }
    } else {
      release = "control-auoneidsetting-s-";
    }
    release = release
        + schemeId
        + "://"
        + SCHEME_HOST
        + SCHEME_PATH;
    // Stored before the URL is assembled, so the verifier and state kept here always match the URL
    // about to be returned.
    setParamFor13i(codeVerifier, nonce, state, clientId, release);

    String url = mAuthorizationEndpoint;

    // The first parameter is joined with '&', not '?', so the result is a well-formed query only
    // when the stored endpoint already carries one. The redirect URI is inserted without encoding,
    // and the scope constant is already percent-encoded.
    url = url
             + SEPARATOR
             + PARAM_NAME_RESPONSE_TYPE
             + EQUAL
             + PARAM_VALUE_RESPONSE_TYPE
             + SEPARATOR
             + PARAM_NAME_CLIENT_ID
             + EQUAL
             + clientId
             + SEPARATOR
             + PARAM_NAME_REDIRECT_URI
             + EQUAL
             + release
             + SEPARATOR
             + PARAM_NAME_SCOPE
             + EQUAL
             + PARAM_VALUE_SCOPE
             + SEPARATOR
             + PARAM_NAME_STATE
             + EQUAL
             + state
             + SEPARATOR
             + PARAM_NAME_CODE_CHALLENGE
             + EQUAL
             + codeVerifierChallenge
             + SEPARATOR
             + PARAM_NAME_CODE_CHALLENGE_METHOD
             + EQUAL
             + PARAM_VALUE_CODE_CHALLENGE_METHOD
             + SEPARATOR
             + PARAM_NAME_NONCE
             + EQUAL
             + nonce
             + SEPARATOR
             + PARAM_NAME_COCOA_PARAM
             + EQUAL
             + PARAM_VALUE_COCOA_PARAM;

    LogUtil.d("#debug#", " getOidcAuthzAuReqUrl url:" + url);

    return url;
  }

  /**
   * Selects the discovery document URL with the same build-mode mapping: production for null,
   * empty or "release", K1 for "test_k1", K3 otherwise.
   */
  public static String getOidcOpMetadataAuReqUrl(Context context) {
    String release = OP_METADATA_AU_REQ;
    String buildMode = LoginManager.getBuildMode(context);
    if (Util.isStringValid(buildMode) && !buildMode.equals("release")) {
      if (buildMode.equals("test_k1")) {
        release = OP_METADATA_AU_REQ_K1;
      } else {
        release = OP_METADATA_AU_REQ_K3;
      }
    }

    return release;
  }

  private void setParamFor13i(String codeVerifier, String nonce, String state, String clientId, String redirectUri) {
    mParamFor13i.codeVerifier = codeVerifier;
    mParamFor13i.nonce = nonce;
    mParamFor13i.state = state;

    mParamFor13i.clientId = clientId;
    mParamFor13i.redirectUri = redirectUri;
  }

  /**
   * The extra value is added before encoding, so its "%20" joiner is itself encoded to "%2520".
   * ':', '/', '&' and '=' become "%3A", "%2F", "%26" and "%3D", which keeps the whole
   * authorization URL inside a single targeturl value.
   */
  public String getOidcAuthzAuReqUrlForAnotherId(Context context) {
    String oidcAuthzUrl = getOidcAuthzAuReqUrl(context);
    oidcAuthzUrl = addOidcExtraParam(oidcAuthzUrl);
    if (!Util.isStringValid(oidcAuthzUrl)) {
      return null;
    }

    String url = null;
    try {
      String prefix = getOidcAuthzAuReqPrefixUrl(context);

      url = prefix
          + URLEncoder.encode(oidcAuthzUrl, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      url = null;
    }

    return url;
  }

  /**
   * mOidcExtraParam is not applied on this path; only the registration value below is.
   */
  public String getOidcAuthzAuReqUrlForRegisterId(Context context) {
    String oidcAuthzUrl = getOidcAuthzAuReqUrl(context);
    String url = null;
    if (!Util.isStringValid(oidcAuthzUrl)) {
      return url;
    }

    try {
      // A configured registration URL is followed directly by "targeturl=", so it must already end
      // with '?' or '&'. The registration value is appended after the encoded target with an
      // unencoded "%20".
      if (Util.isStringValid(mOidcExtraParamRegistrationUrl)) {
        url = mOidcExtraParamRegistrationUrl
            + PARAM_NAME_TARGETURL_PARAM
            + URLEncoder.encode(oidcAuthzUrl, "UTF-8");
        if (Util.isStringValid(mOidcExtraParamRegistrationVal)) {
          url = url
              + SPACE
              + mOidcExtraParamRegistrationVal;
        }
      } else {
        // The built-in prefix already has a query (ID=...), so '&' is inserted before targeturl.
        String prefix = getOidcAuthzAuReqRegisterIdPrefixUrl(context);
        url = prefix
            + SEPARATOR
            + PARAM_NAME_TARGETURL_PARAM
            + URLEncoder.encode(oidcAuthzUrl, "UTF-8");
      }
    } catch (UnsupportedEncodingException e) {
      url = null;
    }

    return url;
  }

  public void setSchemeParamFor13i(String authzResCode, String authzResStat, String errorDescription) {
    mSchemeParamFor13i.authzResCode = authzResCode;
    mSchemeParamFor13i.authzResStat = authzResStat;

    mSchemeParamFor13i.errorDescription = errorDescription;
  }

  /**
   * Returns null for a null source or a byte count outside 32..96; for example 32 bytes give 43
   * characters and 96 bytes give 128.
   */
  private String generateRandomCodeVerifier(SecureRandom entropySource, int numBytes) {
    if (entropySource == null || numBytes < MIN_CODE_VERIFIER_ENTROPY || numBytes > MAX_CODE_VERIFIER_ENTROPY) {
      return null;
    }

    byte[] randomBytes = new byte[numBytes];
    entropySource.nextBytes(randomBytes);

    return Base64.encodeToString(randomBytes, PKCE_BASE64_ENCODE_SETTINGS);
  }

  public static OidcParam getInstance() {
    return mInstance;
  }

  /**
   * Returns null when the base URL cannot be built, since addOidcExtraParam passes null through.
   */
  public String getOidcAuthzAuReqUrlDefault(Context context) {
    String url = getOidcAuthzAuReqUrl(context);

    return addOidcExtraParam(url);
  }

  public ParamFor13i getParamFor13i() {
    return mParamFor13i;
  }

  public SchemeParamFor13i getSchemeParamFor13i() {
    return mSchemeParamFor13i;
  }

  public boolean isRequestOperationLinkIdToContract() {
    // Starts as NONE, so this is false until setRequestOperation sets LINK_ID_TO_CONTRACT; equals
    // is called on the field, so it must not be set to null.
    return mRequestOperation.equals(NativeAPIRequestWorker.RequestOperation.LINK_ID_TO_CONTRACT);
  }

  public boolean isSchemaFromOidc() {
    return mIsSchemeFromOidc;
  }

  /**
   * Null or empty input is rejected, and before any successful build the stored state is null, so
   * this returns false. Only the state of the latest built URL matches, because each build
   * replaces it.
   */
  public boolean isValidState(String state) {
    if (!Util.isStringValid(state)) {
      return false;
    }
    return state.equals(mParamFor13i.state);
  }

  /**
   * Must already contain a query string, since parameters are appended starting with '&'.
   */
  public void setAuthorizationEndpoint(String authorizationEndpoint) {
    mAuthorizationEndpoint = authorizationEndpoint;
  }

  public void setIsSchemaFromOidc(boolean isSchemaFromOidc) {
    this.mIsSchemeFromOidc = isSchemaFromOidc;
  }

  public void setOidcExtraParam(String oidcExtraParam) {
    this.mOidcExtraParam = oidcExtraParam;
  }

  public void setOidcExtraParamRegistrationUrl(String oidcExtraParamRegistrationUrl) {
    this.mOidcExtraParamRegistrationUrl = oidcExtraParamRegistrationUrl;
  }

  public void setOidcExtraParamRegistrationVal(String oidcExtraParamRegistrationVal) {
    this.mOidcExtraParamRegistrationVal = oidcExtraParamRegistrationVal;
  }

  public void setRequestOperation(NativeAPIRequestWorker.RequestOperation requestOperation) {
    mRequestOperation = requestOperation;
  }
}
