/*
 * Server data store that fetches a result by id through MyUtaApiClient and maps it into a
 * MyUtaResult with EntityMapper.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class FetchTask extends AbstractServerDataStore<MyUtaResult> {

    public MyUtaApiClient client;
    public EntityMapper mapper;

    public FetchTask(MyUtaApiClient client, EntityMapper mapper) {
        this.client = client;
        this.mapper = mapper;
    }

    /**
     * Cancels the base store first, then the client.
     */
    @Override
    public void cancel() {
        super.cancel();
        client.cancel();
    }

    @Override
    public MyUtaResult getting(Object... params) throws APIException {
        // Expects the id as the first parameter; an empty array or a non-String value throws at
        // runtime.
        String id = (String) params[0];
        return mapper.toIdResult(client.fetch(id));
    }

}
