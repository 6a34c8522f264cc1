/*
 * View holder for one StreamAudio row in a track list. bind stores the item and its list context,
 * wires the buttons and row clicks to the callback, and fills the title, artist, artwork and
 * premium and ranking badges. It also sets the title highlight and trial-player state and shows or
 * hides the save tooltip. Player callbacks compare the reported song id with the bound item's
 * encryptedSongId, and they update the UI only when a trial player delegate was supplied. bind
 * must run before any callback, because each one dereferences trackItem.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.StreamAudio.RankingType;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.stream.TrialListenType;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;

public class TrackListItemViewHolder extends BaseViewHolder2 implements AnalyticsSink {
    public final String TAG = TrackListItemViewHolder.class.getSimpleName();
    public StreamAudioBinding binding;
    /**
     * Declared as PlaylistListener, yet the first constructor stores an ActionCallback here, so
     * methods found only on ActionCallback are reached through the instanceof check in
     * reportEvent.
     */
    public PlaylistListener callback;
    public StreamAudio trackItem;
    public UtaIdSongChecker myUtaStateChecker;
    public DownloadStateChecker downloadStateChecker;
    /**
     * Adapter position from bind; it is shown minus one as the ranking number and passed back on
     * item clicks.
     */
    public int position;
    public boolean inGracePeriod;
    @Nullable
    public TrialListenType trialListenType;
    public String moduleName;
    public String playlistTitle;
    public String source;
    public int trackOrder;
    /**
     * The tooltip currently shown for this row, or null; bind hides it before replacing or
     * dropping it, so a rebind does not leave the old one visible.
     */
    public Tooltip2.Tooltip saveTooltip;

    /**
     * Nullable; when null, all trial-player UI updates are skipped and updateTitleHighlight treats
     * the trial player as idle.
     */
    public TrialPlayerDelegate simplePlayerDelegate;
    /**
     * Filled from the constructors' section argument and forwarded as the playlist id on item
     * clicks.
     */
    public String playlistId;

    /**
     * Only the five-argument constructor sets this; otherwise it stays false and bind hides the
     * divider.
     */
    public boolean hasDivider = false;

    public TrackListItemViewHolder(StreamAudioBinding binding, SongListAdapter.ActionCallback callback, @Nullable TrialPlayerDelegate simplePlayerDelegate, String section) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.simplePlayerDelegate = simplePlayerDelegate;
        this.playlistId = section;
    }

    public TrackListItemViewHolder(StreamAudioBinding binding, PlaylistListener callback, @Nullable TrialPlayerDelegate simplePlayerDelegate, String section) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.simplePlayerDelegate = simplePlayerDelegate;
        this.playlistId = section;
    }

    public TrackListItemViewHolder(StreamAudioBinding binding, PlaylistListener callback, @Nullable TrialPlayerDelegate simplePlayerDelegate, String section, boolean hasDivider) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.simplePlayerDelegate = simplePlayerDelegate;
        this.playlistId = section;
        this.hasDivider = hasDivider;
    }

    @Override
    public void onPlayerReset() {

    }

    /**
     * Acts only when the reported id is this row's song and a trial delegate exists; the seek
     * bar's max becomes the given duration in milliseconds.
     */
    @Override
    public void onStatusChanged(String songId, int maxDurationMillis) {
        if (trackItem.contentItem.encryptedSongId.equals(songId)) {
            if (simplePlayerDelegate != null) {
                binding.seekBar.setMax(maxDurationMillis);
            }
        }
    }

    /**
     * Overrides the base hook with no effect; all binding goes through bind with its full argument
     * list.
     */
    @Deprecated
    @Override
    public void bindItem(Object data, int position, Object... extra) {
        //-- nop
    }

    /**
     * Experiment A sets the artwork container to the detail-item height and experiment-A width,
     * and the artwork to 2 px less in each dimension, then calls clearItem. getDimension returns
     * float pixels and the cast truncates, so 64.5 px gives a 64 px container and a 62 px artwork.
     */
    public final SizeExperimentListener sizeExperimentListener = new SizeExperimentListener() {
        @Override
        public void applyExperimentA() {
            binding.artworkContainer.getLayoutParams().height = (int) binding.artworkContainer.getResources().getDimension(R.dimen.image_height_detail_item_audio);
            binding.artworkContainer.getLayoutParams().width = (int) binding.artworkContainer.getResources().getDimension(R.dimen.image_width_experiment_A);
            binding.artwork.getLayoutParams().height = (int) binding.artwork.getResources().getDimension(R.dimen.image_height_detail_item_audio) - 2;
            binding.artwork.getLayoutParams().width = (int) binding.artwork.getResources().getDimension(R.dimen.image_width_experiment_A) - 2;
            clearItem();
        }

        // Experiment B hides the placeholder, download icon, progress and divider, then sizes the
        // container and artwork with the side-bar height and experiment-B width, and does not call
        // clearItem.
        @Override
        public void applyExperimentB() {
            binding.placeholderView.setVisibility(View.GONE);
            binding.downloadIcon.setVisibility(View.GONE);
            binding.downloadProgress.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.artworkContainer.getLayoutParams().height = (int) binding.artworkContainer.getResources().getDimension(R.dimen.image_height_side_bar_item_audio);
            binding.artworkContainer.getLayoutParams().width = (int) binding.artworkContainer.getResources().getDimension(R.dimen.image_width_experiment_B);
            binding.artwork.getLayoutParams().height = (int) binding.artwork.getResources().getDimension(R.dimen.image_height_side_bar_item_audio) - 2;
            binding.artwork.getLayoutParams().width = (int) binding.artwork.getResources().getDimension(R.dimen.image_width_experiment_B) - 2;
        }
    };

    /**
     * dispatch repeats experiment A's sizing and clearItem; handleError runs dispatch and then
     * passes trialListenType to the size listener's applyExperiment.
     */
    public final BaseDispatcher playbackListener = new BaseDispatcher() {
        @Override
        public void dispatch() {
            binding.artworkContainer.getLayoutParams().height = (int) binding.artworkContainer.getResources().getDimension(R.dimen.image_height_detail_item_audio);
            binding.artworkContainer.getLayoutParams().width = (int) binding.artworkContainer.getResources().getDimension(R.dimen.image_width_experiment_A);
            binding.artwork.getLayoutParams().height = (int) binding.artwork.getResources().getDimension(R.dimen.image_height_detail_item_audio) - 2;
            binding.artwork.getLayoutParams().width = (int) binding.artwork.getResources().getDimension(R.dimen.image_width_experiment_A) - 2;
            clearItem();
        }

        // Refreshes download state for the bound track: it queries the checker when one was given,
        // updates the download icons, then shows the download container in place of the
        // placeholder.
        @Override
        public void handlePause() {
            if (downloadStateChecker != null) {
                downloadStateChecker.getDownloadSongState(trackItem);
            }
            ViewAnimUtilsKt.updateDownloadState(trackItem, binding.downloadedIcon, binding.downloadIcon, binding.downloadProgress, binding.downloadContainer);
            binding.downloadContainer.setVisibility(View.VISIBLE);
            binding.placeholderView.setVisibility(View.GONE);
        }

        @Override
        public void handleResume() {
            super.handleResume();
        }

        @Override
        public void handleError() {
            dispatch();
            sizeExperimentListener.applyExperiment(trialListenType);
        }
    };

    /**
     * Acts only for this row's song and only with a trial delegate. Playing shows the indicator,
     * gives a DISPLAY-type title colorPrimary and, when the callback is an ActionCallback, calls
     * onRetryRequested. Stopping hides the indicator with INVISIBLE so the row keeps its layout,
     * rewinds the seek bar and restores the tundora title color.
     */
    @Override
    public void reportEvent(TrackInfo trackInfo, String encryptedSongId, boolean isPlaying, String playlistId, String title, String playlistType, int position, String source, String playlistTitle, AmplitudeInfoCollection amplitudeInfoCollection) {
        if (trackItem.contentItem.encryptedSongId.equals(encryptedSongId)) {
            if (simplePlayerDelegate != null) {
                if (isPlaying) {
                    binding.playingIndicator.setVisibility(View.VISIBLE);
                    if (TrialListenType.DISPLAY.equals(trialListenType)) {
                        binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.getContext(), R.color.colorPrimary));
                    }
                    if (callback instanceof SongListAdapter.ActionCallback) {
                        SongListAdapter.ActionCallback songListCallback = (SongListAdapter.ActionCallback) callback;
                        songListCallback.onRetryRequested();
                    }
                } else {
                    binding.playingIndicator.setVisibility(View.INVISIBLE);
                    binding.seekBar.setProgress(0);
                    if (TrialListenType.DISPLAY.equals(trialListenType)) {
                        binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.getContext(), R.color.tundora));
                    }
                }
            }
        }
    }

    /**
     * A failure for this row's song rewinds the seek bar to zero when a trial delegate exists; the
     * error code is not used.
     */
    @Override
    public void onFailure(String encryptedSongId, int errorCode) {
        if (trackItem.contentItem.encryptedSongId.equals(encryptedSongId)) {
            if (simplePlayerDelegate != null) {
                binding.seekBar.setProgress(0);
            }
        }
    }

    /**
     * Anything other than a StreamAudio returns at once and leaves the previous binding in place.
     * trackItem and the context fields are stored first because the listeners, highlight and
     * ranking code below read them.
     */
    public void bind(Object data, int position, ContentItem albumTrackItem, UtaIdSongChecker myUtaStateChecker, boolean inGracePeriod, String moduleName, String playlistTitle, String source, int trackOrder, PackageType packageType, DownloadStateChecker downloadStateChecker, @Nullable TrialListenType trialListenType, boolean isSaveToMyUtaTooltipShown, ViewGroup viewGroup, boolean showFavoriteIcon) {
        if (!(data instanceof StreamAudio)) {
            return;
        }
        this.trackItem = (StreamAudio) data;
        this.position = position;
        this.inGracePeriod = inGracePeriod;
        this.moduleName = moduleName;
        this.playlistTitle = playlistTitle;
        this.source = source;
        this.trackOrder = trackOrder;

        this.downloadStateChecker = downloadStateChecker;
        this.myUtaStateChecker = myUtaStateChecker;
        this.trialListenType = trialListenType;

        binding.divider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
        // The click handlers read the trackItem and source fields at click time, so a later rebind
        // changes what an earlier-attached listener sends.
        binding.addButton.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                if (callback == null) {
                    return;
                }
                callback.onAddToPlaylistClicked(trackItem, source, "");
            }
        });
        binding.favoriteButton.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                if (callback == null) {
                    return;
                }
                callback.onStreamClicked(trackItem);
            }
        });

        binding.titleView.setText(trackItem.title);
        binding.artistView.setText(trackItem.artist.name);
        binding.rootLayout.setBackgroundResource(R.drawable.ripple_white_background);

        // Requests the SMALL size of the album artwork URL before loading it into the artwork
        // view.
        String resizeUrl = ImageUrlResizer.resizeUrl(trackItem.album.artworkUrl, ImageUrlResizer.ImageSize.SMALL);
        GlideImageLoader.load(appContext.getContext(), binding.artwork, resizeUrl, null);

        playbackListener.bindItem(packageType);
        if (PackageTypeChecker.isPremiumPackage(trackItem, packageType)) {
            binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            binding.premiumBadge.setVisibility(View.GONE);
        }

        // updateTitleHighlight sets the title color and returns whether this row matches
        // albumTrackItem; updatePlayingState then adjusts the trial-player UI only when the row
        // does not match.
        updatePlayingState(updateTitleHighlight(albumTrackItem));

        // A rankingOrder of exactly -1 shows the more button; any other value, including 0, hides
        // it.
        if (trackItem.rankingOrder == -1) {
            binding.moreButton.setVisibility(View.VISIBLE);
        } else {
            binding.moreButton.setVisibility(View.GONE);
        }

        updateRankingBadge();

        // When the tooltip is requested, any earlier one is hidden first and a new one is built
        // above the add button and shown; otherwise the earlier one is hidden and the reference
        // dropped.
        if (isSaveToMyUtaTooltipShown) {
            if (binding != null && this.saveTooltip != null) {
                this.saveTooltip.hide();
            }
            this.saveTooltip = buildSaveTooltip(binding.addButton, viewGroup);
            this.saveTooltip.show();
        } else {
            if (binding != null && this.saveTooltip != null) {
                this.saveTooltip.hide();
                this.saveTooltip = null;
            }
        }

        // Click lambdas are reattached on every bind and delegate to notifyItemClick and
        // notifyMoreClick.
        binding.rootLayout.setOnClickListener(view -> onItemClicked(view));
        binding.moreButton.setOnClickListener(view -> onMoreClicked(view));

        // The favorite button shows only when the item is a favorite and the caller allows the
        // icon.
        if (trackItem.isFavorite && showFavoriteIcon) {
            binding.favoriteButton.setVisibility(View.VISIBLE);
        } else {
            binding.favoriteButton.setVisibility(View.GONE);
        }
    }

    /**
     * hideTooltipView hides the download container, not a tooltip; the checker, when present, then
     * applies stream flags to trackItem, and the placeholder is hidden.
     */
    public final void clearItem() {
        hideTooltipView();
        if (myUtaStateChecker != null) {
            myUtaStateChecker.applyStreamFlags(trackItem);
        }

        binding.placeholderView.setVisibility(View.GONE);
    }

    /**
     * The number shown is position minus one, in yellow when position is below 12: position 5
     * shows 4 in yellow, and position 12 shows 11 in black.
     */
    public final void updateRankingBadge() {
        if (trackItem.rankingType == RankingType.NONE) {
            binding.rankingContainer.setVisibility(View.GONE);
        } else {
            binding.rankingContainer.setVisibility(View.VISIBLE);
            binding.rankingText.setText(String.valueOf(position - 1));
            if (position < 12) {
                binding.rankingText.setTextColor(ContextCompat.getColor(appContext.getContext(), R.color.selective_yellow));
            } else {
                binding.rankingText.setTextColor(Color.BLACK);
            }

            // NEW, RISING and FAILING each get their own icon; any other non-NONE type gets the
            // flat icon.
            if (RankingType.NEW == trackItem.rankingType) {
                binding.rankingIcon.setImageResource(R.drawable.ic_new_ranking);
            } else if (RankingType.RISING == trackItem.rankingType) {
                binding.rankingIcon.setImageResource(R.drawable.ic_up);
            } else if (RankingType.FAILING == trackItem.rankingType) {
                binding.rankingIcon.setImageResource(R.drawable.ic_down);
            } else {
                binding.rankingIcon.setImageResource(R.drawable.ic_flat);
            }
        }
    }

    /**
     * Returns true only when the trial player is idle, a playing item is given, and either both
     * items are cloud-origin with equal numericId or, when they are not both cloud-origin, both
     * are recognized with equal encryptedSongId. The cloud test takes precedence: two cloud items
     * with ids 7 and 8 give false even if both are also recognized. The title gets colorPrimary
     * when the result is true and tundora otherwise.
     */
    public final boolean updateTitleHighlight(ContentItem playingTrackProperty) {
        boolean isHighLight;
        boolean isPlaying;
        if (simplePlayerDelegate == null) {
            isPlaying = false;
        } else {
            isPlaying = simplePlayerDelegate.isPlaying();
        }
        // Only highlight from the main player while the trial player is not playing
        if (playingTrackProperty == null || isPlaying) {
            isHighLight = false;
        } else if (trackItem.contentItem.isCloudOrigin() && playingTrackProperty.isCloudOrigin()) {
            isHighLight = (trackItem.contentItem.numericId == playingTrackProperty.numericId);
        } else if (trackItem.contentItem.isRecognized() && playingTrackProperty.isRecognized()) {
            isHighLight = trackItem.contentItem.encryptedSongId.equals(playingTrackProperty.encryptedSongId);
        } else {
            isHighLight = false;
        }
        if (isHighLight) {
            binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.getContext(), R.color.colorPrimary));
        } else {
            binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.getContext(), R.color.tundora));
        }
        return isHighLight;
    }

    /**
     * Does nothing without a delegate or for a highlighted row. Otherwise the seek bar is disabled
     * for touch. If the trial player is playing this row's song, the seek bar uses the trial
     * duration as its max and the current position as its progress; in every other case the
     * indicator is hidden and the progress reset.
     */
    public final void updatePlayingState(boolean isHighLight) {
        if (simplePlayerDelegate != null) {
            if (!isHighLight) {
                binding.seekBar.setEnabled(false);
                // Song ID check
                if (simplePlayerDelegate != null
                        && simplePlayerDelegate.isPlaying()
                        && trackItem.contentItem.encryptedSongId.equals(simplePlayerDelegate.getSongIdValue())) {
                    // While playing
                    binding.seekBar.setMax(simplePlayerDelegate.getTrialDurationMs());
                    binding.seekBar.setProgress(simplePlayerDelegate.getCurrentPositionMs());
                    binding.playingIndicator.setVisibility(View.VISIBLE);

                    if (TrialListenType.DISPLAY.equals(trialListenType)) {
                        binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.getContext(), R.color.colorPrimary));
                    }
                } else {
                    // While stop playing
                    binding.playingIndicator.setVisibility(View.INVISIBLE);
                    binding.seekBar.setProgress(0);
                    if (TrialListenType.DISPLAY.equals(trialListenType)) {
                        binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.getContext(), R.color.tundora));
                    }
                }
            }
        }
    }

    public final void hideTooltipView() {
        binding.downloadContainer.setVisibility(View.GONE);
    }

    /**
     * Builds a tooltip anchored above the given view with a 240 dp offset converted to pixels, no
     * shadow, dismissed on touch. Of its listener methods only onDismiss acts, by calling
     * onSaveToMyUtaTooltipDismissed on the callback.
     */
    public final Tooltip2.Tooltip buildSaveTooltip(View anchor, ViewGroup parent) {

        Tooltip2.Builder builder = new Tooltip2.Builder()
                .parent(parent)
                .anchor(anchor, Tooltip2.Gravity2.TOP)
                .offsetPx(DisplayUtils.dipToPx(anchor.getContext(), 240.0F))
                .setTrigger(Tooltip2.Trigger.DEFAULT, 0)
                .text(anchor.getResources(), R.string.save_as_my_uta_tooltip_text)
                .title(anchor.getResources(), R.string.save_as_my_uta_tooltip_title)
                .arrow(true)
                .shadow(false)
                .dismissOnTouch(true)
                .style(R.style.ToolTipLayoutKarutaStyle)
                .showDuration(800)
                .fadeDuration(300)
                .hideDelay(500)
                .customView(null)
                .listener(new Tooltip2.Listener() {
                    @Override
                    public void onDisplay(Tooltip2.Tooltip tooltip) {

                    }

                    @Override
                    public void onDismiss() {
                        callback.onSaveToMyUtaTooltipDismissed();
                    }

                    @Override
                    public void onHide(Tooltip2.Tooltip tooltip) {

                    }

                    @Override
                    public void onHidden(Tooltip2.Tooltip tooltip) {

                    }

                    @Override
                    public void onDismissed(Tooltip2.Tooltip tooltip, boolean fromTouch, boolean fromGlobalLayoutListener) {

                    }
                })
                .build();

        return Tooltip2.make(anchor.getContext(), builder);
    }


    private void onItemClicked(View view) {
        notifyItemClick();
    }

    private void onMoreClicked(View view) {
        notifyMoreClick();
    }

    /**
     * With a null callback the click is ignored. Otherwise the item, its playbackOrder and
     * streamId, the position, the playlist id and the list context are sent, with null as the
     * final argument.
     */
    public void notifyItemClick() {
        if (callback == null) {
            return;
        }
        callback.onItemClick(trackItem, trackItem.playbackOrder, trackItem.streamId, position, playlistId, moduleName, playlistTitle, source, trackOrder, null);
    }

    /**
     * Passes the item's ContentItem, not the StreamAudio, to onTrackMoreClicked.
     */
    public void notifyMoreClick() {
        callback.onTrackMoreClicked(trackItem.contentItem);
    }
}
