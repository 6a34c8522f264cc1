package com.lanretix.android.lola.secure;

import unnamed.Nullable5;
import unnamed.NonNull3;

/**
 * Argument order is code, redirectUri, codeVerifier, which differs from the field order.
 * codeVerifier may be null, for example after clearSession.
 */
public class TokenRequestParam {
    @NonNull3
    private final String code;
    @Nullable5
    private final String codeVerifier;
    @NonNull3
    private final String redirectUri;

    public TokenRequestParam(@NonNull3 String code, @NonNull3 String redirectUri, @Nullable5 String codeVerifier) {
        this.code = code;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
    }

    @NonNull3
    public String getCode() {
        return code;
    }

    @Nullable5
    public String getCodeVerifier() {
        return codeVerifier;
    }

    @NonNull3
    public String getRedirectUri() {
        return redirectUri;
    }
}
