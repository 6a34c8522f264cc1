/*
 * Feeds a RecyclerView with local songs, albums and artists, where each row is a pair of a
 * grouping key and a lazily loaded item. The class the item reports picks the row type and its
 * view holder. When the lazy loader reports a row ready, onItemLoaded binds it with the adapter's
 * shared display state (filter, sort mode, grace period, package type, download checker,
 * re-download info and the now-playing track id); a row that fails to load is removed. The key is
 * both the fast-scroller bubble text and, compared with the previous row's key, the input the view
 * holders use for section breaks. The setters for grace period, package type, download checker and
 * re-download info refresh every row, but setFilter and setSortBy do not.
 */
package com.lanretix.android.UtaPass.library.browse;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.SortBy;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.databinding.ItemLibraryLazyTrackBinding;
import com.lanretix.android.UtaPass.databinding.ItemLibraryLocalAlbumBinding;
import com.lanretix.android.UtaPass.databinding.ItemLibraryLocalArtistBinding;
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter;
import com.lanretix.android.UtaPass.library.viewholder.LibraryLocalAlbumViewHolder;
import com.lanretix.android.UtaPass.library.viewholder.LibraryLocalArtistViewHolder;
import com.lanretix.android.UtaPass.library.viewholder.LibraryLocalSongViewHolder;
import com.lanretix.android.UtaPass.view.FastScrollerView;
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper;
import com.lanretix.android.UtaPass.view.callback.LocalAlbumItemCallback;
import com.lanretix.android.UtaPass.view.callback.LocalArtistItemCallback;
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class LibraryBrowseAdapter extends LazyListAdapter implements FastScrollerView.BubbleTextGetter, AmplitudeModuleUIData {

    /**
     * These are the view type codes returned by getListItemViewType and matched in
     * onCreateListItemViewHolder. A new row kind needs a code here and a branch in both methods
     * and in onItemLoaded.
     */
    public class ItemType extends BaseRecyclerViewAdapter.ItemType {
        public static final int LOCAL_SONG = 1;
        public static final int ALBUM = 2;
        public static final int ARTIST = 3;
    }

    /**
     * One object handles callbacks for all three row kinds, and the same instance is handed to
     * every view holder created.
     */
    public interface Callback extends LocalTrackItemCallback, LocalArtistItemCallback, LocalAlbumItemCallback {
    }

    private Context context;
    /**
     * The list is held by reference, and updateList and onItemLoadError clear, add to and remove
     * from it, so the list passed to the constructor changes too. Each pair's first value is the
     * grouping key and its second is the lazily loaded row.
     */
    private List<Pair<String, LazyItem>> list;
    private LayoutInflater inflater;
    private int filter; // Only take effect for Songs
    private int sortBy;
    /**
     * Keeps the track id of the row marked as now playing; onItemLoaded passes it to every song
     * row.
     */
    private NowplayingIndicatorHelper nowplayingIndicatorHelper;
    private Callback callback;
    private boolean isInGracePeriod;
    private boolean canLeftSwipe;
    /**
     * Starts as NEVER_PAID until setPackageType is called; onItemLoaded tells artist rows whether
     * it equals HIGH_TIER.
     */
    private PackageType packageType;
    private DownloadStateChecker downloadStateChecker;
    private ReDownloadMyUtaInfo reDownloadMyUtaInfo;
    /**
     * Starts as "na" and is replaced only through setAmplitudeModuleData.
     */
    private String moduleName = "na";

    public LibraryBrowseAdapter(Context context, List<Pair<String, LazyItem>> list, int filter, int sortBy, Callback callback, boolean canLeftSwipe) {
        this.packageType = PackageType.NEVER_PAID;
        this.context = context;
        this.list = list;
        this.filter = filter;
        this.sortBy = sortBy;
        this.callback = callback;
        this.canLeftSwipe = canLeftSwipe;
        nowplayingIndicatorHelper = new NowplayingIndicatorHelper(this);
        // Stable ids let the RecyclerView match rows across notifyDataSetChanged calls. They come
        // from getItemId, so a LazyItem's id must stay unique and fixed for its item.
        setHasStableIds(true);
    }

    /**
     * Reads the album count from the first tag of an artist item. An item without tags counts as
     * 0, and a first tag that is not an Integer throws ClassCastException on the cast.
     */
    private int getAlbumCountForHTUser(LazyItem lazyItem) {
        Object[] tags = lazyItem.getTags();
        if (tags == null) {
            return 0;
        } else {
            return (int) tags[0];
        }
    }

    /**
     * Same as the album count but reads the second tag, so any tagged item needs at least two
     * tags.
     */
    private int getTrackCountForHTUser(LazyItem lazyItem) {
        Object[] tags = lazyItem.getTags();
        if (tags == null) {
            return 0;
        } else {
            return (int) tags[1];
        }
    }

    /**
     * Unlike getItemId, this uses the position directly as a list index without subtracting header
     * views; a null list yields null.
     */
    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position).second;
    }

    @Override
    public long getItemId(int position) {
        // Header rows come first. With 2 headers, positions 0 and 1 take their id from the header
        // view's hashCode, and adapter position 5 maps to list index 3.
        if (position < getHeaderViewCount()) {
            return headerViews.get(position).hashCode();
        } else {
            return list.get(position - getHeaderViewCount()).second.getItemId();
        }
    }

    @Override
    public int getListItemCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getListItemViewType(int position) {
        // The row type comes from the class the LazyItem reports through getGenericType, not from
        // the loaded item. Any class other than the three below stops with a RuntimeException.
        Class genericType = list.get(position).second.getGenericType();
        if (genericType == TrackInfo.class) {
            return ItemType.LOCAL_SONG;
        } else if (genericType == Album.class) {
            return ItemType.ALBUM;
        } else if (genericType == Artist.class) {
            return ItemType.ARTIST;
        } else {
            throw new RuntimeException("unsupported data type: " + genericType.getName());
        }
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        // Sort types 4 and 6: the key holds the added or last played time in milliseconds
        if (sortBy != SortBy.ADDED_DATE && sortBy != SortBy.PLAYED_DATE) {
            return list.get(pos).first;
        }

        // An empty key means there is no date, so the bubble shows the no-played string instead.
        if (TextUtil.isEmpty(list.get(pos).first)) {
            return context.getString(R.string.no_played);
        }

        // Otherwise the key is parsed as epoch milliseconds and shown as the abbreviated month
        // name in the default locale. A non-numeric key throws NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.getDefault());
        return sdf.format(Long.valueOf(list.get(pos).first));
    }

    /**
     * Both positions are looked up before the helper stores the new id, so the old row redraws
     * without the indicator and the new row redraws with it. A track not in the list gives -1 and
     * its row is skipped.
     */
    public void internalUpdateNowplayingTrackIndicator(long trackId) {
        long oldTrackId = nowplayingIndicatorHelper.getInternalUpdateTrackId();

        int oldPos = getItemPosition(oldTrackId);
        int newPos = getItemPosition(trackId);
        nowplayingIndicatorHelper.setInternalUpdateTrackId(trackId);
        if (oldPos != -1) {
            notifyItemChanged(oldPos);
        }
        if (newPos != -1) {
            notifyItemChanged(newPos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (viewType == ItemType.LOCAL_SONG) {
            ItemLibraryLazyTrackBinding binding = ItemLibraryLazyTrackBinding.inflate(inflater, parent, false);
            return new LibraryLocalSongViewHolder(binding, callback);
        } else if (viewType == ItemType.ALBUM) {
            ItemLibraryLocalAlbumBinding binding = ItemLibraryLocalAlbumBinding.inflate(inflater, parent, false);
            return new LibraryLocalAlbumViewHolder(binding, callback);
        } else if (viewType == ItemType.ARTIST) {
            ItemLibraryLocalArtistBinding binding = ItemLibraryLocalArtistBinding.inflate(inflater, parent, false);
            return new LibraryLocalArtistViewHolder(binding, callback);
        } else {
            // A view type outside the three codes gets no holder.
            return null;
        }
    }

    @Override
    public void onItemLoadError(int position) {
        // The rows below the removed one shift up by one, so the range change rebinds them with
        // their new positions and previous keys. For example, with 10 items and no headers,
        // removing position 3 leaves 9, and notifyItemRangeChanged(3, 6) refreshes rows 3 to 8.
        if (position != RecyclerView.NO_POSITION) {
            KKDebug.i("Failed to load the item at position " + position);
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    @Override
    public void onItemLoaded(RecyclerView.ViewHolder holder, int position) {
        // Each branch takes the previous row's key, or null for the first row, so the holder can
        // compare it with the current key for section breaks. Song rows also receive every shared
        // display setting.
        if (holder instanceof LibraryLocalSongViewHolder) {
            TrackInfo trackInfo = (TrackInfo) list.get(position).second.getItem();
            long internalUpdateTrackId = nowplayingIndicatorHelper.getInternalUpdateTrackId();
            String currentKey = list.get(position).first;
            String previousKey = position == 0 ? null : list.get(position - 1).first;
            LibraryLocalSongViewHolder localSongViewHolder = (LibraryLocalSongViewHolder) holder;
            localSongViewHolder.updateContent(trackInfo, position, filter, internalUpdateTrackId,
                    isInGracePeriod, canLeftSwipe, packageType, reDownloadMyUtaInfo, downloadStateChecker);
            localSongViewHolder.updateYearSpace(sortBy, currentKey, previousKey);
        } else if (holder instanceof LibraryLocalAlbumViewHolder) {
            Album album = (Album) list.get(position).second.getItem();
            String currentKey = list.get(position).first;
            String previousKey = position == 0 ? null : list.get(position - 1).first;
            LibraryLocalAlbumViewHolder localAlbumViewHolder = (LibraryLocalAlbumViewHolder) holder;
            localAlbumViewHolder.updateContent(album, position, sortBy, previousKey, currentKey);
        } else if (holder instanceof LibraryLocalArtistViewHolder) {
            Artist artist = (Artist) list.get(position).second.getItem();
            String currentKey = list.get(position).first;
            String previousKey = position == 0 ? null : list.get(position - 1).first;
            // Album and track counts come from the item's tags and are passed along with whether
            // the package type is HIGH_TIER.
            int numOfAlbum = getAlbumCountForHTUser(list.get(position).second);
            int numOfTrack = getTrackCountForHTUser(list.get(position).second);
            LibraryLocalArtistViewHolder localArtistViewHolder = (LibraryLocalArtistViewHolder) holder;
            localArtistViewHolder.updateContent(
                    artist,
                    position,
                    sortBy,
                    previousKey,
                    currentKey,
                    packageType == PackageType.HIGH_TIER,
                    numOfAlbum,
                    numOfTrack
            );
        }
    }

    /**
     * Nothing is bound while an item is still loading.
     */
    @Override
    public void onItemLoading(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Clears the held list before copying the new entries in, then refreshes all rows.
     */
    public void updateList(final List<Pair<String, LazyItem>> newList) {
        list.clear();
        list.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * No refresh happens here, so song rows keep the old filter until they are bound again, for
     * example after updateList.
     */
    public void setFilter(int filter) {
        this.filter = filter;
    }

    /**
     * No refresh happens here either; bubble text and row bindings use the new sort the next time
     * they are read.
     */
    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Every song row reads this flag, so all rows are refreshed.
     */
    public void setInGracePeriod(boolean inGracePeriod) {
        isInGracePeriod = inGracePeriod;
        notifyDataSetChanged();
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
        notifyDataSetChanged();
    }

    public void setDownloadStateChecker(DownloadStateChecker downloadStateChecker) {
        this.downloadStateChecker = downloadStateChecker;
        notifyDataSetChanged();
    }

    public void setReDownloadMyUtaInfo(ReDownloadMyUtaInfo reDownloadMyUtaInfo) {
        this.reDownloadMyUtaInfo = reDownloadMyUtaInfo;
        notifyDataSetChanged();
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        this.moduleName = moduleName;
    }
}
