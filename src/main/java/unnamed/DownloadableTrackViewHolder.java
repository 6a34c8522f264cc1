/*
 * Recycler view holder for one downloadable song row. bindItem copies a DownloadSongItem's title,
 * artist and cover into the ItemDownloadSongBinding and sets the download state and button
 * visibility from the track's status and the authorization flag. It also tints the title for the
 * playing track and wires the buttons to action methods. Each action forwards the item's tag to
 * the SongListAdapter.Callback2 given at construction; the download action also forwards the
 * status and the authorization flag. Actions read the item and isAuthorized left by the latest
 * bindItem.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import javax.annotation.Nonnull;

public class DownloadableTrackViewHolder extends BaseViewHolder2 {

    public boolean isAuthorized;
    public ItemDownloadSongBinding binding;
    public SongListAdapter.Callback2 callback;
    public DownloadSongItem item;

    public DownloadableTrackViewHolder(ItemDownloadSongBinding itemDownloadSongBinding, @Nonnull SongListAdapter.Callback2 callback) {
        super(itemDownloadSongBinding.getRoot());
        this.binding = itemDownloadSongBinding;
        this.callback = callback;
    }

    private void updatePlayingIndicator(TrackProperty trackProperty) {
        // The title takes the primary colour only when a playing track is given and its
        // encryptedSongId equals this item's; a null track or a different ID gives tundora.
        if (trackProperty == null || !item.trackData.tag.encryptedSongId.equals(trackProperty.encryptedSongId)) {
            this.binding.titleText.setTextColor(mW.g(X.getContext(), R.color.tundora));
        } else {
            this.binding.titleText.setTextColor(mW.g(X.getContext(), R.color.colorPrimary));
        }
    }

    /**
     * Each click handler forwards to one action method, and the pairing is as written rather than
     * by matching names; e.g. a tap on the queue button goes through onPlayAction and ends in
     * callback.onAddClick.
     */
    private void onQueueClick(View view) {
        onPlayAction();
    }

    private void onPlaylistClick(View view) {
        onRetryAction();
    }

    private void onShareClick(View view) {
        onCancelAction();
    }

    private void onRemoveClick(View view) {
        onRemoveDownloadAction();
    }

    private void onDownloadClick(View view) {
        onTrackAction();
    }

    private void onMoreClick(View view) {
        onDownloadAction();
    }

    @Override
    public void onRecycled() {
    }

    @Override
    public void bindItem(Object itemObj, int position, Object... payload) {
        // Items of any other type return at once, leaving the views as the previous bind set them.
        if (!(itemObj instanceof DownloadSongItem)) {
            return;
        }

        this.binding.downloadStateView.setup(X.getContext().getString(R.string.myuta_redownload), false, -1);
        // payload must hold at least two entries: index 0 is the playing TrackProperty or null,
        // and index 1 is a Boolean authorization flag, which throws on unboxing if it is null.
        this.isAuthorized = (boolean) payload[1];
        DownloadSongItem track = this.item = (DownloadSongItem) itemObj;
        TrackData eachTrackData = track.trackData;

        this.binding.titleText.setText(eachTrackData.key);
        this.binding.subtitleText.setText(eachTrackData.primaryMeta.name);

        String url = ImageUtil.getStreamAlbumCoverURL(eachTrackData.secondaryMeta.imageUrl, ImageUtil.StreamCoverSize.SMALL);
        ImageLoader.loadImage(this.binding.coverImage.getContext(),
                this.binding.coverImage,
                url,
                null);

        // These helpers read this.item and isAuthorized, so both must be assigned first, as done
        // above.
        updateDownloadState(eachTrackData.status);
        updateVisibility(eachTrackData.status);
        updatePlayingIndicator((TrackProperty) payload[0]);

        // The listeners are method references on this holder, so a click acts on whichever item is
        // bound at the time of the click.
        this.binding.downloadStateView.getBinding().queueButton.setOnClickListener(this::onQueueClick);
        this.binding.downloadStateView.getBinding().playlistButton.setOnClickListener(this::onPlaylistClick);
        this.binding.downloadStateView.getBinding().shareButton.setOnClickListener(this::onShareClick);
        this.binding.downloadStateView.getBinding().removeButton.setOnClickListener(this::onRemoveClick);
        this.binding.itemLayout.setOnClickListener(this::onDownloadClick);
        this.binding.moreButton.setOnClickListener(this::onMoreClick);
        this.binding.downloadButton.setOnClickListener(this::onDownloadButtonClick);
    }

    public final void onDownloadButtonClick(View view) {
        onDownloadAction();
    }

    public void onTrackAction() {
        callback.onPlayClick(item.trackData.tag);
    }

    public void onRemoveDownloadAction() {
        callback.onDeleteClick(item.trackData.tag);
    }

    public void onCancelAction() {
        callback.onMoreClick(item.trackData.tag);
    }

    public void onPlayAction() {
        callback.onAddClick(item.trackData.tag);
    }

    public void onRetryAction() {
        callback.onLongClick(item.trackData.tag);
    }

    public void onDownloadAction() {
        // The only action that also passes the track status and the authorization flag.
        callback.onCheckChanged(item.trackData.status, isAuthorized, item.trackData.tag);
    }

    public final void updateDownloadState(int status) {
        // Status 1 chooses downloaded, downloading or not downloaded from the item's flags, and -1
        // shows the error state; any other status skips both and only refreshes.
        if (status == 1) {
            this.binding.downloadStateView.resetState();
            if (this.item.isDownloaded) {
                this.binding.downloadStateView.showDownloaded();
            } else {
                if (this.item.isDownloading) {
                    this.binding.downloadStateView.showDownloading();
                    // progress is read as a fraction and the cast truncates; e.g. 0.42 gives 42
                    // and 0.999 gives 99.
                    this.binding.downloadStateView.setDownloadProgress((int) (this.item.progress * 100));
                } else {
                    this.binding.downloadStateView.showNotDownloaded();
                }
            }
        } else if (status == -1) {
            this.binding.downloadStateView.showError();
        }

        this.binding.downloadStateView.refreshState();
    }

    public final void updateVisibility(int status) {
        // Both buttons show when authorized or when status is -2. Otherwise the download button is
        // hidden and the more button hides only for status 1; e.g. unauthorized with status -1
        // leaves more visible and download gone.
        if (this.isAuthorized || status == -2) {
            this.binding.moreButton.setVisibility(View.VISIBLE);
            this.binding.downloadButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.moreButton.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
            this.binding.downloadButton.setVisibility(View.GONE);
        }
    }
}
