/*
 * Token result returned by LOLaApi's token methods, with no setters: a required access token, an
 * expiry that toString labels in seconds, an optional ID token and two further optional strings.
 * equals and hashCode cover all five fields, so two responses are equal only when every field
 * matches.
 */
package com.lanretix.android.lola.secure;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.util.Objects;

public class TokenResponse {
    @NonNull
    private String accessToken;
    @Nullable
    private String auoneToken;
    @Nullable
    private String auoneUrl;
    private long expiresIn;
    @Nullable
    private String idToken;

    public TokenResponse(@NonNull String accessToken, @Nullable String idToken, long expiresIn, @Nullable String auoneToken, @Nullable String auoneUrl) {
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
        // Nullable fields count as equal when both are null; accessToken is dereferenced directly
        // because it is declared @NonNull.
        boolean result = this.expiresIn == other.expiresIn && this.accessToken.equals(other.accessToken) && (this.idToken != null ? this.idToken.equals(other.idToken) : other.idToken == null) && ((this.auoneToken != null ? this.auoneToken.equals(other.auoneToken) : other.auoneToken == null) && (this.auoneUrl != null ? this.auoneUrl.equals(other.auoneUrl) : other.auoneUrl == null));
        if (result) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same five fields that equals compares, which keeps hashCode
        // consistent with equals.
        return Objects.hash(accessToken, idToken, expiresIn, auoneToken, auoneUrl);
    }

    @NonNull
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getAuoneToken() {
        return auoneToken;
    }

    @Nullable
    public String getAuoneUrl() {
        return auoneUrl;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }

    @Override
    public String toString() {
        // Prints every field's value, tokens included, and labels expiresIn with (sec).
        return "TokenResponse{accessToken='" + accessToken + "', idToken='" + idToken + "', expiresIn='" + expiresIn + "(sec)', auoneToken='" + auoneToken + "', auoneUrl='" + auoneUrl + "'}";
    }
}
