/*
 * Shows a search-section header whose text is a pluralised count chosen by the SimpleHeaderInfo
 * type. getTitle maps each type to a plurals resource and lets Android pick the quantity form for
 * the count. The result replaces the title on each bind that receives SimpleHeaderInfo data.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo;
import com.lanretix.android.UtaPass.databinding.ItemSimpleHeaderBinding;

public class SimpleHeaderViewHolder extends BaseViewHolder {

    private ItemSimpleHeaderBinding binding;

    public SimpleHeaderViewHolder(ItemSimpleHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object data, int position, Object... object) {
        // Data of any other type leaves the title untouched.
        if (data instanceof SimpleHeaderInfo) {
            SimpleHeaderInfo headerInfo = (SimpleHeaderInfo) data;

            binding.simpleHeaderTitle.setText(getTitle(headerInfo.type, headerInfo.count));
        }
    }

    /**
     * Several types share one resource. Local songs, stream songs and FLAC use song_count; local
     * and stream artists share artist_count; albums share album_count; and local, stream and
     * related playlists share playlist_count.
     */
    private String getTitle(int type, int count) {
        switch (type) {
            case SimpleHeaderInfo.Type.SEARCH_LOCAL_SONG:
            case SimpleHeaderInfo.Type.SEARCH_LOCAL_FLAC:
                // count is both the quantity selector and the format argument. Count 3 picks the
                // form the locale uses for 3 and writes 3 into it, and count 0 likewise picks
                // whatever form the locale uses for zero.
                return itemView.getContext().getResources().getQuantityString(R.plurals.song_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_LOCAL_ARTIST:
                return itemView.getContext().getResources().getQuantityString(R.plurals.artist_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_LOCAL_ALBUM:
                return itemView.getContext().getResources().getQuantityString(R.plurals.album_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_LOCAL_VIDEO:
                return itemView.getContext().getResources().getQuantityString(R.plurals.video_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_LOCAL_PLAYLIST:
            case SimpleHeaderInfo.Type.SEARCH_STREAM_PLAYLIST:
            case SimpleHeaderInfo.Type.SEARCH_STREAM_RELATED_PLAYLIST:
                return itemView.getContext().getResources().getQuantityString(R.plurals.playlist_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_ARTIST_POPULARITY:
                return itemView.getContext().getResources().getQuantityString(R.plurals.popularity_track_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_STREAM_AUDIO:
                return itemView.getContext().getResources().getQuantityString(R.plurals.song_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_STREAM_ARTIST:
                return itemView.getContext().getResources().getQuantityString(R.plurals.artist_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_STREAM_ALBUM:
                return itemView.getContext().getResources().getQuantityString(R.plurals.album_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_STREAM_PODCAST_CHANNEL:
                return itemView.getContext().getResources().getQuantityString(R.plurals.podcast_channel_count, count, count);
            case SimpleHeaderInfo.Type.SEARCH_STREAM_PODCAST_EPISODE:
                return itemView.getContext().getResources().getQuantityString(R.plurals.podcast_episode_count, count, count);
            // Any type not listed yields an empty title instead of keeping the previous text.
            default:
                return "";
        }
    }
}
