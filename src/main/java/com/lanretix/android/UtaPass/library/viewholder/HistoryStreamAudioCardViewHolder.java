/*
 * Binds a StreamAudio to a play-history card and sends taps to the stream track callback, tagged
 * with the play-history module name. updateContent stores the audio and its adapter position. The
 * card tap and the trial-listen button both later pass these to onClickStreamTrackItem. The
 * SimplePlayerDelegateListener methods only compare the song id against the bound audio and take
 * no action.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate;
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegateListener;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.databinding.ItemHistoryStreamTrackCardBinding;
import com.lanretix.android.UtaPass.domain.extensions.PlaylistBehaviorExt;
import com.lanretix.android.UtaPass.library.HistoryTracksAdapter;
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback;
import com.lanretix.android.UtaPass.view.playingindicator.TrialListenPlayButton;

public class HistoryStreamAudioCardViewHolder extends BaseImageViewHolder implements SimplePlayerDelegateListener, TrialListenPlayButton.OnButtonClickListener {
    /**
     * Sent with every click so the callback can attribute the play to the library play-history
     * module.
     */
    private final String MODULE_NAME = AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue();

    private ItemHistoryStreamTrackCardBinding binding;

    private StreamTrackItemCallback callback;
    private SimplePlayerDelegate simplePlayerDelegate;

    private StreamAudio streamAudio;

    private int position;

    /**
     * The adapter's Callback is stored in a StreamTrackItemCallback field, so it has to be a
     * subtype of that interface.
     */
    public HistoryStreamAudioCardViewHolder(ItemHistoryStreamTrackCardBinding binding, HistoryTracksAdapter.Callback callback, SimplePlayerDelegate simplePlayerDelegate) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.simplePlayerDelegate = simplePlayerDelegate;
    }

    @Override
    public void onButtonClick(int buttonStatus) {
        // Needs updateContent to have bound a StreamAudio first; unlike onClickImage, this has no
        // null check. The callback argument is also used unchecked.
        callback.onClickStreamTrackItem(streamAudio, streamAudio.isMyUtaRegistered, null, position, "", MODULE_NAME, "na", "na", -1, null);
    }

    @Override
    public void onDurationChanged(String encryptedSongId, int millis) {
        // Comparing against the bound song's encrypted id filters out events for other songs; it
        // throws if nothing is bound yet.
        if (streamAudio.property.encryptedSongId.equals(encryptedSongId)) {

        }
    }

    @Override
    public void onPositionChanged(String encryptedSongId, int position) {
        if (streamAudio.property.encryptedSongId.equals(encryptedSongId)) {

        }
    }

    @Override
    public void onPlayStateChanged(TrackInfo trackInfo, String encryptedSongId, boolean isPlaying, String playlistID, String playlistName, String playlistType, int position, String action, String moduleName, AmplitudeInfoCollection amplitudeInfoCollection) {
        if (streamAudio.property.encryptedSongId.equals(encryptedSongId)) {

        }
    }

    @Override
    public void updateContent(Object item, int position, Object... params) {
        // Other item types return early, leaving the previous content and position in place.
        if (!(item instanceof StreamAudio)) {
            return;
        }

        streamAudio = (StreamAudio) item;
        this.position = position;

        // Only index 0 (MyUtaStateChecker) and index 3 (PackageType) are read, so params needs at
        // least four entries.
        MyUtaStateChecker myUtaStateChecker = (MyUtaStateChecker) params[0];
        PackageType packageType = (PackageType) params[3];

        // Runs before the play-icon decision below and before any tap reads
        // streamAudio.isMyUtaRegistered.
        myUtaStateChecker.setMyUtaState(streamAudio);

        if (PlaylistBehaviorExt.isNeedShowPlayIcon(streamAudio, packageType)){
            binding.itemHistoryTrackPlayImage.setVisibility(View.VISIBLE);
        } else {
            binding.itemHistoryTrackPlayImage.setVisibility(View.GONE);
        }

        binding.itemHistoryTrackCardTitle.setText(streamAudio.trackName);

        // Requests the medium-size cover URL built from the album's cover field.
        String trackImage = ImageUtil.getStreamAlbumCoverURL(streamAudio.album.cover, ImageUtil.StreamCoverSize.MEDIUM);
        startImageWithCrossFade(binding.itemHistoryTrackCardImage, trackImage, R.drawable.bg_player_default);

        binding.itemHistoryTrackContentLayout.setOnClickListener(view -> onClickImage());
    }

    @Override
    public void initUI() {
    }

    public void onClickImage() {
        if (callback != null && streamAudio != null) {
            // Passes fixed placeholders in every call: an empty string, "na" twice, -1 and nulls.
            // Only the audio, its My Uta flag, the position and the module name vary.
            callback.onClickStreamTrackItem(streamAudio, streamAudio.isMyUtaRegistered, null, position, "", MODULE_NAME, "na", "na", -1, null);
        }
    }
}
