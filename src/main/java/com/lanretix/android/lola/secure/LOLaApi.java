package com.lanretix.android.lola.secure;

import com.lanretix.android.lola.secure.exception.LOLaException;

import unnamed.Nullable5;
import unnamed.NonNull3;

/**
 * Operations backed by the native library, tied to one client ID and user agent. Instances come
 * from LOLaCore.buildApi after initialize.
 */
public interface LOLaApi {
    /**
     * NativeApi implements this as a no-op.
     */
    @Deprecated
    void clearCache();
    void clearCachedMdn();
    @NonNull3
    String createRequestObject(@NonNull3 RequestObjectParam param, int utchg_code) throws LOLaException;
    @NonNull3
    String getClientID();
    void getMdnByIP(@Nullable5 Object obj) throws LOLaException;
    boolean hasRefreshToken() throws LOLaException;
    @NonNull3
    TokenResponse getAuthToken(@NonNull3 TokenRequestParam param) throws LOLaException;
    @NonNull3
    TokenResponse refreshAuthToken() throws LOLaException;
    void storeSecureString(@NonNull3 String secureString) throws LOLaException;
    @NonNull3
    String getSecureString() throws LOLaException;
    void verifyApplication() throws LOLaException;
    @NonNull3
    TokenResponse importTokenFromAST(@NonNull3 ImportParam importParam) throws LOLaException;
}
