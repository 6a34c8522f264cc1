package com.lanretix.android.UtaPass.nowplaying;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

import unnamed.AmplitudeScreen;
import unnamed.BindableView;
import androidx.core.content.ContextCompat;
import com.lanretix.android.UtaPass.view.clicklistener.DebouncedOnClickListener;
import unnamed.FontsCompat;
import unnamed.MediaActionBarBinding;
import unnamed.NowPlayingUiData;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import unnamed.TrackRecord;

/**
 * A row of now-playing actions. Every show or bind method starts with resetButtons, so buttons
 * from the previous layout do not stay visible.
 */
public class MediaActionBar extends LinearLayout implements BindableView {

    private MediaActionBarBinding binding;
    private ActionCallback callback;
    /**
     * Mirrors the last accepted setLikeStatus. A tap sends the inverse, but the bar never flips
     * it; the owner must call setLikeStatus with the confirmed value.
     */
    private boolean isLiked = false;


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
        binding = MediaActionBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.buttonAddToPlaylist.setOnClickListener(this::onAddButtonClick);
        binding.buttonLike.setOnClickListener(this::onLikeButtonClick);
        binding.buttonDownload.setOnClickListener(this::onDownloadButtonClick);
        binding.buttonMore.setOnClickListener(this::onMoreButtonClick);
        // Only this button uses DebouncedOnClickListener; the other buttons use plain listeners.
        binding.buttonMyUta.setOnClickListener(new DebouncedOnClickListener() {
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
    public void releaseView() {
        // After release, any method here that touches binding throws NullPointerException.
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
        resetButtons();
        binding.layoutLike.setVisibility(GONE);
        binding.layoutMyUta.setVisibility(GONE);
        binding.layoutDownload.setVisibility(GONE);
        binding.layoutMore.setVisibility(GONE);
    }

    public void hidePremiumBadge() {
        binding.layoutMyUta.setVisibility(GONE);
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void setLikeEnable(boolean isEnable) {
        // The reset runs before the enabled flag changes, so it only takes effect if the button
        // was already enabled.
        setLikeStatus(false);
        binding.buttonLike.setEnabled(isEnable);
        binding.imageLike.setEnabled(isEnable);
        binding.imageLike.setAlpha(isEnable ? 1F : 0.4F);
        binding.textLike.setTextColor(ContextCompat
                .getColor(getContext(), isEnable ? R.color.gray_dove : R.color.gray_dove_alpha_fifty));
    }

    public void setLikeStatus(boolean isLike) {
        // While disabled, calls are ignored: isLiked and the icon keep their old values until the
        // button is enabled again.
        if (!binding.imageLike.isEnabled() || !binding.buttonLike.isEnabled()) {
            return;
        }

        isLiked = isLike;
        binding.imageLike.setAlpha(1F);
        binding.imageLike.setImageResource(isLike ? R.drawable.btn_favorited_player : R.drawable.btn_favorite_player);
        binding.textLike.setTextColor(ContextCompat
                .getColor(getContext(), isLike ? R.color.colorAccent : R.color.gray_dove));
    }

    public void setMyUtaEnable(boolean isEnable) {
        setMyUtaStatus(false);
        binding.buttonMyUta.setEnabled(isEnable);
        binding.imageMyUta.setEnabled(isEnable);
        binding.imageMyUta.setAlpha(isEnable ? 1F : 0.4F);
        binding.textMyUta.setTextColor(ContextCompat
                .getColor(getContext(), isEnable ? R.color.gray_dove : R.color.gray_dove_alpha_fifty));
    }

    public void setMyUtaInGracePeriod(boolean isInGracePeriod) {
        // Dims the whole MyUta layout independently of its enabled state; resetButtons does not
        // undo it.
        binding.layoutMyUta.setAlpha(isInGracePeriod ? 0.4f : 1f);
    }

    public void setMyUtaStatus(boolean isSaved) {
        if(!binding.imageMyUta.isEnabled() || !binding.buttonMyUta.isEnabled()) {
            return;
        }
        binding.imageMyUta.setImageResource(isSaved ? R.drawable.btn_player_myuta_saved : R.drawable.btn_player_myuta);
        binding.textMyUta.setTextColor(FontsCompat.getColor(getResources(), isSaved ? R.color.colorPrimary : R.color.black_alpha_fifty_four, null));
    }

    public void showTrackActions(boolean isLike, boolean isFLAC) {
        resetButtons();
        binding.layoutLike.setVisibility(VISIBLE);
        binding.layoutAddToPlaylist.setVisibility(VISIBLE);
        binding.layoutDownload.setVisibility(GONE);
        binding.layoutMore.setVisibility(VISIBLE);
        setLikeStatus(isLike);
    }

    public void showTrackActionsDisabled() {
        resetButtons();
        binding.layoutLike.setVisibility(VISIBLE);
        binding.layoutAddToPlaylist.setVisibility(VISIBLE);
        binding.layoutDownload.setVisibility(GONE);
        binding.layoutMore.setVisibility(VISIBLE);
        setLikeEnable(false);
    }

    /**
     * INVISIBLE keeps the add button's space in the row. Download and MyUta stay hidden from
     * resetButtons.
     */
    public void showStreamActions(boolean isLike) {
        resetButtons();
        binding.layoutLike.setVisibility(VISIBLE);
        binding.layoutAddToPlaylist.setVisibility(INVISIBLE);
        binding.layoutMore.setVisibility(VISIBLE);
        setLikeStatus(isLike);
    }

    public void bindAudioData(NowPlayingUiData audioUIData, boolean isShowCastButton,
                              boolean isHighTierUser, boolean isPremiumUser,
                              boolean isOnDemandTrack) {
        resetButtons();

        binding.layoutLike.setVisibility(VISIBLE);
        updateTierState(isHighTierUser, isPremiumUser, getDownloadStatus(audioUIData.getTrackInfo()));
        setLikeStatus(audioUIData.isLiked());
        binding.layoutMore.setVisibility(VISIBLE);

    }

    /**
     * layoutMore is not touched here; hideAll hides it, and the show methods make it visible.
     * Re-enabling like and MyUta also resets them to unliked and unsaved if they were enabled
     * before.
     */
    private void resetButtons() {
        binding.layoutLike.setVisibility(GONE);
        binding.layoutMyUta.setVisibility(GONE);
        binding.layoutAddToPlaylist.setVisibility(GONE);
        binding.layoutDownload.setVisibility(GONE);
        setLikeEnable(true);
        setMyUtaEnable(true);
        binding.actionButton.setEnabled(true);
    }

    public void bindTrack(TrackRecord trackInfo, boolean isHighTierUser) {
        // Passes false for premium, so for users who are not high tier the MyUta layout is hidden.
        bindDownloadStatus(isHighTierUser, getDownloadStatus(trackInfo));
    }

    private void bindDownloadStatus(boolean isHighTierUser, StreamAudio.DownloadStatus downloadStatus) {
        updateTierState(isHighTierUser, false, downloadStatus);
    }

    /**
     * Records that are not StreamAudio count as not downloaded.
     */
    private StreamAudio.DownloadStatus getDownloadStatus(TrackRecord trackInfo) {
        if (trackInfo instanceof StreamAudio) {
            StreamAudio streamAudio = (StreamAudio) trackInfo;
            return streamAudio.downloadStatus;
        }

        return StreamAudio.DownloadStatus.NOT_DOWNLOAD;
    }

    private void updateTierState(boolean isHighTierUser, boolean isPremiumUser,
                                 StreamAudio.DownloadStatus downloadStatus) {
        // For high-tier users the download button takes MyUta's place. Otherwise MyUta is shown
        // only for premium users and download stays hidden.
        if (isHighTierUser) {
            binding.layoutMyUta.setVisibility(GONE);
            binding.layoutDownload.setVisibility(VISIBLE);

            if (downloadStatus == StreamAudio.DownloadStatus.DOWNLOADED) {
                binding.progressDownloading.setVisibility(GONE);
                binding.imageDownload.setVisibility(VISIBLE);
                binding.textDownload.setVisibility(VISIBLE);
                binding.textDownload.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                binding.imageWaitDownload.setVisibility(GONE);
                binding.imageDownload.setImageResource(R.drawable.btn_player_myuta_saved);
            } else if (downloadStatus == StreamAudio.DownloadStatus.DOWNLOADING) {
                binding.progressDownloading.setVisibility(VISIBLE);
                binding.imageDownload.setVisibility(GONE);
                binding.imageWaitDownload.setVisibility(GONE);
                // While downloading, only the progress indicator is shown; the label is hidden.
                binding.textDownload.setVisibility(GONE);
            } else if (downloadStatus == StreamAudio.DownloadStatus.WAIT_DOWNLOAD) {
                binding.progressDownloading.setVisibility(GONE);
                binding.imageDownload.setVisibility(GONE);
                binding.imageWaitDownload.setVisibility(VISIBLE);
                binding.textDownload.setTextColor(ContextCompat.getColor(getContext(), R.color.black_alpha_fifty_four));
                binding.textDownload.setVisibility(VISIBLE);
            } else {
                // Any other status, including NOT_DOWNLOAD, shows the unsaved icon.
                binding.progressDownloading.setVisibility(GONE);
                binding.imageDownload.setVisibility(VISIBLE);
                binding.textDownload.setVisibility(VISIBLE);
                binding.textDownload.setTextColor(ContextCompat.getColor(getContext(), R.color.black_alpha_fifty_four));
                binding.imageWaitDownload.setVisibility(GONE);

                binding.imageDownload.setImageResource(R.drawable.btn_player_myuta);
            }
        } else {
            binding.layoutMyUta.setVisibility(isPremiumUser ? VISIBLE : GONE);
            binding.layoutDownload.setVisibility(GONE);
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

        // Sends the opposite of the current like state together with the now-playing screen name.
        callback.onLikeChanged(!isLiked, AmplitudeScreen.NOWPLAYING.getScreenName());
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
