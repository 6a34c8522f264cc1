/*
 * RecyclerView adapter for a mixed list of playlists, wrapped playlists and stream playlist infos.
 * getDataItemType turns each item into a view type from 0 to 3, or -1. onCreateDataViewHolder
 * builds the holder for that type. onBindDataViewHolder dispatches on the holder class and passes
 * each holder the item plus the current values from the shared PlaybackTracker. The listener is
 * handed to holders when they are created, so setting it later does not reach holders that already
 * exist.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class TrackListAdapter5 extends BaseAdapter2 implements ModuleAware {
   public LayoutInflater layoutInflater;
   public TrackListAdapter5.Callback2 listener;
   public int playbackState = 0;
   public PlaybackTracker playbackTracker;
   /**
    * The constructor replaces this with its list; removeFailedItem removes from that list, so it
    * must support remove.
    */
   public List items = Collections.EMPTY_LIST;
   /**
    * Passed to every RelatedPlaylistViewHolder bind, and stays "na" until setModuleName is called.
    */
   public String moduleName = "na";

   public TrackListAdapter5(List list) {
      this.items = list;
      this.playbackTracker = new PlaybackTracker(this);
      // Stable ids rely on getItemId, which uses LazyItem ids where present and positions
      // otherwise.
      setHasStableIds(true);
   }

   @Override
   public void setModuleName(@NotNull String moduleName) {
      this.moduleName = moduleName;
   }

   @Override
   public int getDataItemCount() {
      return this.items.size();
   }

   @Override
   public int getDataItemType(int position) {
      Object value = this.items.get(position);
      // Playlist type 1 maps to 0, type 4 to 1, type 5 to 2 and other types to -1. PlaylistInfo4
      // maps to 1, a LazyItem wrapping Playlist to 0, MyStreamPlaylistInfo to 3, and anything else
      // to -1. For example, a Playlist of type 4 gets a RelatedPlaylistViewHolder.
      if (value instanceof Playlist) {
         int type = ((Playlist)value).type;
         if (type == 1) {
            return 0;
         } else if (type == 4) {
            return 1;
         } else {
            return type == 5 ? 2 : -1;
         }
      } else if (value instanceof PlaylistInfo4) {
         return 1;
      } else if (value instanceof LazyItem) {
         return ((LazyItem)value).getItemClass() == Playlist.class ? 0 : -1;
      } else {
         return value instanceof MyStreamPlaylistInfo ? 3 : -1;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
      Context context = parent.getContext();
      this.layoutInflater = (LayoutInflater)context.getSystemService("layout_inflater");
      RecyclerView.ViewHolder holder;
      if (viewType == 0) {
         TrackItemBinding trackBinding = TrackItemBinding.inflate(this.layoutInflater, parent, false);
         holder = new TrackViewHolder3(trackBinding, this.listener);
      } else if (viewType == 1) {
         PlaylistCardBlurBinding cardBinding = PlaylistCardBlurBinding.inflate(this.layoutInflater, parent, false);
         holder = new RelatedPlaylistViewHolder(cardBinding, this.listener);
      } else if (viewType == 2) {
         TrackItemBinding headerBinding = TrackItemBinding.inflate(this.layoutInflater, parent, false);
         holder = new HeaderViewHolder(headerBinding);
      } else if (viewType == 3) {
         TrackItemBinding playlistBinding = TrackItemBinding.inflate(this.layoutInflater, parent, false);
         holder = new PlaylistCardViewHolder3(playlistBinding, this.listener);
      } else {
         // Unknown types, including -1, yield an empty holder.
         holder = new RecyclerView.ViewHolder(new View(context)) {};
      }

      return holder;
   }

   @Override
   public Object getDataItem(int position) {
      List list = this.items;
      Object item;
      if (list == null) {
         item = null;
      } else {
         item = list.get(position);
      }

      return item;
   }

   @Override
   public void removeFailedItem(int position) {
      // -1 is RecyclerView's no-position value. The item is removed from the list before
      // notifyItemRemoved so the count the view sees already matches. The range change then
      // rebinds the rows from position onward.
      if (position != -1) {
         KKDebug.d("Failed to load the item at position " + position);
         this.items.remove(position);
         this.notifyItemRemoved(position);
         this.notifyItemRangeChanged(position, this.getItemCount());
      }
   }

   @Override
   public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Tracker values are read once per bind and shared by every holder type that takes them.
      Object value = this.items.get(position);
      String trackingId = this.playbackTracker.getTrackingId();
      int playbackStatus = this.playbackTracker.getPlaybackStatus();
      int bufferStatus = this.playbackTracker.getBufferStatus();
      if (holder instanceof TrackViewHolder3) {
         // A LazyItem in a track holder is unwrapped to its Playlist, which extractTrackItem may
         // change in place, before binding.
         if (value instanceof LazyItem) {
            Playlist playlist = this.extractTrackItem(value);
            ((TrackViewHolder3)holder).bindItem(playlist, 0, this.playbackState, trackingId, playbackStatus, bufferStatus);
            return;
         }

         ((TrackViewHolder3)holder).bindItem(value, 0, this.playbackState, trackingId, playbackStatus, bufferStatus);
      } else if (holder instanceof RelatedPlaylistViewHolder) {
         ((RelatedPlaylistViewHolder)holder).bindItem(value, 0, this.playbackState, trackingId, playbackStatus, "", 0, "", bufferStatus, this.moduleName);
      } else if (holder instanceof HeaderViewHolder) {
         ((HeaderViewHolder)holder).bindItem(value, 0);
      } else if (holder instanceof PlaylistCardViewHolder3) {
         ((PlaylistCardViewHolder3)holder).bindItem(value, 0, this.playbackState, trackingId, playbackStatus, bufferStatus);
      }
   }

   @Override
   public void onBindExtraViewHolder(RecyclerView.ViewHolder holder, int position) {
   }

   /** Unwraps the playlist held by the wrapper and applies the wrapper's extra values to it. */
   public final Playlist extractTrackItem(Object item) {
      // Extras are read only when there are at least three: index 1 must be a Boolean and index 2
      // a String, or the casts throw ClassCastException; index 0 is not read. For example, extras
      // {x, true, "New"} set status to 0 and extraLabel to "New", while false keeps the status.
      LazyItem wrapper = (LazyItem)item;
      Playlist playlist = (Playlist)wrapper.getItem();
      if (wrapper.getExtras().length >= 3) {
         boolean resetStatus = (Boolean)wrapper.getExtras()[1];
         String label = (String)wrapper.getExtras()[2];
         if (resetStatus) {
            playlist.status = 0;
         }
         playlist.extraLabel = label;
      }
      return playlist;
   }

   public void setListener(TrackListAdapter5.Callback2 callback) {
      this.listener = callback;
   }

   public void updatePlaybackStatus(String playlistId, int playbackStatus, int bufferStatus) {
      this.playbackTracker.update(playlistId, playbackStatus, bufferStatus);
   }

   @Override
   public long getItemId(int position) {
      // Items other than LazyItem use their position as id, so their ids shift when
      // removeFailedItem removes an earlier item.
      Object item = this.getDataItem(position);
      if (item instanceof LazyItem) {
         return ((LazyItem)item).getId();
      }
      return position;
   }

   public class ViewTypes extends HeaderFooterAdapter.ViewTypes {
      /**
       * These values match the literals returned by getDataItemType and checked in
       * onCreateDataViewHolder, so changing one needs the other changed too.
       */
      public static final int TYPE_ITEM = 0;
      public static final int TYPE_SECTION = 1;
      public static final int TYPE_PLACEHOLDER = 2;
      public static final int TYPE_AD = 3;


   }

   /**
    * One listener object implements all three callbacks, because the same instance is passed to
    * the track, related-playlist and playlist-card holders.
    */
   public interface Callback2 extends RelatedPlaylistViewHolder.RelatedPlaylistCallback, TrackListener, StringCallback {}
}
