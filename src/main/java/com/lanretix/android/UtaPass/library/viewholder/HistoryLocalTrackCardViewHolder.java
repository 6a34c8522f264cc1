/*
 * Binds a TrackInfo to a play-history card and routes taps on the card and on the re-download mask
 * to a LocalTrackItemCallback. updateContent reads seven positional params and stores the
 * grace-period flag, package tier, currently playing track and status, and download checker in
 * fields. The click handling later reads those fields. A My Uta track seen by a high-tier user is
 * shown with a re-download mask and maybe a progress bar. While it is in that state, card taps are
 * ignored, and only the mask tap acts, by asking the callback to re-download.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.util.Log;
import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.AudioInfo;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.databinding.ItemHistoryTrackCardBinding;
import com.lanretix.android.UtaPass.domain.extensions.PlaylistBehaviorExt;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback;

public class HistoryLocalTrackCardViewHolder extends BaseImageViewHolder {
    private ItemHistoryTrackCardBinding binding;

    private LocalTrackItemCallback callback;

    private TrackInfo trackInfo;

    /**
     * These defaults apply until the first updateContent with a TrackInfo. Until then, clicks do
     * nothing because trackInfo is null.
     */
    private boolean isInGracePeriod = false;
    private boolean isReDownloadMyUtaSong = false;
    private boolean isHighTierUser = false;
    private PackageType packageType = PackageType.NEVER_PAID;

    //indicate play button status
    private int playbackStatus;
    /**
     * Paired with playbackStatus to tell whether this card's track is the one currently playing.
     */
    private long trackId;

    private DownloadStateChecker downloadStateChecker;

    public HistoryLocalTrackCardViewHolder(ItemHistoryTrackCardBinding binding, LocalTrackItemCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void updateContent(Object item, int position, Object... params) {
        // Any other item type leaves the card and its listeners as previously bound.
        if (item instanceof TrackInfo) {
            trackInfo = (TrackInfo) item;
            binding.itemHistoryTrackCardTitle.setText(trackInfo.trackName);
            // Unboxing cast: params must hold at least seven entries with a non-null Boolean at
            // index 3, or this throws before the rest of the card is updated.
            isInGracePeriod = (boolean) params[3];

            if (trackInfo instanceof AudioInfo) {
                // Audio items load art from their album; other tracks pass the TrackInfo itself to
                // the image loader.
                startImageWithCrossFade(binding.itemHistoryTrackCardImage, (trackInfo).album, R.drawable.bg_player_default);
            } else {
                startImageWithCrossFade(binding.itemHistoryTrackCardImage, trackInfo, R.drawable.bg_player_default);
            }
            try {
                // Params 0 to 2 are the current track id, playback status and buffer status. A bad
                // entry is only logged, and the previous trackId and playbackStatus stay in place.
                switchPlayIndicator((Long) params[0], (Integer) params[1], (Integer) params[2]);
            } catch (Exception e) {
                KKDebug.w(Log.getStackTraceString(e));
            }
            packageType = (PackageType) params[4];
            // Only HIGH_TIER counts as high tier; every other package type, including the
            // NEVER_PAID default, is false.
            isHighTierUser = packageType == PackageType.HIGH_TIER;
            ReDownloadMyUtaInfo reDownloadMyUtaInfo = (ReDownloadMyUtaInfo) params[5];
            downloadStateChecker = (DownloadStateChecker) params[6];
            // Must come after isHighTierUser is set above and before updateReDownloadMyUtaSong,
            // which reads the flag.
            isReDownloadMyUtaSong = isReDownloadMyUtaSong(isHighTierUser);
            updateReDownloadMyUtaSong(reDownloadMyUtaInfo);

            boolean isNeedShowPlayIcon = PlaylistBehaviorExt.isNeedShowPlayIcon(trackInfo, packageType);
            // GONE rather than INVISIBLE, so the hidden icon takes no space.
            binding.itemHistoryTrackPlayImage.setVisibility(isNeedShowPlayIcon ? View.VISIBLE : View.GONE);

            binding.itemHistoryTrackCardview.setOnClickListener(view -> onClickImage());
            binding.itemTrackNeedRedownloadMask.setOnClickListener(view -> onClickReDownloadMyUtaMask());
        }
    }

    private void clickCoverOrPlayButton() {
        // A card in the re-download state ignores cover and play taps entirely; only the mask tap
        // acts for it.
        if (callback != null && trackInfo != null && trackInfo.property != null && !isReDownloadMyUtaSong) {
            // A track is invalid if it fails either the My Uta check (which depends on grace
            // period and tier) or the high-tier check.
            boolean isTrackInvalid = TrackExtensionKt.isMyUtaSongInvalid(trackInfo, isInGracePeriod, isHighTierUser) || TrackExtensionKt.isHighTierSongInvalid(trackInfo);
            if (!isTrackInvalid) {
                TrackProperty property = trackInfo.property;
                // do nothing when this track is already the one playing
                if (trackId != property.id || playbackStatus != MediaManager.PlaybackStatus.PLAYING) {
                    // For example, if the same track id is bound but paused, the tap still goes
                    // through and can resume it.
                    callback.onClickLocalTrackItem(property);
                }
            } else {
                // Invalid tracks are reported with their auth status and grace flag so the
                // callback can explain why play is refused.
                callback.onClickLocalTrackItemInvalid(trackInfo.authStatus, isInGracePeriod, trackInfo.property);
            }
        }
    }

    public void onClickImage() {
        clickCoverOrPlayButton();
    }

    public void onClickReDownloadMyUtaMask() {
        // Unlike the card tap, this does not check isReDownloadMyUtaSong; the mask is simply only
        // visible in that state.
        if (callback != null && trackInfo != null && trackInfo.property != null) {
            callback.onClickReDownloadLocalTrack(trackInfo.property);
        }
    }

    /**
     * Called from updateContent and can also be called directly to refresh the playing state
     * without rebinding the card.
     */
    public void switchPlayIndicator(long currentTrackId, int playbackStatus, int bufferStatus) {
        this.playbackStatus = playbackStatus;
        this.trackId = currentTrackId;
    }

    private boolean isReDownloadMyUtaSong(boolean isHighTierUser) {
        // Assumes trackInfo.property is non-null; updateContent calls this without checking it.
        return isHighTierUser && (trackInfo.property.isMyUta());
    }

    private boolean isReDownloadingMyUta(ReDownloadMyUtaInfo reDownloadMyUtaInfo) {
        // A null info means no re-download is in progress; otherwise only the song whose encrypted
        // id matches shows live progress.
        return reDownloadMyUtaInfo != null && reDownloadMyUtaInfo.getEncryptedSongId().equals(trackInfo.property.encryptedSongId);
    }

    private boolean isWaitingDownloadSong() {
        // With no checker, a song is never treated as waiting.
        return downloadStateChecker != null && downloadStateChecker.getDownloadSongState(trackInfo.property.encryptedSongId) == StreamAudio.DownloadStatus.WAIT_DOWNLOAD;
    }

    private void updateReDownloadMyUtaSong(ReDownloadMyUtaInfo reDownloadMyUtaInfo) {
        // The waiting check comes before the in-progress check, so a queued song shows 0 even if
        // info for another song is present.
        if (isReDownloadMyUtaSong) {
            binding.itemTrackNeedRedownloadMask.setVisibility(View.VISIBLE);
            if (TrackExtensionKt.isMyUtaSongInvalid(trackInfo, isInGracePeriod, isHighTierUser) || TrackExtensionKt.isHighTierSongInvalid(trackInfo)) {
                // The mask stays visible, but no progress is shown for a track that is invalid by
                // tier or grace period.
                binding.viewLocalTrackActionDownloadProgress.setVisibility(View.GONE);
            } else {
                if (isWaitingDownloadSong()) {
                    binding.viewLocalTrackActionDownloadProgress.setVisibility(View.VISIBLE);
                    binding.viewLocalTrackActionDownloadProgress.setProgress(0);
                } else if (isReDownloadingMyUta(reDownloadMyUtaInfo)) {
                    binding.viewLocalTrackActionDownloadProgress.setVisibility(View.VISIBLE);
                    // The fraction is scaled to percent and truncated; for example, 0.455 becomes
                    // 45 and 0.999 becomes 99.
                    binding.viewLocalTrackActionDownloadProgress.setProgress((int) (reDownloadMyUtaInfo.getProgress() * 100));
                } else {
                    binding.viewLocalTrackActionDownloadProgress.setVisibility(View.GONE);
                }
            }

        } else {
            // Both views are reset explicitly because recycled cards may still show a mask from a
            // previous bind.
            binding.itemTrackNeedRedownloadMask.setVisibility(View.GONE);
            binding.viewLocalTrackActionDownloadProgress.setVisibility(View.GONE);
        }
    }
}
