/*
 * Binds a mixed list for a library detail screen in a RecyclerView: a header object, a play-all
 * row, and lazily loaded albums and local tracks. getListItemViewType picks a row type from each
 * item's runtime class, or from the generic type of a LazyItem. onCreateListItemViewHolder maps
 * that type to a view holder. Non-lazy rows are filled in onBindListItemViewHolder, while lazy
 * rows get their content in onItemLoaded. A lazy row that fails to load is removed from the shared
 * list in onItemLoadError. The package type, grace-period flag and now-playing state set from
 * outside are read at bind time.
 */
package com.lanretix.android.UtaPass.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.ArtistDetailAlbumTitleInfo;
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.databinding.ItemDetailAlbumBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailArtistAlbumCountBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailLocalAudioBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailPlayAllActionBinding;
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionBaseViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailAlbumListViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailArtistAlbumCountViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailLocalPlayViewHolder;
import com.lanretix.android.UtaPass.detail.viewholder.DetailLocalTrackViewHolder;
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter;
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper;
import com.lanretix.android.UtaPass.view.callback.LocalAlbumItemCallback;
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback;

import java.util.Collections;
import java.util.List;

public class LibraryDetailAdapter extends LazyListAdapter {

    /**
     * Merges three callback interfaces so that one object can be passed to every holder that needs
     * a callback below.
     */
    public interface Callback extends LocalTrackItemCallback,
            DetailActionBaseViewHolder.Callback,
            LocalAlbumItemCallback {
    }

    /**
     * These values are what getListItemViewType returns and what onCreateListItemViewHolder
     * switches on, so the two methods must use the same constants.
     */
    public class ItemType extends BaseRecyclerViewAdapter.ItemType {
        public static final int ARTIST_ALBUM_COUNT = 3;
        public static final int LAZY_LOCAL_TRACK = 6;
        public static final int LAZY_ALBUM = 7;
    }

    /** View type of the "play all" action row. */
    private static final int VIEW_TYPE_DETAIL_PLAY = 50;

    private List<Object> listItems = Collections.emptyList();

    private LayoutInflater inflater;

    /**
     * Read when a holder is created, not when it is bound. Holders created before setCallback keep
     * a null callback.
     */
    private Callback callback;

    private NowplayingIndicatorHelper nowplayingIndicatorHelper;

    /**
     * Only HIGH_TIER changes album binding, where it sets the boolean passed to
     * DetailAlbumListViewHolder.updateContent. Track binding receives the full value.
     */
    private PackageType packageType = PackageType.NEVER_PAID;

    private boolean isInGracePeriod;

    /**
     * The caller's list is kept by reference rather than copied. onItemLoadError calls remove() on
     * it, so the list must be mutable and the caller will see those removals.
     */
    public LibraryDetailAdapter(List<Object> listItems) {
        this.listItems = listItems;
        nowplayingIndicatorHelper = new NowplayingIndicatorHelper(this);
        // Stable ids make getItemId the row identity that RecyclerView relies on, so it must
        // return the same value for the same logical item across updates.
        setHasStableIds(true);
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        Object listItem = listItems.get(position);
        // A LazyItem supplies its own id. An ArtistDetailAlbumTitleInfo gets the hash of its
        // simple class name, so every instance of that class shares one id whatever it contains.
        // Anything else, such as a DetailPlayInfo, falls back to its own hashCode.
        return listItem instanceof LazyItem ? ((LazyItem) listItem).getItemId()
                : listItem instanceof ArtistDetailAlbumTitleInfo
                ? listItem.getClass().getSimpleName().hashCode()
                : listItem.hashCode();
    }

    @Override
    public int getListItemCount() {
        return listItems.size();
    }

    @Override
    public int getListItemViewType(int position) {
        Object object = listItems.get(position);
        if (object instanceof ArtistDetailAlbumTitleInfo) {
            return ItemType.ARTIST_ALBUM_COUNT;
        } else if (object instanceof DetailPlayInfo) {
            return VIEW_TYPE_DETAIL_PLAY;
        } else if (object instanceof LazyItem) {
            // The match is by exact Class identity with ==, so a subclass of Album or TrackInfo is
            // not matched and falls through to -1.
            Class clazz = ((LazyItem) object).getGenericType();

            if (clazz == Album.class) {
                return ItemType.LAZY_ALBUM;
            }

            if (clazz == TrackInfo.class) {
                return ItemType.LAZY_LOCAL_TRACK;
            }
        }
        // Any item not matched above yields -1, and onCreateListItemViewHolder returns null for
        // that type.
        return -1;
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = listItems.get(position);

        // Lazy rows are left to the superclass. Their content is set in onItemLoaded, not here.
        if (item instanceof LazyItem) {
            super.onBindListItemViewHolder(holder, position);
            return;
        }

        // The two specific holders are tested before the BaseViewHolder fallback so that each gets
        // its own update call. A holder matching none of the three is left unbound.
        if (holder instanceof DetailArtistAlbumCountViewHolder) {
            ((DetailArtistAlbumCountViewHolder) holder).updateContent(item, position, 0);
        } else if (holder instanceof DetailLocalPlayViewHolder) {
            ((DetailLocalPlayViewHolder) holder).updateContentFlat(item, position, "", "na");
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).updateContent(item, 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == ItemType.LAZY_ALBUM) {
            return new DetailAlbumListViewHolder(
                    ItemDetailAlbumBinding.inflate(inflater, parent, false),
                    callback);
        } else if (viewType == ItemType.ARTIST_ALBUM_COUNT) {
            return new DetailArtistAlbumCountViewHolder(
                    ItemDetailArtistAlbumCountBinding.inflate(inflater, parent, false));
        } else if (viewType == ItemType.LAZY_LOCAL_TRACK) {
            return new DetailLocalTrackViewHolder(
                    ItemDetailLocalAudioBinding.inflate(inflater, parent, false),
                    callback);
        } else if (viewType == VIEW_TYPE_DETAIL_PLAY) {
            return new DetailLocalPlayViewHolder(
                    ItemDetailPlayAllActionBinding.inflate(inflater, parent, false),
                    callback);
        }
        // An unrecognized view type, including -1, produces null here.
        return null;
    }

    @Override
    public void onItemLoading(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onItemLoaded(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DetailAlbumListViewHolder) {
            // This cast holds because a DetailAlbumListViewHolder is created only for LAZY_ALBUM
            // rows, which are LazyItems whose generic type is Album.
            LazyItem item = (LazyItem<Album>) listItems.get(position);
            ((DetailAlbumListViewHolder) holder)
                    .updateContent(item.getItem(), position, packageType == PackageType.HIGH_TIER);

        } else if (holder instanceof DetailLocalTrackViewHolder) {
            LazyItem item = (LazyItem<TrackInfo>) listItems.get(position);
            // The now-playing state is read at load time, so a track that finishes loading later
            // still shows whatever track the helper currently holds.
            TrackProperty nowPlayingState = nowplayingIndicatorHelper.getTrackProperty();
            ((DetailLocalTrackViewHolder) holder)
                    .updateContent(item.getItem(), position, nowPlayingState, isInGracePeriod,
                            packageType, null);
        }
    }

    @Override
    public void onItemLoadError(int position) {
        if (position != RecyclerView.NO_POSITION) {
            KKDebug.i("Failed to load the item at position " + position);
            // Shrinks the caller's list. Later positions shift down by one, which is why the
            // following notify calls are needed.
            listItems.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row from the removed position to the end, because position is passed
            // into updateContent. For example, an error at 3 with getItemCount() returning 9
            // afterwards rebinds rows 3 through 8.
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void updateNowplayingTrackIndicator(final TrackProperty nowPlayingTrackProperty) {
        // The helper finds a row through getItemPosition on the property's id and notifies the
        // changed items, so no full refresh is needed.
        nowplayingIndicatorHelper.updateNowplayingTrackIndicatorWithItemChanged(nowPlayingTrackProperty,
                value -> getItemPosition(value.id));
    }

    /**
     * Does not notify the adapter, so visible rows keep the old tier until they are rebound. The
     * same holds for setInGracePeriod.
     */
    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        isInGracePeriod = inGracePeriod;
    }
}
