/*
 * Binds a ProductItem to a product row: it fills in the name and artist, sets up the action view,
 * and wires three clicks to listener callbacks. The thumbnail click leads to notifyDownload, the
 * play button to notifyPlay, and the more button to notifyMore. The bound item is kept in a field,
 * and every callback and updateDownloadState read its product, so bindItem must run before any of
 * them.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import androidx.core.content.ContextCompat;

public class ProductViewHolder extends BaseViewHolder2 {

    public ProductsAdapter.ItemActionListener listener;

    public ItemProductBinding binding;

    /**
     * Set only by bindItem, and null until a ProductItem is bound.
     */
    public ProductItem item;

    public ProductViewHolder(ItemProductBinding binding, ProductsAdapter.ItemActionListener productsListener) {
        super(binding.getRoot());
        this.binding = binding;
        listener = productsListener;
    }

    private void onThumbnailClicked(View view) {
        notifyDownload();
    }

    private void onPlayClicked(View view) {
        notifyPlay();
    }

    private void onMoreClicked(View view) {
        notifyMore();
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bindItem(Object object, int position, Object... payload) {
        // Any other object is ignored, and the previously bound item and views stay as they were.
        if (object instanceof ProductItem) {
            item = (ProductItem) object;
            binding.productNameText.setText(item.product.productName);
            binding.artistNameText.setText(item.product.artistName);
            binding.actionView.setup(itemView.getContext().getString(R.string.download), false, ContextCompat.getColor(itemView.getContext(), R.color.gray_four_percent));
            // Listeners are set again on each bind, so a recycled holder always reports the item
            // it currently shows.
            binding.thumbnail.setOnClickListener(this::onThumbnailClicked);
            binding.actionView.getBinding().playButton.setOnClickListener(this::onPlayClicked);
            binding.actionView.getBinding().moreButton.setOnClickListener(this::onMoreClicked);
            updateDownloadState();
        }
    }

    public void notifyPlay() {
        // With no listener, a click is a no-op rather than an error.
        if (listener == null) {
            return;
        }

        listener.onProductInfo(item.product);
    }

    public void notifyMore() {
        if (listener == null) {
            return;
        }

        listener.onProductMenu(item.product);
    }

    public void notifyDownload() {
        if (listener == null) {
            return;
        }

        if (!item.product.isDownloading) {
            return;
        }

        listener.onProductClick(item.product);
    }

    public void updateDownloadState() {
        // isDownloading is checked first, so a product flagged both downloading and downloaded
        // shows progress.
        if (item.product.isDownloading) {
            binding.actionView.showDownloading();
            binding.actionView.setDownloadProgress(item.downloadProgress);
        } else if (item.product.isDownloaded) {
            binding.actionView.showDownloaded();
        } else {
            binding.actionView.showNotDownloaded();
        }
    }
}
