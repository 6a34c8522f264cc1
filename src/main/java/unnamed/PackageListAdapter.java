/*
 * RecyclerView adapter over a list of pairs: the ContentItem picks each row's view type and stable
 * ID, and the LazyItem supplies the TrackInfo bound into the row. Known-source items get package
 * rows and recognized items get track rows. At bind time, pricing values from a PlaybackTracker
 * are combined with display settings kept in fields: badge flag, package type, re-download info,
 * sort order and listeners. setSortOrder calls notifyDataSetChanged itself. The other setters only
 * store their values, which rows pick up on their next bind.
 */
package unnamed;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;

public final class PackageListAdapter extends BaseAdapter2 {
   @NonNull
   public final Callback2 callback;
   @NonNull
   public List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> items;
   @NonNull
   public final PlaybackTracker pricing;
   @Nullable
   public ReDownloadInfo reDownloadInfo;
   public boolean collapsed;
   @Nullable
   public TrialPlayerDelegate itemListener;
   @Nullable
   public UtaIdSongChecker optionListener;
   public boolean showBadge;
   @Nullable
   public DownloadStateChecker sortOrder;
   @NonNull
   public PackageType packageType;

   public PackageListAdapter(@NonNull Callback2 callback) {
      super();
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.callback = callback;
      this.items = new ArrayList<>();
      // The tracker receives this adapter; each bind reads its elapsed time, owned deadline and
      // trial number.
      this.pricing = new PlaybackTracker(this);
      this.packageType = PackageType.NEVER_PAID;
      // Stable IDs come from getItemId, which combines an item's id with its position.
      this.setHasStableIds(true);
   }

   /**
    * Linear scan for the first pair whose encrypted song id equals the argument; pairs with no id
    * are skipped and -1 means no match. Example: ids null, "a", "b" searched for "b" gives 2.
    */
   private final int indexOfPackage(String encryptedId) {
      int size = this.items.size();

      for(int index = 0; index < size; ++index) {
         String songId = this.items.get(index).first.encryptedSongId;
         if (songId != null && Intrinsics.areEqual(songId, encryptedId)) {
            return index;
         }
      }

      return -1;
   }

   @Override
   public int getContentCount() {
      return this.items.size();
   }

   @Override
   public int getContentViewType(int position) {
      ContentItem item = this.items.get(position).first;
      byte viewType;
      // Known source is checked first, so an item that is both gets 0. An item that is neither
      // gets -1, and onCreateContentViewHolder returns null for that type.
      if (item.isKnownSource()) {
         viewType = 0;
      } else if (item.isRecognized()) {
         viewType = 1;
      } else {
         viewType = -1;
      }

      return viewType;
   }

   @Override
   @Nullable
   public RecyclerView.ViewHolder onCreateContentViewHolder(@NonNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      RecyclerView.ViewHolder holder;
      // 0 builds a package row and 1 a track row that also receives itemListener; any other type
      // gets no holder.
      if (viewType != 0) {
         if (viewType != 1) {
            holder = null;
         } else {
            holder = new PlayHistorySongViewHolder(TrackItemBinding.inflate(inflater, parent, false), this.callback, this.itemListener);
         }
      } else {
         holder = new PackageViewHolder(PackageItemBinding.inflate(inflater, parent, false), this.callback);
      }

      return holder;
   }

   @Override
   @Nullable
   public Object getItem(int position) {
      // Returns the LazyItem wrapper itself, not the TrackInfo it resolves to.
      return this.items.get(position).second;
   }

   @Override
   public void onItemAttached(int i) {
   }

   @Override
   public void onBindContentViewHolder(@Nullable RecyclerView.ViewHolder holder, int position) {
      // The lazy value is fetched on every bind, via a cast of the pair's second element to
      // LazyItem.
      TrackInfo track = (TrackInfo)((LazyItem)this.items.get(position).second).getValue();
      // The pricing values are read once here and shared by whichever holder type is bound.
      long timeElapsed = this.pricing.getTimeElapsed();
      int ownedDeadline = this.pricing.getOwnedDeadline();
      int trialNumber = this.pricing.getTrialNumber();
      // A holder matching none of the three types is left unbound.
      if (holder instanceof PackageViewHolder) {
         ((PackageViewHolder)holder).bindItem(track, 0, timeElapsed, ownedDeadline, trialNumber, this.showBadge, this.packageType, this.reDownloadInfo, this.sortOrder);
      } else if (holder instanceof PlayHistorySongViewHolder) {
         ((PlayHistorySongViewHolder)holder).bindItem(track, position, this.optionListener, timeElapsed, ownedDeadline, this.packageType);
      } else if (holder instanceof BaseViewHolder2) {
         ((BaseViewHolder2)holder).bindItem(track, position);
      }

   }

   @Override
   public void onViewDetached(@Nullable RecyclerView.ViewHolder holder, int position) {
   }

   @NonNull
   public final List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> getPackages() {
      // Returns the adapter's own list, not a copy, so changes made to it change what the adapter
      // shows.
      return this.items;
   }

   public final void setSortOrder(@Nullable DownloadStateChecker sortOrder) {
      this.sortOrder = sortOrder;
      // The sort order is read only during bind, so every row is rebound to apply it.
      this.notifyDataSetChanged();
   }

   public final void setCollapsed(boolean flag) {
      this.collapsed = flag;
   }

   @Override
   public long getItemId(int position) {
      ContentItem item = this.items.get(position).first;
      int hash;
      if (item.isKnownSource()) {
         // Example: numericId 42 at position 3 hashes the string "42_3". Because position is part
         // of the key, an item moved to another position gets a different ID.
         hash = (item.numericId + "_" + position).hashCode();
      } else {
         String songId = item.encryptedSongId;
         if (songId != null) {
            // Unknown-source items use their encrypted song id when present and otherwise fall
            // back to numericId, as known sources do.
            hash = (songId + "_" + position).hashCode();
         } else {
            hash = (item.numericId + "_" + position).hashCode();
         }
      }

      // The int hash is widened to long, so IDs stay in int range and two different keys can hash
      // to the same ID.
      return (long)hash;
   }

   public final void setShowBadge(boolean flag) {
      this.showBadge = flag;
   }

   public final void setItems(@NonNull List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      // Only the reference is replaced, with no notify call, so callers refresh the list
      // themselves.
      this.items = list;
   }

   public final void setOptionListener(@Nullable UtaIdSongChecker optionListener) {
      this.optionListener = optionListener;
   }

   public final void setPackageType(@NonNull PackageType packageType) {
      Intrinsics.checkNotNullParameter(packageType, "packageType");
      this.packageType = packageType;
   }

   public final void setItemListener(@Nullable TrialPlayerDelegate itemListener) {
      this.itemListener = itemListener;
   }

   public final void updatePricing(long timeElapsed, int ownedDeadline, int trialNumber) {
      // Delegates to the tracker, whose three values onBindContentViewHolder reads on each bind.
      this.pricing.update(timeElapsed, ownedDeadline, trialNumber);
   }

   public final void setReDownloadInfo(@NonNull ReDownloadInfo reDownloadMyUtaInfo) {
      Intrinsics.checkNotNullParameter(reDownloadMyUtaInfo, "reDownloadMyUtaInfo");
      this.reDownloadInfo = reDownloadMyUtaInfo;
      // The info is stored even when no row matches; y is called only when a row with that
      // encrypted id is found.
      int index = this.indexOfPackage(reDownloadMyUtaInfo.getEncryptedId());
      if (index != -1) {
         this.y(index);
      }

   }

   public interface Callback2 extends TrackItemCallback, PlaylistListener {
   }

   /**
    * These constants match the values getContentViewType returns for package and track rows.
    */
   public static final class ViewTypes extends HeaderFooterAdapter.ViewTypes {
      public static final int VIEW_TYPE_PACKAGE = 0;
      public static final int VIEW_TYPE_TRACK = 1;
      @NonNull
      public static final ViewTypes DEFAULT = new ViewTypes();
   }
}
