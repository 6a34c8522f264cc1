/*
 * Shows a user-made playlist as a list row with its title and cover image. A click on the row
 * sends the playlist id to the callback. The subtitle is hidden when the holder is created, and
 * nothing in this class shows it again.
 */
package com.lanretix.android.UtaPass.playlist.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.databinding.ItemPlaylistLinearBinding;
import com.lanretix.android.UtaPass.view.callback.LocalPlaylistCallback;

public class LocalPlaylistLinearViewHolder extends BaseImageViewHolder {
    private ItemPlaylistLinearBinding binding;
    private Playlist playlist;
    private LocalPlaylistCallback callback;

    public LocalPlaylistLinearViewHolder(ItemPlaylistLinearBinding binding, LocalPlaylistCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.binding.itemPlaylistLinearSubtitle.setVisibility(View.GONE);
    }

    @Override
    public void initUI() {

    }

    public void clickItem() {
        if (callback == null) {
            return;
        }
        // The row listener is attached in updateContent only after the playlist field is assigned,
        // so clicks from that listener always have a playlist to read.
        callback.onClickUserMadeDetail(playlist.id);
    }

    @Override
    public void updateContent(Object item, int position, Object... params) {
        if (!(item instanceof  Playlist)) {
            return;
        }

        playlist = (Playlist) item;
        binding.itemPlaylistLinearTitle.setText(playlist.title);
        // The Playlist object itself is passed, not a URL, and the base class works out which
        // image to load.
        startImageWithCrossFade(binding.itemPlaylistCoverImage, playlist, R.drawable.bg_player_default);
        binding.itemPlaylistLinearRootLayout.setOnClickListener(v -> clickItem());
    }
}
