package com.lanretix.android.lola.secure;

import unnamed.Nullable5;
import unnamed.NonNull3;

/**
 * expiresIn is in seconds, as toString labels it.
 */
public class TokenResponse {
    @NonNull3
    private String accessToken;
    @Nullable5
    private String auoneToken;
    @Nullable5
    private String auoneUrl;
    private long expiresIn;
    @Nullable5
    private String idToken;

    public TokenResponse(@NonNull3 String accessToken, @Nullable5 String idToken, long expiresIn, @Nullable5 String auoneToken, @Nullable5 String auoneUrl) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.expiresIn = expiresIn;
        this.auoneToken = auoneToken;
        this.auoneUrl = auoneUrl;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TokenResponse)) {
            return false;
        }
        TokenResponse other = (TokenResponse) object;
        // All five fields must match. The nullable ones compare null-safely, but a null
        // accessToken throws NullPointerException.
        boolean result = this.expiresIn == other.expiresIn && this.accessToken.equals(other.accessToken) && (this.idToken != null ? this.idToken.equals(other.idToken) : other.idToken == null) && ((this.auoneToken != null ? this.auoneToken.equals(other.auoneToken) : other.auoneToken == null) && (this.auoneUrl != null ? this.auoneUrl.equals(other.auoneUrl) : other.auoneUrl == null));
        if (result) {
            return true;
        }
        return false;
    }

    @NonNull3
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable5
    public String getAuoneToken() {
        return auoneToken;
    }

    @Nullable5
    public String getAuoneUrl() {
        return auoneUrl;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    @Nullable5
    public String getIdToken() {
        return idToken;
    }

    @Override
    public String toString() {
        return "TokenResponse{accessToken='" + accessToken + "', idToken='" + idToken + "', expiresIn='" + expiresIn + "(sec)', auoneToken='" + auoneToken + "', auoneUrl='" + auoneUrl + "'}";
    }
}
