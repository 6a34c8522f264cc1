/*
 * Immutable set of the four values a request object is built from: redirect URI, state, code
 * challenge and challenge method. OidcAuthHelper fills it from freshly generated PKCE values with
 * method "S256" and passes it to LolaManager.createRequestObject along with utchg_code.
 */
package com.lanretix.android.lola.secure;

import androidx.annotation.NonNull;

public class RequestObjectParam {
    @NonNull
    private final String redirectUri;
    @NonNull
    private final String state;
    @NonNull
    private final String codeChallenge;
    @NonNull
    private final String codeChallengeMethod;

    public RequestObjectParam(@NonNull String redirectUri, @NonNull String state, @NonNull String codeChallenge, @NonNull String codeChallengeMethod) {
        this.redirectUri = redirectUri;
        this.state = state;
        this.codeChallenge = codeChallenge;
        this.codeChallengeMethod = codeChallengeMethod;
    }

    @NonNull
    public String getCodeChallenge() {
        return codeChallenge;
    }

    @NonNull
    public String getCodeChallengeMethod() {
        return codeChallengeMethod;
    }

    @NonNull
    public String getRedirectUri() {
        return redirectUri;
    }

    @NonNull
    public String getState() {
        return state;
    }
}
