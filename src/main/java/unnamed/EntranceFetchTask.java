/*
 * Loads entrance data for one user by requesting it through the API client and converting the
 * reply with the mapper; cancel stops the parent store and the client together.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class EntranceFetchTask extends AbstractServerDataStore<EntranceData> {
    public EntranceApiClient apiClient;
    public EntranceMapper mapper;

    public EntranceFetchTask(EntranceApiClient apiClient, EntranceMapper mapper) {
        this.apiClient = apiClient;
        this.mapper = mapper;
    }

    @Override
    public void cancel() {
        super.cancel();
        apiClient.cancel();
    }

    @NonNull
    @Override
    public EntranceData getting(Object... params) throws APIException {
        // params must have at least one element, and the first must be a String, or the index or
        // cast throws before any request is made.
        String userId = (String) params[0];
        return mapper.mapTopChart(apiClient.requestEntrance(userId));
    }
}
