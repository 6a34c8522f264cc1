/*
 * Shows an artist's album count as a header row: the number from ArtistDetailAlbumTitleInfo, a
 * space, then the localized albums string, so a count of 3 gives "3 " followed by that string.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.ArtistDetailAlbumTitleInfo;
import com.lanretix.android.UtaPass.databinding.ItemDetailArtistAlbumCountBinding;

public class DetailArtistAlbumCountViewHolder extends BaseImageViewHolder {

    private ItemDetailArtistAlbumCountBinding binding;

    public DetailArtistAlbumCountViewHolder(ItemDetailArtistAlbumCountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void updateContent(Object data, int position, Object... payload) {

        // Any other data type leaves the previous count text unchanged.
        if (!(data instanceof ArtistDetailAlbumTitleInfo)) return;

        int albumAmount = ((ArtistDetailAlbumTitleInfo) data).albumCount;
        // The concatenation already yields a String, so String.valueOf only passes it through.
        binding.itemDetailArtistAlbumCount.setText(
                String.valueOf(albumAmount
                        + " "
                        + itemView.getContext().getString(
                        R.string.albums)));
    }
}
