/*
 * Feeds the stream screen's RecyclerView from one mixed list of model objects, and manages
 * tooltips pinned to chosen rows. getListItemViewType maps each item's class to an ItemType
 * constant, onCreateListItemViewHolder builds the matching holder with the shared callback, and
 * onBindListItemViewHolder passes the item plus now-playing state from NowplayingIndicatorHelper
 * into it. Tooltips are kept in two maps keyed by adapter position: tooltipInfoMap holds what
 * should be shown and tooltipMap holds views already on screen. After attachment, every scroll and
 * every full data change re-runs checkAndShowTooltips, which shows tooltips for visible positions
 * and removes those scrolled out.
 */
package com.lanretix.android.UtaPass.stream.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.ArtistMixPlaylist;
import com.lanretix.android.UtaPass.data.model.CategoriesInfo;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.CurationInfo;
import com.lanretix.android.UtaPass.data.model.DailyMixPlaylist;
import com.lanretix.android.UtaPass.data.model.Folder;
import com.lanretix.android.UtaPass.data.model.Notice;
import com.lanretix.android.UtaPass.data.model.NoticeList;
import com.lanretix.android.UtaPass.data.model.PrivilegedSongsInfo;
import com.lanretix.android.UtaPass.data.model.RankChannel;
import com.lanretix.android.UtaPass.data.model.RunwayListInfo;
import com.lanretix.android.UtaPass.data.model.SongRankingTop100Info;
import com.lanretix.android.UtaPass.data.model.SpotlightListInfo;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;
import com.lanretix.android.UtaPass.data.model.TopChartListInfo;
import com.lanretix.android.UtaPass.data.model.YouMayLikePlaylist;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.stream.ArticleInfo;
import com.lanretix.android.UtaPass.data.model.stream.ArticleListInfo;
import com.lanretix.android.UtaPass.data.model.stream.ArtistMixPlayListInfo;
import com.lanretix.android.UtaPass.data.model.stream.ArtistRankingInfo;
import com.lanretix.android.UtaPass.data.model.stream.CurationListInfo;
import com.lanretix.android.UtaPass.data.model.stream.DailyMixPlayListInfo;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixInfo;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist;
import com.lanretix.android.UtaPass.data.model.stream.RecentPlayedInfoList;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfo;
import com.lanretix.android.UtaPass.data.model.stream.YouMayLikeListInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.databinding.ItemArticleListBinding;
import com.lanretix.android.UtaPass.databinding.ItemAutoGenPlaylistCardViewBinding;
import com.lanretix.android.UtaPass.databinding.ItemChartRankingSongListBinding;
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding;
import com.lanretix.android.UtaPass.databinding.ItemListNoticeBinding;
import com.lanretix.android.UtaPass.databinding.ItemNoticeBinding;
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBgBlurBinding;
import com.lanretix.android.UtaPass.databinding.ItemPrivilegedSongListBinding;
import com.lanretix.android.UtaPass.databinding.ItemRecentlyPlayInfoCardBinding;
import com.lanretix.android.UtaPass.databinding.ItemRunwayBinding;
import com.lanretix.android.UtaPass.stream.viewholder.ArticleCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.ArticleListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.ArtistMixCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.ArtistMixListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.ArtistRankingViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.ChartRankingCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.ChartRankingItemViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.ChartRankingListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.CurationCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.CurationListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.DailyMixCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.DailyMixListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.FavoriteMixInfoCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.FavoriteMixInfoListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.NoticeListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.NoticeViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.PrivilegedSongItemViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.PrivilegedSongListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.RankingPlaylistCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.RecentlyPlayInfoCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.RecentlyPlayInfoListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.RunwayListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.SpotlightCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.SpotlightListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.StreamArtistViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.TopChartListViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.YouMayLikeCardViewHolder;
import com.lanretix.android.UtaPass.stream.viewholder.YouMayLikeListViewHolder;
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper;
import com.lanretix.android.UtaPass.view.callback.AutogeneratedPlaylistCallback;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback;
import com.lanretix.android.UtaPass.view.tooltip.Tooltip;
import com.lanretix.android.UtaPass.view.tooltip.TooltipListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extends the base adapter through its getListItem* and on*ListItemViewHolder hooks rather than
 * the plain RecyclerView methods, and takes the analytics module name through
 * setAmplitudeModuleData.
 */
public class StreamAdapter extends BaseRecyclerViewAdapter implements AmplitudeModuleUIData {

    /**
     * Handed to every holder at creation, so setCallback has to run before the first holder is
     * created for the holders to receive it.
     */
    private Callback callback;
    private LayoutInflater inflater;
    /**
     * Raw list of mixed model types; the class of each element alone decides its view type, holder
     * and stable id.
     */
    private List listItems = Collections.emptyList();
    /**
     * Built with this adapter in the constructor; bind reads its update id, playback status,
     * buffer status and track property to draw now-playing state.
     */
    private NowplayingIndicatorHelper nowplayingIndicatorHelper;
    private RecyclerView.AdapterDataObserver dataObserver;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Created lazily on the first full data change and cleared on detach, so delayed tooltip
     * checks can't run after the adapter leaves the RecyclerView.
     */
    private Handler tooltipHandler;

    private String folderLabel = "";
    /**
     * Passed, along with folderType, only to RankingPlaylistCardViewHolder during bind.
     */
    private int folderId = 0;
    private String folderType = "";

    /**
     * Tells RunwayListViewHolder whether to refresh its content; it is true except inside
     * updateNowplayingTrackIndicator, and bind resets it to true after each runway bind.
     */
    private boolean isUpdateRunway = true;
    /**
     * Passed only to PrivilegedSongListViewHolder at creation, so it must be set before that
     * holder type is first created.
     */
    private SimplePlayerDelegate simplePlayerDelegate;
    /**
     * Defaults to "na" until setAmplitudeModuleData runs; passed to the ranking card, privileged
     * song list and chart ranking holders.
     */
    private String moduleName = "na";

    /**
     * Pending tooltips by adapter position; an entry stays until the user closes it or
     * setTooltipInfoMap replaces the map, so a tooltip reappears whenever its row comes back into
     * view. Concurrent maps allow entries to be removed while checkAndShowTooltips is iterating
     * the key set.
     */
    private Map<Integer, StreamTooltipInfo> tooltipInfoMap = new ConcurrentHashMap<>();
    /**
     * Tooltip views currently shown, by the same adapter positions as tooltipInfoMap; it holds
     * only positions that were visible and had a laid-out holder when last checked.
     */
    private Map<Integer, Tooltip.TooltipView> tooltipMap = new ConcurrentHashMap<>();
    
    /**
     * Told when a tooltip closes and no pending tooltip info remains.
     */
    private TooltipListener tooltipListener;

    /**
     * The given list replaces the empty default; the adapter keeps this reference and does not
     * copy it.
     */
    public StreamAdapter(List listItems) {
        this.listItems = listItems;
        nowplayingIndicatorHelper = new NowplayingIndicatorHelper(this);
    }

    /**
     * Bundles all holder callback interfaces into one type, so one object can be passed to every
     * holder the adapter creates.
     */
    public interface Callback extends StreamPlaylistCallback,
            AutogeneratedPlaylistCallback,
            StreamTrackItemCallback,
            PrivilegedSongListViewHolder.Callback,
            RunwayPagerAdapter.Callback,
            SpotlightCardViewHolder.Callback,
            RecentlyPlayInfoCardViewHolder.Callback,
            ArtistRankingViewHolder.Callback,
            StreamArtistViewHolder.Callback,
            ArticleCardViewHolder.Callback,
            CurationListViewHolder.Callback,
            CurationCardViewHolder.Callback,
            ChartRankingCardViewHolder.Callback,
            ChartRankingItemViewHolder.Callback,
            PrivilegedSongItemViewHolder.Callback {

        void onClickNoticeLink(String url);

        void onCloseNotice(Notice notice);

        void onClickSeeAll(int streamType, int titleRes, String actionRes);

        void onClickSeeAll(int streamType, int position, String folderId, String folderLabel, String actionLabel);

        void onClickSeeAllFolder(String folderId, Folder folder, int position, int streamType);

        void onClickSeeAllRankingFolder(String folderId, Folder folder, int position, int streamType);
    }

    /**
     * View type codes returned by getListItemViewType and matched in onCreateListItemViewHolder;
     * the numbers are not contiguous, and each must stay distinct so the two methods agree.
     */
    public static class ItemType extends BaseRecyclerViewAdapter.ItemType {

        public static final int RUNWAY_LIST = 0;
        public static final int NOTICE = 1;
        public static final int SPOTLIGHT_LIST = 2;
        @Deprecated
        public static final int LIVE_EVENT_LIST = 6;
        @Deprecated
        public static final int LIVE_EVENT_CARD = 7;
        public static final int PLAYLIST_LIST_TOP_CHART = 8;
        public static final int RANKING_PLAYLIST_CARD = 9;
        public static final int DAILY_MIX_LIST = 20;
        public static final int DAILY_MIX_CARD = 39;
        public static final int YOU_MAY_LIKE_LIST = 21;
        public static final int YOU_MAY_LIKE_CARD = 22;
        public static final int CHANNEL = 23;
        public static final int PROMOTION_SONGS = 26;
        public static final int RECENTLY_PLAY_INFO_LIST = 27;
        public static final int RECENTLY_PLAY_INFO_CARD = 28;
        public static final int FAVORITE_MIX_INFO_LIST = 29;
        public static final int FAVORITE_MIX_INFO_CARD = 30;
        public static final int SONG_RANKING_TOP_100 = 31;
        public static final int ARTIST_RANKING_LIST = 32;
        public static final int NOTICE_LIST = 33;
        public static final int ARTICLE_LIST = 34;
        public static final int ARTIST_MIX_LIST = 35;
        public static final int ARTIST_MIX_CARD = 36;
        public static final int CURATION_LIST = 37;
        public static final int CURATION_CARD = 38;
    }

    /**
     * Builds, without showing, a tooltip anchored below the given row's view; the caller shows it
     * and stores it in tooltipMap. yOffset is the negated screen y of the RecyclerView, passed as
     * the tooltip margin.
     */
    private Tooltip.TooltipView createTooltip(View target, int yOffset, int position, StreamTooltipInfo tooltipInfo) {
        Tooltip.Callback callback = new Tooltip.Callback() {
            @Override
            public void onTooltipShown(Tooltip.TooltipView view) {
            }

            @Override
            public void onTooltipHidden(Tooltip.TooltipView view) {
            }

            // Fires the all-closed notice only once onTooltipClickClose has emptied
            // tooltipInfoMap; closing one tooltip while others are still pending sends nothing.
            @Override
            public void onTooltipClose(Tooltip.TooltipView view, boolean fromUser, boolean containsTouch) {
                if (tooltipInfoMap.isEmpty()) {
                    tooltipListener.onTooltipAllClosed();
                }
            }

            @Override
            public void onTooltipFailed(Tooltip.TooltipView view) {
            }

            // Runs the info's own close action and then drops its position from tooltipInfoMap, so
            // later checks won't create that tooltip again.
            @Override
            public void onTooltipClickClose() {
                tooltipInfo.getOnClose().run();
                tooltipInfoMap.remove(position);
            }
        };

        // The container is looked up by id from the target's root view, so that layout must be in
        // the same view hierarchy; the maximum width is 320 dp converted to pixels for the
        // target's screen, and the left screen inset comes from the list_layout_padding dimension.
        Tooltip.Builder builder = new Tooltip.Builder()
                .container((ViewGroup)
                        target.getRootView().findViewById(R.id.layout_stream_tooltip_view))
                .anchor(target, Tooltip.Gravity.BOTTOM)
                .margin(yOffset)
                .maxWidth(LayoutUtil.convertDpToPixel(target.getContext(), 320))
                .closePolicy(Tooltip.ClosePolicy.TOUCH_INSIDE_CONSUME_ONLY, 0)
                .text(target.getResources(), tooltipInfo.getTextRes())
                .title(target.getResources(), tooltipInfo.getTitleRes())
                .withArrow(true)
                .withOverlay(false)
                .withCloseButton(true)
                .withStyleId(R.style.ToolTipLayoutKarutaStyle)
                .activateDelay(800)
                .showDelay(300)
                .fadeDuration(500)
                .floatingAnimation(null)
                .withCallback(callback)
                .setOnScreenLeft(true, (int) target.getContext().getResources().getDimension(R.dimen.list_layout_padding))
                .fitToScreen(false);

        // build the tooltip
        Tooltip.TooltipView view = Tooltip.make(target.getContext(), builder.build());

        return view;
    }

    /**
     * Keeps shown tooltips in sync with what is visible: pending positions outside the
     * first-to-last visible range lose their view, and visible positions without a view get one.
     * The layout manager must be a LinearLayoutManager or the casts throw.
     */
    public void checkAndShowTooltips(RecyclerView recyclerView) {
        // With no pending tooltips, nothing can need showing or removing.
        if (tooltipInfoMap.isEmpty()) {
            return;
        }

        int firstVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();

        // The RecyclerView's screen y, negated, offsets tooltips so they line up inside the
        // container; for example, a list whose top sits at y=200 passes a margin of -200.
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        int recyclerViewYOffset = location[1];

        // Key-set order of the concurrent map is not position order, so positions are visited in
        // no particular sequence.
        for (Integer tooltipPosition: tooltipInfoMap.keySet()) {
            // Bounds are inclusive: with rows 3 to 7 visible, a tooltip at 7 is shown and one at 8
            // is removed.
            if (tooltipPosition < firstVisibleItemPosition || tooltipPosition > lastVisibleItemPosition) {
                //tooltip should be removed
                if (tooltipMap.get(tooltipPosition) != null) {
                    tooltipMap.get(tooltipPosition).remove();
                    tooltipMap.remove(tooltipPosition);
                }
            } else {
                //tooltip should be showed
                if (tooltipMap.get(tooltipPosition) == null) {
                    // Returns null when the row at that position has no laid-out holder yet.
                    RecyclerView.ViewHolder tooltipHolder = recyclerView.findViewHolderForAdapterPosition(tooltipPosition);

                    // holder not laid out yet; stop here
                    if (tooltipHolder == null) {
                        // Skipped positions stay pending in tooltipInfoMap and are retried on the
                        // next scroll or data change.
                        break;
                    }

                    Tooltip.TooltipView tooltipView = createTooltip(tooltipHolder.itemView, -recyclerViewYOffset, tooltipPosition, tooltipInfoMap.get(tooltipPosition));
                    tooltipMap.put(tooltipPosition, tooltipView);
                    tooltipView.show();
                }
            }
        }
    }

    /**
     * Removes only the shown views; tooltipInfoMap is untouched, so the same tooltips can be
     * recreated by the next checkAndShowTooltips.
     */
    public void clearTooltip() {
        for (Integer tooltipPosition: tooltipMap.keySet()) {
            if (tooltipMap.get(tooltipPosition) != null) {
                tooltipMap.get(tooltipPosition).remove();
            }
        }
        tooltipMap.clear();
    }

    // use item name hash code as key
    @Override
    public long getItemId(int position) {
        // Ids come from item content where it is known, so an item keeps its id when its position
        // changes: for the list types, the child ids are joined and the string is hashed, e.g.
        // notices with ids "a" and "b" give "ab".hashCode(); an empty list hashes the empty
        // string.
        Object item = listItems.get(position);
        if (item instanceof TitleItemInfo) {
            // The title's type value is used directly, so two titles with the same type get the
            // same id.
            return ((TitleItemInfo)item).type;
        } else if (item instanceof RunwayListInfo) {
            // Runway lists and any unmatched item use the object's own hashCode, so their ids
            // follow however that class defines hashCode.
            return item.hashCode();
        } else if (item instanceof NoticeList) {
            String noticeName = "";
            NoticeList list = (NoticeList) item;
            for (int i = 0; i < list.getListItems().size(); i++) {
                noticeName += list.getListItems().get(i).id;
            }
            return noticeName.hashCode();
        } else if (item instanceof Notice) {
            return ((Notice)item).id.hashCode();
        } else if (item instanceof CategoriesInfo) {
            String folderName = "";
            CategoriesInfo info = (CategoriesInfo) item;
            for (int i = 0; i < info.getListItems().size(); i++) {
                folderName += info.getListItems().get(i).id;
            }
            return folderName.hashCode();
        } else if (item instanceof Folder) {
            return ((Folder)item).id.hashCode();
        } else if (item instanceof ArticleListInfo) {
            ArticleListInfo list = (ArticleListInfo) item;
            String key = "";
            for (int i = 0; i < list.getListItems().size(); i++) {
                key += list.getListItems().get(i).getId();
            }
            return key.hashCode();
        } else {
            return item.hashCode();
        }
    }

    @Override
    public int getListItemCount() {
        // Counts only this adapter's list items; any extra base-adapter rows are handled by the
        // base class.
        return listItems.size();
    }

    @Override
    public int getListItemViewType(int position) {
        // Checks run top to bottom and the first instanceof match wins, so an item of a class that
        // matches more than one test takes the earlier type. Both FavoriteSongMixPlaylist and
        // FavoriteMixPlaylist map to FAVORITE_MIX_INFO_CARD.
        Object info = listItems.get(position);
        if (info instanceof FavoriteSongMixPlaylist) {
            return ItemType.FAVORITE_MIX_INFO_CARD;
        } else if (info instanceof SpotlightListInfo) {
            return ItemType.SPOTLIGHT_LIST;
        } else if (info instanceof RunwayListInfo) {
            return ItemType.RUNWAY_LIST;
        } else if (info instanceof NoticeList) {
            return ItemType.NOTICE_LIST;
        } else if (info instanceof Notice) {
            return ItemType.NOTICE;
        } else if (info instanceof TopChartListInfo) {
            return ItemType.PLAYLIST_LIST_TOP_CHART;
        } else if (info instanceof RankChannel) {
            return ItemType.RANKING_PLAYLIST_CARD;
        } else if (info instanceof DailyMixPlayListInfo) {
            return ItemType.DAILY_MIX_LIST;
        } else if (info instanceof DailyMixPlaylist) {
            return ItemType.DAILY_MIX_CARD;
        } else if (info instanceof YouMayLikeListInfo) {
            return ItemType.YOU_MAY_LIKE_LIST;
        } else if (info instanceof YouMayLikePlaylist) {
            return ItemType.YOU_MAY_LIKE_CARD;
        } else if (info instanceof ArtistMixPlayListInfo) {
            return ItemType.ARTIST_MIX_LIST;
        } else if (info instanceof ArtistMixPlaylist) {
            return ItemType.ARTIST_MIX_CARD;
        } else if (info instanceof Channel) {
            return ItemType.CHANNEL;
        } else if (info instanceof PrivilegedSongsInfo) {
            return ItemType.PROMOTION_SONGS;
        } else if (info instanceof RecentPlayedInfoList) {
            return ItemType.RECENTLY_PLAY_INFO_LIST;
        } else if (info instanceof RecentlyPlayInfo) {
            return ItemType.RECENTLY_PLAY_INFO_CARD;
        } else if (info instanceof FavoriteMixInfo) {
            return ItemType.FAVORITE_MIX_INFO_LIST;
        } else if (info instanceof FavoriteMixPlaylist) {
            return ItemType.FAVORITE_MIX_INFO_CARD;
        } else if (info instanceof SongRankingTop100Info) {
            return ItemType.SONG_RANKING_TOP_100;
        }else if (info instanceof ArtistRankingInfo) {
            return ItemType.ARTIST_RANKING_LIST;
        }else if (info instanceof ArticleListInfo) {
            return ItemType.ARTICLE_LIST;
        }else if (info instanceof CurationListInfo) {
            return ItemType.CURATION_LIST;
        }else if (info instanceof CurationInfo) {
            return ItemType.CURATION_CARD;
        }

        // Items of any unlisted class get -1, which matches no branch in
        // onCreateListItemViewHolder, so it returns a null holder for them.
        return -1;
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Now-playing values are read once per bind and shared by whichever holder branch runs.
        Object listItem = listItems.get(position);
        String trackUpdateId = nowplayingIndicatorHelper.getUpdateId();
        int nowplayingIndicator = nowplayingIndicatorHelper.getPlaybackStatus();
        int bufferStatus = nowplayingIndicatorHelper.getBufferStatus();

        // Holder tests go from specific classes to BaseViewHolder last, so specific holders get
        // their extra arguments; a holder that is none of these classes is not updated at all.
        // RecentlyPlayInfoCardViewHolder receives the fixed RECENT_PLAY module value rather than
        // moduleName.
        if (holder instanceof RunwayListViewHolder) {
            ((RunwayListViewHolder) holder).updateContent(listItem, position, isUpdateRunway);
            // Restores the default right after use, so a single false value from
            // updateNowplayingTrackIndicator affects only binds made while it was set.
            isUpdateRunway = true;
        } else if (holder instanceof TopChartListViewHolder) {
            ((TopChartListViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, bufferStatus);
        } else if (holder instanceof RankingPlaylistCardViewHolder) {
            ((RankingPlaylistCardViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, folderId, folderType, bufferStatus, moduleName);
        } else if (holder instanceof YouMayLikeListViewHolder) {
            ((YouMayLikeListViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, bufferStatus);
        } else if (holder instanceof YouMayLikeCardViewHolder) {
            ((YouMayLikeCardViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, bufferStatus);
        } else if (holder instanceof PrivilegedSongListViewHolder) {
            ((PrivilegedSongListViewHolder) holder).updateContent(listItem, position, nowplayingIndicatorHelper.getTrackProperty(), moduleName);
        } else if (holder instanceof RecentlyPlayInfoListViewHolder) {
            ((RecentlyPlayInfoListViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, bufferStatus);
        } else if (holder instanceof RecentlyPlayInfoCardViewHolder) {
            ((RecentlyPlayInfoCardViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, bufferStatus, AmplitudeModuleType.RECENT_PLAY.getValue());
        } else if (holder instanceof FavoriteMixInfoListViewHolder) {
            ((FavoriteMixInfoListViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, bufferStatus);
        } else if (holder instanceof FavoriteMixInfoCardViewHolder) {
            ((FavoriteMixInfoCardViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, bufferStatus);
        } else if (holder instanceof DailyMixListViewHolder) {
            ((DailyMixListViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, bufferStatus);
        } else if (holder instanceof DailyMixCardViewHolder) {
            ((DailyMixCardViewHolder) holder).updateContent(listItem, position, trackUpdateId, nowplayingIndicator, bufferStatus);
        } else if (holder instanceof ChartRankingListViewHolder) {
            ((ChartRankingListViewHolder)holder).updateContent(listItem, position, nowplayingIndicatorHelper.getTrackProperty(), moduleName);
        } else if (holder instanceof ArtistRankingViewHolder) {
            ((ArtistRankingViewHolder)holder).updateContent(listItem, position);
        } else if (holder instanceof ArtistMixListViewHolder) {
            ((ArtistMixListViewHolder)holder).updateContent(listItem, position);
        } else if (holder instanceof ArtistMixCardViewHolder) {
            ((ArtistMixCardViewHolder)holder).updateContent(listItem, position);
        } else if (holder instanceof ArticleListViewHolder) {
            ((ArticleListViewHolder)holder).updateContent(listItem, position);
        } else if (holder instanceof BaseViewHolder){
            ((BaseViewHolder) holder).updateContent(listItem, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type without a branch below.
        RecyclerView.ViewHolder itemHolder = null;

        // Re-read from each parent's context on every call rather than cached from the first.
        inflater= LayoutInflater.from(parent.getContext());

        // Several types share a layout binding (ItemListInfoBinding for list rows,
        // ItemPlaylistCardBgBlurBinding for most cards) and differ only in the holder class that
        // fills it.
        if (viewType == ItemType.SPOTLIGHT_LIST) {
            itemHolder = new SpotlightListViewHolder(ItemListInfoBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.RUNWAY_LIST) {
            itemHolder = new RunwayListViewHolder(ItemRunwayBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.NOTICE_LIST) {
            itemHolder = new NoticeListViewHolder(ItemListNoticeBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.NOTICE) {
            itemHolder = new NoticeViewHolder(ItemNoticeBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.PLAYLIST_LIST_TOP_CHART) {
            itemHolder = new TopChartListViewHolder(ItemListInfoBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.RANKING_PLAYLIST_CARD) {
            itemHolder = new RankingPlaylistCardViewHolder(ItemPlaylistCardBgBlurBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.DAILY_MIX_LIST) {
            itemHolder = new DailyMixListViewHolder(ItemListInfoBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.DAILY_MIX_CARD) {
            itemHolder = new DailyMixCardViewHolder(ItemPlaylistCardBgBlurBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.YOU_MAY_LIKE_LIST) {
            itemHolder = new YouMayLikeListViewHolder(ItemListInfoBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.YOU_MAY_LIKE_CARD) {
            itemHolder = new YouMayLikeCardViewHolder(ItemAutoGenPlaylistCardViewBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.PROMOTION_SONGS) {
            // Only this holder receives simplePlayerDelegate, read at creation time.
            itemHolder = new PrivilegedSongListViewHolder(ItemPrivilegedSongListBinding.inflate(inflater, parent,false), callback, simplePlayerDelegate);
        } else if (viewType == ItemType.RECENTLY_PLAY_INFO_LIST) {
            itemHolder = new RecentlyPlayInfoListViewHolder(ItemListInfoBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.RECENTLY_PLAY_INFO_CARD) {
            itemHolder = new RecentlyPlayInfoCardViewHolder(ItemRecentlyPlayInfoCardBinding.inflate(inflater, parent, false),  callback);
        } else if (viewType == ItemType.FAVORITE_MIX_INFO_LIST) {
            itemHolder = new FavoriteMixInfoListViewHolder(ItemListInfoBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.FAVORITE_MIX_INFO_CARD) {
            itemHolder = new FavoriteMixInfoCardViewHolder(ItemPlaylistCardBgBlurBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.SONG_RANKING_TOP_100) {
            itemHolder = new ChartRankingListViewHolder(ItemChartRankingSongListBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.ARTIST_RANKING_LIST) {
            itemHolder = new ArtistRankingViewHolder(ItemListInfoBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.ARTIST_MIX_LIST) {
            itemHolder = new ArtistMixListViewHolder(ItemListInfoBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.ARTIST_MIX_CARD) {
            itemHolder = new ArtistMixCardViewHolder(ItemPlaylistCardBgBlurBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.ARTICLE_LIST) {
            itemHolder = new ArticleListViewHolder(ItemArticleListBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.CURATION_LIST) {
            itemHolder = new CurationListViewHolder(ItemListInfoBinding.inflate(inflater, parent, false), callback);
        } else if (viewType == ItemType.CURATION_CARD) {
            itemHolder = new CurationCardViewHolder(ItemPlaylistCardBgBlurBinding.inflate(inflater, parent, false), callback);
        }

        if (itemHolder != null) {
            // The content description holds the view type number as text, e.g. "34" for
            // ARTICLE_LIST, which marks each row by its type.
            itemHolder.itemView.setContentDescription(String.valueOf(viewType));
        }

        // return item view holder
        return itemHolder;
    }

    /**
     * Affects only holders created after this call.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void updateFolderLabel(String label) {
        this.folderLabel = label;
    }

    /**
     * Read on every bind of RankingPlaylistCardViewHolder, so a change applies to rows bound
     * afterwards.
     */
    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setFolderType(String folderType) {
        this.folderType = folderType;
    }

    /**
     * isUpdateRunway goes back to true once the helper returns, so it is false only for binds the
     * helper triggers while updating.
     */
    public void updateNowplayingTrackIndicator(TrackProperty trackProperty) {
        // keep runways from being updated while only the now-playing indicator changes
        isUpdateRunway = false;
        nowplayingIndicatorHelper.updateNowplayingTrackIndicator(trackProperty);
        isUpdateRunway = true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The first check runs at once, so tooltips for rows already visible can appear without
        // waiting for a scroll.
        super.onAttachedToRecyclerView(recyclerView);
        checkAndShowTooltips(recyclerView);

        // Each scroll re-runs the visibility check, which adds tooltips for rows coming into view
        // and removes those leaving it.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                checkAndShowTooltips(recyclerView);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);


        // Only onChanged is overridden, so only full data-set change notices rerun the tooltip
        // check; range notifications leave shown tooltips where they are.
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // this will hide other tooltips
                clearTooltip();

                super.onChanged();
                // The no-argument Handler binds to the looper of the thread running this observer.
                if (tooltipHandler == null) {
                    tooltipHandler = new Handler();
                }
                // The 500 ms delay gives the RecyclerView time to lay out the new rows, since
                // findViewHolderForAdapterPosition returns null for rows that aren't laid out.
                tooltipHandler.postDelayed(() ->
                    checkAndShowTooltips(recyclerView), 500);
            }
        };
        // Registered only here, so data changes before attachment don't trigger tooltip checks.
        registerAdapterDataObserver(dataObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Undoes what onAttachedToRecyclerView registered, using the stored listener and observer
        // references.
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
        unregisterAdapterDataObserver(dataObserver);
        if (tooltipHandler != null) {
            // Passing null removes every pending callback and message, including any delayed
            // tooltip check still queued.
            tooltipHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setAmplitudeModuleData(String name) {
        // Read on later binds only; rows already bound keep the name they were given.
        moduleName = name;
    }

    public void setTooltipInfoMap(Map<Integer, StreamTooltipInfo> tooltipInfoMap) {
        // Shown views are removed before their info is replaced, since positions in the new map
        // may refer to other rows.
        clearTooltip();
        this.tooltipInfoMap.clear();
        // Entries are copied into this adapter's own map, so the caller's map can change later
        // without affecting pending tooltips; the new tooltips appear on the next scroll or data
        // change.
        this.tooltipInfoMap.putAll(tooltipInfoMap);
    }

    public boolean haveTooltip() {
        // True while any tooltip info is pending, whether or not its view is currently shown.
        return !tooltipInfoMap.isEmpty();
    }

    public void setTooltipListener(TooltipListener listener) {
        // Called from onTooltipClose once tooltipInfoMap is empty.
        this.tooltipListener = listener;
    }

    public void setSimplePlayerDelegate(SimplePlayerDelegate delegate) {
        // Must be set before any PROMOTION_SONGS holder is created, since that holder receives the
        // delegate only in its constructor.
        this.simplePlayerDelegate = delegate;
    }
}
