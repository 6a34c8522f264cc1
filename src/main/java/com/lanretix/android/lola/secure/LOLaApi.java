/*
 * Operations available once LOLaCore is initialized, obtained through LOLaCore.buildApi and
 * implemented by NativeApi, which binds them to one client ID and user agent. Failures surface as
 * LOLaException.
 */
package com.lanretix.android.lola.secure;

import com.lanretix.android.lola.secure.exception.LOLaException;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public interface LOLaApi {
    /**
     * NativeApi implements this as an empty method, so calling it there has no effect.
     */
    @Deprecated
    void clearCache();
    void clearCachedMdn();
    @NonNull
    String createRequestObject(@NonNull RequestObjectParam param, int utchg_code) throws LOLaException;
    @NonNull
    String getClientID();
    void getMdnByIP(@Nullable Object obj) throws LOLaException;
    boolean hasRefreshToken() throws LOLaException;
    @NonNull
    TokenResponse getAuthToken(@NonNull TokenRequestParam param) throws LOLaException;
    @NonNull
    TokenResponse refreshAuthToken() throws LOLaException;
    void storeSecureString(@NonNull String secureString) throws LOLaException;
    @NonNull
    String getSecureString() throws LOLaException;
    void verifyApplication() throws LOLaException;
    @NonNull
    TokenResponse importTokenFromAST(@NonNull ImportParam importParam) throws LOLaException;
}
