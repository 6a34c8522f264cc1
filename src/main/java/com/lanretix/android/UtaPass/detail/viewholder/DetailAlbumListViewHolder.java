/*
 * Binds an Album to a list row: the title, the artist text, a cover image with cross-fade, an
 * optional divider and two click targets. The title falls back to a fixed string when the album
 * reports itself unknown. updateContent stores the album, so later taps on the row or its more
 * button report that album's id to the callback. Taps before any album is bound do nothing.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.databinding.ItemDetailAlbumBinding;
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil;
import com.lanretix.android.UtaPass.view.callback.LocalAlbumItemCallback;

public class DetailAlbumListViewHolder extends BaseImageViewHolder {

    private ItemDetailAlbumBinding binding;

    private LocalAlbumItemCallback callback;

    private Album album;
    /**
     * Fixed at construction and applied on every bind, so all rows made by one holder share the
     * same divider choice.
     */
    private boolean hasDivider;

    /**
     * Shows the divider by default.
     */
    public DetailAlbumListViewHolder(ItemDetailAlbumBinding binding, LocalAlbumItemCallback localAlbumItemCallback) {
        this(binding, localAlbumItemCallback, true);
    }

    public DetailAlbumListViewHolder(ItemDetailAlbumBinding binding, LocalAlbumItemCallback localAlbumItemCallback, boolean hasDivider) {
        super(binding.getRoot());
        this.binding = binding;
        callback = localAlbumItemCallback;
        this.hasDivider = hasDivider;
    }

    @Override
    public void initUI() {
    }

    public void onClickItem() {
        // Both guards matter: the callback may be absent, and the album is null until the first
        // successful updateContent.
        if (callback != null && album != null) {
            callback.onClickLocalAlbumItem(album.id);
        }
    }

    public void onClickMore() {
        if (callback != null && album != null) {
            callback.onClickLocalAlbumOverFlow(album.id);
        }
    }

    @Override
    public void updateContent(Object data, int position, Object... payload) {

        // Data of any other type leaves the previous text, image and listeners in place.
        if (!(data instanceof Album)) return;

        album = (Album) data;
        if(album.isUnknown()){
            binding.itemDetailAlbumTitle.setText(R.string.unknown_album_name);
        }else {
            binding.itemDetailAlbumTitle.setText(album.name);
        }
        binding.itemDetailAlbumArtist.setText(
                UITextUtil.getDisplayableArtistName(itemView.getContext(), album.artist));
        startImageWithCrossFade(
                binding.itemDetailAlbumImage,
                album,
                R.drawable.bg_player_default);

        binding.itemDetailAlbumDivider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
        // Listeners are set again on each bind. The lambdas read the album field at tap time, so
        // they always report the most recently bound album.
        binding.itemDetailAlbumLayout.setOnClickListener(v -> onClickItem());
        binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setOnClickListener(v -> onClickMore());
    }
}
