/*
 * Binds one track row: title, artist subtitle, artwork, divider and an action area that switches
 * between a playlist-add layout and a download area. Either of two binding types can back it, and
 * bindViews copies the same named views from whichever is non-null. bindItem stores the item and
 * account flags from the extra array, then calls updateActionState, which reads them through
 * canPlayFull and the other predicates. Click listeners forward to the callback with the item's
 * tag, and each does nothing until an item and a callback exist.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DonutProgress;
import androidx.core.content.ContextCompat;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class TrackItemViewHolder3 extends BaseViewHolder2 {
    /**
     * Exactly one of binding and altBinding is non-null, depending on which constructor ran.
     */
    public TrackItemBinding binding;
    public TrackItemAltBinding altBinding;

    public TrackItemCallback callback;

    public TrackInfo item;

    public boolean showDivider;

    public RelativeLayout playLayout;

    public TextView titleText;

    public TextView subtitleText;

    public ShapeableImageView artworkImage;

    public LinearLayout normalActionLayout;

    public LinearLayout downloadActionLayout;

    public TextView downloadStatusText;

    public DonutProgress downloadProgress;

    public View divider;

    public View addButton;

    public View removeButton;

    /**
     * Set only when bindItem receives a fifth extra; otherwise it keeps the value from an earlier
     * bind.
     */
    public DownloadStateChecker downloadStatusProvider;

    public boolean isOfflineAvailable = false;

    public boolean isHighTier = false;

    public PackageType paidTier = PackageType.NEVER_PAID;

    public boolean isHistoryItem;

    public TrackItemViewHolder3(TrackItemBinding binding, TrackItemCallback callback) {
        this(binding, callback, true);
    }

    public TrackItemViewHolder3(TrackItemBinding binding, TrackItemCallback callback, boolean showDivider) {
        this(binding, callback, showDivider, false);
    }

    public TrackItemViewHolder3(TrackItemBinding binding, TrackItemCallback callback, boolean showDivider, boolean isHistoryItem) {
        super(binding.getRoot());
        this.binding = binding;

        this.callback = callback;
        this.showDivider = showDivider;
        this.isHistoryItem = isHistoryItem;

        bindViews();
    }

    public TrackItemViewHolder3(TrackItemAltBinding altBinding, TrackItemCallback callback, boolean showDivider, boolean isHistoryItem) {
        super(altBinding.getRoot());
        this.altBinding = altBinding;

        this.callback = callback;
        this.showDivider = showDivider;
        this.isHistoryItem = isHistoryItem;

        bindViews();
    }

    /**
     * Runs from both constructors after binding or altBinding is set; the null check on binding
     * picks which source fills the shared view fields.
     */
    private void bindViews() {
        if (binding != null) {
            titleText = binding.title;
            playLayout = binding.itemLayout;
            playLayout.setOnClickListener(this::onPlayViewClicked);

            normalActionLayout = binding.action.normalLayout;
            normalActionLayout.setOnClickListener(this::onPlaylistViewClicked);

            divider = binding.divider;

            subtitleText = binding.subtitle;

            artworkImage = binding.artwork;

            addButton = binding.addButton;

            removeButton = binding.removeButton;

            downloadActionLayout = binding.action.downloadLayout;

            downloadStatusText = binding.action.downloadStatus;
            downloadStatusText.setOnClickListener(this::onStatusClicked);

            downloadProgress = binding.action.downloadProgress;
        } else {
            titleText = altBinding.title;
            playLayout = altBinding.itemLayout;
            playLayout.setOnClickListener(this::onPlayViewClicked);

            normalActionLayout = altBinding.action.normalLayout;
            normalActionLayout.setOnClickListener(this::onPlaylistViewClicked);

            divider = altBinding.divider;

            subtitleText = altBinding.subtitle;

            artworkImage = altBinding.artwork;

            addButton = altBinding.addButton;

            removeButton = altBinding.removeButton;

            downloadActionLayout = altBinding.action.downloadLayout;

            downloadStatusText = altBinding.action.downloadStatus;
            downloadStatusText.setOnClickListener(this::onStatusClicked);

            downloadProgress = altBinding.action.downloadProgress;
        }

        // Attached after the branch because addButton and removeButton are filled by either
        // branch.
        addButton.setOnClickListener(this::onAddViewClicked);

        removeButton.setOnClickListener(this::onRemoveViewClicked);
    }


    public final void onPlayViewClicked(View view) {
        onPlayClicked();
    }

    public final void onPlaylistViewClicked(View view) {
        onPlaylistAddClicked();
    }

    public final void onAddViewClicked(View view) {
        onAddClicked();
    }

    public final void onRemoveViewClicked(View view) {
        onRemoveClicked();
    }

    /**
     * A tap on the download status text is treated the same as the add button.
     */
    public final void onStatusClicked(View view) {
        onAddClicked();
    }

    public void onPlayClicked() {
        if (callback != null && item != null) {
            // The play callback fires only when the track cannot be played in full (not high tier
            // or not cloud origin).
            if (!canPlayFull()) {
                callback.onPlay(item.tag);
            }
        }
    }

    public void onPlaylistAddClicked() {
        if (callback != null && item != null) {
            callback.onPlaylistAdd(item.tag);
        }
    }

    public void onAddClicked() {
        if (callback != null && item != null) {
            callback.add(item.tag);
        }
    }

    /**
     * The remove button reports the current status and offline flag, not a removal request by
     * name.
     */
    public void onRemoveClicked() {
        if (callback != null && item != null) {
            callback.onStatusClick(item.status, isOfflineAvailable, item.tag);
        }
    }

    @Override
    public void onRecycled() {

    }

    /**
     * When full play is not possible, only the playlist layout shows. Otherwise the download area
     * shows, and one branch decides between status text and a progress ring. The checks run in
     * order: offline-playable or premium, waiting in the queue, re-downloading, and then anything
     * else shows the status text.
     */
    public final void updateActionState(ReDownloadInfo reDownloadInfo) {
        if (!canPlayFull()) {
            normalActionLayout.setVisibility(View.VISIBLE);
            downloadActionLayout.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
            return;
        }
        normalActionLayout.setVisibility(View.GONE);
        downloadActionLayout.setVisibility(View.VISIBLE);
        removeButton.setVisibility(View.VISIBLE);

        if (MenuUtils.isPlayableOffline(item, isOfflineAvailable, isHighTier) || MenuUtils.isPremiumItem(item)) {
            downloadStatusText.setVisibility(View.VISIBLE);
            downloadProgress.setVisibility(View.GONE);
        } else if (isWaitingDownload()) {
            downloadStatusText.setVisibility(View.GONE);
            downloadProgress.setVisibility(View.VISIBLE);
            // A queued download shows an empty ring at 0.
            downloadProgress.setProgress(0);
        } else if (isRedownloading(reDownloadInfo)) {
            downloadStatusText.setVisibility(View.GONE);
            downloadProgress.setVisibility(View.VISIBLE);

            // Progress is a fraction scaled to percent and truncated: 0.375 becomes 37.
            int progress = (int) (reDownloadInfo.getDownloadProgress() * 100.0F);
            downloadProgress.setProgress(progress);
        } else {
            downloadStatusText.setVisibility(View.VISIBLE);
            downloadProgress.setVisibility(View.GONE);
        }
    }

    public final boolean canPlayFull() {
        // Needs item to be set, so this may be called only after bindItem has assigned it.
        return isHighTier && item.tag.isCloudOrigin();
    }

    public final boolean isRedownloading(ReDownloadInfo reDownloadInfo) {
        // A re-download counts only when it is for this row's song, compared by encrypted id.
        return reDownloadInfo != null && reDownloadInfo.getEncryptedId().equals(item.tag.encryptedSongId);
    }

    public final boolean isWaitingDownload() {
        return downloadStatusProvider != null && downloadStatusProvider.getDownloadSongState(item.tag.encryptedSongId) == StreamAudio.DownloadStatus.WAIT_DOWNLOAD;
    }

    public void updateTitleColor(final ContentItem currentContentItem) {
        // The row whose numeric id matches the current item gets the primary color; every other
        // row, and any row when nothing is current, gets the default color.
        if (currentContentItem != null && item.tag.numericId == currentContentItem.numericId) {
            titleText.setTextColor(ContextCompat.getColor(appContext.getContext(), R.color.colorPrimary));
        } else {
            titleText.setTextColor(ContextCompat.getColor(appContext.getContext(), R.color.tundora));
        }
    }

    /**
     * Expects extra to hold the current ContentItem at 0, the offline flag at 1, the package type
     * at 2 and a ReDownloadInfo (which may be null) at 3, with an optional DownloadStateChecker at
     * 4. Data that is not a TrackInfo leaves the holder unchanged.
     */
    @Override
    public void bindItem(Object data, int position, Object... extra) {
        if (!(data instanceof TrackInfo)) {
            return;
        }
        this.item = (TrackInfo) data;
        this.isOfflineAvailable = (Boolean) extra[1];
        this.paidTier = (PackageType) extra[2];
        this.isHighTier = paidTier == PackageType.HIGH_TIER;

        ReDownloadInfo reDownloadInfo = (ReDownloadInfo) extra[3];

        if (extra.length > 4) {
            this.downloadStatusProvider = (DownloadStateChecker) extra[4];
        }

        // Runs after item, isOfflineAvailable and isHighTier are stored, because the action
        // predicates read them.
        updateActionState(reDownloadInfo);

        if (isHistoryItem) {
            // Changing the params object alone does not re-measure; requestLayout makes the width
            // change take effect.
            normalActionLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            normalActionLayout.requestLayout();
        }

        // The add button uses the same offline-or-premium test as the status text in
        // updateActionState.
        if (MenuUtils.isPlayableOffline(item, isOfflineAvailable, isHighTier) || MenuUtils.isPremiumItem(item)) {
            addButton.setVisibility(View.VISIBLE);
        }else {
            addButton.setVisibility(View.GONE);
        }

        titleText.setText(item.key);

        subtitleText.setText(
                ArtistNames.getArtistName(
                        appContext.getContext(),
                        item.primaryMeta
                )
        );
        // Called after the artist name is set, so it can override or extend that subtitle.
        bindSubtitle(subtitleText, item);

        loadArtwork(
                artworkImage,
                item.secondaryMeta.encryptedSongId,
                R.drawable.bg_player_default
        );

        divider.setVisibility(
                showDivider ?
                        View.VISIBLE : View.GONE);

        // The icon is looked up through appContext rather than this row's binding and may be
        // absent, hence the null check.
        ImageView premiumIcon = (ImageView) appContext.findViewById(R.id.item_detail_stream_audio_play_image);
        if (premiumIcon != null) {
            premiumIcon.setVisibility(PackageAccessChecker.isPremiumPackage(item, paidTier) ? View.VISIBLE : View.GONE);
        }
        
        // The current item is read last and inside a try, so a bad entry at index 0 only logs and
        // leaves the rest of the row bound.
        try {
            ContentItem currentContentItem = (ContentItem) extra[0];
            updateTitleColor(currentContentItem);
        } catch (Exception e) {
            KKDebug.e(Log.getStackTraceString(e));
        }
    }
}
