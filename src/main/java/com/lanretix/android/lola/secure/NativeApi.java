/*
 * Package-private LOLaApi implementation that forwards each call to a native method, supplying the
 * client ID and user agent fixed at construction. Which of the two a native method receives
 * varies. Token, request-object and getMdnByIP calls take both, hasRefreshToken takes only the
 * client ID, verifyApplication only the user agent, and the secure-string and clearCachedMdn calls
 * take neither.
 */
package com.lanretix.android.lola.secure;

import com.lanretix.android.lola.secure.exception.InvalidParameterException;
import com.lanretix.android.lola.secure.exception.LOLaException;

import androidx.annotation.NonNull;

class NativeApi implements LOLaApi {
    /**
     * Both are set once in the constructor and are non-null from then on.
     */
    private final String clientID;
    private final String userAgent;

    private native void clearCachedMdnNative();

    @NonNull
    private native TokenResponse getAuthTokenNative(String clientId, String userAgent, TokenRequestParam param);

    private native void getMdnByIPNative(String clientId, String userAgent, Object obj);

    @NonNull
    private native TokenResponse migrateFromASTNative(String clientId, String userAgent, ImportParam importParam);

    private native boolean hasRefreshTokenNative(String clientId);

    @NonNull
    private native TokenResponse refreshAuthTokenNative(String clientId, String userAgent);

    private native void storeSecureStringNative(String secureString);

    @NonNull
    private native String getSecureStringNative();

    @NonNull
    private native String createRequestObjectNative(String clientId, String userAgent, RequestObjectParam param, int utchg_code);

    private native boolean verifyApplicationNative(String userAgent);

    public NativeApi(@NonNull String clientID, @NonNull String userAgent) {
        // @NonNull is not enforced at run time, so this check turns a null argument into
        // InvalidParameterException here rather than at a later native call.
        if (clientID == null || userAgent == null) {
            throw new InvalidParameterException("clientID and userAgent must not be null");
        }
        this.clientID = clientID;
        this.userAgent = userAgent;
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void clearCachedMdn() {
        clearCachedMdnNative();
    }

    @Override
    @NonNull
    public String createRequestObject(@NonNull RequestObjectParam param, int utchg_code) throws LOLaException {
        // utchg_code passes through unchanged; OidcAuthHelper supplies it when a request object is
        // built.
        return createRequestObjectNative(clientID, userAgent, param, utchg_code);
    }

    @Override
    @NonNull
    public String getClientID() {
        return this.clientID;
    }

    @Override
    public void getMdnByIP(Object obj) throws LOLaException {
        getMdnByIPNative(clientID, userAgent, obj);
    }

    @Override
    public boolean hasRefreshToken() throws LOLaException {
        return hasRefreshTokenNative(clientID);
    }


    @Override
    @NonNull
    public TokenResponse getAuthToken(@NonNull TokenRequestParam param) throws LOLaException {
        return getAuthTokenNative(clientID, userAgent, param);
    }

    @Override
    @NonNull
    public TokenResponse refreshAuthToken() throws LOLaException {
        return refreshAuthTokenNative(clientID, userAgent);
    }


    @Override
    public void storeSecureString(@NonNull String secureString) throws LOLaException {
        storeSecureStringNative(secureString);
    }

    @Override
    @NonNull
    public String getSecureString() throws LOLaException {
        return getSecureStringNative();
    }

    @Override
    public void verifyApplication() throws LOLaException {
        // The boolean from verifyApplicationNative is not returned, so callers learn of a problem
        // only through an exception.
        verifyApplicationNative(userAgent);
    }


    @Override
    @NonNull
    public TokenResponse importTokenFromAST(@NonNull ImportParam params) throws LOLaException {
        // The interface name and the native name differ; this is where importTokenFromAST is
        // mapped to migrateFromASTNative.
        return migrateFromASTNative(clientID, userAgent, params);
    }
}
