/*
 * Resolves a provider result from a Google API client, either for the client's default state or
 * for a given account string.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import androidx.annotation.NonNull;

@Deprecated
public interface ClientApiResolver {
    @NonNull
    PendingResult<ProviderResult> connect(@NonNull GoogleApiClient googleApiClient);

    @NonNull
    PendingResult<ProviderResult> connectWithAccount(@NonNull GoogleApiClient googleApiClient, @NonNull String giacAccount);
}
