/*
 * Binds a StreamAudio search result to a track row. The row shows the title, artist, small album
 * cover and now-playing highlight, plus the download state for high-tier users, the on-demand play
 * icon, the unauthorized mask and an optional favourite toggle. Binding goes through
 * updateContentFlat, which takes the user tiers and playback state as arguments; the generic
 * updateContent does nothing. The four click handlers later pass the track, position and search
 * category content saved by that bind to StreamTrackItemCallback. Each handler does nothing when
 * no callback was given.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.extension.ViewExtensionKt;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding;
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback;

public class SearchStreamAudioViewHolder extends BaseImageViewHolder {

    /**
     * The module name sent with every row tap, taken from the search-result module type.
     */
    private final String MODULE_NAME = AmplitudeModuleType.SEARCH_RESULT.getValue();
    private StreamAudio streamAudio;
    private int position;
    private ItemDetailStreamAudioBinding binding;
    private StreamTrackItemCallback callback;
    private boolean isHighTierUser;
    private boolean isPremiumUser;
    private boolean isSmartPassUser;
    private AmplitudeSearchCategoryContent amplitudeSearchCategoryContent;

    public SearchStreamAudioViewHolder(ItemDetailStreamAudioBinding binding,
                                       StreamTrackItemCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object data, int position, Object... object) {
        // NOT use
    }

    /**
     * A track plays on demand when the user is premium and isMyUtaRegistered is set, or when the
     * user is a SmartPass user and getIsSppOnDemand is true. The tier flags come from the last
     * updateContentFlat call.
     */
    private boolean isOnDemandTrack(StreamAudio track) {
        return (track.isMyUtaRegistered && isPremiumUser) ||
                (track.getIsSppOnDemand() && isSmartPassUser);
    }

    private void switchPlayIndicator(TrackProperty nowPlayingTrackProperty) {
        if (nowPlayingTrackProperty == null) {
            binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.tundora));
            return;
        }
        // The title is highlighted only when the row's track and the playing track are both
        // streams with equal encrypted song ids. A non-stream track, or a null playing property,
        // leaves the title in the default tundora colour.
        boolean isSameSongID =
                streamAudio.property.isStream() && nowPlayingTrackProperty.isStream() ?
                        streamAudio.property.encryptedSongId.equals(nowPlayingTrackProperty.encryptedSongId) : false;
        if (isSameSongID) {
            binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
        } else {
            binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.tundora));
        }
    }

    private void updateDownloadStatus(StreamAudio streamAudio) {
        ViewExtensionKt.updateDownloadStatusIcon(streamAudio, binding.waitDownloadIcon,
                binding.downloadedIcon, binding.downloadingProgress, binding.itemDetailStreamAudioSubtitleDownloadLayout);
    }

    public void updateContentFlat(Object data, int position, boolean isHighTierUser, boolean isPremiumUser,
                                  boolean isSmartPassUser, TrackProperty nowPlayingTrackProperty,
                                  AmplitudeSearchCategoryContent amplitudeSearchCategoryContent,
                                  boolean onlyShowFavoriteIcon, boolean onlyShowUnFavoriteIcon) {
        // The divider is hidden before the type check, so data that is not a StreamAudio also
        // hides it.
        binding.itemDetailStreamAudioDivider.setVisibility(View.GONE);
        if (data instanceof StreamAudio) {
            streamAudio = (StreamAudio) data;
            this.position = position;
            this.isHighTierUser = isHighTierUser;
            this.isPremiumUser = isPremiumUser;
            this.isSmartPassUser = isSmartPassUser;

            // The text wrapper is tagged source_position: source S at position 3 gives S_3, so
            // rows from the same source differ by position.
            binding.itemDetailStreamAudioTextWrapper.setTag(streamAudio.source + "_" + position);

            binding.itemDetailStreamAudioTitle.setText(streamAudio.trackName);

            binding.itemDetailStreamAudioArtist.setText(streamAudio.artist.name);

            String streamAlbumCoverUrl = ImageUtil.getStreamAlbumCoverURL(streamAudio.album.cover, ImageUtil.StreamCoverSize.SMALL);
            startImageWithCrossFade(binding.itemDetailStreamAudioImage, streamAlbumCoverUrl, R.drawable.bg_player_default);

            switchPlayIndicator(nowPlayingTrackProperty);

            // Download icons are updated only for high-tier users. For other users they keep
            // whatever state the view already had.
            if(isHighTierUser) {
                updateDownloadStatus(streamAudio);
            }

            binding.itemDetailStreamAudioPlayImage.setVisibility(isOnDemandTrack(streamAudio) ? View.VISIBLE : View.GONE);

            // -1: the track is not authorized for this user
            if (streamAudio.authStatus == -1) {
                binding.itemUnauthorizedMask.setVisibility(View.VISIBLE);
            } else {
                binding.itemUnauthorizedMask.setVisibility(View.GONE);
            }

            this.amplitudeSearchCategoryContent = amplitudeSearchCategoryContent;

            if(streamAudio.isLike) {
                binding.itemDetailStreamTrackActionViewFavorite.setImageResource(R.drawable.ic_favorite_selected_24);
            } else {
                binding.itemDetailStreamTrackActionViewFavorite.setImageResource(R.drawable.ic_favorite_24);
            }

            // With onlyShowFavoriteIcon the icon appears for liked tracks, and with
            // onlyShowUnFavoriteIcon it appears for unliked ones. With both flags true it always
            // shows, and with both false it never does.
            if (onlyShowFavoriteIcon && streamAudio.isLike) {
                binding.itemDetailStreamTrackActionViewFavorite.setVisibility(View.VISIBLE);
            } else if (onlyShowUnFavoriteIcon && !streamAudio.isLike)  {
                binding.itemDetailStreamTrackActionViewFavorite.setVisibility(View.VISIBLE);
            } else {
                binding.itemDetailStreamTrackActionViewFavorite.setVisibility(View.GONE);
            }

            // Listeners are reattached on every bind and read the fields saved above, so a tap
            // always acts on the track most recently bound to this holder.
            binding.itemDetailStreamAudioLayout.setOnClickListener(view -> onClickLayout());

            binding.itemDetailStreamTrackActionViewMore.setOnClickListener(view -> onClickMore());

            binding.itemDetailStreamTrackActionViewFavorite.setOnClickListener(view -> onClickFavorite());

            binding.itemUnauthorizedMask.setOnClickListener(view -> onClickUnauthorizedMask());
        }
    }

    public void onClickFavorite() {
        if (callback == null) {
            return;
        }
        callback.onClickStreamTrackLike(streamAudio);
    }

    public void onClickLayout() {
        if (callback == null) {
            return;
        }
        // Passes the bind-time position unchanged, the MyUta flag and preview URL from the track,
        // fixed "", "na" and -1 values, and the search category content from the last bind.
        callback.onClickStreamTrackItem(streamAudio, streamAudio.isMyUtaRegistered, streamAudio.previewUrl,
                position, "", MODULE_NAME, "na", "na", -1, amplitudeSearchCategoryContent);
    }

    public void onClickMore() {
        if (callback == null) {
            return;
        }
        callback.onClickStreamTrackOverFlow(streamAudio, "", "");
    }

    public void onClickUnauthorizedMask() {
        if (callback == null) {
            return;
        }
        // Only the track's property is sent, not the whole StreamAudio.
        callback.onClickStreamTrackItemUnauthorized(streamAudio.property);
    }
}
