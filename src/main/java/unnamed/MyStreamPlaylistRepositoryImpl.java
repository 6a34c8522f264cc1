/*
 * Repository for the user's stream playlists. It combines a paged, cached read path from
 * CachedRepository with writes delegated to a lazily obtained write source. Reads fill a
 * single-page store by loading pages of 20 from the source until the base class reports no next
 * page. Writes go to the write source and then post a PlaylistChangeEvent on the EventBus. Between
 * begin() and commit(), the repository also receives these events and clears its cache for event
 * types 9 to 13.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;
import dagger.Lazy;
import de.greenrobot.event.EventBus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

@SourceDebugExtension("SMAP\nMyStreamPlaylistRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MyStreamPlaylistRepositoryImpl.kt\ncom/kddi/android/UtaPass/data/repository/playlist/stream/MyStreamPlaylistRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,117:1\n774#2:118\n865#2,2:119\n*S KotlinDebug\n*F\n+ 1 MyStreamPlaylistRepositoryImpl.kt\ncom/kddi/android/UtaPass/data/repository/playlist/stream/MyStreamPlaylistRepositoryImpl\n*L\n65#1:118\n65#1:119,2\n*E\n")
public final class MyStreamPlaylistRepositoryImpl extends CachedRepository<Resource<MyStreamPlaylistInfo>, PlaylistPageParam> implements SyncApi {
   /**
    * The page size used when fetchPlaylistItems builds the first page parameter.
    */
   public static final int PAGE_SIZE = 20;
   @NonNull
   public final EventBus eventBus;
   /**
    * A dagger Lazy, so the write source is created on the first write or detail fetch and reused
    * after that.
    */
   @NonNull
   public final Lazy<MyPlaylistRepository2> writeSource;
   @NonNull
   public final MyPlaylistMapper myPlaylistMapper;
   /**
    * A track must list this ID in its playlistIds to pass the filter in fetchRecord. That filter
    * repeats the same literal.
    */
   @NonNull
   public static final String ON_DEMAND_PLAYLIST_ID = "utapass-jp-on-demand";
   @NonNull
   public static final MyStreamPlaylistRepositoryImpl.Companion COMPANION = new MyStreamPlaylistRepositoryImpl.Companion((DefaultConstructorMarker)null);

   public MyStreamPlaylistRepositoryImpl(@NonNull EventBus eventBus, @NonNull Lazy<MyPlaylistRepository2> writeSource, @NonNull ReadSource<Resource<MyStreamPlaylistInfo>, PlaylistPageParam> readSource, @NonNull SinglePageStore<Resource<MyStreamPlaylistInfo>, PlaylistPageParam> readCache, @NonNull ObjectLocalDataStore<PlaylistPageParam> nextPageParamStore, @NonNull MyPlaylistMapper myPlaylistMapper) {
      Intrinsics.checkNotNullParameter(eventBus, "eventBus");
      Intrinsics.checkNotNullParameter(writeSource, "writeSource");
      Intrinsics.checkNotNullParameter(readSource, "readSource");
      Intrinsics.checkNotNullParameter(readCache, "readCache");
      Intrinsics.checkNotNullParameter(nextPageParamStore, "nextPageParamStore");
      Intrinsics.checkNotNullParameter(myPlaylistMapper, "myPlaylistMapper");
      super(readSource, readCache, nextPageParamStore);
      this.eventBus = eventBus;
      this.writeSource = writeSource;
      this.myPlaylistMapper = myPlaylistMapper;
   }

   /**
    * The page store's sameness test. Two items are the same only when both are
    * MyStreamPlaylistInfo with equal playlist IDs, so null or any other type never matches.
    */
   public static final Boolean isSameItem$lambda$0(Object left, Object right) {
      return left instanceof MyStreamPlaylistInfo && right instanceof MyStreamPlaylistInfo && Intrinsics.areEqual(((MyStreamPlaylistInfo)left).getPlaylistId(), ((MyStreamPlaylistInfo)right).getPlaylistId());
   }

   @Override
   public void updatePlaylist(@NonNull String sid, @NonNull String playlistId, @NonNull String title, @NonNull String content, @NonNull List<String> songList, @NonNull List<? extends PlaylistTrack> playlistTracks) {
      Intrinsics.checkNotNullParameter(sid, "sid");
      Intrinsics.checkNotNullParameter(playlistId, "playlistId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(songList, "songList");
      Intrinsics.checkNotNullParameter(playlistTracks, "playlistTracks");
      this.fetchRecords(sid, playlistId, title, content, songList);
      this.eventBus.post(PlaylistChangeEvent.ofPlaylistTracksDeleted(playlistId, (List)playlistTracks));
   }

   @Override
   public void deletePlaylist(@NonNull String sid, @NonNull String playlistId) throws APIException {
      Intrinsics.checkNotNullParameter(sid, "sid");
      Intrinsics.checkNotNullParameter(playlistId, "playlistId");
      this.writeSource.get().deletePlaylist(sid, playlistId);
      this.eventBus.post(PlaylistChangeEvent.ofPlaylistRenamed(playlistId));
   }

   @Override
   @NonNull
   public List<MyStreamPlaylistInfo> fetchPlaylistItems(int fetchPolicy, @NonNull String sid) throws APIException {
      Intrinsics.checkNotNullParameter(sid, "sid");
      // && binds tighter than ||, so this reads as SOURCE || (CACHE_FIRST && store empty). Any
      // other policy only reads what is already cached.
      if (fetchPolicy == GetPolicy.SOURCE.value() || fetchPolicy == GetPolicy.CACHE_FIRST.value() && this.getSinglePageStore().isEmpty()) {
         this.clearCache();

         // The loop ends only when hasNext() turns false after loadPage. A null stored page
         // parameter is replaced by a first-page request for sid with page size 20 and a null key.
         while(this.hasNext()) {
            PlaylistPageParam pageParam = (PlaylistPageParam)this.getNextPageParamStore().getCurrentPage();
            if (pageParam == null) {
               pageParam = new PlaylistPageParam(sid, null, PAGE_SIZE, true);
            }

            this.loadPage(GetPolicy.SOURCE.value(), pageParam);
         }
      }

      // Returns the cached items, or an empty list when no page is stored or the page has no
      // items, so the result is never null.
      Resource<MyStreamPlaylistInfo> page = this.getSinglePageStore().getCurrentPage();
      if (page != null) {
         List<MyStreamPlaylistInfo> items = page.getItems();
         if (items != null) {
            return items;
         }
      }

      return CollectionsKt.emptyList();
   }

   @Override
   @NonNull
   public MyStreamPlaylistInfo createPlaylist(@NonNull String sid, @NonNull String title, @NonNull String content) throws APIException {
      Intrinsics.checkNotNullParameter(sid, "sid");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      MyStreamPlaylistInfo playlistInfo = this.writeSource.get().createPlaylist(sid, title, content);
      // The event is keyed by the new playlist's ID, and it is posted before the created playlist
      // is returned.
      this.eventBus.post(PlaylistChangeEvent.ofPlaylistArtworkChanged(playlistInfo.getPlaylistId()));
      return playlistInfo;
   }

   @Override
   public void savePlaylistItems(@NonNull String sid, @NonNull String playlistId, @NonNull List<String> songList, @NonNull List<? extends PlaylistTrack> playlistTracks) {
      Intrinsics.checkNotNullParameter(sid, "sid");
      Intrinsics.checkNotNullParameter(playlistId, "playlistId");
      Intrinsics.checkNotNullParameter(songList, "songList");
      Intrinsics.checkNotNullParameter(playlistTracks, "playlistTracks");
      this.removeItems(sid, playlistId, songList);
      this.eventBus.post(PlaylistChangeEvent.ofPlaylistTracksMoved(playlistId, (List)playlistTracks));
   }

   @Override
   public void updatePlaylistInfo(@NonNull String sid, @NonNull String playlistId, @NonNull String title, @NonNull String content, @NonNull List<String> songList, @NonNull List<? extends PlaylistTrack> playlistTracks) {
      Intrinsics.checkNotNullParameter(sid, "sid");
      Intrinsics.checkNotNullParameter(playlistId, "playlistId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(songList, "songList");
      Intrinsics.checkNotNullParameter(playlistTracks, "playlistTracks");
      this.fetchRecords(sid, playlistId, title, content, songList);
      this.eventBus.post(PlaylistChangeEvent.ofPlaylistTracksShuffled(playlistId, (List)playlistTracks));
   }

   @Override
   public void begin() {
      // EventBus finds handlers by the method name onEvent, so renaming that method stops cache
      // clearing. commit() undoes this registration.
      this.eventBus.register(this);
   }

   @Override
   public void commit() {
      this.eventBus.unregister(this);
   }

   @Override
   public void clear() {
      this.clearCache();
   }

   @Override
   @NonNull
   public MyPlaylistDetail fetchRecords(@NonNull String sid, @NonNull String playlistId, @NonNull String title, @NonNull String content, @NonNull List<String> songList) {
      try {
         Intrinsics.checkNotNullParameter(sid, "sid");
         Intrinsics.checkNotNullParameter(playlistId, "playlistId");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(content, "content");
         Intrinsics.checkNotNullParameter(songList, "songList");
         // Although APIException is not declared here, any throwable from the write source reaches
         // the caller unchanged through sneakyThrow.
         return this.writeSource.get().updatePlaylist(sid, playlistId, title, content, songList);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void onEvent(@NonNull PlaylistChangeEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Types 9 through 13 clear the cache, and every other type is ignored.
      switch (event.type) {
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
            this.clearCache();
            break;
         default:
      }

   }

   @Override
   @NonNull
   public MyPlaylistDetail fetchRecord(@NonNull String sid, @NonNull String playlistId) throws APIException {
      Intrinsics.checkNotNullParameter(sid, "sid");
      Intrinsics.checkNotNullParameter(playlistId, "playlistId");
      MyPlaylistDetail myPlaylistDetail = this.writeSource.get().getPlaylistDetail(sid, playlistId);
      Iterable tracks = (Iterable)myPlaylistDetail.getTracks();
      Collection onDemandTracks = (Collection)(new ArrayList());

      for(Object track : tracks) {
         // Every track is cast to StreamAudio, so a track of any other type throws
         // ClassCastException.
         StreamAudio streamAudio = (StreamAudio)track;
         if (streamAudio.playlistIds.contains("utapass-jp-on-demand")) {
            onDemandTracks.add(track);
         }
      }

      // The detail is changed in place, so the returned object holds only the filtered tracks. For
      // example, three tracks of which one lists the on-demand ID leave a one-track list.
      myPlaylistDetail.setTracks((List)onDemandTracks);
      Resource page = this.myPlaylistMapper.toResource(myPlaylistDetail);
      this.getSinglePageStore().setEqualityChecker(page, (left, right) -> isSameItem$lambda$0(left, right));
      return myPlaylistDetail;
   }

   @Override
   public void rollback() {
      // Clears the cache through clear(), then posts an event that carries no playlist ID.
      this.clear();
      this.eventBus.post(PlaylistChangeEvent.ofFavoritesCleared());
   }

   @Override
   public void removeItems(@NonNull String sid, @NonNull String playlistId, @NonNull List<String> songList) {
      try {
         Intrinsics.checkNotNullParameter(sid, "sid");
         Intrinsics.checkNotNullParameter(playlistId, "playlistId");
         Intrinsics.checkNotNullParameter(songList, "songList");
         // songList goes to the write source's addTracksToPlaylist. Failures are rethrown
         // unchecked, as in fetchRecords.
         this.writeSource.get().addTracksToPlaylist(sid, playlistId, songList);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at run time, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
