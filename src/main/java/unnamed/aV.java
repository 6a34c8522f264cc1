/*
 * Holds a purchase token string built through the nested builder a. The builder's b() stores the
 * token. Its a() rejects a null token with IllegalArgumentException, then copies the token into a
 * new aV through the static c().
 */
package unnamed;

import androidx.annotation.NonNull;

public final class aV {

    public String a;

    public aV() {
        throw null;
    }

    public aV(bQ4 marker) {
    }

    @NonNull
    public String a() {
        return a;
    }

    @NonNull
    public static a b() {
        return new a(null);
    }

    public static void c(aV params, String purchaseToken) {
        // Sets the token on an existing instance; the builder calls this only after its null check
        // passes.
        params.a = purchaseToken;
    }

    public static final class a {

        public String a;

        public a() {
            throw null;
        }

        public a(bQ4 marker) {
        }

        @NonNull
        public aV a() {
            String purchaseToken = a;
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            aV params = new aV(null);
            aV.c(params, purchaseToken);
            return params;
        }

        @NonNull
        public a b(@NonNull String purchaseToken) {
            a = purchaseToken;
            return this;
        }
    }
}
