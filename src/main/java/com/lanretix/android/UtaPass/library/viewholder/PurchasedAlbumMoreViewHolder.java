/*
 * Binds one PurchasedMusic entry into a row that shows the product's title, artist and a download
 * button, and turns taps into calls on the adapter's Callback. updateContent has to run first,
 * because it stores the PurchasedMusic that updateDownloadButtonStatus and every click handler
 * read. It then attaches the listeners and syncs the button state. When callback is null, all taps
 * are ignored.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.PurchasedMusic;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.databinding.ItemPurchasedAlbumMoreBinding;
import com.lanretix.android.UtaPass.library.purchasedmusic.PurchasedMusicAdapter;

public class PurchasedAlbumMoreViewHolder extends BaseViewHolder {

    private ItemPurchasedAlbumMoreBinding binding;
    private PurchasedMusicAdapter.Callback callback;
    private PurchasedMusic purchasedMusic;

    public PurchasedAlbumMoreViewHolder(ItemPurchasedAlbumMoreBinding binding, PurchasedMusicAdapter.Callback callback) {
        super(binding.getRoot());

        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object object, int position, Object... payload) {
        // Any other object returns early and leaves the row, its listeners and the stored
        // PurchasedMusic as they were from the previous bind.
        if (!(object instanceof PurchasedMusic)) return;

        purchasedMusic = (PurchasedMusic) object;

        binding.productTitle.setText(purchasedMusic.product.productName);
        binding.productArtist.setText(purchasedMusic.product.artistName);

        // Resets the button to its default label and color before updateDownloadButtonStatus
        // applies the state-specific view, because a recycled row may still show another product.
        binding.itemPurchasedAlbumDownloadButton.setDefaultValue(itemView.getContext().getString(R.string.download), false, ContextCompat.getColor(itemView.getContext(), R.color.gray_four_percent));

        binding.layoutProduct.setOnClickListener(view -> onClickProduct());
        binding.itemPurchasedAlbumDownloadButton.getBinding().viewDownloadText.setOnClickListener(view -> onClickDownload());
        binding.itemPurchasedAlbumDownloadButton.getBinding().viewDownloadPlay.setOnClickListener(view -> onClickPlay());

        updateDownloadButtonStatus();
    }

    /**
     * isDownloading is checked before isDownloaded, so a product with both flags set shows
     * progress here. PurchasedMusicViewHolder shows the same product as downloaded.
     */
    public void updateDownloadButtonStatus() {
        Product product = purchasedMusic.product;
        if (product.isDownloading) {
            binding.itemPurchasedAlbumDownloadButton.setDownloadingSongView();
            binding.itemPurchasedAlbumDownloadButton.setDownloadProgress(purchasedMusic.progress);
        } else if (product.isDownloaded) {
            binding.itemPurchasedAlbumDownloadButton.setDownloadedView();
        } else {
            binding.itemPurchasedAlbumDownloadButton.setUnDownloadView();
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
     * A tap on the row only cancels a download that is in progress; otherwise it does nothing.
     */
    public void onClickProduct() {
        if (callback == null) return;
        if (purchasedMusic.product.isDownloading) {
            callback.onCancelDownloadingSong(purchasedMusic.product);
        }
    }
}
