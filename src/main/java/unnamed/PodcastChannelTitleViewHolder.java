/*
 * RecyclerView holder whose view is inflated from layout_podcast_channel_all_episodes_title.
 * Companion.create inflates that layout and builds the holder with a listener, which the holder
 * only stores and exposes through getListener; onUnbind does nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastChannelTitleViewHolder extends RecyclerView.ViewHolder {
   @NonNull
   public final ListActionListener listener;
   @NonNull
   public static final PodcastChannelTitleViewHolder.Companion Companion = new PodcastChannelTitleViewHolder.Companion((DefaultConstructorMarker)null);

   public PodcastChannelTitleViewHolder(View itemView, ListActionListener listener) {
      super(itemView);
      // Kept for callers through getListener; nothing in this class invokes it.
      this.listener = listener;
   }

   public final void onUnbind() {
   }

   @NonNull
   public final ListActionListener getListener() {
      return this.listener;
   }

   /**
    * The marker argument is ignored; this constructor just delegates to the two-argument one and
    * is the path create uses.
    */
   public PodcastChannelTitleViewHolder(View itemView, ListActionListener listener, DefaultConstructorMarker marker) {
      this(itemView, listener);
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * inflater and listener are checked for null up front; parent may be null.
       */
      @NonNull
      public final PodcastChannelTitleViewHolder create(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @NonNull ListActionListener listener) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         Intrinsics.checkNotNullParameter(listener, "listener");
         PodcastChannelTitleViewHolder.Companion companion = PodcastChannelTitleViewHolder.Companion;
         // attachToRoot is false because RecyclerView attaches item views itself; parent only
         // supplies the layout params.
         View view = inflater.inflate(R.layout.layout_podcast_channel_all_episodes_title, parent, false);
         Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
         return new PodcastChannelTitleViewHolder(view, listener, (DefaultConstructorMarker)null);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
