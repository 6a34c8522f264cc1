/*
 * Serves Channel lookups from a lazily created server call, with a local keyed cache in front, and
 * keeps cached like states in step with ChannelAction events. call dispatches on the key type:
 * playlist keys always go to the server, search keys go through loadChannel and may use the cache,
 * and other keys yield an empty list. reload registers this object with the EventBus and clear
 * unregisters it and empties the cache, so onEvent is delivered while registered between the two.
 * Add, remove and update throw UnsupportedOperationException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import dagger.Lazy;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.model.Channel;

public class ChannelRepositoryImpl implements MediaSearchService {
   public EventBus eventBus;
   /**
    * Lazy, so the server call object is only created on the first serverStore.get().
    */
   public Lazy<ApiCall<List<Channel>>> serverStore;
   public ChannelLocalDataStore<Channel> localStore;

   public ChannelRepositoryImpl(EventBus eventBus, Lazy<ApiCall<List<Channel>>> channelServerDataStore, ChannelLocalDataStore<Channel> channelsLocalDataStore) {
      this.eventBus = eventBus;
      this.serverStore = channelServerDataStore;
      this.localStore = channelsLocalDataStore;
   }

   /**
    * Builds a playlist key, which call always sends to the server without reading or filling the
    * cache.
    */
   public List<Channel> findSongsByIds(String sid, List<String> idList) throws APIException {
      return this.call(KeyFactory2.newPlaylistKey(sid, idList));
   }

   public void removeSong(String channelId) {
      this.localStore.remove(channelId);
   }

   /**
    * Returns the first channel of the result or null when it is empty. A cache hit yields a
    * one-element list, so the cached channel itself is returned.
    */
   @Override
   public Channel searchChannel(String sid, String channelId, String query, String queryFrom, boolean isUseCache) throws APIException {
      List<Channel> channels = call(KeyFactory2.newSearchKey(sid, channelId, query, queryFrom, isUseCache));
      if (!channels.isEmpty()) {
         return channels.get(0);
      }

      return null;
   }

   public void clear() {
      this.eventBus.unregister(this);
      this.clearLocalStore();
   }

   public void clearLocalStore() {
      this.localStore.clear();
   }

   public boolean hasSong(String channelId) {
      return this.localStore.get(channelId) != null;
   }

   public void reload() {
      this.eventBus.register(this);
   }

   public List<Channel> add(List<Channel> data, Object... args) throws APIException {
      throw new UnsupportedOperationException("ChannelRepositoryImpl does not support add");
   }

   /**
    * Action 1 marks the channel liked and action 2 unliked; other values are ignored. A change
    * event is posted only when updateLikeStatus found a cached match.
    */
   public void onEvent(ChannelAction event) {
      switch (event.action) {
         case 1:
            if (this.updateLikeStatus(event.channelId, true)) {
               this.eventBus.post(new MediaSearchService.Companion());
            }
            break;
         case 2:
            if (this.updateLikeStatus(event.channelId, false)) {
               this.eventBus.post(new MediaSearchService.Companion());
            }
      }

   }

   @NonNull
   public List<Channel> call(Object... args) throws APIException {
      // args[0] must be a KeyFactory2. An empty args array throws ArrayIndexOutOfBoundsException,
      // and any other type throws ClassCastException.
      KeyFactory2 key = (KeyFactory2)args[0];
      if (key instanceof KeyFactory2.PlaylistKey) {
         return  this.serverStore.get().call(key);
      } else {
         return key instanceof KeyFactory2.SearchKey ? this.loadChannel((KeyFactory2.SearchKey) key) : Collections.emptyList();
      }
   }

   public final List<Channel> loadChannel(KeyFactory2.SearchKey getParams) throws APIException {
      // With useCache set, a channel cached under playlistId is returned alone. On a miss, the
      // server result is stored with putAll before it is returned. Without useCache, the cache is
      // neither read nor written.
      if (getParams.useCache) {
         Channel channel = this.localStore.get(getParams.playlistId);
         if (channel == null) {
            List<Channel> songs = this.serverStore.get().call(getParams);
            this.localStore.putAll(songs);
            return songs;
         } else {
            return Collections.singletonList(channel);
         }
      } else {
         return this.serverStore.get().call(getParams);
      }
   }

   public List<Channel> remove(List<Channel> data, Object... args) throws APIException {
      throw new UnsupportedOperationException("ChannelRepositoryImpl does not support remove");
   }

   /**
    * Updates the top-level cached channel with this id and every cached sub-channel with this id,
    * and returns true if any match was found. Every parent that has sub-channels is written back
    * with put, matched or not.
    */
   public final boolean updateLikeStatus(String channelId, boolean isLike) {
      boolean result = false;
      Channel match = this.localStore.get(channelId);
      if (match != null) {
         PlaylistFilters.updateLikeState(match, isLike);
         this.localStore.put(match);
         result = true;
      }

      Iterator<String> keyIterator = this.localStore.keys().iterator();

      while(keyIterator.hasNext()) {
         String key = keyIterator.next();
         Channel channel = this.localStore.get(key);
         if (channel != null && channel.subChannels != null && !channel.subChannels.isEmpty()) {
            Iterator<Channel> childIterator = channel.subChannels.iterator();

            while(childIterator.hasNext()) {
               Channel child = childIterator.next();
               if (child.id.equals(channelId)) {
                  PlaylistFilters.updateLikeState(child, isLike);
                  result = true;
               }
            }

            this.localStore.put(channel);
         }
      }

      return result;
   }

   public List<Channel> update(List<Channel> data, Object... args) throws APIException {
      throw new UnsupportedOperationException("ChannelRepositoryImpl does not support update");
   }
}
