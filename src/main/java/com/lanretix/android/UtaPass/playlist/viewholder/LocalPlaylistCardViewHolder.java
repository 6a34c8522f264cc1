/*
 * Shows a user-made playlist as a square card with its title and cover. Clicking the content area
 * sends the playlist id to the LocalPlaylistCallback. The card size comes from the screen width,
 * the paddings and the number of cards per row, and it is recomputed on every bind.
 */
package com.lanretix.android.UtaPass.playlist.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBinding;
import com.lanretix.android.UtaPass.view.callback.LocalPlaylistCallback;

public class LocalPlaylistCardViewHolder extends BaseImageViewHolder {

    private ItemPlaylistCardBinding binding;
    private LocalPlaylistCallback callback;

    /**
     * Set by updateContent and read by onClickImage, so a click always refers to the playlist most
     * recently bound.
     */
    private Playlist localPlaylist;

    public LocalPlaylistCardViewHolder(ItemPlaylistCardBinding binding, LocalPlaylistCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object item, int position, Object... params) {
        if (!(item instanceof Playlist)) {
            return;
        }

        this.localPlaylist = (Playlist) item;
        binding.itemPlaylistCardTitle.setText(this.localPlaylist.title);

        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        int playlistNumber = itemView.getContext().getResources().getInteger(R.integer.playlist_card_number);

        // Same division as the other card holder: for a width of 1080, paddings of 16 and 8, and 3
        // cards, (1080 − 32 − 16) / 3 = 344, with any remainder dropped.
        int playlistCardWidth = (screenWidth - 2 * itemView.getContext().getResources().getDimensionPixelSize(R.dimen.detail_list_layout_padding) - (playlistNumber - 1) * itemView.getContext().getResources().getDimensionPixelSize(R.dimen.detail_list_item_padding)) / playlistNumber;
        binding.itemPlaylistCardview.getLayoutParams().width = playlistCardWidth;
        binding.itemPlaylistCardview.getLayoutParams().height = playlistCardWidth;

        // A playlist with zero tracks passes an empty string instead of its stored cover value.
        // The default drawable is passed to the loader in both cases.
        String url = this.localPlaylist.playlistTrackCount == 0 ? "" : this.localPlaylist.cover;
        startImageWithCrossFade(binding.itemPlaylistCardImage, url, R.drawable.bg_player_default);

        // The whole like layout is hidden, not just the like image.
        binding.itemPlaylistCardLikeLayout.setVisibility(View.GONE);
        binding.itemPlaylistContentLayout.setOnClickListener(v -> onClickImage());
    }

    public void onClickImage() {
        // Clicks that arrive before a bind, or when no callback is set, are ignored.
        if (callback == null || localPlaylist == null) {
            return;
        }

        callback.onClickUserMadeDetail(localPlaylist.id);
    }
}
