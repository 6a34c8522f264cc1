/*
 * Shows lazily loaded library entries in a RecyclerView. Each entry pairs a section string with a
 * LazyItem whose data is a track, album or artist. The data class picks the view type and so the
 * holder. Binding gives each holder its row data, the section strings of this row and the previous
 * row, and adapter-wide settings such as filter, sort mode, grace period, package type and
 * re-download info. Most of those setters refresh every row. Stable ids come from header hash
 * codes or item ids.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.FastScrollerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.Artist;

public class MusicListAdapter
        extends BaseAdapter2
        implements FastScrollerView.SectionTitleProvider, ModuleAware {

    /**
     * Holds "na" until setModuleName is called.
     */
    public String moduleName = "na";
    public Context context;
    /**
     * The caller's list is used directly. replaceItems clears and refills it and onItemLoadFailed
     * removes from it, so it must be mutable, and anyone else holding it sees these changes.
     */
    public List<Pair<String, LazyItem>> items;
    public ListCallback callback;
    public int filter;
    public int sortBy;
    public PlaybackTracker trackHelper;
    public DownloadStateChecker downloadStateChecker;
    public boolean canLeftSwipe;
    public PackageType packageType = PackageType.NEVER_PAID;

    // Parameters for re-download
    public boolean inGracePeriod;
    public ReDownloadInfo reDownloadMyUtaInfo;

    public LayoutInflater layoutInflater;

    public interface ListCallback extends TrackItemCallback, AlbumItemCallback, MessageListener {}

    public MusicListAdapter(Context context,
                            List<Pair<String, LazyItem>> items,
                            int filter,
                            int sortBy,
                            ListCallback callback,
                            boolean canLeftSwipe) {
        this.context = context;
        this.items = items;
        this.filter = filter;
        this.sortBy = sortBy;
        this.callback = callback;

        this.canLeftSwipe = canLeftSwipe;
        // Holds the id of the current track, which binding and updateTrackPosition read.
        trackHelper = new PlaybackTracker(this);
        // Stable ids rely on getItemId, which takes each id from the header or from the LazyItem.
        setHasStableIds(true);
    }

    @Override
    public void setModuleName(@NonNullParam String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public int getDataItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched once from the first parent's context and reused afterwards.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (viewType == ViewTypes.TYPE_FIRST) {
            return new TrackViewHolder(
                    ItemLibraryLazyTrackBinding.inflateWithParent(layoutInflater, parent, false),
                    callback);
        } else if (viewType == ViewTypes.TYPE_SECOND) {
            return new AlbumViewHolder(ItemLibraryAlbumBinding.inflate(layoutInflater, parent, false), callback);
        } else if (viewType == ViewTypes.TYPE_THIRD) {
            return new ArtistViewHolder2(
                    ItemLibraryLocalArtistBinding.inflateAndAttach(layoutInflater, parent, false),
                    callback);
        }

        // A view type other than the three defined ones gets no holder.
        return null;
    }

    @Override
    public int getDataItemViewType(int position) {
        // Matching uses exact class identity, so a subclass of TrackInfo, Album2 or Artist falls
        // through to the exception below.
        Class dataType = items.get(position).second.getType();

        if (dataType == TrackInfo.class) {
            return ViewTypes.TYPE_FIRST;
        } else if (dataType == Album2.class) {
            return ViewTypes.TYPE_SECOND;
        } else if (dataType == Artist.class) {
            return ViewTypes.TYPE_THIRD;
        }

        throw new RuntimeException("unsupported data type: " + dataType.getName());
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TrackViewHolder) {
            TrackInfo track = (TrackInfo) items.get(position).second.getData();
            long id = trackHelper.getCurrentTrackId();
            String currentDivisor = items.get(position).first;
            // The first row has no previous row, so its previous section string is null.
            String previousDivisor = position == 0 ? null : items.get(position - 1).first;
            TrackViewHolder libraryLazyTrackViewHolder = (TrackViewHolder) holder;
            libraryLazyTrackViewHolder.bind(track,
                    position,
                    filter,
                    id,
                    inGracePeriod,
                    canLeftSwipe,
                    packageType,
                    reDownloadMyUtaInfo,
                    downloadStateChecker);
            libraryLazyTrackViewHolder
                    .bindDivisor(sortBy, currentDivisor, previousDivisor);
        } else if (holder instanceof AlbumViewHolder) {
            Album2 album2 = (Album2) items.get(position).second.getData();
            String currentDivisor = items.get(position).first;
            String previousDivisor = position == 0 ? null : items.get(position - 1).first;
            ((AlbumViewHolder) holder).bind(album2,
                    position,
                    sortBy,
                    previousDivisor,
                    currentDivisor);
        } else if (holder instanceof ArtistViewHolder2) {
            Artist artist = (Artist) items.get(position).second.getData();
            String currentDivisor = items.get(position).first;
            String previousDivisor = position == 0 ? null : items.get(position - 1).first;
            // For artists the LazyItem extras carry two counts, at indices 0 and 1.
            int countToday = getLazyFirstInt(items.get(position).second);
            int countTotal = getLazySecondInt(items.get(position).second);
            ((ArtistViewHolder2) holder).bind(artist,
                    position,
                    sortBy,
                    previousDivisor,
                    currentDivisor,
                    packageType == PackageType.HIGH_TIER,
                    countToday,
                    countTotal);
        }
    }

    @Override
    public void onBindUnloadedViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Returns 0 when there are no extras. Otherwise element 0 is cast to Integer and unboxed, so a
     * non-Integer value throws ClassCastException and an empty array throws
     * ArrayIndexOutOfBoundsException. getLazySecondInt does the same for element 1.
     */
    public final int getLazyFirstInt(LazyItem value) {
        if (value.getExtras() == null) {
            return 0;
        }
        return (int) value.getExtras()[0];
    }

    public final int getLazySecondInt(LazyItem value) {
        if (value.getExtras() == null) {
            return 0;
        }
        return (int) value.getExtras()[1];
    }

    @Override
    public String getSectionTitle(int position) {
        // In every sort mode other than 4 the section string is shown as it is.
        if (sortBy != 4) {
            return items.get(position).first;
        }
        // In mode 4 the string holds a millisecond timestamp. An empty or null one shows the
        // no_played text, and any other is formatted as an abbreviated month name in the default
        // locale; a non-numeric string throws NumberFormatException.
        if (StringUtils2.isNullOrEmpty(items.get(position).first)) {
            return context.getString(R.string.no_played);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.getDefault());
            return sdf.format(Long.valueOf(items.get(position).first));
        }
    }

    @Override
    public Object getDataItem(int position) {
        if (items == null) {
            return null;
        }
        return items.get(position).second;
    }

    @Override
    public void onItemLoadFailed(int position) {
        // -1 does not name a row and is ignored.
        if (position == -1) return;
        KKDebug.d("Failed to load the item at position " + position);
        // After the removal, the range change from this position onward makes the later rows
        // rebind, because their positions and previous section strings have shifted.
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * The old row is looked up with the id held before setCurrentTrackId replaces it; looked up
     * afterwards, both lookups would find the new track. Both rows are then refreshed, and any
     * lookup that returned -1 is skipped.
     */
    public void updateTrackPosition(long internalUpdateTrackId) {
        // Update UI track in data
        int oldPosition = getPositionByTrackId(trackHelper.getCurrentTrackId());
        int newPosition = getPositionByTrackId(internalUpdateTrackId);
        trackHelper.setCurrentTrackId(internalUpdateTrackId);

        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        if (newPosition != -1) {
            notifyItemChanged(newPosition);
        }
    }

    /**
     * Like setInGracePeriod, setPackageType and setReDownloadMyUtaInfo, this rebinds every row,
     * since onBindDataViewHolder reads the value.
     */
    public void setDownloadStateChecker(DownloadStateChecker downloadStateChecker) {
        this.downloadStateChecker = downloadStateChecker;
        notifyDataSetChanged();
    }

    /**
     * Unlike the other setters, this one and setSortBy do not call notifyDataSetChanged().
     */
    public void setFilter(int filter) {
        this.filter = filter;
    }

    @Override
    public long getItemId(int position) {
        // Positions below the header count use the header's hash code, and later positions are
        // shifted by the header count into items. Example: with 2 headers, position 5 gives the id
        // of items.get(3).
        return position < getHeaderCount() ?
                headers.get(position).hashCode() :
                items.get(position - getHeaderCount()).second.getId();
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        this.inGracePeriod = inGracePeriod;
        notifyDataSetChanged();
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
        notifyDataSetChanged();
    }

    public void setReDownloadMyUtaInfo(ReDownloadInfo reDownloadMyUtaInfo) {
        this.reDownloadMyUtaInfo = reDownloadMyUtaInfo;
        notifyDataSetChanged();
    }

    public void replaceItems(final List<Pair<String, LazyItem>> items) {
        // Keeps the same list object, refills it in place and then refreshes every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Type values 1 to 3, shared by getDataItemViewType and onCreateDataViewHolder.
     */
    public class ViewTypes extends HeaderFooterAdapter.ViewTypes {
        public static final int TYPE_FIRST = 1;
        public static final int TYPE_SECOND = 2;
        public static final int TYPE_THIRD = 3;
    }
}
