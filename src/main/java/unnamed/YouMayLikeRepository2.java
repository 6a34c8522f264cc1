/*
 * Serves recommended channels from a local store. It fetches the list from the server store only
 * when the local store reports an update time of 0. Like and unlike events on the event bus keep
 * the list current, but only between subscribe and unsubscribe. A matching event sets the
 * channel's favorite flag, adjusts its fan count and posts a ChangedEvent. Insert, update and
 * delete do nothing and return null.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import dagger.Lazy;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;

public class YouMayLikeRepository2 implements YouMayLikeRepository, DataRepository<List<Channel>> {
    public DataState<List<Channel>, APIException> localDataStore;
    /**
     * Dagger's Lazy defers creating the server store until the first fetch calls get.
     */
    public Lazy<ApiCall<List<Channel>>> serverDataStore;
    public EventBus eventBus;

    public YouMayLikeRepository2(EventBus eventBus, Lazy<ApiCall<List<Channel>>> youMayLikeServerDataStore,
            DataState<List<Channel>, APIException> youMayLikeLocalDataStore) {
        this.eventBus = eventBus;
        this.serverDataStore = youMayLikeServerDataStore;
        this.localDataStore = youMayLikeLocalDataStore;
    }

    @Override
    public void clearCache() {
        localDataStore.clear();
    }

    // Registers this repository on the event bus
    @Override
    public void subscribe() {
        eventBus.register(this);
    }

    @Override
    public void unsubscribe() {
        eventBus.unregister(this);
    }

    @Override
    public List<Channel> delete(List<Channel> data, Object... args) throws APIException {
        return null;
    }

    @Override
    public List<Channel> update(List<Channel> data, Object... args) throws APIException {
        return null;
    }

    @Override
    public List<Channel> getChannels(String sid) throws APIException {
        return query(sid);
    }

    @Override
    public List<Channel> query(Object... args) throws APIException {
        // Any nonzero update time returns the stored list without contacting the server.
        if (localDataStore.getUpdatedAt() == 0) {
            // On this path, args[0] must be the sid as a String; an empty array throws
            // ArrayIndexOutOfBoundsException, and a value of another type throws
            // ClassCastException.
            String sid = (String) args[0];
            List<Channel> channelResponse = serverDataStore.get().fetch(sid);
            localDataStore.setData(channelResponse);
        }

        return localDataStore.getData();
    }

    @Override
    public List<Channel> insert(List<Channel> data, Object... args) throws APIException {
        return null;
    }

    public void onEvent(ChannelAction action) {
        // update local datastore
        switch (action.action) {
            // Action 1 likes the channel and 2 unlikes it; other values are ignored. A
            // ChangedEvent is posted only when the channel was found.
            case 1: {
                if (updateLikeState(action.channelId, true)) {
                    eventBus.post(new YouMayLikeRepository.ChangedEvent());
                }
                break;
            }

            case 2: {
                if (updateLikeState(action.channelId, false)) {
                    eventBus.post(new YouMayLikeRepository.ChangedEvent());
                }
                break;
            }
        }
    }

    private boolean updateLikeState(String channelId, boolean isLike) {
        // find channel
        List<Channel> list = localDataStore.getData();
        // With no data loaded, the method returns false, so no event is posted.
        if (list != null) {
            for (Channel c : list) {
                // Only the first channel with a matching id is changed. For example, liking a
                // channel with a fanCount of 10 gives 11 and sets isFavorite true, and unliking it
                // brings the count back to 10.
                if (c.id.equals(channelId)) {
                    // update favorite state
                    c.isFavorite = isLike;

                    // update fan count
                    c.fanCount += isLike ? 1 : -1;

                    return true;
                }
            }
        }

        return false;
    }
}
