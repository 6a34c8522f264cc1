package com.lanretix.android.lola.secure;

import unnamed.NonNull3;

/**
 * Immutable inputs for a request object. OidcAuthHelper always passes "S256" as the challenge
 * method.
 */
public class RequestObjectParam {
    @NonNull3
    private final String redirectUri;
    @NonNull3
    private final String state;
    @NonNull3
    private final String codeChallenge;
    @NonNull3
    private final String codeChallengeMethod;

    public RequestObjectParam(@NonNull3 String redirectUri, @NonNull3 String state, @NonNull3 String codeChallenge, @NonNull3 String codeChallengeMethod) {
        this.redirectUri = redirectUri;
        this.state = state;
        this.codeChallenge = codeChallenge;
        this.codeChallengeMethod = codeChallengeMethod;
    }

    @NonNull3
    public String getCodeChallenge() {
        return codeChallenge;
    }

    @NonNull3
    public String getCodeChallengeMethod() {
        return codeChallengeMethod;
    }

    @NonNull3
    public String getRedirectUri() {
        return redirectUri;
    }

    @NonNull3
    public String getState() {
        return state;
    }
}
