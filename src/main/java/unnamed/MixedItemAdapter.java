/*
 * RecyclerView adapter over a list of mixed objects. getDataItemType maps each item's class to a
 * numeric view type, onCreateDataViewHolder picks a holder class for that type, and
 * onBindDataViewHolder feeds the holder the item together with folder details and playback status
 * read from a PlaybackTracker. Callbacks and folder values are plain fields, set through setters
 * and read when holders are created or bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;

public class MixedItemAdapter extends HeaderFooterAdapter implements ModuleAware {
    public class ViewType extends HeaderFooterAdapter.ViewTypes {
        public static final int TYPE_ITEM = 0;
        public static final int TYPE_FOLDER = 1;
        public static final int TYPE_CURATION = 2;
        public static final int TYPE_HEADER = 3;
    }

    public interface ItemListener extends RelatedPlaylistViewHolder.RelatedPlaylistCallback,
            TitleViewHolder.ClickCallback {
    }

    /**
     * Listeners are handed to holders when the holders are created, so set them before the list
     * first shows; a later change reaches only holders created afterwards.
     */
    public ItemListener itemListener;
    public PlaylistCardViewHolder.OnCardClickListener mediaCallback;
    public PlaylistCardViewHolder2.PlaylistCardCallback playlistCallback;
    public LayoutInflater inflater;
    public List items = Collections.emptyList();

    public PlaybackTracker statusHelper;
    public int playbackState = 0;
    public String folderLabel = "";
    public int folderId = 0;
    public String folderType = "";
    public String moduleName = "na";
    /**
     * When true, view type 0 items get a PlaylistCardViewHolder2 instead of a
     * RelatedPlaylistViewHolder.
     */
    public boolean useCurationSeeAllCard = false;

    public MixedItemAdapter(List items) {
        this.items = items;
        statusHelper = new PlaybackTracker(this);
    }

    public MixedItemAdapter(List items, boolean useCurationSeeAllCard) {
        this.items = items;
        this.useCurationSeeAllCard = useCurationSeeAllCard;
        statusHelper = new PlaybackTracker(this);
    }

    @Override
    public void setModuleName(@NotNull String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public int getDataItemCount() {
        return this.items.size();
    }

    /**
     * The first matching check wins, so an item that would match two checks gets the earlier type.
     * An unrecognised item gives -1, which onCreateDataViewHolder answers with null.
     */
    @Override
    public int getDataItemType(int position) {
        Object item = this.items.get(position);
        if (item instanceof RankedStreamPlaylist) {
            return 1;
        }
        if (item instanceof PlaylistItem) {
            return 0;
        }
        if (item instanceof PlaylistInfo4) {
            return 0;
        }
        if (item instanceof TitleItemInfo) {
            return 2;
        }
        return item instanceof AppInfo ? 3 : -1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Fetched from the parent's context on every call instead of being kept from an earlier
        // one.
        this.inflater = (LayoutInflater) parent.getContext().getSystemService("layout_inflater");
        if (viewType == 0) {
            if (useCurationSeeAllCard) {
                return new PlaylistCardViewHolder2(PlaylistCardBlurBinding.inflate(this.inflater, parent, false), this.playlistCallback);
            }
            return new RelatedPlaylistViewHolder(PlaylistCardBlurBinding.inflate(this.inflater, parent, false), this.itemListener);
        } else if (viewType == 1) {
            return new RankingViewHolder(PlaylistCardBlurBinding.inflate(this.inflater, parent, false), this.itemListener);
        } else {
            if (viewType == 2) {
                return new TitleViewHolder(TitleCardBinding.inflate(this.inflater, parent, false), this.itemListener);
            }
            if (viewType == 3) {
                return new PlaylistCardViewHolder(PlaylistCardBlurBinding.inflate(this.inflater, parent, false), this.mediaCallback);
            }
            return null;
        }
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // Status is read from the tracker on each bind, so a rebind shows the latest values passed
        // to setPlaylistStatus.
        String currentPlaylistId = statusHelper.getPlaylistId();
        // This local shadows the field of the same name; the bind calls pass both, the field
        // through this.playbackState.
        int playbackState = statusHelper.getPlaybackStatus();
        int bufferingStatus = statusHelper.getBufferStatus();
        // The first matching holder type wins, so the order of these checks decides which bind
        // method runs.
        if (holder instanceof RelatedPlaylistViewHolder) {
            ((RelatedPlaylistViewHolder) holder).bindItem(item, 0, this.playbackState, currentPlaylistId, playbackState, folderLabel, folderId, this.folderType, bufferingStatus, this.moduleName);
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bindItem(item, 0);
        } else if (holder instanceof RankingViewHolder) {
            ((RankingViewHolder) holder).bind(item, 0, this.playbackState, currentPlaylistId, playbackState, folderId, this.folderType, bufferingStatus, this.moduleName);
        } else if (holder instanceof PlaylistCardViewHolder) {
            ((PlaylistCardViewHolder) holder).bind(item);
        } else if (holder instanceof BaseViewHolder2) {
            ((BaseViewHolder2) holder).bindItem(item, 0);
        }
    }

    public void setMediaCallback(PlaylistCardViewHolder.OnCardClickListener callback) {
        this.mediaCallback = callback;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setPlaylistCallback(PlaylistCardViewHolder2.PlaylistCardCallback playlistCallback) {
        this.playlistCallback = playlistCallback;
    }

    public void setFolderId(int id) {
        this.folderId = id;
    }

    public void setFolderType(String type) {
        this.folderType = type;
    }

    public void setFolderLabel(String label) {
        this.folderLabel = label;
        // Unlike the other folder setters, this one also calls x() after storing the label.
        x();
    }

    /**
     * Only updates the tracker; holders pick up the new status when they are next bound.
     */
    public void setPlaylistStatus(String currentPlaylistId, int playbackState, int bufferingStatus) {
        statusHelper.update(currentPlaylistId, playbackState, bufferingStatus);
    }
}
