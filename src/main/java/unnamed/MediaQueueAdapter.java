/*
 * Adapter whose item count, items and stable ids all come straight from a cast media queue, with a
 * change listener registered on construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaQueueItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link RecyclerView.Adapter} backed by a {@link CastMediaQueue}.
 */
public abstract class MediaQueueAdapter<VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> {

  public final CastMediaQueue mediaQueue;
  public final CastMediaQueue.Callback queueListener;

  public MediaQueueAdapter(@NonNull CastMediaQueue mediaQueue) {
    this.mediaQueue = mediaQueue;
    this.queueListener = new QueueChangeCallback(this, null);
    // The listener stays registered until unregisterListener is called, so call it when the
    // adapter is discarded.
    mediaQueue.registerCallback(queueListener);
  }

  public void unregisterListener() {
    mediaQueue.unregisterCallback(queueListener);
  }

  @Nullable
  public MediaQueueItem getItem(int position) {
    // May return null for a position the queue has no item for, as the Nullable contract allows.
    return mediaQueue.getItemAtIndex(position);
  }

  public
  @NonNull
  CastMediaQueue getQueue() {
    return mediaQueue;
  }

  // Adapter
  @Override
  public int getItemCount() {
    return mediaQueue.getItemCount();
  }

  @Override
  public long getItemId(int position) {
    return mediaQueue.getItemIdAtIndex(position);
  }
}
