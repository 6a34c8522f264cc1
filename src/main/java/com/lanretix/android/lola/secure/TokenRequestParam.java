/*
 * Immutable input to LOLaApi.getAuthToken: the authorization code, the redirect URI and an
 * optional PKCE code verifier. The constructor takes them in the order code, redirectUri,
 * codeVerifier, which differs from the field order.
 */
package com.lanretix.android.lola.secure;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class TokenRequestParam {
    @NonNull
    private final String code;
    @Nullable
    private final String codeVerifier;
    @NonNull
    private final String redirectUri;

    public TokenRequestParam(@NonNull String code, @NonNull String redirectUri, @Nullable String codeVerifier) {
        this.code = code;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @Nullable
    public String getCodeVerifier() {
        return codeVerifier;
    }

    @NonNull
    public String getRedirectUri() {
        return redirectUri;
    }
}
