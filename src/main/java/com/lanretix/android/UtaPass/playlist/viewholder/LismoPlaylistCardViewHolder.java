/*
 * Shows a playlist as a square card with its title in a fixed gray color, the like image hidden,
 * and always the same default background image instead of a cover. The card size is recomputed
 * from the screen width on each bind.
 */
package com.lanretix.android.UtaPass.playlist.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBinding;

public class LismoPlaylistCardViewHolder extends BaseImageViewHolder {

    private ItemPlaylistCardBinding binding;

    public LismoPlaylistCardViewHolder(ItemPlaylistCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object item, int position, Object... params) {
        if (!(item instanceof Playlist)) {
            return;
        }

        Playlist playlist = (Playlist) item;
        binding.itemPlaylistCardTitle.setText(playlist.title);
        binding.itemPlaylistCardTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_seven_percent));
        binding.itemPlaylistCardLikeImage.setVisibility(View.GONE);

        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        int playlistNumber = itemView.getContext().getResources().getInteger(R.integer.playlist_card_number);
        // The screen width, minus both outer paddings and the gaps between cards, is split evenly
        // across the cards per row, and integer division drops any remainder. For example, with a
        // width of 1080, a layout padding of 16, an item padding of 8 and 3 cards: (1080 − 32 −
        // 16) / 3 = 344.
        int playlistCardWidth = (screenWidth - 2 * itemView.getContext().getResources().getDimensionPixelSize(R.dimen.detail_list_layout_padding) - (playlistNumber - 1) * itemView.getContext().getResources().getDimensionPixelSize(R.dimen.detail_list_item_padding)) / playlistNumber;
        // Height and width get the same value, so the card is square.
        binding.itemPlaylistCardview.getLayoutParams().height = playlistCardWidth;
        binding.itemPlaylistCardview.getLayoutParams().width = playlistCardWidth;
        binding.itemPlaylistCardImage.setImageResource(R.drawable.bg_syncplaylist_default);
    }
}
