/*
 * Binds one PurchasedMusic entry into a row with title, artist, a "type - purchase date" line, a
 * high-res icon, a more button for albums and a download button, and turns taps into adapter
 * Callback calls. updateContent stores the entry and sets the texts, then refreshes the icon, the
 * more button and the download button from the product's flags before it attaches listeners. The
 * click handlers and update methods all read the stored entry, so they need a bind that succeeded
 * first. Expanding flips isExpand on the product object itself, so the state stays when the same
 * instance is bound again.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.graphics.Color;
import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.PurchasedMusic;
import com.lanretix.android.UtaPass.databinding.ItemPurchasedMusicBinding;
import com.lanretix.android.UtaPass.library.purchasedmusic.PurchasedMusicAdapter;

public class PurchasedMusicViewHolder extends BaseViewHolder {

    private ItemPurchasedMusicBinding binding;
    private PurchasedMusicAdapter.Callback callback;
    private PurchasedMusic purchasedMusic;

    public PurchasedMusicViewHolder(ItemPurchasedMusicBinding binding, PurchasedMusicAdapter.Callback callback) {
        super(binding.getRoot());

        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object object, int position, Object... payload) {
        if (!(object instanceof PurchasedMusic)) return;
        // Resets the button to its default label with white color before
        // updateDownloadButtonStatus picks the state-specific view, because a recycled row may
        // still show a previous product.
        binding.itemPurchasedDownloadButton.setDefaultValue(itemView.getContext().getString(R.string.download), false, Color.WHITE );

        purchasedMusic = (PurchasedMusic) object;

        binding.productTitle.setText(purchasedMusic.product.productName);
        binding.productArtist.setText(purchasedMusic.product.artistName);

        // For contentType 3 the text is the album string, then " - ", then getPurchasedDate(). A
        // content type that isn't listed gives an empty prefix, so the text starts with " - ".
        binding.productInfo.setText(String.format("%s - %s", getContentDescription(), purchasedMusic.product.getPurchasedDate()));

        updateHiResIconVisibility();
        updateMoreButtonVisibility();
        updateMoreButtonExpandStatus();
        updateDownloadButtonStatus();

        binding.layoutProduct.setOnClickListener(view -> onClickProduct());
        binding.btnProductMore.setOnClickListener(view -> onClickMore());
        binding.itemPurchasedDownloadButton.getBinding().viewDownloadText.setOnClickListener(view -> onClickDownload());
        binding.itemPurchasedDownloadButton.getBinding().viewDownloadPlay.setOnClickListener(view -> onClickPlay());
    }

    /**
     * Maps contentType to a label: 1 and 5 give the single string, 3 and 6 give the album string,
     * 4 gives the video string, and any other value gives an empty string.
     */
    private String getContentDescription() {
        switch (purchasedMusic.product.contentType) {
            case 1:
            case 5:
                return itemView.getContext().getString(R.string.product_single);
            case 3:
            case 6:
                return itemView.getContext().getString(R.string.product_album);
            case 4:
                return itemView.getContext().getString(R.string.product_video);
            default:
                return "";
        }
    }

    /**
     * isDownloaded takes priority over isDownloading. An album that is downloading gets the album
     * view with no progress value, while other products also show purchasedMusic.progress.
     */
    public void updateDownloadButtonStatus() {
        if (purchasedMusic.product.isDownloaded) {
            binding.itemPurchasedDownloadButton.setDownloadedView();
        } else if (purchasedMusic.product.isDownloading) {
            if (purchasedMusic.product.isAlbum()) {
                binding.itemPurchasedDownloadButton.setDownloadingAlbumView();
            } else {
                binding.itemPurchasedDownloadButton.setDownloadingSongView();
                binding.itemPurchasedDownloadButton.setDownloadProgress(purchasedMusic.progress);
            }
        } else {
            binding.itemPurchasedDownloadButton.setUnDownloadView();
        }
    }

    public void onClickDownload() {
        if (callback == null) return;

        callback.onClickDownload(purchasedMusic.product);
    }

    public void onClickPlay() {
        if (callback == null) return;

        callback.onClickPlayTrack(purchasedMusic.product);
    }


    /**
     * A tap on the row cancels a download that is in progress. Otherwise it acts like the more
     * button, which responds only for albums.
     */
    public void onClickProduct() {
        if (purchasedMusic.product.isDownloading) {
            if (callback != null) {
                callback.onCancelDownloadingSong(purchasedMusic.product);
            }
        } else {
            onClickMore();
        }
    }

    /**
     * The flag is flipped and the icon redrawn before the callback runs, so the button shows the
     * new state even when callback is null. onExpandAlbumMore and onCloseAlbumMore receive the
     * whole PurchasedMusic, not just the product.
     */
    public void onClickMore() {
        if (!purchasedMusic.product.isAlbum()) return;

        if (purchasedMusic.product.isExpand) {
            purchasedMusic.product.isExpand = false;
            updateMoreButtonExpandStatus();

            if (callback != null) {
                callback.onCloseAlbumMore(purchasedMusic);
            }
        } else {
            purchasedMusic.product.isExpand = true;
            updateMoreButtonExpandStatus();

            if (callback != null) {
                callback.onExpandAlbumMore(purchasedMusic);
            }
        }
    }

    /**
     * hasContentTypeFiveOrSix decides whether the icon shows. View.GONE also removes the icon's
     * space from the layout.
     */
    private void updateHiResIconVisibility() {
        if (purchasedMusic.product.hasContentTypeFiveOrSix()) {
            binding.imgHighRes.setVisibility(View.VISIBLE);
        } else {
            binding.imgHighRes.setVisibility(View.GONE);
        }
    }

    private void updateMoreButtonVisibility() {
        if (purchasedMusic.product.isAlbum()) {
            binding.btnProductMore.setVisibility(View.VISIBLE);
        } else {
            binding.btnProductMore.setVisibility(View.GONE);
        }
    }

    /**
     * Only the icon image changes here; updateMoreButtonVisibility decides whether the button is
     * shown.
     */
    private void updateMoreButtonExpandStatus() {
        if (purchasedMusic.product.isExpand) {
            binding.btnProductMore.setImageResource(R.drawable.btn_includes_songs_close);
        } else {
            binding.btnProductMore.setImageResource(R.drawable.btn_includes_songs);
        }
    }
}
