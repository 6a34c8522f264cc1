/*
 * Binds one streamed track row in a playlist detail list and keeps its trial-listen progress in
 * step with a shared player. updateContentFlat is the real bind step: it caches the track and its
 * playlist context in fields, then sets text, cover, sizing, play-state colours, masks, ranking
 * badge, tooltip and click listeners. The package-type behaviour handles layout per plan, and for
 * one plan it hands off to the trial-listen behaviour. The player listener methods and click
 * handlers read the cached streamAudio, so updateContentFlat must have run on this holder before
 * any of them fire.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.extension.ViewExtensionKt;
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate;
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegateListener;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.login.PackageTypeBehavior;
import com.lanretix.android.UtaPass.data.model.stream.TrialListenType;
import com.lanretix.android.UtaPass.data.model.stream.TrialListenUIBehavior;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding;
import com.lanretix.android.UtaPass.detail.adapter.StreamPlaylistDetailAdapter;
import com.lanretix.android.UtaPass.domain.extensions.PlaylistBehaviorExt;
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback;
import com.lanretix.android.UtaPass.view.clicklistener.DebouncedOnClickListener;
import com.lanretix.android.UtaPass.view.tooltip.Tooltip;

public class DetailStreamAudioViewHolder extends BaseViewHolder implements SimplePlayerDelegateListener {

    private final String TAG = DetailStreamAudioViewHolder.class.getSimpleName();

    /**
     * Generated view binding for the row layout; every UI change in this class goes through it.
     */
    private ItemDetailStreamAudioBinding binding;

    /**
     * May be null; the click paths check for null before forwarding, and onPlayStateChanged
     * narrows it to the adapter callback type when it can.
     */
    private StreamTrackItemCallback callback;
    private DownloadStateChecker downloadStateChecker;
    private MyUtaStateChecker myUtaStateChecker;
    private StreamAudio streamAudio;
    /**
     * When null, the trial-listen listener callbacks ignore every event and updateTrialListenState
     * leaves the progress views untouched.
     */
    private @Nullable SimplePlayerDelegate simplePlayerDelegate;
    /**
     * Nullable; TrialListenType.DISPLAY.equals(null) is false, so a null type never triggers the
     * title colour changes tied to trial listening.
     */
    private @Nullable TrialListenType trialListenType;
    private Tooltip.TooltipView tooltipView;

    /**
     * Playlist context cached at bind time so that onClickLayout can forward it unchanged to the
     * callback.
     */
    private String playlistId;
    private String moduleName;
    private String playlistTitle;
    private String playlistType;
    private int trackOrder;

    /**
     * Adapter position from the last bind; it is sent with clicks and drives the ranking number.
     */
    private int position;
    private boolean isInGracePeriod; // 猶予期間であるかどうか

    /**
     * Only the five-argument constructor sets this; the other two keep false, so their rows always
     * hide the divider on bind.
     */
    private boolean hasDivider = false;

    /**
     * Stores the collaborators only; no view is configured until updateContentFlat runs.
     */
    public DetailStreamAudioViewHolder(ItemDetailStreamAudioBinding binding,
                                       StreamTrackItemCallback callback,
                                       @Nullable SimplePlayerDelegate simplePlayerDelegate,
                                       String playlistId){
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.simplePlayerDelegate = simplePlayerDelegate;
        this.playlistId = playlistId;
    }

    /**
     * The adapter callback is stored in the StreamTrackItemCallback field, so it must be a subtype
     * of it. Only a callback of that type lets onPlayStateChanged clear the now-playing indicator.
     */
    public DetailStreamAudioViewHolder(ItemDetailStreamAudioBinding binding,
                                       StreamPlaylistDetailAdapter.Callback callback,
                                       @Nullable SimplePlayerDelegate simplePlayerDelegate,
                                       String playlistId){
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.simplePlayerDelegate = simplePlayerDelegate;
        this.playlistId = playlistId;
    }

    public DetailStreamAudioViewHolder(ItemDetailStreamAudioBinding binding,
                                       StreamTrackItemCallback callback,
                                       @Nullable SimplePlayerDelegate simplePlayerDelegate,
                                       String playlistId, boolean hasDivider) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.simplePlayerDelegate = simplePlayerDelegate;
        this.playlistId = playlistId;
        this.hasDivider = hasDivider;
    }

    /**
     * Left empty; all view setup happens in updateContentFlat because it depends on the bound
     * data.
     */
    @Override
    public void initUI() {

    }

    /**
     * No-op; callers must use updateContentFlat, which takes the extra state this row needs.
     */
    @Override
    @Deprecated
    public void updateContent(Object data, int position, Object... objects) {

    }

    /**
     * Hiding is only undone by onHighTier, which shows the download layout again after drawing its
     * icons.
     */
    private void cleanDownloadIcons(){
        binding.itemDetailStreamAudioSubtitleDownloadLayout.setVisibility(View.GONE);
    }

    /**
     * Sizes the cover for the trial-listen style. onSmartPass dispatches it with trialListenType
     * after applying the default sizing.
     */
    private final TrialListenUIBehavior trialListenUIBehavior = new TrialListenUIBehavior() {

        @Override
        public void byDefault() {
            // 實驗A樣式
            binding.itemDetailStreamAudioCoverLayout.getLayoutParams().height = (int) binding.itemDetailStreamAudioCoverLayout.getResources().getDimension(R.dimen.image_height_detail_item_audio);
            binding.itemDetailStreamAudioCoverLayout.getLayoutParams().width = (int) binding.itemDetailStreamAudioCoverLayout.getResources().getDimension(R.dimen.image_width_experiment_A);
            // The image is 2 px smaller than its container on each axis. For example, a dimension
            // resolving to 60.7 px is truncated by the int cast to 60, so the container gets 60
            // and the image gets 58.
            binding.itemDetailStreamAudioImage.getLayoutParams().height = (int) binding.itemDetailStreamAudioImage.getResources().getDimension(R.dimen.image_height_detail_item_audio) - 2;
            binding.itemDetailStreamAudioImage.getLayoutParams().width = (int) binding.itemDetailStreamAudioImage.getResources().getDimension(R.dimen.image_width_experiment_A) - 2;
            // Resets the download and gray-out views, because a recycled row may carry state from
            // a high-tier bind.
            updateMyUtaState();
        }

        @Override
        public void onDisplayStyle() {
            // 實驗B樣式
            binding.itemTrackGrayOutInfoMask.setVisibility(View.GONE);
            binding.downloadedIcon.setVisibility(View.GONE);
            binding.downloadingProgress.setVisibility(View.GONE);
            binding.itemDetailStreamAudioDivider.setVisibility(View.GONE);

            binding.itemDetailStreamAudioCoverLayout.getLayoutParams().height = (int) binding.itemDetailStreamAudioCoverLayout.getResources().getDimension(R.dimen.image_height_side_bar_item_audio);
            binding.itemDetailStreamAudioCoverLayout.getLayoutParams().width = (int) binding.itemDetailStreamAudioCoverLayout.getResources().getDimension(R.dimen.image_width_experiment_B);
            binding.itemDetailStreamAudioImage.getLayoutParams().height = (int) binding.itemDetailStreamAudioImage.getResources().getDimension(R.dimen.image_height_side_bar_item_audio) - 2;
            binding.itemDetailStreamAudioImage.getLayoutParams().width = (int) binding.itemDetailStreamAudioImage.getResources().getDimension(R.dimen.image_width_experiment_B) - 2;
        }
    };

    /**
     * Dispatched with the bound PackageType in updateContentFlat; each plan's handler sets both
     * the cover size and the download or MyUta indicators.
     */
    private final PackageTypeBehavior detailStreamAudioUIBehavior = new PackageTypeBehavior() {

        @Override
        public void byDefault() {
            // 不同實驗樣式UI
            binding.itemDetailStreamAudioCoverLayout.getLayoutParams().height = (int) binding.itemDetailStreamAudioCoverLayout.getResources().getDimension(R.dimen.image_height_detail_item_audio);
            binding.itemDetailStreamAudioCoverLayout.getLayoutParams().width = (int) binding.itemDetailStreamAudioCoverLayout.getResources().getDimension(R.dimen.image_width_experiment_A);
            binding.itemDetailStreamAudioImage.getLayoutParams().height = (int) binding.itemDetailStreamAudioImage.getResources().getDimension(R.dimen.image_height_detail_item_audio) - 2;
            binding.itemDetailStreamAudioImage.getLayoutParams().width = (int) binding.itemDetailStreamAudioImage.getResources().getDimension(R.dimen.image_width_experiment_A) - 2;
            updateMyUtaState();
        }

        @Override
        public void onMyUtaPlusPlan() {
            // Defers to the base PackageTypeBehavior and changes no view here.
            super.onMyUtaPlusPlan();

        }

        @Override
        public void onSmartPass() {
            // Order matters: the default sizing runs first so that the trial-listen style can
            // override the sizes. Reversed, the default sizes would overwrite the alternate style.
            byDefault();
            trialListenUIBehavior.dispatch(trialListenType);
        }

        @Override
        public void onHighTier(){
            // Without a checker, the icons are drawn from whatever download state streamAudio
            // already holds.
            if(downloadStateChecker != null) {
                downloadStateChecker.setDownloadSongState(streamAudio);
            }
            ViewExtensionKt.updateDownloadStatusIcon(streamAudio, binding.waitDownloadIcon, binding.downloadedIcon, binding.downloadingProgress, binding.itemDetailStreamAudioSubtitleDownloadLayout);
            // Shown explicitly because other plans hide this layout on a recycled row.
            binding.itemDetailStreamAudioSubtitleDownloadLayout.setVisibility(View.VISIBLE);
            binding.itemTrackGrayOutInfoMask.setVisibility(View.GONE);
        }
    };

    /**
     * Forwards the bound track, its registration flag, preview URL, position and the cached
     * playlist context to the callback.
     */
    public void onClickLayout() {
        if(callback == null){
            return;
        }
        callback.onClickStreamTrackItem(streamAudio, streamAudio.isMyUtaRegistered, streamAudio.previewUrl , position, playlistId, moduleName, playlistTitle, playlistType, trackOrder, null);
    }

    public void onClickUnauthorizedMask() {
        if(callback == null){
            return;
        }
        // Passes only the track property, so the callback decides how to handle an unauthorized
        // track.
        callback.onClickStreamTrackItemUnauthorized(streamAudio.property);
    }

    /**
     * The player notifies every listener, so each row filters by its own encryptedSongId; rows for
     * other songs keep their progress bar unchanged.
     */
    @Override
    public void onDurationChanged(String songId, int duration) {
        if (streamAudio.property.encryptedSongId.equals(songId) && simplePlayerDelegate != null) {
            binding.itemDetailTrialProgress.setMax(duration);
        }
    }

    @Override
    public void onPositionChanged(String songId, int currentPosition) {
        if (streamAudio.property.encryptedSongId.equals(songId) && simplePlayerDelegate != null) {
            binding.itemDetailTrialProgress.setProgress(currentPosition);
        }
    }

    /**
     * For the matching song, playing shows the progress view and, for the DISPLAY type, highlights
     * the title; the adapter callback is also asked to clear its now-playing indicator. Stopping
     * uses INVISIBLE so the row keeps its height, resets progress to 0 and restores the normal
     * title colour.
     */
    @Override
    public void onPlayStateChanged(TrackInfo previousTrackInfo, String songId, boolean isPlaying, String playlistId, String playlistTitle, String module, int trackOrder, String flag, String moduleId, AmplitudeInfoCollection amplitudeInfoCollection) {
        if (streamAudio.property.encryptedSongId.equals(songId) && simplePlayerDelegate != null) {
            if (isPlaying) {
                binding.itemDetailProgressView.setVisibility(View.VISIBLE);
                if (TrialListenType.DISPLAY.equals(trialListenType)) {
                    binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(binding.itemDetailStreamAudioTitle.getContext(), R.color.colorPrimary));
                }
                if (callback instanceof StreamPlaylistDetailAdapter.Callback) {
                    ((StreamPlaylistDetailAdapter.Callback) callback).clearNowplayingIndicatorStatus();
                }
            } else {
                binding.itemDetailProgressView.setVisibility(View.INVISIBLE);
                binding.itemDetailTrialProgress.setProgress(0);
                if (TrialListenType.DISPLAY.equals(trialListenType)) {
                    binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(binding.itemDetailStreamAudioTitle.getContext(), R.color.tundora));
                }
            }
        }
    }

    /**
     * Builds a tooltip anchored above the given view, with its width capped at 240 dp converted to
     * pixels for the anchor's display. Of the callback hooks, only the close-button click does
     * anything: it notifies the row callback. The caller is responsible for showing the returned
     * view.
     */
    private Tooltip.TooltipView initTooltipView(View anchorView, ViewGroup tooltipContainer) {
        Tooltip.Builder builder = new Tooltip.Builder()
                .container(tooltipContainer)
                .anchor(anchorView, Tooltip.Gravity.TOP)
                .maxWidth(LayoutUtil.convertDpToPixel(anchorView.getContext(), 240))
                .closePolicy(Tooltip.ClosePolicy.TOUCH_INSIDE_CONSUME_ONLY, 0)
                .text(anchorView.getResources(), R.string.save_as_my_uta_tooltip_text)
                .title(anchorView.getResources(), R.string.save_as_my_uta_tooltip_title)
                .withArrow(true)
                .withOverlay(false)
                .withCloseButton(true)
                .withStyleId(R.style.ToolTipLayoutKarutaStyle)
                .activateDelay(800)
                .showDelay(300)
                .fadeDuration(500)
                .floatingAnimation(null)
                .withCallback(new Tooltip.Callback() {
                    @Override
                    public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean fromUser, boolean containsTouch) {

                    }
                    @Override
                    public void onTooltipFailed(Tooltip.TooltipView tooltipView) {

                    }
                    @Override
                    public void onTooltipShown(Tooltip.TooltipView tooltipView) {

                    }
                    @Override
                    public void onTooltipHidden(Tooltip.TooltipView tooltipView) {

                    }

                    @Override
                    public void onTooltipClickClose() {
                        callback.onCloseSaveToMyUtaTooltip();
                    }
                });

        return Tooltip.make(anchorView.getContext(), builder.build());
    }

    /**
     * Returns true only when no trial-listen track is playing, a current track exists, and both
     * tracks are of the same kind. MyUta tracks are matched by id and stream tracks by
     * encryptedSongId. A stream row against a MyUta current track is therefore false, and the
     * title gets the normal colour.
     */
    private boolean switchPlayIndicator(TrackProperty currentPlayingTrack) {
        // Only compare with the playing track while no trial listen is playing
        boolean hasState = (simplePlayerDelegate != null && simplePlayerDelegate.isPlaying()) || currentPlayingTrack == null;
        boolean isPlayingSong = false;
        if (!hasState) {
            if (streamAudio.property.isMyUta() && currentPlayingTrack.isMyUta()) {
                isPlayingSong = streamAudio.property.id == currentPlayingTrack.id;
            } else if (streamAudio.property.isStream() && currentPlayingTrack.isStream()) {
                isPlayingSong = streamAudio.property.encryptedSongId.equals(currentPlayingTrack.encryptedSongId);
            }
        }

        if (isPlayingSong) {
            binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(binding.itemDetailStreamAudioTitle.getContext(), R.color.colorPrimary));
        } else {
            binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(binding.itemDetailStreamAudioTitle.getContext(), R.color.tundora));
        }
        return isPlayingSong;
    }

    /**
     * Clears the download indicators, lets the checker mark the MyUta state if one was supplied,
     * and removes the gray-out mask.
     */
    private void updateMyUtaState(){
        cleanDownloadIcons();
        if(myUtaStateChecker != null) {
            myUtaStateChecker.setMyUtaState(streamAudio);
        }
        binding.itemTrackGrayOutInfoMask.setVisibility(View.GONE);
    }

    /**
     * The shown rank is position - 1, so position 5 displays "4". Positions below 12, whose
     * displayed numbers are at most 10, use the yellow colour and later ones use black.
     * RankingType.NONE hides the whole badge.
     */
    private void updateRankingType() {
        if (streamAudio.rankingType == StreamAudio.RankingType.NONE) {
            binding.itemDetailStreamAudioRankingLayout.setVisibility(View.GONE);
        } else {
            binding.itemDetailStreamAudioRankingLayout.setVisibility(View.VISIBLE);
            binding.itemDetailStreamAudioRankingOrder.setText(String.valueOf(position - 1));
            if (position < 12) {
                binding.itemDetailStreamAudioRankingOrder.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.selective_yellow));
            } else {
                binding.itemDetailStreamAudioRankingOrder.setTextColor(Color.BLACK);
            }

            // Any type other than NEW, RISING or FAILING falls through to the flat icon.
            if (StreamAudio.RankingType.NEW == streamAudio.rankingType) {
                binding.itemDetailStreamAudioRankingIcon.setImageResource(R.drawable.ic_new_ranking);
            } else if (StreamAudio.RankingType.RISING == streamAudio.rankingType) {
                binding.itemDetailStreamAudioRankingIcon.setImageResource(R.drawable.ic_up);
            } else if (StreamAudio.RankingType.FAILING == streamAudio.rankingType) {
                binding.itemDetailStreamAudioRankingIcon.setImageResource(R.drawable.ic_down);
            } else {
                binding.itemDetailStreamAudioRankingIcon.setImageResource(R.drawable.ic_flat);
            }
        }
    }

    /**
     * Runs only when a trial player exists and this row is not the main player's current track.
     * The seek bar is disabled so it serves as a display only. If the trial player is already
     * playing this song, its duration and position are copied in, so a rebound row shows the
     * current progress instead of waiting for the next callback.
     */
    private void updateTrialListenState(boolean isPlayingSong) {
        if (simplePlayerDelegate != null && !isPlayingSong) {
            binding.itemDetailTrialProgress.setEnabled(false);
            if (simplePlayerDelegate != null && simplePlayerDelegate.isPlaying() && streamAudio.property.encryptedSongId.equals(simplePlayerDelegate.getSongId())) {
                binding.itemDetailTrialProgress.setMax(simplePlayerDelegate.getDuration());
                binding.itemDetailTrialProgress.setProgress(simplePlayerDelegate.getCurrentPosition());
                binding.itemDetailProgressView.setVisibility(View.VISIBLE);
                if (TrialListenType.DISPLAY.equals(trialListenType)) {
                    binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(binding.itemDetailStreamAudioTitle.getContext(), R.color.colorPrimary));
                }
            } else {
                binding.itemDetailProgressView.setVisibility(View.INVISIBLE);
                binding.itemDetailTrialProgress.setProgress(0);
                if (TrialListenType.DISPLAY.equals(trialListenType)) {
                    binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(binding.itemDetailStreamAudioTitle.getContext(), R.color.tundora));
                }
            }
        }
    }

    /**
     * Returns before touching any field if data is not a StreamAudio, so the previous bind's state
     * stays in place. Fields are assigned first because the behaviours, listeners and helpers
     * called below all read them instead of parameters.
     */
    public void updateContentFlat(Object data, int position, TrackProperty currentPlayingTrack, MyUtaStateChecker myUtaStateChecker, boolean isInGracePeriod, String moduleName, String playlistTitle, String playlistType, int trackOrder, PackageType packageType, DownloadStateChecker downloadStateChecker, @Nullable TrialListenType trialListenType, boolean showSaveToMyUtaTooltip, ViewGroup viewContainer, boolean isMyMusicOrFavTab) {
        if (!(data instanceof StreamAudio)) {
            return;
        }
        this.streamAudio = (StreamAudio) data;
        this.position = position;
        this.isInGracePeriod = isInGracePeriod;
        this.moduleName = moduleName;
        this.playlistTitle = playlistTitle;
        this.playlistType = playlistType;
        this.trackOrder = trackOrder;
        this.downloadStateChecker = downloadStateChecker;
        this.myUtaStateChecker = myUtaStateChecker;
        this.trialListenType = trialListenType;
        binding.itemDetailStreamAudioDivider.setVisibility(hasDivider? View.VISIBLE : View.GONE);

        // A new listener is set on every bind. It reads the streamAudio field when clicked, so it
        // always acts on the most recent bind.
        binding.itemDetailStreamTrackActionViewMore.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View view) {
                if (callback == null) {
                    return;
                }
                callback.onClickStreamTrackOverFlow(streamAudio, playlistType, "");
            }
        });

        binding.itemDetailStreamTrackActionViewFavorite.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View view) {
                if (callback == null) {
                    return;
                }
                callback.onClickStreamTrackLike(streamAudio);
            }
        });

        binding.itemDetailStreamAudioTitle.setText(streamAudio.trackName);
        binding.itemDetailStreamAudioArtist.setText(streamAudio.artist.name);
        binding.itemDetailStreamAudioLayout.setBackgroundResource(R.drawable.ripple_white_background);

        // Requests the small cover variant, since the row shows only a thumbnail.
        String imageUrl = ImageUtil.getStreamAlbumCoverURL(streamAudio.album.cover, ImageUtil.StreamCoverSize.SMALL);
        ImageLoader.setImageIntoImageView(itemView.getContext(), binding.itemDetailStreamAudioImage, imageUrl,null);

        // Must follow the field assignments, because the handlers read streamAudio, the checkers
        // and trialListenType.
        detailStreamAudioUIBehavior.dispatch(packageType);

        if(PlaylistBehaviorExt.isNeedShowPlayIcon(streamAudio, packageType)) {
            binding.itemDetailStreamAudioPlayImage.setVisibility(View.VISIBLE);
        } else {
            binding.itemDetailStreamAudioPlayImage.setVisibility(View.GONE);
        }

        // The play indicator runs first and passes its result in, so for DISPLAY rows the
        // trial-listen state can override the title colour it just set.
        updateTrialListenState(switchPlayIndicator(currentPlayingTrack));

        // Only an authStatus of exactly -1 shows the mask; every other value hides it, which also
        // resets a recycled row.
        if (streamAudio.authStatus == -1) {
            binding.itemUnauthorizedMask.setVisibility(View.VISIBLE);
        } else {
            binding.itemUnauthorizedMask.setVisibility(View.GONE);
        }

        updateRankingType();

        // Any earlier tooltip is hidden before a new one is made, so a rebound row never holds
        // two. When the tooltip is not wanted, the old one is hidden and the reference is dropped.
        if (showSaveToMyUtaTooltip) {
            if (binding != null && tooltipView != null) {
                tooltipView.hide();
            }
            tooltipView = initTooltipView(binding.itemDetailStreamTrackActionViewMore, viewContainer);
            tooltipView.show();
        } else if (binding != null && tooltipView != null) {
            tooltipView.hide();
            tooltipView = null;
        }

        // Clicks go through the public handlers, which return early when the callback is null.
        binding.itemDetailStreamAudioLayout.setOnClickListener(
                view -> onClickLayout()
        );

        binding.itemUnauthorizedMask.setOnClickListener(
                view -> onClickUnauthorizedMask()
        );

        // The favourite button is visible only when the track is liked and the list is the My
        // Music or favourites tab; in every other case it is hidden.
        if(streamAudio.isLike && isMyMusicOrFavTab){
            binding.itemDetailStreamTrackActionViewFavorite.setVisibility(View.VISIBLE);
        }else {
            binding.itemDetailStreamTrackActionViewFavorite.setVisibility(View.GONE);
        }
    }
}
