package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

@Deprecated
public interface ClientApiResolver {
    @NonNull3
    PendingResult<ProviderResult> connect(@NonNull3 GoogleApiClient googleApiClient);

    /**
     * The account is passed as a required non-null string, alongside the client.
     */
    @NonNull3
    PendingResult<ProviderResult> connectWithAccount(@NonNull3 GoogleApiClient googleApiClient, @NonNull3 String giacAccount);
}
