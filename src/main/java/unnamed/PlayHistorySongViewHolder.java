/*
 * Binds one played-history stream track into a list row: premium badge, title, artwork and a play
 * button. Either the play button or the trial-listen button sends the bound track and its adapter
 * position to the callback's onPlayTrack, tagged with the library play-history source value.
 * bindItem must run before those clicks, because it sets currentTrack and position, which they
 * read.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.view.playingindicator.TrialListenPlayButton;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.common.util.ImageUtil;

public class PlayHistorySongViewHolder extends ArtworkViewHolder implements AnalyticsSink, TrialListenPlayButton.OnButtonClickListener {
    public PlaylistListener callback;
    public StreamAudio currentTrack;
    public final String playHistorySource;
    public PlayHistorySongBinding binding;
    public int position;
    public TrialPlayerDelegate playerDelegate;

    public PlayHistorySongViewHolder(PlayHistorySongBinding binding, PackageListAdapter.Callback2 callback, TrialPlayerDelegate simplePlayerDelegate) {
        super(binding.getRoot());
        // Computed once per holder and passed as the source argument of every onPlayTrack call.
        this.playHistorySource = AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue();
        this.binding = binding;
        this.callback = callback;
        this.playerDelegate = simplePlayerDelegate;
    }

    private void onPlayButtonClicked(View view) {
        this.reportPlayHistory();
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void onButtonClick(int state) {
        // Reads currentTrack without a null check, so it depends on bindItem having run first; the
        // button state is ignored.
        this.callback.onPlayTrack(this.currentTrack, this.currentTrack.liked, null, this.position, "", this.playHistorySource, "", "", -1, null);
    }

    @Override
    public void onFailure(String songId, int duration) {
        this.currentTrack.tag.encryptedSongId.equals(songId);
    }

    @Override
    public void onStatusChanged(String songId, int position) {
        this.currentTrack.tag.encryptedSongId.equals(songId);
    }

    @Override
    public void reportEvent(TrackInfo trackInfo, String songId, boolean playing, String playlistId, String playlistTitle, String playlistType, int position, String source, String categoryTitle, AmplitudeInfoCollection amplitudeInfoCollection) {
        this.currentTrack.tag.encryptedSongId.equals(songId);
    }

    public void reportPlayHistory() {
        // Does nothing when either the callback or the bound track is null; otherwise it sends the
        // same arguments as onButtonClick.
        PlaylistListener obj = this.callback;
        if (obj != null) {
            StreamAudio stream_audio = this.currentTrack;
            if (stream_audio != null) {
                obj.onPlayTrack(stream_audio, this.currentTrack.liked, null, this.position, "", this.playHistorySource, "", "", -1, null);
            }
        }

    }

    @Override
    public void bindItem(Object obj, final int position, final Object... params) {
        // Items that are not StreamAudio are ignored and leave the previous binding in place.
        if (!(obj instanceof StreamAudio)) {
            return;
        }
        this.currentTrack = (StreamAudio) obj;
        this.position = position;
        // params must hold at least four entries, with a UtaIdSongChecker at index 0 and a
        // PackageType at index 3; otherwise the index or the cast throws.
        final UtaIdSongChecker utaIdSongChecker = (UtaIdSongChecker) params[0];
        final PackageType paidTier2 = (PackageType) params[3];
        // Flags are applied before the premium check, which receives that same track.
        utaIdSongChecker.applyStreamFlags(this.currentTrack);
        if (PackageAccessChecker.isPremiumPackage(this.currentTrack, paidTier2)) {
            // 0 shows the premium icon (View.VISIBLE), and 8 hides it and frees its space
            // (View.GONE).
            this.binding.premiumIcon.setVisibility(0);
        }
        else {
            this.binding.premiumIcon.setVisibility(8);
        }
        this.binding.title.setText(this.currentTrack.key);
        // Loads the medium-size cover for the track's metadata, with bg_player_default passed as
        // the third argument.
        loadArtwork(this.binding.artwork, ImageUtil.getStreamAlbumCoverURL(this.currentTrack.secondaryMeta.primaryMeta, ImageUtil.StreamCoverSize.MEDIUM), R.drawable.bg_player_default);
        // Set again on every bind, replacing the listener from the previous item.
        this.binding.playButton.setOnClickListener(this::onPlayButtonClicked);
    }
}
