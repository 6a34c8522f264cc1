/*
 * Binds a streamed song's album cover into a list row. The constructor stores the inflated binding
 * and a callback. bindItem reads only the item, passing its cover URL, the binding's albumCover
 * view and a default cover drawable to loadImage. The callback is only handed back through
 * getCallback.
 */
package unnamed;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public final class AlbumViewHolder extends ArtworkViewHolder {
   @NonNull
   public final AlbumCoverItemBinding binding;
   @NonNull
   public final StreamSongListHolder.Callback2 callback;

   @Override
   public void bindItem(@Nullable Object item, int position, @NonNull Object... params) {
      Intrinsics.checkNotNullParameter(params, "params");
      // Any other item type leaves the view as an earlier bind left it.
      if (item instanceof StreamAudio) {
         loadImage(this.binding.albumCover, ((StreamAudio)item).song.coverUrl, R.drawable.ic_widget_default_album_cover);
      }

   }

   @Override
   public void onRecycled() {
   }

   @NonNull
   public final StreamSongListHolder.Callback2 getCallback() {
      return this.callback;
   }

   public AlbumViewHolder(@NonNull AlbumCoverItemBinding binding, @NonNull StreamSongListHolder.Callback2 callback) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(callback, "callback");
      super(binding.getRoot());
      this.binding = binding;
      this.callback = callback;
   }
}
