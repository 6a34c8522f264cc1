/*
 * Binds a MyUtaSong to a management row: title, artist name, a small cover image, a download
 * button whose state comes from the auth status and download flags, gray masks, and a title color
 * for the playing song. params[0] is the playing TrackProperty and may be null; params[1] is the
 * grace-period flag. updateContent stores the song and the flag in fields. The click handlers then
 * read those fields and call MyUtaAdapter.Callback with the song's property or its auth status.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.data.model.MyUtaSong;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.databinding.ItemMyutaSongBinding;
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaAdapter;

public class MyUtaSongViewHolder extends BaseViewHolder {

    private ItemMyutaSongBinding binding;

    private MyUtaSong myUtaSong;

    private MyUtaAdapter.Callback callback;

    private boolean isInGracePeriod;

    public MyUtaSongViewHolder(ItemMyutaSongBinding view, @NonNull MyUtaAdapter.Callback callback) {
        super(view.getRoot());
        this.binding = view;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object tag, int pos, Object... params) {
        if (!(tag instanceof MyUtaSong)) {
            return;
        }

        // The button receives its re-download label on every bind, before
        // updateDownloadButtonStatus changes its view.
        binding.itemMyutaDownloadButton.setDefaultValue(itemView.getContext().getString(R.string.myuta_redownload), false, -1);

        TrackProperty playingTrack = (TrackProperty) params[0];
        isInGracePeriod = (boolean) params[1];
        myUtaSong = (MyUtaSong) tag;
        TrackInfo trackInfo = myUtaSong.streamAudio;
        binding.itemTrackTitle.setText(trackInfo.trackName);
        binding.itemTrackSubtitle.setText(trackInfo.artist.name);

        // Requests the SMALL size of the stream cover URL. No placeholder is passed.
        String coverUrl = ImageUtil.getStreamAlbumCoverURL(trackInfo.album.cover, ImageUtil.StreamCoverSize.SMALL);
        ImageLoader.setImageIntoImageView(binding.itemTrackIcon.getContext(), binding.itemTrackIcon, coverUrl, null);


        updateDownloadButtonStatus(trackInfo.authStatus);
        updateGrayMaskVisibility(trackInfo.authStatus);
        switchPlayIndicator(playingTrack);

        binding.itemMyutaDownloadButton.getBinding().viewDownloadText.setOnClickListener(v -> onReDownloadClicked());
        binding.itemMyutaDownloadButton.getBinding().viewDownloadRefundText.setOnClickListener(v -> onRefundClicked());
        binding.itemMyutaDownloadButton.getBinding().viewDownloadPlay.setOnClickListener(v -> onPlayButtonClicked());
        binding.itemMyutaDownloadButton.getBinding().viewDownloadOverflow.setOnClickListener(v -> onClickOverflow());
        binding.itemTrackLayout.setOnClickListener(v -> onClickLayout());
        binding.itemTrackGrayOutInfoMask.setOnClickListener(v -> onInvalidClicked());
        binding.itemTrackGrayOutButtonMask.setOnClickListener(v -> onInvalidClicked());
    }

    private void switchPlayIndicator(TrackProperty playTrack) {
        // Matches on the encrypted song id. A null playing track colors the title as not playing.
        if (playTrack != null && myUtaSong.streamAudio.property.encryptedSongId.equals(playTrack.encryptedSongId)) {
            binding.itemTrackTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
        } else {
            binding.itemTrackTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.tundora));
        }
    }

    // authStatus: 1 is valid, -1 is refunded
    private void updateDownloadButtonStatus(int authStatus) {
        // For a valid song: a downloaded song shows the downloaded view; a downloading song shows
        // progress, so 0.3 becomes 30; any other song shows the undownloaded view. Auth status -1
        // shows the refund view. Any other value leaves the button's view as it was, apart from
        // the play layout, which is hidden in every case.
        if (authStatus == 1) {
            binding.itemMyutaDownloadButton.hideRefundView();
            if (myUtaSong.isDownloaded) {
                binding.itemMyutaDownloadButton.setDownloadedView();
            } else if (myUtaSong.isDownloading) {
                binding.itemMyutaDownloadButton.setDownloadingSongView();
                binding.itemMyutaDownloadButton.setDownloadProgress((int) (myUtaSong.downloadProgress * 100f));
            } else {
                binding.itemMyutaDownloadButton.setUnDownloadView();
            }
        } else if (authStatus == -1) {
            binding.itemMyutaDownloadButton.setRefundView();
        }
        binding.itemMyutaDownloadButton.hidePlayLayout();
    }

    private void updateGrayMaskVisibility(int authStatus) {
        // In the grace period, or with auth status -2, both masks cover the row. Otherwise only
        // the info mask can show, when the status is not 1. With status -1, for example, the info
        // mask shows but the button area stays uncovered.
        if (isInGracePeriod || authStatus == -2) {
            binding.itemTrackGrayOutInfoMask.setVisibility(View.VISIBLE);
            binding.itemTrackGrayOutButtonMask.setVisibility(View.VISIBLE);
        } else {
            binding.itemTrackGrayOutInfoMask.setVisibility(authStatus == 1 ? View.GONE : View.VISIBLE);
            binding.itemTrackGrayOutButtonMask.setVisibility(View.GONE);
        }
    }

    public void onClickLayout() {
        callback.onClickMyUtaTrack(myUtaSong.streamAudio.property);
    }

    public void onClickOverflow() {
        callback.onClickMyUtaOverflow(myUtaSong.streamAudio.property);
    }

    /**
     * Both masks call this handler. It passes the current auth status and the grace flag so the
     * callback can decide what to report.
     */
    public void onInvalidClicked() {
        callback.onMyUtaPlaybackInvalid(myUtaSong.streamAudio.authStatus, isInGracePeriod, myUtaSong.streamAudio.property);
    }

    public void onPlayButtonClicked() {
        callback.onMyUtaPlayback(myUtaSong.streamAudio.property);
    }

    public void onReDownloadClicked() {
        callback.onReDownload(myUtaSong.streamAudio.property);
    }

    public void onRefundClicked() {
        callback.onRefund(myUtaSong.streamAudio.property);
    }
}
