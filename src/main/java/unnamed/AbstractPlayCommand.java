/*
 * Builds a playback queue from the items a subclass supplies and hands it to the player. execute
 * calls buildRequest, which looks up each item as a local track and fills a Playlist with the
 * configured metadata. execute then wraps that playlist through the shared builder, taking the
 * repeat mode from the selection slots and the play mode from the order controller, and dispatches
 * it to the player. The setters only take effect if called before execute, because every field is
 * read there. Events go out through emit, which drops them once the command is canceled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import androidx.annotation.NonNull;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

public abstract class AbstractPlayCommand extends BaseUseCase implements ModuleAware, PlaylistOwner {
   public EventBus eventSink;
   public MediaRepository trackDataSource;
   public LoginRepository preferences;
   public PlaylistWrapperBuilder requestFactory;
   public SelectionSlots sessionProvider;
   public Range2 orderController;
   public PlaybackPlayer playerController;
   /**
    * Both start values default to -1 and are passed into the wrapper builder by execute without
    * any check.
    */
   public long startPosition = -1L;
   public int startIndex = -1;
   /**
    * Int repeat mode handed straight to dispatch. It is separate from the wrapper's repeat mode,
    * which comes from sessionProvider.
    */
   public int repeatMode = 0;
   public PlaybackAction playOrder;
   public boolean autoStart;
   public String title;
   public String album;
   public String genre;
   public String composer;
   public String sortTitle;
   public String sortArtist;
   public String sortAlbum;
   public String playMode;
   public CacheKey ignoreMode;
   public int repeatCount;

   /**
    * Text metadata defaults to "na", sortArtist to the NO value, playMode to the NA behavior,
    * playOrder to no action and autoStart to true. The seven collaborators are stored as given.
    */
   public AbstractPlayCommand(EventBus eventSink, MediaRepository trackDataSource, LoginRepository preferences, PlaylistWrapperBuilder requestFactory, SelectionSlots sessionProvider, Range2 orderController, PlaybackPlayer playerController) {
      this.playOrder = PlaybackAction.none();
      this.autoStart = true;
      this.title = "na";
      this.album = "na";
      this.genre = "na";
      this.composer = "na";
      this.sortTitle = "na";
      this.sortArtist = YesNoValue.NO.getValue();
      this.sortAlbum = "na";
      this.playMode = AmplitudePlaylistPlayBehaviorType.NA.getValue();
      this.ignoreMode = CacheKey.Ignore;
      this.repeatCount = 0;
      this.eventSink = eventSink;
      this.trackDataSource = trackDataSource;
      this.preferences = preferences;
      this.requestFactory = requestFactory;
      this.sessionProvider = sessionProvider;
      this.orderController = orderController;
      this.playerController = playerController;
   }

   /**
    * Read fresh on each execute from the selection slots' secondary item, not from the repeatMode
    * field.
    */
   private SeparateRepeatMode currentRepeatMode() {
      return this.sessionProvider.getSecondaryItem();
   }

   /**
    * Maps the play action to the playlist's media type: 3 gives 21, 9 gives 24, 11 gives 23, and
    * any other value gives 7.
    */
   public final int toMediaType(int action) {
      switch(action) {
      case 3:
         return 21;
      case 9:
         return 24;
      case 11:
         return 23;
      default:
         return 7;
      }
   }

   /**
    * The default list is empty, so buildRequest throws unless a subclass overrides this.
    */
   public List<ContentItem> getTracks() {
      return Collections.emptyList();
   }

   /**
    * Once the use case is canceled nothing is posted, including the empty-queue events below.
    */
   public void emit(Object event) {
      if (!this.isCanceled()) {
         eventSink.post(event);
      }

   }

   /**
    * For a null or empty item list, emits LibraryEvent and EmptyQueueEvent, stops the player and
    * throws; execute catches and logs that exception.
    */
   public Playlist buildRequest() throws Exception {
      int cloudTracksCount = 0;
      List<ContentItem> trackProperties = this.getTracks();
      if (trackProperties != null && !trackProperties.isEmpty()) {
         int totalTracksCount = trackProperties.size();
         List<PlayableTrack> tracks = new ArrayList<>(totalTracksCount);

         for(int index = 0; index < totalTracksCount; ++index) {
            ContentItem properties = trackProperties.get(index);
            LazyItem track;
            // When logged in, cloud-origin items are skipped and only local ones are looked up.
            // When logged out, every item is looked up by numericId. Items the repository cannot
            // find are dropped.
            if (!this.preferences.isLoggedIn() || !properties.isCloudOrigin()) {
               track = this.trackDataSource.getListItem(properties.numericId);
               if (track != null) {
                  // Position is index + 1 in the source list, so gaps remain: with three items and
                  // the second missing, the tracks get positions 1 and 3.
                  tracks.add(new TrackItem(properties.numericId, properties, track, new Date(), index + 1));
               }
            }

            // The count reaches the total only when every item is cloud-origin, and the event then
            // carries the last item. For example, with 2 cloud items of 2, it fires once, at index
            // 1.
            if (properties.isCloudOrigin()) {
               ++cloudTracksCount;
               if (cloudTracksCount == totalTracksCount) {
                  this.emit(new TrackEvent(properties));
               }
            }
         }

         // The track list may be empty here, for example when logged in with only cloud items;
         // execute then handles it like an empty queue.
         Playlist request = new Playlist();
         request.timestamp = this.getTimestamp();
         request.mediaType = this.toMediaType(this.playOrder.action);
         request.streamUrl = this.getStreamUrl();
         request.tracks = tracks;
         request.repeatCount = this.getRepeatCount();
         request.sourceUrl = this.getSourceUrl();
         request.setTitle(this.title);
         request.setGenre(this.genre);
         request.setComposer(this.composer);
         request.setAlbum(this.album);
         request.resolvePlayOrder(this.playMode);
         request.setSortFields(this.sortTitle, this.sortArtist, this.sortAlbum);
         request.ignoreMode = this.ignoreMode;
         return request;
      } else {
         this.emit(LibraryEvent.create());
         this.emit(new EmptyQueueEvent());
         this.playerController.stop();
         throw new Exception("Invalid track properties.");
      }
   }

   public void setAutoStart(boolean autoStart) {
      this.autoStart = autoStart;
   }

   public void setPlayOrder(PlaybackAction playFrom) {
      this.playOrder = playFrom;
   }

   public void setPlayMode(String playMode) {
      this.playMode = playMode;
   }

   public void setRepeatCount(int count) {
      this.repeatCount = count;
   }

   public void setIgnoreMode(CacheKey ignore) {
      this.ignoreMode = ignore;
   }

   /**
    * Assigns the same field as setIgnoreMode.
    */
   public void setIgnoreModeDirect(CacheKey mode) {
      this.ignoreMode = mode;
   }

   public void setRepeatMode(int repeatMode) {
      this.repeatMode = repeatMode;
   }

   public void setStartIndex(int startIndex) {
      this.startIndex = startIndex;
   }

   public void setStartPosition(long startPosition) {
      this.startPosition = startPosition;
   }

   public final void dispatch(PlaylistWrapper request, int startIndex, int repeatMode, boolean autoStart) {
      playerController.playTrack(request, startIndex, repeatMode, autoStart);
   }

   @Override
   public UseCaseConfig buildDefaultParams() {
      return (new RequestBuilder2()).addTag(this.tag).setSourceCode(100).setName("ACCESS_PLAYER_LOCK").build();
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
   }

   @Override
   public void setComposer(String composer) {
      this.composer = composer;
   }

   @Override
   public void execute() {
      // Any exception from building or dispatching is logged with the tag and swallowed, so the
      // caller sees no failure.
      try {
         Playlist request = this.buildRequest();
         if (request != null && !request.tracks.isEmpty()) {
            // Content mode is fixed to LOCAL. resolvePlayOrder also updates orderController as a
            // side effect.
            PlaylistWrapper builder = this.requestFactory.setPlaylist(request).setContentMode(MediaContentMode.LOCAL).setRepeatMode(this.currentRepeatMode()).setPlayMode(this.resolvePlayOrder(this.playMode)).setPlayFrom(this.playOrder).setStartTrackRowId(this.startPosition).setStartPosition(this.startIndex).build();
            request.setTag(this.tag);
            // The start index is read back from the built wrapper, not from the startIndex field.
            this.dispatch(builder, builder.getStartIndex(), this.repeatMode, this.autoStart);
         } else {
            // A null or trackless playlist stops the player instead of playing.
            this.emit(new EmptyQueueEvent());
            this.playerController.stop();
         }
      } catch (Exception e) {
         KKDebug.e(this.tag, e.getMessage());
      }

   }

   @Override
   public void setGenre(@NonNull String genre) {
      this.genre = genre;
   }

   @Override
   public void setSortFields(@NonNull String sortTitle, @NonNull String sortArtist, @NonNull String sortAlbum) {
      this.sortTitle = sortTitle;
      this.sortArtist = sortArtist;
      this.sortAlbum = sortAlbum;
   }

   @Override
   public void setAlbum(String album) {
      this.album = album;
   }

   /**
    * Only the two known behavior values change the controller. Any other value, such as the
    * default NA, returns whatever mode the controller already holds. A null order throws
    * NullPointerException.
    */
   public final PlayMode resolvePlayOrder(String order) {
      if (order.equals(AmplitudePlaylistPlayBehaviorType.PLAY_IN_ORDER.getValue())) {
         this.orderController.setEnd(PlayMode.STANDARD);
      } else if (order.equals(AmplitudePlaylistPlayBehaviorType.SHUFFLE_PLAY.getValue())) {
         this.orderController.setEnd(PlayMode.SHUFFLE);
      }

      return this.orderController.getEnd();
   }

   /**
    * Null by default; buildRequest copies whatever a subclass returns into the playlist's
    * sourceUrl.
    */
   public String getSourceUrl() {
      return null;
   }

   /**
    * Current epoch milliseconds as a decimal string, for example "1700000000000".
    */
   public String getTimestamp() {
      return String.valueOf(System.currentTimeMillis());
   }

   /**
    * Null by default; buildRequest copies the value into the playlist's streamUrl.
    */
   public String getStreamUrl() {
      return null;
   }

   public int getRepeatCount() {
      return this.repeatCount;
   }
}
