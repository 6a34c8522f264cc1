/*
 * Binds a section header row. updateContent maps the TitleItemInfo type to a localized title,
 * adding a result count for search sections. It then shows an update-date subtitle, the "more"
 * indicator and the top divider according to the item's flags. A tap reaches
 * Callback.onClickSeeAll only while the "more" indicator is visible, so isShowMore also decides
 * whether the header is clickable. The divider's layout-defined left margin is read once in the
 * constructor and restored on each bind, because binding edits that view's layout params in place.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;
import com.lanretix.android.UtaPass.databinding.ItemStreamTitleBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StreamTitleViewHolder extends BaseImageViewHolder {
    private Callback callback;
    private ItemStreamTitleBinding binding;
    private TitleItemInfo titleItemInfo;
    private int dividerLeftMargin;

    /**
     * Receives the TitleItemInfo type of the tapped header, so one listener can serve every
     * section.
     */
    public interface Callback {
        void onClickSeeAll(int type);
    }

    public StreamTitleViewHolder(ItemStreamTitleBinding binding, Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        // Read before any bind changes it. This is the value restored for every type other than
        // the liked-playlists header.
        dividerLeftMargin = ((LinearLayout.LayoutParams) binding.itemStreamTitleDivider.getLayoutParams()).leftMargin;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object itemData, int requestType, Object... parameters) {
        // Data that is not a TitleItemInfo leaves the row untouched, including its old click
        // listener.
        if (!(itemData instanceof TitleItemInfo))
            return;
        titleItemInfo = (TitleItemInfo) itemData;
        binding.itemStreamTitle.setText(getTitle(titleItemInfo));
        // An updateTime of 0 means no date, so the subtitle is hidden rather than showing the
        // epoch date.
        if (titleItemInfo.updateTime != 0) {
            binding.itemStreamSubtitle.setText(String.format(itemView.getContext().getString(R.string.whats_new_update_time), getUpdateTime(titleItemInfo.updateTime)));
            binding.itemStreamSubtitle.setVisibility(View.VISIBLE);
        }
        else
            binding.itemStreamSubtitle.setVisibility(View.GONE);
        // Hiding the "more" indicator also disables onClickTitle, which checks this view's
        // visibility rather than the flag.
        binding.itemStreamTitleMore.setVisibility(titleItemInfo.isShowMore ? View.VISIBLE : View.GONE);
        binding.itemStreamTitleDivider.setVisibility(titleItemInfo.isShowTopDivider ? View.VISIBLE : View.GONE);

        removeLikedPlaylistDividerLeftMargin();

        binding.itemStreamTitleLayout.setOnClickListener(v -> onClickTitle());
    }

    /**
     * Does nothing when there is no callback or when the row was bound with isShowMore false.
     */
    public void onClickTitle() {
        if (callback != null && binding.itemStreamTitleMore.getVisibility() == View.VISIBLE)
            callback.onClickSeeAll(titleItemInfo.type);
    }

    /**
     * Plain sections use a fixed string. Search sections pass a label and titleItemInfo.count into
     * the title_with_count format. A type not listed here yields an empty title rather than an
     * error.
     */
    private String getTitle(TitleItemInfo titleItemInfo) {
        switch (titleItemInfo.type) {
            case TitleItemInfo.Type.STREAM_PLAYLIST:
                return itemView.getContext().getString(R.string.channels);

            case TitleItemInfo.Type.PREMIUM_EXCLUSIVE:
                return itemView.getContext().getString(R.string.member_privileges);

            case TitleItemInfo.Type.TOPCHARTS:
                return itemView.getContext().getString(R.string.top_charts);

            case TitleItemInfo.Type.WHATSNEW:
                return itemView.getContext().getString(R.string.whats_new);

            case TitleItemInfo.Type.ARTISTS_MIX:
                return itemView.getContext().getString(R.string.artist_mix);

            case TitleItemInfo.Type.SEARCH_STREAM_AUDIO:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.query_songs), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_STREAM_AUDIO_BY_ARTIST:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.query_song_by_artist), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_STREAM_PLAYLIST:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.query_playlists), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_STREAM_ARTIST:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.query_artists), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_LOCAL_SONG:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.songs), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_LOCAL_ALBUM:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.albums), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_LOCAL_ARTIST:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.artists), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_LOCAL_PLAYLIST:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.playlists), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_LOCAL_VIDEO:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.videos), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_LOCAL_FLAC:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.flac), titleItemInfo.count);

            case TitleItemInfo.Type.MY_PLAYLIST:
                return itemView.getContext().getString(R.string.my_playlists);

            case TitleItemInfo.Type.LIKED_PLAYLIST_LIST_LIKED:
                return itemView.getContext().getString(R.string.liked_playlists);

            case TitleItemInfo.Type.SEARCH_STREAM_RELATED_PLAYLIST:
                // With no customObj the subject stays empty; otherwise element 0 must be a String,
                // and a non-null empty array throws. The subject is formatted twice: first into
                // query_related_playlists, then that result and the count into title_with_count.
                String subject = "";
                if (titleItemInfo.customObj != null)
                    subject = (String) titleItemInfo.customObj[0];
                subject = String.format(itemView.getContext().getString(R.string.query_related_playlists), subject);
                return String.format(itemView.getContext().getString(R.string.title_with_count), subject, titleItemInfo.count);

            case TitleItemInfo.Type.YOU_MAY_LIKE:
                return itemView.getContext().getString(R.string.you_may_also_like);

            case TitleItemInfo.Type.STREAM_ARTIST_SONG_ORDER_BY_POPULARITY:
                return itemView.getContext().getString(R.string.stream_artist_songs_by_popularity);

            case TitleItemInfo.Type.STREAM_ARTIST_SONG_ORDER_BY_NEW_RELEASED:
                return itemView.getContext().getString(R.string.stream_artist_songs_by_new_released);

            case TitleItemInfo.Type.STREAM_ARTIST_PLAYLIST:
                return itemView.getContext().getString(R.string.stream_artist_playlists);

            case TitleItemInfo.Type.STREAM_ARTIST_ALBUM:
                return itemView.getContext().getString(R.string.stream_artist_albums);

            case TitleItemInfo.Type.SEARCH_STREAM_ALBUM:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.query_albums), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_STREAM_PODCAST_CHANNEL:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.query_podcast_channels), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_STREAM_PODCAST_EPISODE:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.query_podcast_episodes), titleItemInfo.count);

            case TitleItemInfo.Type.SEARCH_STREAM_TOP_RESULT:
                return String.format(itemView.getContext().getString(R.string.title_with_count), itemView.getContext().getString(R.string.query_top_results), titleItemInfo.count);

            default:
                return "";
        }
    }

    /**
     * Formats epoch milliseconds as month/day without leading zeros, using the default time zone
     * and locale; for example, a time on March 5 becomes "3/5". A new formatter is created on each
     * call.
     */
    private String getUpdateTime(long timeInMilliseconds) {
        Date date = new Date(timeInMilliseconds);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M/d", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    private void removeLikedPlaylistDividerLeftMargin() {
        // 27: liked playlists title
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.itemStreamTitleDivider.getLayoutParams();
        // Set on every bind, not just for the liked-playlists type, because the holder is reused
        // and a 0 margin would otherwise carry over to other headers.
        params.leftMargin = titleItemInfo.type == TitleItemInfo.Type.LIKED_PLAYLIST_LIST_LIKED ? 0 : dividerLeftMargin;
    }
}
