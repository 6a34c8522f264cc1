/*
 * Feeds a RecyclerView a mixed list of stream sections. getDataItemType maps each item's class to
 * a ViewTypes int, onCreateDataViewHolder turns that int into a holder built with the shared
 * callback, and onBindDataViewHolder gives the holder the item and paging values taken from the
 * PlaybackTracker helper. The adapter also anchors tooltips to rows. tooltipInfoMap records which
 * adapter positions should carry a tooltip, activeTooltips holds the popups currently created, and
 * checkTooltipVisibility reconciles the two on scroll and on data change. Tooltip data arrives
 * only through updateTooltips, and while tooltipInfoMap is empty the visibility check does
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.Notice;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.CurationInfo;
import com.lanretix.android.UtaPass.di.user.StreamModule;
import com.lanretix.android.UtaPass.stream.viewholder.ArticleListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.NoticeViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.PrivilegedSongItemViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.PrivilegedSongListViewHolder;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;

public class StreamListAdapter extends HeaderFooterAdapter implements ModuleAware {
    /**
     * Holds objects of many unrelated classes; the raw List type lets every lookup below tell them
     * apart with instanceof.
     */
    public List items = Collections.emptyList();
    /**
     * Supplies from, start position, size and track property to the binders; it is created once
     * with this adapter.
     */
    public PlaybackTracker helper;
    public Callback callback;
    public LayoutInflater inflater;
    public String folderLabel = "";
    public int folderId = 0;
    public String folderType = "";
    /**
     * Passed to RunwayViewHolder on bind and reset to true right after, so a false value reaches
     * at most one bind.
     */
    public boolean shouldTrack = true;
    /**
     * Stays "na" until setModuleName is called; the value is passed on to some holders when they
     * are bound.
     */
    public String moduleName = "na";
    public TrialPlayerDelegate playerDelegate;
    /**
     * Keyed by adapter position. ConcurrentHashMap rejects null values, so a null from get means
     * there is no entry for that position.
     */
    public Map<Integer, StreamTooltipInfo> tooltipInfoMap = new ConcurrentHashMap<>();
    /**
     * Same keys as tooltipInfoMap, but it holds only the popups created so far; an entry is
     * dropped when its position scrolls out of view or the tooltips are dismissed.
     */
    public Map<Integer, Tooltip.Popup> activeTooltips = new ConcurrentHashMap<>();
    public StreamTooltipListener tooltipListener;
    /**
     * Kept in a field so that L can pass the same observer instance to T that H passed to Q.
     */
    public RecyclerView.AdapterDataObserver dataObserver;
    /**
     * Created on the first data change; new Handler() binds to the calling thread's Looper.
     */
    private Handler tooltipHandler;

    /**
     * Stores the caller's list itself, so the caller changing that list changes what the adapter
     * shows.
     */
    public StreamListAdapter(List items) {
        this.items = items;
        this.helper = new PlaybackTracker(this);
    }

    @Override
    public void H(@NonNull final RecyclerView recyclerView) {
        // The check runs once straight away so that tooltips for rows already on screen do not
        // wait for a scroll.
        super.H(recyclerView);
        checkTooltipVisibility(recyclerView);
        // Every scroll event then runs the check again, creating or removing popups as positions
        // enter or leave the visible range.
        recyclerView.s(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkTooltipVisibility(recyclerView);
            }
        });
        // On a data change, every popup is removed first because positions may now point at
        // different rows. The check then runs again 500 ms later through tooltipHandler.
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void a() {
                dismissTooltips();
                super.a();
                if (tooltipHandler == null) {
                    tooltipHandler = new Handler();
                }
                tooltipHandler.postDelayed(() -> {
                    checkTooltipVisibility(recyclerView);
                }, 500);
            }
        };
        Q(dataObserver);
    }

    @Override
    public void L(@NonNull RecyclerView recyclerView) {
        super.L(recyclerView);
        // Clearing the handler's queue means no delayed check posted by the observer runs after
        // this point.
        T(dataObserver);
        if (tooltipHandler != null) {
            tooltipHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setModuleName(String moduleName) {
        // Passed at bind time to RankedPlaylistViewHolder, PrivilegedSongListViewHolder and
        // ChartRankingViewHolder2.
        this.moduleName = moduleName;
    }

    @Override
    public int getDataItemCount() {
        return items.size();
    }

    @Override
    public int getDataItemType(int position) {
        // The checks run in order and the first matching class wins. For example, a Notice yields
        // TYPE_NOTICE (1), for which onCreateDataViewHolder builds a NoticeViewHolder. Both
        // SelectableItems and StandardPlaylist map to TYPE_LIBRARY (30).
        Object item = items.get(position);
        if (item instanceof SelectableItems) {
            return ViewTypes.TYPE_LIBRARY;
        } else if (item instanceof SpotlightSection) {
            return ViewTypes.TYPE_TRACK;
        } else if (item instanceof RunwaySection) {
            return ViewTypes.TYPE_HEADER;
        } else if (item instanceof NoticeSection) {
            return ViewTypes.TYPE_FOOTER;
        } else if (item instanceof Notice) {
            return ViewTypes.TYPE_NOTICE;
        } else if (item instanceof TopChartListInfo) {
            return ViewTypes.TYPE_SECTION;
        } else if (item instanceof RankedStreamPlaylist) {
            return ViewTypes.TYPE_ALBUM;
        } else if (item instanceof DailyMixPlaylistInfo) {
            return ViewTypes.TYPE_ARTIST_HEADER;
        } else if (item instanceof DailyMixItem) {
            return ViewTypes.TYPE_DAILY_MIX_ITEM;
        } else if (item instanceof YouMayLikeSection) {
            return ViewTypes.TYPE_PLAYLIST_HEADER;
        } else if (item instanceof AutoGenPlaylistInfo) {
            return ViewTypes.TYPE_PLAYLIST;
        } else if (item instanceof RadioStationsInfo) {
            return ViewTypes.TYPE_BANNER;
        } else if (item instanceof SimpleBottomSheet) {
            return ViewTypes.TYPE_ADS;
        } else if (item instanceof Channel) {
            return ViewTypes.TYPE_FOLDER;
        } else if (item instanceof PromotionSection) {
            return ViewTypes.TYPE_RECENT;
        } else if (item instanceof RecentPlayedInfoList) {
            return ViewTypes.TYPE_SEARCH;
        } else if (item instanceof RecentlyPlayInfo) {
            return ViewTypes.TYPE_QUEUE;
        } else if (item instanceof FavoriteMixInfo) {
            return ViewTypes.TYPE_HISTORY;
        } else if (item instanceof StandardPlaylist) {
            return ViewTypes.TYPE_LIBRARY;
        } else if (item instanceof RankingSection) {
            return ViewTypes.TYPE_DOWNLOAD;
        } else if (item instanceof HeaderSection) {
            return ViewTypes.TYPE_SHARE;
        } else if (item instanceof ArticleListInfo) {
            return ViewTypes.TYPE_EMPTY;
        } else if (item instanceof CurationSection) {
            return ViewTypes.TYPE_PROMO;
        } else if (item instanceof CurationInfo) {
            return ViewTypes.TYPE_CURATION_INFO;
        }

        // Reached only for an item whose class matches none of the checks above.
        return -1;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These helper values are read on every bind, including binds whose holder ignores them.
        Object item = items.get(position);
        String from = helper.getFrom();
        int startpos = helper.getStartPosition();
        int size = helper.getSize();
        // The holder type is tested in this order, so the first match decides which bind runs.
        // BaseViewHolder2 is the last fallback, and a holder matching none of the types is left
        // unbound.
        if (holder instanceof RunwayViewHolder) {
            ((RunwayViewHolder) holder).bind(item, position, shouldTrack);
            // Restores the default so that a false set before this bind affects only this one
            // RunwayViewHolder.
            shouldTrack = true;
        } else if (holder instanceof TopChartViewHolder) {
            ((TopChartViewHolder) holder).bind(item, position, from, startpos, size);
        } else if (holder instanceof RankedPlaylistViewHolder) {
            ((RankedPlaylistViewHolder) holder).bind(item, position, from, startpos, folderId, folderType, size, moduleName);
        } else if (holder instanceof YouMayLikeViewHolder) {
            ((YouMayLikeViewHolder) holder).bind(item, position, from, startpos, size);
        } else if (holder instanceof AutoGenPlaylistViewHolder) {
            ((AutoGenPlaylistViewHolder) holder).bind(item, position, from, startpos, size);
        } else if (holder instanceof PrivilegedSongListViewHolder) {
            ((PrivilegedSongListViewHolder) holder).bind(item, position, helper.getTrackProperty(), moduleName);
        } else if (holder instanceof ListItemViewHolder) {
            ((ListItemViewHolder) holder).bind(item, position, from, startpos, size);
        } else if (holder instanceof RecentlyPlayViewHolder) {
            ((RecentlyPlayViewHolder) holder).bind(item, position, from, startpos, size, StreamModule.RECENT_PLAY.getModuleName());
        } else if (holder instanceof FavoriteMixViewHolder) {
            ((FavoriteMixViewHolder) holder).bind(item, position, from, startpos, size);
        } else if (holder instanceof PlaylistViewHolder) {
            ((PlaylistViewHolder) holder).bind(item, position, from, startpos, size);
        } else if (holder instanceof ItemListViewHolder2) {
            ((ItemListViewHolder2) holder).bind(item, position, from, startpos, size);
        } else if (holder instanceof DailyMixItemViewHolder) {
            ((DailyMixItemViewHolder) holder).bind(item, position, from, startpos, size);
        } else if (holder instanceof ChartRankingViewHolder2) {
            ((ChartRankingViewHolder2) holder).bindItem(item, position, helper.getTrackProperty(), moduleName);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(item, position);
        } else if (holder instanceof StreamSectionViewHolder) {
            ((StreamSectionViewHolder) holder).bind(item, position);
        } else if (holder instanceof PlaylistCardViewHolder5) {
            ((PlaylistCardViewHolder5) holder).bind(item, position);
        } else if (holder instanceof ArticleListViewHolder) {
            ((ArticleListViewHolder) holder).bind(item, position);
        } else if (holder instanceof BaseViewHolder2) {
            ((BaseViewHolder2) holder).bindItem(item, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup p, int viewType) {
        // The inflater is taken afresh from the parent's context on every call and then stored in
        // the field.
        inflater = LayoutInflater.from(p.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // Each view type yields one holder class, and every holder receives the shared callback.
        // For example, TYPE_LIBRARY (30) builds a PlaylistViewHolder on an
        // ItemPlaylistCardBinding. Because holders get the callback when they are created,
        // setCallback has to come before the first holder is built.
        if (viewType == ViewTypes.TYPE_TRACK) {
            viewHolder = new SpotlightCarouselHolder(ItemListBinding.inflateInto(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_HEADER) {
            viewHolder = new RunwayViewHolder(RunwayItemBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_FOOTER) {
            viewHolder = new NoticeListViewHolder(ItemListNoticeBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_NOTICE) {
            viewHolder = new NoticeViewHolder(ItemNoticeBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_SECTION) {
            viewHolder = new TopChartViewHolder(ItemListBinding.inflateInto(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_ALBUM) {
            viewHolder = new RankedPlaylistViewHolder(ItemPlaylistCardBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_ARTIST_HEADER) {
            viewHolder = new ItemListViewHolder2(ItemListBinding.inflateInto(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_DAILY_MIX_ITEM) {
            viewHolder = new DailyMixItemViewHolder(ItemPlaylistCardBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_PLAYLIST_HEADER) {
            viewHolder = new YouMayLikeViewHolder(ItemListBinding.inflateInto(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_PLAYLIST) {
            viewHolder = new AutoGenPlaylistViewHolder(AutoGenPlaylistCardBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_RECENT) {
            // Only this holder also receives playerDelegate, so setPlayerDelegate must run before
            // a TYPE_RECENT row is created for the holder to get a delegate.
            viewHolder = new PrivilegedSongListViewHolder(ItemPrivilegedSongListBinding.inflate(inflater, p, false), callback, playerDelegate);
        } else if (viewType == ViewTypes.TYPE_SEARCH) {
            viewHolder = new ListItemViewHolder(ItemListBinding.inflateInto(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_QUEUE) {
            viewHolder = new RecentlyPlayViewHolder(RecentlyPlayItemBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_HISTORY) {
            viewHolder = new FavoriteMixViewHolder(ItemListBinding.inflateInto(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_LIBRARY) {
            viewHolder = new PlaylistViewHolder(ItemPlaylistCardBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_DOWNLOAD) {
            viewHolder = new ChartRankingViewHolder2(ChartRankingItemBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_SHARE) {
            viewHolder = new HeaderViewHolder(ItemListBinding.inflateInto(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_BANNER) {
            viewHolder = new StreamSectionViewHolder(ItemListBinding.inflateInto(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_ADS) {
            viewHolder = new PlaylistCardViewHolder5(ItemPlaylistCardBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_EMPTY) {
            viewHolder = new ArticleListViewHolder(ViewArticleListBinding.inflate(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_PROMO) {
            viewHolder = new ItemListViewHolder(ItemListBinding.inflateInto(inflater, p, false), callback);
        } else if (viewType == ViewTypes.TYPE_CURATION_INFO) {
            viewHolder = new CurationInfoViewHolder(ItemPlaylistCardBinding.inflate(inflater, p, false), callback);
        }


        // A view type with no branch above leaves viewHolder null, and that null is what gets
        // returned.
        if (viewHolder != null) {
            // The content description is the view type number as text, for example "9" for
            // TYPE_ALBUM.
            viewHolder.itemView.setContentDescription(String.valueOf(viewType));
        }

        return viewHolder;
    }

    // Shows tooltips for positions that are on screen and removes those that scrolled out of view.
    public void checkTooltipVisibility(RecyclerView recyclerView) {
        // Skips the layout manager lookups entirely when no position has tooltip data.
        if (tooltipInfoMap.isEmpty()) {
            return;
        }

        // Assumes the RecyclerView uses a LinearLayoutManager; any other layout manager makes this
        // cast throw ClassCastException.
        int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        // The list's top edge in screen coordinates. If it sits at y = 240, createTooltip receives
        // a margin of -240.
        int listRoot = location[1];

        // Positions outside the visible range lose their popup; visible positions without one get
        // a new popup.
        for (int i : tooltipInfoMap.keySet()) {
            if (i < firstVisiblePosition || i > lastVisiblePosition) {
                // Nothing to remove if this off-screen position never had a popup.
                if (activeTooltips.get(i) == null) {
                    continue;
                }
                activeTooltips.get(i).remove();
                activeTooltips.remove(i);
            } else {
                // An existing popup is left alone, so repeated scroll events never stack a second
                // popup on the same row.
                if (activeTooltips.get(i) != null) {
                    continue;
                }
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                // A visible position with no bound holder ends the whole pass, so later positions
                // wait for the next scroll or data change.
                if (holder == null) {
                    return;
                }
                Tooltip.Popup newTooltip = createTooltip(holder.itemView, -listRoot, i, tooltipInfoMap.get(i));
                // Recording the popup makes later passes skip this position until it scrolls away
                // or the tooltips are dismissed.
                activeTooltips.put(i, newTooltip);
                newTooltip.show();
            }
        }
    }

    public void dismissTooltips() {
        // Removes every popup but keeps tooltipInfoMap, so the next check creates popups again for
        // the positions that are visible.
        for (int tooltipTag : activeTooltips.keySet()) {
            if (activeTooltips.get(tooltipTag) == null) {
                continue;
            }
            activeTooltips.get(tooltipTag).remove();
        }
        activeTooltips.clear();
    }

    public final Tooltip.Popup createTooltip(View anchorView, int yOffset, int tag, StreamTooltipInfo tooltipInfo) {
        // onCloseClicked runs the tooltip's own close callback and then deletes its position from
        // tooltipInfoMap, so no later check recreates it. onClosed tells tooltipListener that all
        // tooltips are dismissed only once no entries remain.
        Tooltip.Callback listener2 = new Tooltip.Callback() {
            @Override
            public void onClosed(Tooltip.Popup tooltip, boolean fromUser, boolean containsTouch) {
                if (tooltipInfoMap.isEmpty()) {
                    tooltipListener.onAllTooltipsDismissed();
                }
            }

            @Override
            public void onCloseClicked() {
                tooltipInfo.getOnCloseCallback().run();
                tooltipInfoMap.remove(tag);
            }

            @Override
            public void onFailed(Tooltip.Popup tooltip) {
            }

            @Override
            public void onShown(Tooltip.Popup tooltip) {
            }

            @Override
            public void onHidden(Tooltip.Popup tooltip) {
            }
        };
        // The popup goes into the layout_stream_tooltip_view container found from the anchor's
        // root view and sits below the anchor, with its width capped at 320 dp converted to
        // pixels. A touch anywhere closes it, and hideOnClick is turned off.
        Tooltip.Builder builder = new Tooltip.Builder()
                .container((ViewGroup) anchorView.getRootView().findViewById(R.id.layout_stream_tooltip_view))
                .anchor(anchorView, Tooltip.Gravity.BOTTOM)
                .margin(yOffset)
                .maxWidth(DisplayUtils.dipToPx(anchorView.getContext(), 320.0f))
                .closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE, 0L)
                .text(anchorView.getResources(), tooltipInfo.getTextResId())
                .title(anchorView.getResources(), tooltipInfo.getTitleResId())
                .withArrow(true)
                .withOverlay(false)
                .fitToScreen(true)
                .styleId(R.style.ToolTipLayoutKarutaStyle)
                .activateDelay(800L)
                .showDelay(300L)
                .fadeDuration(500L)
                .floatingAnimation(null)
                .callback(listener2)
                .padding(true, (int) anchorView.getContext().getResources().getDimension(R.dimen.list_layout_padding))
                .hideOnClick(false);
        // The popup is only created here; checkTooltipVisibility records it and calls show.
        return Tooltip.create(anchorView.getContext(), builder.build());
    }

    public boolean hasTooltips() {
        // True while any position still has tooltip data, even if none of them is on screen.
        return !tooltipInfoMap.isEmpty();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setFolderId(int folderId) {
        // Read only when a RankedPlaylistViewHolder is bound, so rows already bound keep the old
        // value until they are bound again.
        this.folderId = folderId;
    }

    public void setFolderType(String type) {
        folderType = type;
    }

    @Override
    public long getItemId(int position) {
        int hash;
        Object item = items.get(position);
        if (item instanceof TitleItemInfo) {
            hash = ((TitleItemInfo) item).type;
        } else if (item instanceof RunwaySection) {
            hash = item.hashCode();
        } else if (item instanceof NoticeSection) {
            NoticeSection m = (NoticeSection) item;
            String s = "";
            for (int i = 0, n = m.getNotices().size(); i < n; i++) {
                s += m.getNotices().get(i).id;
            }
            hash = s.hashCode();
        } else if (item instanceof Notice) {
            hash = ((Notice) item).id.hashCode();
        } else if (item instanceof ItemList) {
            ItemList list = (ItemList) item;
            String s = "";
            for (int i = 0, n = list.getItems().size(); i < n; i++) {
                s += list.getItems().get(i).id;
            }
            hash = s.hashCode();
        } else if (item instanceof Action3) {
            hash = ((Action3) item).id.hashCode();
        } else if (item instanceof ArticleListInfo) {
            ArticleListInfo info = (ArticleListInfo) item;
            String s = "";
            for (int i = 0, n = info.getArticles().size(); i < n; i++) {
                s += info.getArticles().get(i).getId();
            }
            hash = s.hashCode();
        } else {
            hash = item.hashCode();
        }

        // The int hash is widened to long, so ids always fall within the int range.
        return hash;
    }

    public void setPlayerDelegate(TrialPlayerDelegate delegate) {
        // Only PrivilegedSongListViewHolder receives this delegate, and only at the moment it is
        // created.
        playerDelegate = delegate;
    }

    public void updateTooltips(Map<Integer, StreamTooltipInfo> infoMap) {
        // Replaces the tooltip data as a whole. Every popup is removed and both maps are cleared
        // before infoMap's entries are copied in, so later changes to infoMap do not reach the
        // adapter. Nothing is shown here; the next checkTooltipVisibility, run on scroll, on data
        // change or from H, creates the popups.
        for (int tooltipTag : activeTooltips.keySet()) {
            if (activeTooltips.get(tooltipTag) == null) {
                continue;
            }
            activeTooltips.get(tooltipTag).remove();
        }
        activeTooltips.clear();
        tooltipInfoMap.clear();
        tooltipInfoMap.putAll(infoMap);
    }

    public void setTooltipListener(StreamTooltipListener tooltipListener) {
        this.tooltipListener = tooltipListener;
    }

    /**
     * These values are returned by getDataItemType and matched in onCreateDataViewHolder.
     */
    public static class ViewTypes extends HeaderFooterAdapter.ViewTypes {

        public static final int TYPE_HEADER = 0;
        public static final int TYPE_NOTICE = 1;
        public static final int TYPE_TRACK = 2;
        /**
         * Neither 6 nor 7 is returned by getDataItemType in this adapter.
         */
        @Deprecated
        public static final int TYPE_LEGACY_6 = 6;
        @Deprecated
        public static final int TYPE_LEGACY_7 = 7;
        public static final int TYPE_SECTION = 8;
        public static final int TYPE_ALBUM = 9;
        public static final int TYPE_ARTIST_HEADER = 20;
        public static final int TYPE_PLAYLIST_HEADER = 21;
        public static final int TYPE_PLAYLIST = 22;
        public static final int TYPE_FOLDER = 23;
        public static final int TYPE_RECENT = 26;
        public static final int TYPE_SEARCH = 27;
        public static final int TYPE_QUEUE = 28;
        public static final int TYPE_HISTORY = 29;
        public static final int TYPE_LIBRARY = 30;
        public static final int TYPE_DOWNLOAD = 31;
        public static final int TYPE_SHARE = 32;
        public static final int TYPE_FOOTER = 33;
        public static final int TYPE_EMPTY = 34;
        public static final int TYPE_BANNER = 35;
        public static final int TYPE_ADS = 36;
        public static final int TYPE_PROMO = 37;
        public static final int TYPE_CURATION_INFO = 38;
        public static final int TYPE_DAILY_MIX_ITEM = 39;

    }

    public void setFolderLabel(String folderLabel) {
        this.folderLabel = folderLabel;
    }

    public void setTrackProperty(ContentItem item) {
        // shouldTrack is false only while helper.setTrackProperty runs. A RunwayViewHolder bound
        // during that call receives false, and any later bind sees true again.
        shouldTrack = false;
        helper.setTrackProperty(item);
        shouldTrack = true;
    }

    /**
     * One object implements every holder's callback interface, so the single callback field can be
     * passed to each holder constructor.
     */
    public interface Callback extends EventReporter2, ResultCallback10, PlaylistListener, PrivilegedSongListViewHolder.Callback, RunwayCardViewHolder.Callback, SpotlightItemViewHolder.Callback, RecentlyPlayViewHolder.RecentlyPlayCallback, HeaderViewHolder.Callback, StreamItemViewHolder.Callback, ArticleViewHolder.Callback, ItemListViewHolder.OnPlaylistActionListener, CurationInfoViewHolder.Callback, ChartRankingViewHolder.OnRankingItemClickListener, SongItemViewHolder2.Callback, PrivilegedSongItemViewHolder.Callback {
        void onSongAction(String itemId, Action3 action, int labelId, int position);

        void onSongMenuAction(String itemId, Action3 action, int labelId, int position);

        void onFolderAction(int id, int labelId, String label);

        void onFolderItemAction(int id, int labelId, String type, String label, String query);

        void onTitleChanged(String title);

        void onNoticeClicked(Notice notice);
    }
}
