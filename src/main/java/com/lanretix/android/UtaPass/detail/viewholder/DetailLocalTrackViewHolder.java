/*
 * Binds a TrackInfo row for local tracks over either of two layout bindings, standard or history.
 * init copies the chosen binding's views into shared fields. updateContent reads a positional
 * payload: the playing track, a grace-period flag, the package type, re-download info and an
 * optional download-state checker. From these it picks between the normal overflow button and a
 * re-download area for MyUta songs of high-tier users, grays out invalid songs, and fills title,
 * artist, cover and type icon. It highlights the title when this track is playing. Click handlers
 * forward the track's property to the callback; row taps are ignored while re-download is shown.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseTrackTypeIconViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.databinding.ItemDetailLocalAudioBinding;
import com.lanretix.android.UtaPass.databinding.ItemDetailLocalAudioHistoryBinding;
import com.lanretix.android.UtaPass.domain.extensions.PlaylistBehaviorExt;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil;
import com.lanretix.android.UtaPass.view.DonutProgress;
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback;

public class DetailLocalTrackViewHolder extends BaseTrackTypeIconViewHolder {

    /**
     * Exactly one of these two bindings is non-null, depending on which constructor ran; init uses
     * that to choose.
     */
    private ItemDetailLocalAudioBinding itemDetailLocalAudioBinding;
    private ItemDetailLocalAudioHistoryBinding itemDetailLocalAudioHistoryBinding;

    /**
     * Shared view references filled by init, so the rest of the class works the same for either
     * layout.
     */
    RelativeLayout trackLayout;
    TextView trackTitle;
    TextView trackArtist;
    ShapeableImageView trackImage;
    LinearLayout overflowLayout;
    View divider;
    View grayOutInfoMask;
    View needReDownloadMask;
    LinearLayout downloadLayout;
    TextView downloadText;
    DonutProgress downloadProgress;

    private LocalTrackItemCallback callback;

    private TrackInfo trackInfo;
    private boolean hasDivider;
    private boolean isHistoryTrackItem;
    /**
     * These defaults hold until the first updateContent, which overwrites them from the payload.
     */
    private boolean isInGracePeriod = false;
    private boolean isHighTierUser = false;
    /**
     * Replaced only when the payload has a fifth element. A bind without one keeps the checker
     * from an earlier bind, or null.
     */
    private DownloadStateChecker downloadStateChecker;
    private PackageType packageType = PackageType.NEVER_PAID;

    /**
     * Defaults to a divider and a non-history row.
     */
    public DetailLocalTrackViewHolder(ItemDetailLocalAudioBinding binding, LocalTrackItemCallback localTrackItemCallback) {
        this(binding, localTrackItemCallback, true);
    }

    public DetailLocalTrackViewHolder(ItemDetailLocalAudioBinding binding,
                                      LocalTrackItemCallback localTrackItemCallback,
                                      boolean hasDivider) {
        this(binding, localTrackItemCallback, hasDivider, false);
    }

    /**
     * The binding and flags must be assigned before init, which reads them to pick views.
     */
    public DetailLocalTrackViewHolder(ItemDetailLocalAudioBinding binding,
                                      LocalTrackItemCallback localTrackItemCallback,
                                      boolean hasDivider, boolean isHistoryItem) {
        super(binding.getRoot());
        this.itemDetailLocalAudioBinding = binding;
        this.callback = localTrackItemCallback;
        this.hasDivider = hasDivider;
        this.isHistoryTrackItem = isHistoryItem;
        init();
    }

    public DetailLocalTrackViewHolder(ItemDetailLocalAudioHistoryBinding binding,
                                      LocalTrackItemCallback localTrackItemCallback,
                                      boolean hasDivider, boolean isHistoryTrackItem) {
        super(binding.getRoot());
        this.itemDetailLocalAudioHistoryBinding = binding;
        this.callback = localTrackItemCallback;
        this.hasDivider = hasDivider;
        this.isHistoryTrackItem = isHistoryTrackItem;
        init();
    }

    /**
     * Listeners are attached once here, not per bind. Each handler reads the current trackInfo at
     * tap time, so it stays correct after the row is recycled.
     */
    private void init() {
        if ( itemDetailLocalAudioBinding != null) {
            this.trackLayout = itemDetailLocalAudioBinding.itemDetailLocalAudioLayout;
            this.trackTitle = itemDetailLocalAudioBinding.itemDetailLocalAudioTitle;
            this.trackArtist = itemDetailLocalAudioBinding.itemDetailLocalAudioArtist;
            this.trackImage = itemDetailLocalAudioBinding.itemDetailLocalAudioImage;
            this.overflowLayout = itemDetailLocalAudioBinding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout;
            this.divider = itemDetailLocalAudioBinding.detailLocalAudioDivider;
            this.grayOutInfoMask = itemDetailLocalAudioBinding.itemTrackGrayOutInfoMask;
            this.needReDownloadMask = itemDetailLocalAudioBinding.itemTrackNeedRedownloadMask;
            this.downloadLayout = itemDetailLocalAudioBinding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadLayout;
            this.downloadText = itemDetailLocalAudioBinding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText;
            this.downloadProgress = itemDetailLocalAudioBinding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress;
        } else {
            this.trackLayout = itemDetailLocalAudioHistoryBinding.itemDetailLocalAudioLayout;
            this.trackTitle = itemDetailLocalAudioHistoryBinding.itemDetailLocalAudioTitle;
            this.trackArtist = itemDetailLocalAudioHistoryBinding.itemDetailLocalAudioArtist;
            this.trackImage = itemDetailLocalAudioHistoryBinding.itemDetailLocalAudioImage;
            this.overflowLayout = itemDetailLocalAudioHistoryBinding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout;
            this.divider = itemDetailLocalAudioHistoryBinding.detailLocalAudioDivider;
            this.grayOutInfoMask = itemDetailLocalAudioHistoryBinding.itemTrackGrayOutInfoMask;
            this.needReDownloadMask = itemDetailLocalAudioHistoryBinding.itemTrackNeedRedownloadMask;
            this.downloadLayout = itemDetailLocalAudioHistoryBinding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadLayout;
            this.downloadText = itemDetailLocalAudioHistoryBinding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText;
            this.downloadProgress = itemDetailLocalAudioHistoryBinding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress;
        }

        trackLayout.setOnClickListener(v -> onClickItem());
        overflowLayout.setOnClickListener(v -> onClickMore());
        grayOutInfoMask.setOnClickListener(v -> onClickGrayMask());
        needReDownloadMask.setOnClickListener(v -> onClickGrayMask());
        downloadText.setOnClickListener(v -> onClickDownload());
    }

    @Override
    public void initUI() {
    }

    /**
     * Re-download mode applies only to MyUta songs for high-tier users. trackInfo must already be
     * bound.
     */
    private boolean isReDownloadMyUtaSong() {
        return isHighTierUser && trackInfo.property.isMyUta();
    }

    /**
     * Matches an in-progress re-download to this row by encrypted song id. Null info means no
     * re-download is running.
     */
    private boolean isReDownloadingMyUta(ReDownloadMyUtaInfo info) {
        return (info != null) && info.getEncryptedSongId().equals(trackInfo.property.encryptedSongId);
    }

    /**
     * With no checker, the song never counts as waiting.
     */
    private boolean isWaitingDownloadSong() {
        return downloadStateChecker != null
                && downloadStateChecker.getDownloadSongState(trackInfo.property.encryptedSongId) == StreamAudio.DownloadStatus.WAIT_DOWNLOAD;
    }

    /**
     * Branch order sets priority. First an invalid song shows the download text; then a waiting
     * song shows progress 0; then this row's active re-download shows its progress; otherwise the
     * download text shows.
     */
    private void updateReDownloadMyUtaSong(ReDownloadMyUtaInfo info) {
        if (isReDownloadMyUtaSong()) {

            overflowLayout.setVisibility(View.GONE);

            downloadLayout.setVisibility(View.VISIBLE);
            needReDownloadMask.setVisibility(View.VISIBLE);

            if (TrackExtensionKt.isMyUtaSongInvalid(trackInfo, isInGracePeriod, isHighTierUser)
                    || TrackExtensionKt.isHighTierSongInvalid(trackInfo)) {
                downloadText.setVisibility(View.VISIBLE);
                downloadProgress.setVisibility(View.GONE);
            } else if (isWaitingDownloadSong()) {
                downloadText.setVisibility(View.GONE);
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setProgress(0);
            } else if (isReDownloadingMyUta(info)) {
                downloadText.setVisibility(View.GONE);
                downloadProgress.setVisibility(View.VISIBLE);
                // Scales the progress by 100 and truncates, so 0.42 becomes 42.
                downloadProgress.setProgress((int) (info.getProgress() * 100f));
            } else {
                downloadText.setVisibility(View.VISIBLE);
                downloadProgress.setVisibility(View.GONE);
            }

        } else {
            // Resetting these matters because a recycled row may have been in re-download mode for
            // its previous track.
            overflowLayout.setVisibility(View.VISIBLE);

            downloadLayout.setVisibility(View.GONE);
            needReDownloadMask.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateContent(Object data, int position, Object... payload) {

        if (!(data instanceof TrackInfo)) return;
        trackInfo = (TrackInfo) data;
        // Payload layout: [0] playing TrackProperty, [1] grace-period Boolean, [2] PackageType,
        // [3] ReDownloadMyUtaInfo, which may be null, [4] optional DownloadStateChecker. Index 3
        // must exist, and [1] must be non-null to unbox.
        isInGracePeriod = (boolean) payload[1];
        packageType = (PackageType) payload[2];
        isHighTierUser = packageType == PackageType.HIGH_TIER;

        ReDownloadMyUtaInfo info = (ReDownloadMyUtaInfo) payload[3];
        if(payload.length>4) {
            downloadStateChecker = (DownloadStateChecker) payload[4];
        }
        // Must run after trackInfo, isHighTierUser and downloadStateChecker are set, since its
        // helpers read them.
        updateReDownloadMyUtaSong(info);

        // Only history rows change the overflow width; nothing here resets it for other rows.
        if (isHistoryTrackItem) {
            overflowLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            overflowLayout.requestLayout();
        }

        // Uses the same invalidity test as the re-download branch. The visible mask takes taps and
        // routes them to onClickGrayMask.
        if (TrackExtensionKt.isMyUtaSongInvalid(trackInfo, isInGracePeriod, isHighTierUser)
                 || TrackExtensionKt.isHighTierSongInvalid(trackInfo)) {
            grayOutInfoMask.setVisibility(View.VISIBLE);
        } else {
            grayOutInfoMask.setVisibility(View.GONE);
        }

        trackTitle.setText(trackInfo.trackName);
        trackArtist.setText(
                UITextUtil.getDisplayableArtistName(itemView.getContext(), trackInfo.artist));

        updateTrackTypeIcon(this.trackArtist, trackInfo);

        startImageWithCrossFade(
                trackImage,
                trackInfo.album.cover,
                R.drawable.bg_player_default);

        divider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);

        // Looked up by id because not every layout may contain this view; when it is absent the
        // step is skipped.
        ImageView playImage = itemView.findViewById(R.id.item_detail_stream_audio_play_image);
        if (playImage != null) {
            playImage.setVisibility(PlaylistBehaviorExt.isNeedShowPlayIcon(trackInfo, packageType) ? View.VISIBLE : View.GONE);
        }

        // A payload[0] of the wrong type is logged rather than thrown. A null value passes through
        // and resets the title color.
        try {
            TrackProperty playingTrack = (TrackProperty)payload[0];
            switchPlayIndicator(playingTrack);
        } catch (Exception e) {
            KKDebug.w(Log.getStackTraceString(e));
        }
    }

    public void onClickDownload() {
        if (callback != null && trackInfo != null) {
            callback.onClickReDownloadLocalTrack(trackInfo.property);
        }
    }

    public void onClickGrayMask() {
        if (callback != null && trackInfo != null) {
            callback.onClickLocalTrackItemInvalid(trackInfo.authStatus, isInGracePeriod, trackInfo.property);
        }
    }

    /**
     * In re-download mode a row tap does nothing; the download text triggers onClickDownload
     * instead.
     */
    public void onClickItem() {
        if (callback != null && trackInfo != null && !isReDownloadMyUtaSong()) {
            callback.onClickLocalTrackItem(trackInfo.property);
        }
    }

    public void onClickMore() {
        if (callback != null && trackInfo != null) {
            callback.onClickLocalTrackOverflow(trackInfo.property);
        }
    }

    /**
     * Highlights the title with colorPrimary when this row's property id equals the playing
     * track's id. Otherwise, and when nothing is playing, it sets tundora, so a recycled row does
     * not keep an old highlight.
     */
    public void switchPlayIndicator(TrackProperty playingTrack) {

        if (playingTrack != null) {
            if (trackInfo.property.id != playingTrack.id) {
                trackTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.tundora));
            } else {
                trackTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
            }
        } else {
            trackTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.tundora));
        }
    }
}
