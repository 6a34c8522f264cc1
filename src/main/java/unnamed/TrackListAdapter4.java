/*
 * RecyclerView adapter that shows RecentlyPlayInfo items with one view type, each row bound
 * through a RecentlyPlayViewHolder inflated from RecentlyPlayItemBinding. A PlaybackTracker
 * created with this adapter holds the highlighted content ID, playing-order index and position.
 * updateHighlight writes that state, and onBindViewHolder reads all three values, plus moduleName,
 * into each holder. The item list is the caller's own, not a copy, and is read by index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TrackListAdapter4 extends BaseAdapter2 implements ModuleAware {

  public interface ItemCallback extends RecentlyPlayViewHolder.RecentlyPlayCallback, StringCallback, TrackListener {
  }

  @NonNull
  public final List<RecentlyPlayInfo> items;

  @NonNull
  public final ItemCallback callback;
  
  @NonNull
  public final PlaybackTracker selectionState;

  @NonNull
  public String moduleName;

  public TrackListAdapter4(@NonNull List<RecentlyPlayInfo> listItems, @NonNull ItemCallback callback) {
    Intrinsics.checkNotNullParameter(listItems, "listItems");
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.items = listItems;
    this.callback = callback;
    // The tracker receives this adapter, so the selection state belongs to this instance.
    selectionState = new PlaybackTracker(this);
    // Stays "na" until setModuleName is called; it is passed to every bound holder.
    moduleName = "na";

    // With stable IDs RecyclerView keys rows by getItemId, so that method must return the same
    // value for the same row.
    this.setHasStableIds(true);
  }

  @Override
  public void setModuleName(@NonNull String moduleName) {
    Intrinsics.checkNotNullParameter(moduleName, "moduleName");
    this.moduleName = moduleName;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses type 0, so onCreateViewHolder ignores viewType.
    return 0;
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated without attaching, because RecyclerView adds the holder's view to the parent
    // itself.
    RecentlyPlayItemBinding binding = RecentlyPlayItemBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
    );
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new RecentlyPlayViewHolder(binding, callback);
  }

  @Override
  public void onViewRecycled(@Nullable RecyclerView.ViewHolder holder, int position) {
  }

  @Override
  public void onItemRemoved(int position) {
  }

  @Override
  public void onBindViewHolder(@Nullable RecyclerView.ViewHolder holder, int position) {
    // The item is read before the type check, so an out-of-range position throws even for other
    // holder types.
    RecentlyPlayInfo item = items.get(position);
    if (holder instanceof RecentlyPlayViewHolder) {
      String selectedId = selectionState.getSelectedContentId();
      int selectedIndex = selectionState.getSelectedIndex();
      // Selection is read on each bind, so a row rebound after updateHighlight shows the new
      // highlight.
      int selectedPos = selectionState.getSelectedPosition();
      ((RecentlyPlayViewHolder) holder).bindItem(
              item,
            0,
              selectedId,
              selectedIndex,
              selectedPos,
              moduleName
      );
    }
  }

  @Override
  public long getItemId(int position) {
    // The ID hashes the content ID joined with the position; for example "a1" at position 3 hashes
    // "a1_3". The same content at two positions thus hashes two different strings, and moving an
    // item changes the string hashed.
    RecentlyPlayInfo item = items.get(position);

    // Create unique ID combining content ID and Position
    return (item.getContentIdValue() + "_" + position).hashCode();
  }

  @Override
  @NonNull
  public RecentlyPlayInfo getItem(int position) {
    return items.get(position);
  }

  /**
   * A null content ID is stored as an empty string, so the tracker is never given null.
   */
  public final void updateHighlight(@Nullable String selectedContentId, int selectedPlayingOrderIndex, int selectedPlayingPosition) {
    selectionState.updateSelection(
        selectedContentId == null ? "" : selectedContentId,
        selectedPlayingOrderIndex,
        selectedPlayingPosition
    );
  }
}
