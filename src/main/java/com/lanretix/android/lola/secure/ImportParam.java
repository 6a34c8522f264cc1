/*
 * Immutable value pairing a token string with a type label, passed to LOLaApi.importTokenFromAST.
 * The two factories fix the type to one of two private constants; only the public constructor
 * accepts another label.
 */
package com.lanretix.android.lola.secure;

import androidx.annotation.NonNull;

public class ImportParam {
    private static final String TYPE_AUONE_TOKEN = "auone_token";
    private static final String TYPE_AUONE_URL = "auone_url";
    @NonNull
    private final String token;
    @NonNull
    private final String tokenType;

    public ImportParam(@NonNull String token, @NonNull String tokenType) {
        this.token = token;
        this.tokenType = tokenType;
    }

    public static ImportParam fromAuOneToken(@NonNull String token) {
        return new ImportParam(token, TYPE_AUONE_TOKEN);
    }

    public static ImportParam fromAuOneUrl(@NonNull String url) {
        return new ImportParam(url, TYPE_AUONE_URL);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ImportParam)) {
            return false;
        }

        ImportParam that = (ImportParam) o;
        return this.token.equals(that.token) && this.tokenType.equals(that.tokenType);
    }

    @Override
    public int hashCode() {
        // Combines both fields that equals compares, so equal params always hash equally; the same
        // token under the two different types normally hashes differently.
        return 31 * this.token.hashCode() + this.tokenType.hashCode();
    }

    @NonNull
    public String getToken() {
        return this.token;
    }

    @NonNull
    public String getTokenType() {
        return this.tokenType;
    }
}
