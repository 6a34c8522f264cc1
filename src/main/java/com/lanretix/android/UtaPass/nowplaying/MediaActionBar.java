/*
 * Draws the row of now-playing actions: like, add to playlist, download, a MyUta entry and more.
 * Each show method (showTrackActions, showTrackActionsDisabled, showStreamActions, bindAudioData,
 * hideAll) starts with resetButtons, which hides layouts and re-enables like and MyUta, then turns
 * on the layouts its mode needs. Clicks go out through ActionCallback; a like tap asks for the
 * inverse of isLiked, which only setLikeStatus changes. updateTierState picks the download button,
 * drawn by download status, or the MyUta entry from the user's tier.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource;
import unnamed.BindableView;
import androidx.core.content.ContextCompat;
import com.lanretix.android.UtaPass.view.clicklistener.DebouncedOnClickListener;
import androidx.core.content.res.ResourcesCompat;
import com.lanretix.android.UtaPass.databinding.ViewMediaActionBarBinding;
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class MediaActionBar extends LinearLayout implements BindableView {

    private ViewMediaActionBarBinding binding;
    private ActionCallback callback;
    /**
     * Last like state drawn; it stays unchanged when setLikeStatus returns early on a disabled
     * like button.
     */
    private boolean isLiked = false;


    /**
     * Every click path checks for a null callback, so taps before setCallback do nothing.
     */
    public interface ActionCallback {
        void onAddToPlaylistRequested();

        void onDownloadRequested();

        void onLikeChanged(boolean liked, String screenName);

        void onMyUtaRequested();

        void onMoreRequested();
    }

    public MediaActionBar(Context context) {
        super(context);
        initView();
    }

    public MediaActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MediaActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MediaActionBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    public void initView() {
        binding = ViewMediaActionBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.mediaActionBarAddListButton.setOnClickListener(this::onAddButtonClick);
        binding.mediaActionBarLikeButton.setOnClickListener(this::onLikeButtonClick);
        binding.mediaActionBarDownloadSongButton.setOnClickListener(this::onDownloadButtonClick);
        binding.mediaActionBarMoreButton.setOnClickListener(this::onMoreButtonClick);
        // Only the MyUta button uses DebouncedOnClickListener; the others take plain
        // method-reference listeners.
        binding.mediaActionBarMyUtaButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (callback == null) {
                    return;
                }

                callback.onMyUtaRequested();
            }
        });
    }

    @Override
    public void unbind() {
        // None of the methods check for a null binding, so none may be called after this.
        binding = null;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public Rect getClipBounds() {
        Rect rect = super.getClipBounds();

        return rect;
    }

    public void hideAll() {
        // resetButtons runs first, so like and MyUta are re-enabled before being hidden; the
        // add-list layout is hidden by resetButtons, not here.
        resetButtons();
        binding.mediaActionBarLikeLayout.setVisibility(GONE);
        binding.mediaActionBarMyUtaLayout.setVisibility(GONE);
        binding.mediaActionBarDownloadSongLayout.setVisibility(GONE);
        binding.mediaActionBarMoreLayout.setVisibility(GONE);
    }

    public void hidePremiumBadge() {
        binding.mediaActionBarMyUtaLayout.setVisibility(GONE);
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void setLikeEnable(boolean isEnable) {
        // The like state is reset while the button is still enabled, because setLikeStatus skips a
        // disabled button; then disabled is drawn at 40% alpha with the faded text color.
        setLikeStatus(false);
        binding.mediaActionBarLikeButton.setEnabled(isEnable);
        binding.mediaActionBarLikeIcon.setEnabled(isEnable);
        binding.mediaActionBarLikeIcon.setAlpha(isEnable ? 1F : 0.4F);
        binding.mediaActionBarLikeText.setTextColor(ContextCompat
                .getColor(getContext(), isEnable ? R.color.gray_dove : R.color.gray_dove_alpha_fifty));
    }

    public void setLikeStatus(boolean isLike) {
        // While either the button or its icon is disabled, both the drawing and isLiked keep their
        // values, so a disabled button cannot show as liked.
        if (!binding.mediaActionBarLikeIcon.isEnabled() || !binding.mediaActionBarLikeButton.isEnabled()) {
            return;
        }

        isLiked = isLike;
        binding.mediaActionBarLikeIcon.setAlpha(1F);
        binding.mediaActionBarLikeIcon.setImageResource(isLike ? R.drawable.btn_favorited_player : R.drawable.btn_favorite_player);
        binding.mediaActionBarLikeText.setTextColor(ContextCompat
                .getColor(getContext(), isLike ? R.color.colorAccent : R.color.gray_dove));
    }

    public void setMyUtaEnable(boolean isEnable) {
        // Same order as setLikeEnable: clear the saved look first, then apply the enabled flag and
        // dimming.
        setMyUtaStatus(false);
        binding.mediaActionBarMyUtaButton.setEnabled(isEnable);
        binding.mediaActionBarMyUtaIcon.setEnabled(isEnable);
        binding.mediaActionBarMyUtaIcon.setAlpha(isEnable ? 1F : 0.4F);
        binding.mediaActionBarMyUtaText.setTextColor(ContextCompat
                .getColor(getContext(), isEnable ? R.color.gray_dove : R.color.gray_dove_alpha_fifty));
    }

    public void setMyUtaInGracePeriod(boolean isInGracePeriod) {
        // Dims the whole MyUta layout, on top of any icon alpha set by setMyUtaEnable.
        binding.mediaActionBarMyUtaLayout.setAlpha(isInGracePeriod ? 0.4f : 1f);
    }

    public void setMyUtaStatus(boolean isSaved) {
        if(!binding.mediaActionBarMyUtaIcon.isEnabled() || !binding.mediaActionBarMyUtaButton.isEnabled()) {
            return;
        }
        binding.mediaActionBarMyUtaIcon.setImageResource(isSaved ? R.drawable.btn_player_myuta_saved : R.drawable.btn_player_myuta);
        binding.mediaActionBarMyUtaText.setTextColor(ResourcesCompat.getColor(getResources(), isSaved ? R.color.colorPrimary : R.color.black_alpha_fifty_four, null));
    }

    public void showTrackActions(boolean isLike, boolean isFLAC) {
        // resetButtons re-enables like before setLikeStatus runs, so the given state is always
        // applied here.
        resetButtons();
        binding.mediaActionBarLikeLayout.setVisibility(VISIBLE);
        binding.mediaActionBarAddListLayout.setVisibility(VISIBLE);
        binding.mediaActionBarDownloadSongLayout.setVisibility(GONE);
        binding.mediaActionBarMoreLayout.setVisibility(VISIBLE);
        setLikeStatus(isLike);
    }

    public void showTrackActionsDisabled() {
        resetButtons();
        binding.mediaActionBarLikeLayout.setVisibility(VISIBLE);
        binding.mediaActionBarAddListLayout.setVisibility(VISIBLE);
        binding.mediaActionBarDownloadSongLayout.setVisibility(GONE);
        binding.mediaActionBarMoreLayout.setVisibility(VISIBLE);
        // Clears the like state while still enabled, then dims the button.
        setLikeEnable(false);
    }

    public void showStreamActions(boolean isLike) {
        resetButtons();
        binding.mediaActionBarLikeLayout.setVisibility(VISIBLE);
        // INVISIBLE, not GONE, keeps the add-list slot's space in the row; MyUta and download stay
        // hidden from resetButtons.
        binding.mediaActionBarAddListLayout.setVisibility(INVISIBLE);
        binding.mediaActionBarMoreLayout.setVisibility(VISIBLE);
        setLikeStatus(isLike);
    }

    public void bindAudioData(AudioUIData audioUIData, boolean isShowCastButton,
                              boolean isHighTierUser, boolean isPremiumUser,
                              boolean isOnDemandTrack) {
        resetButtons();

        binding.mediaActionBarLikeLayout.setVisibility(VISIBLE);
        // Tier picks download or MyUta; download status comes from the track only when it is a
        // StreamAudio.
        updateTierState(isHighTierUser, isPremiumUser, getDownloadStatus(audioUIData.getTrackInfo()));
        setLikeStatus(audioUIData.isLiked());
        binding.mediaActionBarMoreLayout.setVisibility(VISIBLE);

    }

    private void resetButtons() {
        // The more layout is not reset here, so it keeps its last visibility unless hideAll or a
        // show method sets it.
        binding.mediaActionBarLikeLayout.setVisibility(GONE);
        binding.mediaActionBarMyUtaLayout.setVisibility(GONE);
        binding.mediaActionBarAddListLayout.setVisibility(GONE);
        binding.mediaActionBarDownloadSongLayout.setVisibility(GONE);
        setLikeEnable(true);
        setMyUtaEnable(true);
        binding.mediaActionBarDownloadSongButton.setEnabled(true);
    }

    public void bindTrack(TrackInfo trackInfo, boolean isHighTierUser) {
        // Unlike the show methods, this resets nothing else and passes premium as false, so for a
        // user who is not high tier the MyUta layout is hidden.
        bindDownloadStatus(isHighTierUser, getDownloadStatus(trackInfo));
    }

    private void bindDownloadStatus(boolean isHighTierUser, StreamAudio.DownloadStatus downloadStatus) {
        updateTierState(isHighTierUser, false, downloadStatus);
    }

    private StreamAudio.DownloadStatus getDownloadStatus(TrackInfo trackInfo) {
        // Any other track, including null since instanceof is false for null, counts as
        // NOT_DOWNLOAD.
        if (trackInfo instanceof StreamAudio) {
            StreamAudio streamAudio = (StreamAudio) trackInfo;
            return streamAudio.downloadStatus;
        }

        return StreamAudio.DownloadStatus.NOT_DOWNLOAD;
    }

    private void updateTierState(boolean isHighTierUser, boolean isPremiumUser,
                                 StreamAudio.DownloadStatus downloadStatus) {
        // High tier hides MyUta and shows download; otherwise download is hidden and MyUta shows
        // only for premium. Example: high tier false, premium true gives MyUta visible and
        // download gone.
        if (isHighTierUser) {
            binding.mediaActionBarMyUtaLayout.setVisibility(GONE);
            binding.mediaActionBarDownloadSongLayout.setVisibility(VISIBLE);

            if (downloadStatus == StreamAudio.DownloadStatus.DOWNLOADED) {
                binding.mediaActionBarDownloadProgressBar.setVisibility(GONE);
                binding.mediaActionBarDownloadSongIcon.setVisibility(VISIBLE);
                binding.mediaActionBarDownloadSongText.setVisibility(VISIBLE);
                binding.mediaActionBarDownloadSongText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                binding.mediaActionBarWaitDownloadIcon.setVisibility(GONE);
                binding.mediaActionBarDownloadSongIcon.setImageResource(R.drawable.btn_player_myuta_saved);
            } else if (downloadStatus == StreamAudio.DownloadStatus.DOWNLOADING) {
                binding.mediaActionBarDownloadProgressBar.setVisibility(VISIBLE);
                binding.mediaActionBarDownloadSongIcon.setVisibility(GONE);
                binding.mediaActionBarWaitDownloadIcon.setVisibility(GONE);
                binding.mediaActionBarDownloadSongText.setVisibility(GONE);
            } else if (downloadStatus == StreamAudio.DownloadStatus.WAIT_DOWNLOAD) {
                binding.mediaActionBarDownloadProgressBar.setVisibility(GONE);
                binding.mediaActionBarDownloadSongIcon.setVisibility(GONE);
                binding.mediaActionBarWaitDownloadIcon.setVisibility(VISIBLE);
                binding.mediaActionBarDownloadSongText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_alpha_fifty_four));
                binding.mediaActionBarDownloadSongText.setVisibility(VISIBLE);
            } else {
                binding.mediaActionBarDownloadProgressBar.setVisibility(GONE);
                binding.mediaActionBarDownloadSongIcon.setVisibility(VISIBLE);
                binding.mediaActionBarDownloadSongText.setVisibility(VISIBLE);
                binding.mediaActionBarDownloadSongText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_alpha_fifty_four));
                binding.mediaActionBarWaitDownloadIcon.setVisibility(GONE);

                binding.mediaActionBarDownloadSongIcon.setImageResource(R.drawable.btn_player_myuta);
            }
        } else {
            binding.mediaActionBarMyUtaLayout.setVisibility(isPremiumUser ? VISIBLE : GONE);
            binding.mediaActionBarDownloadSongLayout.setVisibility(GONE);
        }
    }


    private void onAddButtonClick(View view) {
        notifyAddToPlaylist();
    }

    private void onLikeButtonClick(View view) {
        notifyLikeToggle();
    }

    private void onDownloadButtonClick(View view) {
        notifyDownload();
    }

    private void onMoreButtonClick(View view) {
        notifyMore();
    }

    public void notifyLikeToggle() {
        if (callback == null) {
            return;
        }

        // Asks for the inverse of the drawn state, e.g. liked true sends false; isLiked is not
        // flipped here, so the host must call setLikeStatus to update it.
        callback.onLikeChanged(!isLiked, AmplitudePreferenceSource.NOWPLAYING.getValue());
    }

    public void notifyDownload() {
        if (callback == null) {
            return;
        }

        callback.onDownloadRequested();
    }

    public void notifyAddToPlaylist() {
        if (callback == null) {
            return;
        }

        callback.onAddToPlaylistRequested();
    }

    public void notifyMore() {
        if (callback == null) {
            return;
        }

        callback.onMoreRequested();
    }

}
