/*
 * Binds one playlist track row from a PlaylistLazyTrack plus positional extras: args[0] the
 * playing PlaylistTrack, args[1] the grace-period flag, args[2] the PackageType, args[3] a
 * ReDownloadMyUtaInfo and args[4] a DownloadStateChecker. updateContent stores the track, flags
 * and checker in fields, and the click handlers, the play-icon check and updateReDownloadMyUtaSong
 * all read those fields, so they always reflect the latest binding. A row whose property or track
 * info is missing is reset to a blank state with no listeners. For MyUta tracks of high-tier
 * users, the overflow button is replaced by a download control that shows either a download text
 * or a progress bar.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseTrackTypeIconViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.databinding.ItemDetailLocalAudioBinding;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil;
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback;
import com.lanretix.android.UtaPass.view.playingindicator.LocalTrackPlayIndicator;

public class DetailPlaylistTrackViewHolder extends BaseTrackTypeIconViewHolder
        implements LocalTrackPlayIndicator {

    private ItemDetailLocalAudioBinding binding;
    private LocalTrackItemCallback callback;
    private PlaylistLazyTrack playlistLazyTrack;
    private DownloadStateChecker downloadStateChecker;
    /**
     * These flags keep their defaults until the first binding with both property and track info,
     * and a blank-row binding leaves them as the previous track set them.
     */
    private boolean isInGracePeriod = false;
    private boolean isHighTierUser = false;
    private PackageType packageType = PackageType.NEVER_PAID;

    public DetailPlaylistTrackViewHolder(ItemDetailLocalAudioBinding itemDetailLocalAudioBinding, LocalTrackItemCallback callback) {
        super(itemDetailLocalAudioBinding.getRoot());
        binding = itemDetailLocalAudioBinding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object data, int position, Object... args) {
        if (!(data instanceof PlaylistLazyTrack)) {
            return;
        }

        playlistLazyTrack = (PlaylistLazyTrack) data;
        // args needs at least five entries of the types listed above. Only the args[0] cast sits
        // inside the try, so a null or non-Boolean here throws.
        isInGracePeriod = (boolean) args[1];
        TrackProperty property = playlistLazyTrack.getTrackProperty();
        TrackInfo trackInfo = playlistLazyTrack.getTrack();

        // Returning here skips listener setup and view updates, so the previous track's views
        // and listeners are cleared first.
        if (property == null || trackInfo == null) {
            binding.itemDetailLocalAudioLayout.setOnClickListener(null);
            binding.itemTrackGrayOutInfoMask.setOnClickListener(null);
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setOnClickListener(null);
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setOnClickListener(null);
            binding.itemDetailLocalAudioImage.setImageResource(R.drawable.bg_player_default);
            binding.itemDetailLocalAudioTitle.setText(null);
            binding.itemDetailLocalAudioArtist.setText(null);
            binding.itemTrackGrayOutInfoMask.setVisibility(View.GONE);
            binding.itemTrackNeedRedownloadMask.setVisibility(View.GONE);
            binding.itemDetailStreamAudioPlayImage.setVisibility(View.GONE);
            return;
        }

        binding.itemDetailLocalAudioLayout.setOnClickListener(v -> onClickItem());
        binding.itemTrackGrayOutInfoMask.setOnClickListener(view -> onClickGrayMask());
        binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setOnClickListener(v -> onClickMore());
        binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setOnClickListener(v -> onClickDownload());

        startImageWithCrossFade(binding.itemDetailLocalAudioImage, trackInfo, R.drawable.bg_player_default);
        binding.itemDetailLocalAudioTitle.setText(trackInfo.trackName);
        binding.itemDetailLocalAudioArtist.setText(UITextUtil.getDisplayableArtistName(itemView.getContext(), trackInfo.artist));
        updateTrackTypeIcon(binding.itemDetailLocalAudioArtist, trackInfo);
        // Read only after the null check, so isHighTierUser and packageType drive the gray mask,
        // the play icon and the re-download checks below.
        packageType = (PackageType) args[2];
        isHighTierUser = packageType == PackageType.HIGH_TIER;
        // The gray mask covers rows whose MyUta or high-tier song is invalid. Tapping it routes to
        // onClickGrayMask rather than to playback.
        if (TrackExtensionKt.isMyUtaSongInvalid(trackInfo, isInGracePeriod, isHighTierUser)
                || TrackExtensionKt.isHighTierSongInvalid(trackInfo)) {
            binding.itemTrackGrayOutInfoMask.setVisibility(View.VISIBLE);
        } else {
            binding.itemTrackGrayOutInfoMask.setVisibility(View.GONE);
        }

        // The play image is shown or hidden here on every binding.
        if (isShowPlayIcon(property)) {
            binding.itemDetailStreamAudioPlayImage.setVisibility(View.VISIBLE);
        } else {
            binding.itemDetailStreamAudioPlayImage.setVisibility(View.GONE);
        }

        // If the cast fails, a warning is logged and the title keeps the color from its previous
        // binding. A null args[0] passes the cast and gives the default color.
        try {
            PlaylistTrack playingTrackInfo = (PlaylistTrack) args[0];
            switchPlayIndicator(playingTrackInfo);
        } catch (Exception e) {
            KKDebug.w(Log.getStackTraceString(e));
        }

        // Either value may be null: isReDownloadingMyUta and isWaitingDownloadSong both treat null
        // as "not downloading".
        ReDownloadMyUtaInfo info = (ReDownloadMyUtaInfo) args[3];
        downloadStateChecker = (DownloadStateChecker) args[4];
        updateReDownloadMyUtaSong(info);
    }

    /**
     * This interface overload does nothing here; highlighting goes through the PlaylistTrack
     * overload.
     */
    @Override
    public void switchPlayIndicator(TrackProperty trackProperty) {

    }

    /**
     * The title turns colorPrimary only when the playing track's id equals this row's id; a null
     * or different track gives tundora. Needs playlistLazyTrack, which updateContent sets first.
     */
    public void switchPlayIndicator(PlaylistTrack playingTrackInfo) {
        if (playingTrackInfo == null || playlistLazyTrack.getId() != playingTrackInfo.getId()) {
            binding.itemDetailLocalAudioTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.tundora));
        } else {
            binding.itemDetailLocalAudioTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
        }
    }

    /**
     * Taps on re-download rows are ignored, so a track that must be fetched again can't be played
     * from here. Otherwise it reports the property and the track's order.
     */
    public void onClickItem() {
        if (callback != null && playlistLazyTrack != null && !isReDownloadMyUtaSong()) {
            callback.onClickPlaylistTrackItem(playlistLazyTrack.getTrackProperty(), playlistLazyTrack.getTrackOrder());
        }
    }

    public void onClickMore() {
        if (callback != null && playlistLazyTrack != null) {
            callback.onClickPlaylistTrackOverflow(playlistLazyTrack);
        }
    }

    public void onClickDownload() {
        if (callback != null && playlistLazyTrack != null) {
            callback.onClickReDownloadLocalTrack(playlistLazyTrack.getTrackProperty());
        }
    }

    /**
     * getTrack() is not null-checked, but this listener is only attached when the track info is
     * present.
     */
    public void onClickGrayMask() {
        if (callback != null && playlistLazyTrack != null) {
            callback.onClickLocalTrackItemInvalid(playlistLazyTrack.getTrack().authStatus, isInGracePeriod, playlistLazyTrack.getTrackProperty());
        }
    }

    /**
     * The play image appears only for local songs under MY_UTA_PLUS_PLAN or SMART_PASS; for
     * example, a local song on HIGH_TIER hides it.
     */
    private boolean isShowPlayIcon(TrackProperty property) {
        boolean isLocalSong = property.isLocal();

        return isLocalSong
                && (packageType == PackageType.MY_UTA_PLUS_PLAN
                || packageType == PackageType.SMART_PASS);
    }

    /**
     * For re-download rows, the checks run in order of priority: an invalid song shows the
     * download text; a queued song shows progress at 0; the song currently being re-downloaded
     * shows its live progress; any other song shows the text.
     */
    private void updateReDownloadMyUtaSong(ReDownloadMyUtaInfo info) {
        if (isReDownloadMyUtaSong()) {
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setVisibility(View.GONE);
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadLayout.setVisibility(View.VISIBLE);
            binding.itemTrackNeedRedownloadMask.setVisibility(View.VISIBLE);

            TrackInfo track = playlistLazyTrack.getTrack();
            if (TrackExtensionKt.isMyUtaSongInvalid(track, isInGracePeriod, isHighTierUser)
                    || TrackExtensionKt.isHighTierSongInvalid(track)) {
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setVisibility(View.VISIBLE);
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setVisibility(View.GONE);
            } else {
                if (isWaitingDownloadSong()) {
                    binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setVisibility(View.GONE);
                    binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setVisibility(View.VISIBLE);
                    binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setProgress(0);
                    return;
                }

                if (isReDownloadingMyUta(info)) {
                    binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setVisibility(View.GONE);
                    binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setVisibility(View.VISIBLE);
                    // The fraction is scaled to percent and truncated: 0.425 gives 42.
                    binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setProgress((int) (info.getProgress() * 100.0F));
                } else {
                    binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setVisibility(View.VISIBLE);
                    binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setVisibility(View.GONE);
                }
            }
        } else {
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setVisibility(View.VISIBLE);
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadLayout.setVisibility(View.GONE);
            // Both branches set every part of the action area, so a recycled row never keeps the
            // previous track's download state.
            binding.itemTrackNeedRedownloadMask.setVisibility(View.GONE);
        }
    }

    private boolean isWaitingDownloadSong() {
        // Only WAIT_DOWNLOAD counts as waiting; a null checker means not waiting.
        return downloadStateChecker != null && downloadStateChecker.getDownloadSongState(playlistLazyTrack.getTrackProperty().encryptedSongId) == StreamAudio.DownloadStatus.WAIT_DOWNLOAD;
    }

    private boolean isReDownloadingMyUta(ReDownloadMyUtaInfo info) {
        // Matches the song currently being re-downloaded by encryptedSongId, so only that one row
        // shows live progress.
        return info != null && info.getEncryptedSongId().equals(playlistLazyTrack.getTrackProperty().encryptedSongId);
    }

    /**
     * Depends on isHighTierUser from the latest full binding.
     */
    private boolean isReDownloadMyUtaSong() {
        return isHighTierUser && playlistLazyTrack.getTrackProperty().isMyUta();
    }

}
