/*
 * Binds one track row in search results. It fills in the title, artist, cover and title colour,
 * and sets the status label, property button and favourite icon. Download indicators are updated
 * only when enabled. Click handlers forward the bound item to an optional PlaylistListener. bind
 * stores the position and display flags that onPlay and shouldShowStatus read later, so it must
 * run before any click can arrive. bindItem only checks its arguments.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.common.util.ImageUtil;

public final class TrackItemViewHolder2 extends BaseItemViewHolder {
    @NonNull
    public final ItemTrackBinding binding;
    /**
     * Optional. Every click handler returns without doing anything when it is null.
     */
    @Nullable
    public final PlaylistListener callback;
    @Nullable
    public SearchCategoryContent listener;
    /**
     * Set in bind and passed to play as the item's index.
     */
    public int position;
    public boolean showDownloadIcons;
    /**
     * showDownloadState and showFavoriteIndicator are read by shouldShowStatus. showDownloadIcons
     * decides whether bind updates the download views.
     */
    public boolean showDownloadState;
    public boolean showFavoriteIndicator;
    /**
     * Always the label of AnalyticsScreen.SEARCH_RESULT; it is passed to play as the screen name.
     */
    @NonNull
    public final String screenName;

    public TrackItemViewHolder2(@NonNull ItemTrackBinding binding, @Nullable PlaylistListener callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.screenName = AnalyticsScreen.SEARCH_RESULT.getLabel();
    }

    private final boolean shouldShowStatus(StreamAudio.DownloadStatus downloadStatus) {
        // True for an on-demand track when the favourite indicator is on, or for a downloaded
        // track when download state is on. For example, a downloaded, non-on-demand track with
        // showDownloadState false gives false.
        return (downloadStatus.isOnDemand && this.showFavoriteIndicator) || (downloadStatus.isDownloaded() && this.showDownloadState);
    }

    /**
     * Static targets for the click lambdas in bind. Each one forwards the item captured at bind
     * time to the matching instance handler.
     */
    public static final void bind$lambda$1(TrackItemViewHolder2 trackItemViewHolder2, StreamAudio.DownloadStatus downloadStatus, View view) {
        trackItemViewHolder2.onPlay(downloadStatus);
    }

    public static final void bind$lambda$2(TrackItemViewHolder2 trackItemViewHolder2, StreamAudio.DownloadStatus downloadStatus, View view) {
        trackItemViewHolder2.onMore(downloadStatus);
    }

    public static final void bind$lambda$3(TrackItemViewHolder2 trackItemViewHolder2, StreamAudio.DownloadStatus downloadStatus, View view) {
        trackItemViewHolder2.onPropertyClicked(downloadStatus);
    }

    public static final void bind$lambda$4(TrackItemViewHolder2 trackItemViewHolder2, StreamAudio.DownloadStatus downloadStatus, View view) {
        trackItemViewHolder2.onFavorite(downloadStatus);
    }

    private final void bindDownloadState(StreamAudio.DownloadStatus downloadStatus) {
        // Each binding view is checked for non-null before all four are handed to ViewUtils along
        // with the status.
        ImageView waitDownloadIcon = this.binding.waitDownloadIcon;
        Intrinsics.checkNotNullExpressionValue(waitDownloadIcon, "waitDownloadIcon");
        ImageView downloadedIcon = this.binding.downloadedIcon;
        Intrinsics.checkNotNullExpressionValue(downloadedIcon, "downloadedIcon");
        ProgressBar downloadingProgress = this.binding.downloadingProgress;
        Intrinsics.checkNotNullExpressionValue(downloadingProgress, "downloadingProgress");
        FrameLayout itemDetailStreamAudioSubtitleDownloadLayout = this.binding.itemDetailStreamAudioSubtitleDownloadLayout;
        Intrinsics.checkNotNullExpressionValue(itemDetailStreamAudioSubtitleDownloadLayout, "itemDetailStreamAudioSubtitleDownloadLayout");
        ViewUtils.updateDownloadState(downloadStatus, waitDownloadIcon, downloadedIcon, downloadingProgress, itemDetailStreamAudioSubtitleDownloadLayout);
    }

    public final void onFavorite(StreamAudio.DownloadStatus downloadStatus) {
        PlaylistListener playlistListener = this.callback;
        if (playlistListener == null) {
            return;
        }
        playlistListener.onFavoriteClicked(downloadStatus);
    }

    public final void onMore(StreamAudio.DownloadStatus downloadStatus) {
        PlaylistListener playlistListener = this.callback;
        if (playlistListener == null) {
            return;
        }
        // Passes two empty strings along with the item.
        playlistListener.onMoreClicked(downloadStatus, "", "");
    }

    public final void onPlay(StreamAudio.DownloadStatus downloadStatus) {
        PlaylistListener playlistListener = this.callback;
        if (playlistListener == null) {
            return;
        }
        // Sends the item, its on-demand flag and play context, the stored position and the
        // search-result screen name. The remaining arguments are fixed constants.
        PlaylistListener.Defaults.play(playlistListener, downloadStatus, downloadStatus.isOnDemand, downloadStatus.playContext, this.position, "", this.screenName, "na", "na", -1, null, 512, null);
    }

    public final void onPropertyClicked(StreamAudio.DownloadStatus downloadStatus) {
        PlaylistListener playlistListener = this.callback;
        if (playlistListener == null) {
            return;
        }
        TrackProperty property = downloadStatus.property;
        // The property is required to be non-null before it reaches the listener.
        Intrinsics.checkNotNullExpressionValue(property, "property");
        playlistListener.onPropertyClicked(property);
    }

    /**
     * A null trackProperty resets the title to the default color and returns early.
     */
    public final void updateTitleColor(TrackProperty trackProperty, StreamAudio.DownloadStatus downloadStatus) {
        if (trackProperty == null) {
            this.binding.titleText.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.tundora));
            return;
        }
        // The primary colour is used only when both properties are recognized and their
        // encryptedSongId values are equal; otherwise tundora is used. For example, a recognized
        // item and track with matching ids shows in colorPrimary.
        boolean isCurrent = false;
        if (downloadStatus.property.isRecognized() && trackProperty.isRecognized()) {
            isCurrent = Intrinsics.areEqual(downloadStatus.property.encryptedSongId, trackProperty.encryptedSongId);
        }
        TextView textView = this.binding.titleText;
        if (isCurrent) {
            textView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.colorPrimary));
        } else {
            textView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.tundora));
        }
    }

    /**
     * This holder has no per-item resources to release.
     */
    @Override
    public void onRecycle() {
    }

    @Override
    public void bindItem(@NonNull Object obj, int i, @NonNull Object... params) {
        // Checks its arguments and binds nothing; callers must use bind to fill the row.
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    public final void bind(@NonNull Object obj, int position, boolean showDownloadIcons, boolean showFavoriteIndicator, boolean showDownloadState, @Nullable TrackProperty trackProperty, @Nullable SearchCategoryContent searchCategoryContent) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // 8 is View.GONE, so the header is hidden on every bind, even when the item does not
        // qualify.
        this.binding.headerView.setVisibility(8);
        // Any other object, or a TrackSearchItem with no item, leaves the other views and fields
        // as the last bind left them.
        if ((obj instanceof TrackSearchItem) && ((TrackSearchItem) obj).getItem() != null) {
            final StreamAudio.DownloadStatus item = ((TrackSearchItem) obj).getItem();
            if (item == null) {
                return;
            }
            // The flags are stored before shouldShowStatus and the click handlers read them.
            this.position = position;
            this.showDownloadIcons = showDownloadIcons;
            this.showFavoriteIndicator = showFavoriteIndicator;
            this.showDownloadState = showDownloadState;
            ItemTrackBinding views = this.binding;
            views.titleText.setText(item.title);
            TextView textView = views.artistText;
            FileState fileState = item.fileState;
            textView.setText(fileState.displayName);
            // The cover URL is built at SMALL size, and bg_player_default is passed along as the
            // placeholder resource.
            loadImage(this.binding.coverImage, ImageUtil.getStreamAlbumCoverURL(item.album.coverUrl, ImageUtil.StreamCoverSize.SMALL), R.drawable.bg_player_default);
            updateTitleColor(trackProperty, item);
            // When the icons are off, the download views are not touched and keep whatever state
            // they last had.
            if (showDownloadIcons) {
                bindDownloadState(item);
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.binding.statusLabel.setVisibility(shouldShowStatus(item) ? 0 : 8);
            if (item.state == -1) {
                // The property button is shown only when item.state equals -1.
                this.binding.propertyButton.setVisibility(0);
            } else {
                this.binding.propertyButton.setVisibility(8);
            }
            this.listener = searchCategoryContent;
            // The listeners are replaced on every bind, so they always capture the item from the
            // latest bind.
            this.binding.itemLayout.setOnClickListener(view -> bind$lambda$1(this, item, view));
            this.binding.moreButton.setOnClickListener(view -> bind$lambda$2(this, item, view));
            this.binding.propertyButton.setOnClickListener(view -> bind$lambda$3(this, item, view));
            // The icon reflects the item's isFavorite value at bind time; it is not refreshed
            // until the next bind.
            if (item.isFavorite) {
                this.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_selected_24);
            } else {
                this.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_24);
            }
            this.binding.favoriteIcon.setOnClickListener(view -> bind$lambda$4(this, item, view));
        }
    }
}
