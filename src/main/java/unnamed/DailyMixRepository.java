/*
 * Serves daily-mix channels from a local store and fills that store from a lazily created server
 * call. The server call happens only while the store's timestamp is zero. reload clears the local
 * store, and fetchItems goes through the same load path.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import dagger.Lazy;
import com.lanretix.android.UtaPass.data.model.Channel;

/**
 * Daily Mix repository get stuff and remember
 */
public class DailyMixRepository implements RemoteDataFetcher, DataRepository<List<Channel>> {
    /**
     * Because of dagger's Lazy, the server call object is not created until get() runs on the
     * first cache miss.
     */
    public Lazy<ApiCall<List<Channel>>> dailyMixServerStore;

    public DataState<List<Channel>, APIException> dailyMixLocalStore;

    public DailyMixRepository(Lazy<ApiCall<List<Channel>>> dailyMixServerStore,
                              DataState<List<Channel>, APIException> dailyMixLocalStore) {
        this.dailyMixServerStore = dailyMixServerStore;
        this.dailyMixLocalStore = dailyMixLocalStore;
    }

    @Override
    public void reload() {
        dailyMixLocalStore.clear();
    }

    @Override
    public List<Channel> fetchItems(String param) throws APIException {
        // The single param is passed on as params[0], which loadDailyMixes reads as the user id.
        return loadDailyMixes(param);
    }

    @Override
    public List<Channel> mergeDailyMixes(List<Channel> object, Object... params) throws APIException {
        return null;
    }

    @Override
    public List<Channel> loadDailyMixes(Object... params) throws APIException {

        // A zero timestamp is treated as "nothing stored yet". Any other value returns the cached
        // list without a network call.
        if (dailyMixLocalStore.getTimestamp() == 0L) {
            // The first param must be a String. An empty params array throws
            // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
            String userId = (String) params[0];
            // If the call throws APIException, it propagates before setData runs, so the store
            // keeps its previous contents.
            List<Channel> radioChannels = dailyMixServerStore.get().call(userId);
            dailyMixLocalStore.setData(radioChannels);
        }

        // Returns the list just stored on a miss, or the cached list otherwise.
        return dailyMixLocalStore.getData();
    }

    @Override
    public List<Channel> filterDailyMixes(List<Channel> object, Object... params) throws APIException {
        return null;
    }

    @Override
    public List<Channel> sortDailyMixes(List<Channel> object, Object... params) throws APIException {
        return null;
    }
}
