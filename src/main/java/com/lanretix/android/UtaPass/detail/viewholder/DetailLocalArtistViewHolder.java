/*
 * Binds an Artist into the shared local-audio row layout. The title shows the artist's displayable
 * name, the second text line and the border are hidden, and a rounded avatar loads with cross-fade
 * and a default artist image. An optional divider is shown or hidden. Taps on the row or the more
 * button forward the artist's id to the callback.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.databinding.ItemDetailLocalAudioBinding;
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil;
import com.lanretix.android.UtaPass.view.callback.LocalArtistItemCallback;

public class DetailLocalArtistViewHolder extends BaseImageViewHolder {

    private ItemDetailLocalAudioBinding binding;

    private LocalArtistItemCallback callback;

    private Artist artist;
    private boolean hasDivider;

    public DetailLocalArtistViewHolder(ItemDetailLocalAudioBinding binding, LocalArtistItemCallback localArtistItemCallback, boolean hasDivider) {
        super(binding.getRoot());
        this.binding = binding;
        callback = localArtistItemCallback;
        this.hasDivider = hasDivider;
    }

    @Override
    public void initUI() {
    }

    /**
     * Reads artist.id without a null check, so a tap is expected only after updateContent has
     * bound an artist.
     */
    public void onClickItem() {
        if(callback == null) return;
        callback.onClickLocalArtistItem(artist.id);
    }

    public void onClickMore() {
        if(callback == null) return;
        callback.onClickLocalArtistOverFlow(artist.id);
    }

    @Override
    public void updateContent(Object data, int position, Object... payload) {

        // There is no type check before this cast, so the caller must pass an Artist.
        this.artist = (Artist) data;

        binding.itemDetailLocalAudioTitle.setText(
                UITextUtil.getDisplayableArtistName(itemView.getContext(), artist));
        // The layout's subtitle line has no use for an artist row, so it is hidden.
        binding.itemDetailLocalAudioArtist.setVisibility(View.GONE);


        binding.itemDetailLocalAudioBorder.setVisibility(View.GONE);

        startRoundedImageWithCrossFade(
                binding.itemDetailLocalAudioImage,
                artist.avatar,
                R.drawable.bg_default_artist_light);

        binding.detailLocalAudioDivider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
        binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setOnClickListener(v -> onClickMore());
        binding.itemDetailLocalAudioLayout.setOnClickListener(v -> onClickItem());
    }
}
