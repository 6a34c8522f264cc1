/*
 * Feeds a RecyclerView grid of stream content, where the class of each list entry picks its card:
 * ranking channels, playlists, section titles or ad playlists. onCreateListItemViewHolder maps the
 * view type to a binding-backed holder wired to one of three callbacks, and
 * onBindListItemViewHolder pushes the item and some shared state into that holder. The shared
 * state is the folder label, id and type, the module name, and the now-playing id, playback status
 * and buffer status read from a helper built around this adapter. A constructor flag swaps the
 * ordinary playlist cards for the see-all curation card.
 */
package com.lanretix.android.UtaPass.stream.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.ADPlaylistInfo;
import com.lanretix.android.UtaPass.data.model.RankChannel;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.databinding.ItemDetailPlaylistCardBgBlurBinding;
import com.lanretix.android.UtaPass.databinding.ItemStreamTitleBinding;
import com.lanretix.android.UtaPass.stream.viewholder.ADPlaylistCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.CurationCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.CurationPlaylistSeeAllCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.StreamPlaylistCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.StreamRankingPlaylistViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.StreamTitleViewHolder;
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StreamGridAdapter extends BaseRecyclerViewAdapter implements AmplitudeModuleUIData {

    private LayoutInflater inflater;

    private List listItems = Collections.emptyList();
    private Callback callback;
    private ADPlaylistCardViewHolder.Callback adPlaylistCardCallback;
    private CurationPlaylistSeeAllCardViewHolder.Callback curationCardCallback;
    /**
     * Fixed at construction; when true, every PLAYLIST_CARD item is drawn with
     * CurationPlaylistSeeAllCardViewHolder and curationCardCallback instead of
     * StreamPlaylistCardViewHolder and callback.
     */
    private boolean shouldUseCurationPlaylistSeeAllCard;

    private NowplayingIndicatorHelper nowplayingIndicatorHelper;
    private int playlistButtonType = 0;
    private String folderLabel = "";
    private int folderId = 0;
    private String folderType = "";
    /**
     * Stays "na" until the page-name setter at the bottom of the class supplies a value; it is
     * passed to playlist and ranking cards on each bind.
     */
    private String moduleName = "na";

    public StreamGridAdapter(List listItems) {
        this(listItems, false);
    }

    public StreamGridAdapter(List listItems, boolean shouldUseCurationPlaylistSeeAllCard) {
        this.listItems = listItems;
        this.shouldUseCurationPlaylistSeeAllCard = shouldUseCurationPlaylistSeeAllCard;
        this.nowplayingIndicatorHelper = new NowplayingIndicatorHelper(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setAdPlaylistCardCallback(ADPlaylistCardViewHolder.Callback adPlaylistCardCallback) {
        this.adPlaylistCardCallback = adPlaylistCardCallback;
    }

    public void setCurationCardCallback(CurationPlaylistSeeAllCardViewHolder.Callback curationCardCallback) {
        this.curationCardCallback = curationCardCallback;
    }

    /**
     * Unlike updateFolderLabel, this does not refresh the list, so the new id reaches each card
     * only when that card is next bound.
     */
    public void setFolderId(int mFolderId) {
        this.folderId = mFolderId;
    }

    public void setFolderType(String mFolderType) {
        this.folderType = mFolderType;
    }

    @Override
    public int getListItemCount() {
        return listItems.size();
    }

    @Override
    public int getListItemViewType(int position) {
        // StreamPlaylist and PlaylistInfo share PLAYLIST_CARD, so both use the same holder. For a
        // list of TitleItemInfo, StreamPlaylist and RankChannel the types come out 2, 0 and 1; any
        // other class yields -1.
        Object item = listItems.get(position);
        if (item instanceof RankChannel) {
            return ItemType.RANKING_PLAYLIST;
        } else if (item instanceof StreamPlaylist) {
            return ItemType.PLAYLIST_CARD;
        } else if (item instanceof PlaylistInfo) {
            return ItemType.PLAYLIST_CARD;
        } else if (item instanceof TitleItemInfo) {
            return ItemType.TITLE;
        } else if (item instanceof ADPlaylistInfo) {
            return ItemType.AD;
        }
        return -1;
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object content = listItems.get(position);
        // The three now-playing values are read once per bind, so each card gets the helper's
        // current id and statuses at the moment it is bound.
        String updateId = nowplayingIndicatorHelper.getUpdateId();
        int playbackStatus = nowplayingIndicatorHelper.getPlaybackStatus();
        int bufferStatus = nowplayingIndicatorHelper.getBufferStatus();

        // Specific holder types are tested before the BaseViewHolder fallback, so a holder that
        // matches an earlier branch never reaches the generic updateContent call.
        if (holder instanceof StreamPlaylistCardViewHolder) {
            ((StreamPlaylistCardViewHolder) holder).updateContent(content, 0, playlistButtonType, updateId, playbackStatus, folderLabel, folderId, folderType, bufferStatus, moduleName);
        } else if (holder instanceof CurationCardViewHolder) {
            ((CurationCardViewHolder) holder).updateContent(content, 0);
        } else if (holder instanceof StreamRankingPlaylistViewHolder) {
            ((StreamRankingPlaylistViewHolder) holder).updateContent(content, 0, playlistButtonType, updateId, playbackStatus, folderId, folderType, bufferStatus, moduleName);
        } else if (holder instanceof ADPlaylistCardViewHolder) {
            ((ADPlaylistCardViewHolder) holder).updateContentFlat(content);
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).updateContent(content,0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched from the parent's context each time a holder is created and is
        // kept in the field.
        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == ItemType.PLAYLIST_CARD) {
            if (shouldUseCurationPlaylistSeeAllCard) {
                // Playlist, ranking and ad cards all inflate the same blurred-background card
                // binding; only the holder class and the callback differ.
                return new CurationPlaylistSeeAllCardViewHolder(ItemDetailPlaylistCardBgBlurBinding.inflate(inflater, parent, false), curationCardCallback);
            }
            return new StreamPlaylistCardViewHolder(ItemDetailPlaylistCardBgBlurBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.RANKING_PLAYLIST) {
            return new StreamRankingPlaylistViewHolder(ItemDetailPlaylistCardBgBlurBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.TITLE) {
            return new StreamTitleViewHolder(ItemStreamTitleBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.AD) {
            return new ADPlaylistCardViewHolder(ItemDetailPlaylistCardBgBlurBinding.inflate(inflater, parent, false), adPlaylistCardCallback);
        }
        return null;
    }

    /**
     * Stores the label and redraws every row, so all cards pick up the new label at once.
     */
    public void updateFolderLabel(String folderLabel) {
        this.folderLabel = folderLabel;
        notifyDataSetChanged();
    }

    /**
     * Hands the now-playing state to the helper; bound cards read it through the helper's getters
     * on their next bind.
     */
    public void updateNowplayingPlaylistIndicator(String playlistId, int playbackStatus, int bufferStatus) {
        this.nowplayingIndicatorHelper.updatePlaylistIndicator(playlistId, playbackStatus, bufferStatus);
    }

    /**
     * View type ids returned by getListItemViewType and matched in onCreateListItemViewHolder; the
     * four values must stay distinct.
     */
    public class ItemType extends BaseRecyclerViewAdapter.ItemType {
        public static final int PLAYLIST_CARD = 0;
        public static final int RANKING_PLAYLIST = 1;
        public static final int TITLE = 2;
        public static final int AD = 3;
    }

    /**
     * Combines the two holder callbacks, so one object can serve playlist, ranking and title
     * holders, which all receive it.
     */
    public interface Callback extends StreamPlaylistCardViewHolder.Callback, StreamTitleViewHolder.Callback {

    }

    @Override
    public void setAmplitudeModuleData(@NotNull String pageName) {
        moduleName = pageName;
    }
}
