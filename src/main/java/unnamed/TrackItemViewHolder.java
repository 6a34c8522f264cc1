/*
 * Shows one searched streaming track in a list row and relays taps on it to a PlaylistListener.
 * bind stores the track, its list position and three user-tier flags, fills the title, artist,
 * artwork, title color, badge, share and favorite views, then attaches four click handlers. Each
 * handler calls a notify method that forwards the stored track, or its TrackProperty, to the
 * callback. Rows whose item is not a StreamAudio.DownloadStatus only get the extra label hidden.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.common.util.ImageUtil;

public class TrackItemViewHolder extends BaseItemViewHolder {
  public int position;
  public StreamAudio.DownloadStatus currentTrack;
  public boolean isHighTierUser;
  public boolean isPremiumUser;
  public boolean isSmartPassUser;
  public StreamAudioBinding binding;
  public PlaylistListener callback;
  public final String screenName = AmplitudeModuleType.SEARCH_RESULT.getValue();
  public SearchCategoryContent amplitudeCategory;

  public TrackItemViewHolder(StreamAudioBinding view, PlaylistListener callback) {
    super(view.getRoot());
    this.binding = view;
    this.callback = callback;
  }

  @Override
  public void bindItem(Object item, int fromWhere, Object... payloads) {

  }

  @Override
  public void onUnbind() {

  }

  public void bind(Object item, int position,
      boolean isHighTierUser,
      boolean isPremiumUser,
      boolean isSmartPassUser,
      TrackProperty playingTrackProperty,
      SearchCategoryContent amplitudeCategory,
      boolean hasSearchResultAddToFavorite,
      boolean hasDeleteFavorite) {
    /**
     * Bind the information of the track to the views
     */
    binding.extraLabel.setVisibility(View.GONE);

    // Click listeners are only attached in this branch, so the notify methods, which dereference
    // currentTrack, are reached only after it has been set.
    if (item instanceof StreamAudio.DownloadStatus) {
      currentTrack = (StreamAudio.DownloadStatus) item;
      this.position = position;
      this.isHighTierUser = isHighTierUser;
      this.isPremiumUser = isPremiumUser;
      this.isSmartPassUser = isSmartPassUser;

      // The tag joins content id and position, for example id abc at position 3 gives abc_3.
      binding.transitionView
          .setTag(
              currentTrack.contentId + "_" + position);
      binding.trackTitle
          .setText(currentTrack.title);
      binding.artistName.setText(
          currentTrack.artist.
              name);

      String trackArtwork = ImageUtil.getStreamAlbumCoverURL(
          currentTrack.album.
              coverUrl,
          ImageUtil.StreamCoverSize.SMALL);
      loadImage(binding.artwork, trackArtwork,
          R.drawable.bg_player_default);

      // Update title color if the track is playing
      updateTitleColor(playingTrackProperty);

      // Download, quality and cache indicators are only refreshed for high-tier users.
      if (isHighTierUser) {
        bindAudioInfo(currentTrack);
      }

      // showTierBadge reads the tier fields, so they must be assigned above before this call.
      binding.tierBadge.setVisibility(
          showTierBadge(currentTrack) ? View.VISIBLE : View.GONE);

      // The share button appears only when the track's status is exactly -1.
      if (currentTrack.status == -1) {
        binding.shareButton.setVisibility(View.VISIBLE);
      } else {
        binding.shareButton.setVisibility(View.GONE);
      }

      this.amplitudeCategory = amplitudeCategory;

      if (currentTrack.isFavorite) {
        binding.favoriteButton.setImageResource(R.drawable.ic_favorite_selected_24);
      } else {
        binding.favoriteButton.setImageResource(R.drawable.ic_favorite_24);
      }

      // Visible when the add-to-favorite flag is set and the track is a favorite, or the delete
      // flag is set and it is not; for example, both flags false always hides it.
      if (hasSearchResultAddToFavorite && currentTrack.isFavorite) {
        binding.favoriteButton.setVisibility(View.VISIBLE);
      } else if (hasDeleteFavorite && !currentTrack.isFavorite) {
        binding.favoriteButton.setVisibility(View.VISIBLE);
      } else {
        binding.favoriteButton.setVisibility(View.GONE);
      }
      binding.itemLayout.setOnClickListener(this::onItemClicked);
      binding.moreButton.setOnClickListener(this::onOptionsClicked);
      binding.favoriteButton.setOnClickListener(this::onFavoriteClicked);
      binding.shareButton.setOnClickListener(this::onShareClicked);
    }
  }

  /**
   * Draws the title in colorPrimary only when both the row's and the playing track's properties
   * are recognized and their encryptedSongId values match; a null playing property or any mismatch
   * gives tundora. It reads currentTrack, so it must run after bind assigns it.
   */
  private void updateTitleColor(TrackProperty playingTrackProperty) {
    if (playingTrackProperty == null) {
      binding.trackTitle.setTextColor(mW.g(
          itemView.getContext(),
          R.color.tundora));
    } else {
      boolean isTheSamePlayingTrack = currentTrack.trackProperty.isRecognized() && playingTrackProperty.isRecognized() ? currentTrack.trackProperty.encryptedSongId.equals(playingTrackProperty.encryptedSongId) : false;
      if (isTheSamePlayingTrack) {
        binding.trackTitle.setTextColor(mW.g(
            itemView.getContext(),
            R.color.colorPrimary));
      } else {
        binding.trackTitle.setTextColor(mW.g(
            itemView.getContext(),
            R.color.tundora));
      }
    }
  }

  private void bindAudioInfo(StreamAudio.DownloadStatus currentTrack) {
    ViewUtils.updateDownloadState(currentTrack, binding.qualityIcon, binding.downloadIcon, binding.downloadProgress, binding.cacheIcon);
  }

  /**
   * True for a premium track shown to a premium user or a SmartPass track shown to a SmartPass
   * user; for example, a premium track that is not SmartPass, shown to a SmartPass-only user, gets
   * no badge.
   */
  public final boolean showTierBadge(StreamAudio.DownloadStatus audio) {
    return (audio.isPremium && isPremiumUser) || (audio.isSmartPass()
        && isSmartPassUser);
  }


  /**
   * Xử lý sự kiện click toàn bộ card
   */
  public final void onItemClicked(View view) {
    notifyItemSelected();
  }

  /**
   * Xử lý sự kiện click nút 3 chấm
   */
  public final void onOptionsClicked(View view) {
    notifyAddToPlaylist();
  }

  /**
   * Xử lý sự kiện click nút trái tim
   */
  public final void onFavoriteClicked(View view) {
    notifyFavoriteToggled();
  }

  /**
   * Xử lý sự kiện click nút Share
   */
  public final void onShareClicked(View view) {
    notifyShareRequested();
  }


  /**
   * Notifies the PlaylistListener to favorite or unfavorite the track associated
   * with this ViewHolder.
   */
  public void notifyFavoriteToggled() {
    // Without a callback the tap is ignored.
    if (callback == null) {
      return;
    }
    callback.toggleFavorite(currentTrack);
  }


  /**
   * Hàm này chạy khi user click vào toàn bộ card
   * Gửi đi DownloadStatus (currentTrack)
   */
  public void notifyItemSelected() {
    if (callback == null) {
      return;
    }
    // Passes the track, its premium flag and index, the row position, the search-result screen
    // name and the category from the last bind, with fixed empty, na and -1 values for the rest.
    callback.onTrackSelected(currentTrack,currentTrack.isPremium,currentTrack.index, position, "", screenName, "na", "na", -1, amplitudeCategory);
  }

  /**
   * Hàm này chạy khi user click vào nút 3 chấm
   * Gửi đi DownloadStatus (currentTrack)
   */
  public void notifyAddToPlaylist() {
    if (callback == null) {
      return;
    }
    // Sends the track with two empty strings.
    callback.addToPlaylist(currentTrack,"","");
  }

  /**
   * Hàm này chạy khi user click nút "Share"
   * Gửi đi TrackProperty (currentTrack.trackProperty)
   */
  public void notifyShareRequested() {
    if (callback == null) {
      return;
    }
    // Sharing sends only the track's TrackProperty, not the DownloadStatus itself.
    callback.shareTrack(currentTrack.trackProperty);
  }

}
