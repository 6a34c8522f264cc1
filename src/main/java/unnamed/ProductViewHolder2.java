/*
 * Binds a ProductItem to a list row: it fills the name, artist and info line, shows or hides the
 * count view and expand button, sets the download button state, and wires four click targets to
 * the listener. The item stored by bindItem is shared state read by every later handler, so
 * bindItem must run before any click or update method. Expanding flips item.product.isExpand in
 * place and reports the change through onItemDownload or onItemCancel.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;

public class ProductViewHolder2 extends BaseViewHolder2 {
    public ItemBinding binding;
    /**
     * May be null; each callback below checks it before use.
     */
    public ProductListAdapter.ItemActionListener listener;
    public ProductItem item;

    public ProductViewHolder2(ItemBinding binding, ProductListAdapter.ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onRecycled() {
        //nothing
    }
 
    @Override
    public void bindItem(Object item, int position, Object ... args) {
        // Values that are not ProductItem are ignored, leaving the previous item and views
        // untouched.
        if (!(item instanceof ProductItem)) return;

        // The download button is reset to its plain download label before updateDownloadState
        // further down switches it to the state-specific look.
        binding.downloadButton.configure(itemView.getContext().getString(R.string.download), false, -1);
        this.item = (ProductItem) item;

        // Set product info
        binding.productNameText.setText(this.item.product.productName);

        // Set artist name
        binding.artistNameText.setText(this.item.product.artistName);

        // Set content type label and purchased date
        String contentTypeLabel = getContentTypeLabel();
        // For a single the text reads like "<single label> - <purchase date>"; an unknown content
        // type gives an empty label, so the text then starts with " - ".
        binding.infoText.setText(String.format("%s - %s", contentTypeLabel, this.item.product.getFormattedPurchasedDate()));

        // Handle count display
        updateCountVisibility();

        // Handle expand button
        updateExpandIcon();
        updateExpandButtonVisibility();

        // Handle download button
        updateDownloadState();

        // Set click listeners
        binding.itemLayout.setOnClickListener(v -> onPrimaryClick(v));
        // Each bind replaces the click listeners left from the row's previous item, so the lambdas
        // always act on the current item field.
        binding.expandButton.setOnClickListener(v -> onExpandClick(v));
        binding.downloadButton.getBinding().openButton.setOnClickListener(v -> onOpenClick(v));
        binding.downloadButton.getBinding().moreButton.setOnClickListener(v -> onMoreClick(v));
    }

    private String getContentTypeLabel() {
        int contentType = item.product.contentType;
        // Content types 1 and 5 map to the single label, 3 and 6 to album, 4 to video; any other
        // value returns an empty string.
        if (contentType == 1 || contentType == 5) {
            return itemView.getContext().getString(R.string.product_single);
        } else if (contentType == 3 || contentType == 6) {
            return itemView.getContext().getString(R.string.product_album);
        } else if (contentType == 4) {
            return itemView.getContext().getString(R.string.product_video);
        }
        return "";
    }

    public final void updateCountVisibility() {
        if (item.product.hasContentTypeFiveOrSix()) {
            binding.countView.setVisibility(View.VISIBLE);
        } else {
            binding.countView.setVisibility(View.GONE);
        }
    }

    public final void updateExpandIcon() {
        if (item.product.isExpand) {
            binding.expandButton.setImageResource(R.drawable.btn_includes_songs_close);
        } else {
            binding.expandButton.setImageResource(R.drawable.btn_includes_songs);
        }
    }

    public final void updateExpandButtonVisibility() {
        if (item.product.hasContentTypeThreeOrSix()) {
            binding.expandButton.setVisibility(View.VISIBLE);
        } else {
            binding.expandButton.setVisibility(View.GONE);
        }
    }

    // Handle click events
    private void onPrimaryClick(View view) {
        handleDownloadClick();
    }

    private void onExpandClick(View view) {

        toggleExpanded();
    }

    private void onOpenClick(View view) {
        openProduct();
    }
    private void onMoreClick(View view) {

        showMoreMenu();
    }
    /**
     * Handle a click on the item
     * - If downloading -> notify the listener
     * - Otherwise -> toggle expand state
     */
    public void handleDownloadClick() {
        // A downloading product never toggles here; the listener gets onProductClick instead, and
        // with no listener the click does nothing.
        if (item.product.isDownloading) {
            if (listener != null) {
                listener.onProductClick(item.product);
            }
            return;
        }
        toggleExpanded();
    }

    /**
     * Update UI when download state changes
     */
    public void updateDownloadState() {
        // Downloaded is checked first, so a product flagged as both downloaded and downloading
        // shows as downloaded.
        if(item.product.isDownloaded) {
            binding.downloadButton.showDownloaded();
            return;
        }
        if (item.product.isDownloading) {
            // Products for which hasContentTypeThreeOrSix holds show a pending state with no
            // progress; the others show downloading plus item.downloadProgress.
            if (item.product.hasContentTypeThreeOrSix()) {
                binding.downloadButton.showPending();
            } else {
                binding.downloadButton.showDownloading();
                binding.downloadButton.setDownloadProgress(item.downloadProgress);
            }
        } else {
            binding.downloadButton.showNotDownloaded();
        }
    }

    public void openProduct() {
        // Without a listener the tap is ignored.
        if (listener == null) return;
        listener.onProductInfo(item.product);
    }

    /**
     * Toggle expand state
     */
    public void toggleExpanded() {
        // Only products passing hasContentTypeThreeOrSix can expand, the same test that shows the
        // expand button; for the rest a row click does nothing unless the product is downloading.
        if (!item.product.hasContentTypeThreeOrSix()) {
            return;
        }
        if (!item.product.isExpand) {
            // The flag is flipped before updateExpandIcon so the icon shows the new state; opening
            // reports onItemDownload and closing reports onItemCancel.
            item.product.isExpand = true;
            updateExpandIcon();
            if (listener != null) {
                listener.onItemDownload(item);
            }
        } else {
            item.product.isExpand = false;
            updateExpandIcon();
            if (listener != null) {
                listener.onItemCancel(item);
            }
        }
    }

    public void showMoreMenu() {
        if (listener == null) return;
        listener.onProductMenu(item.product);
    }
}
