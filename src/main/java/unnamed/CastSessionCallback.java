/*
 * Subclass of a cast library callback that keeps the cast client it was built with. When D runs,
 * it passes the result of E() to j on the object that the static X returns for that client.
 */
package unnamed;

public final class CastSessionCallback extends com.google.android.gms.cast.m {
    public final com.google.android.gms.cast.b castClient;

    public CastSessionCallback(com.google.android.gms.cast.b castClient, com.google.android.gms.common.api.c apiClient) {
        super(castClient, apiClient);
        // Kept in a field so D can reach the same client after construction.
        this.castClient = castClient;
    }

    @Override  // com.google.android.gms.cast.m
    public final void D(CastApiClient client) {
        com.google.android.gms.cast.b.X(this.castClient).j(this.E());
    }
}
