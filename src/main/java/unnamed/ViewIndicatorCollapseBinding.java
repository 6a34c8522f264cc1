/*
 * Holds typed references to the view_indicator_collapse layout: a RelativeLayout root with an
 * album cover and its loading overlay, artist and track titles, an action row, play/pause and
 * play-next buttons, a crown image and a seek bar. inflate creates the layout and passes it to
 * bind. bind checks each required child in a fixed order and throws NullPointerException naming
 * the first id that is missing. root and indicatorCollapseLayout point to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewIndicatorCollapseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout indicatorActionLayout;

  @NonNull
  public final ImageView indicatorAlbumCover;

  @NonNull
  public final LinearLayout indicatorAlbumCoverLoading;

  @NonNull
  public final TextView indicatorArtistTitle;

  /**
   * This is the root view itself, not a separate child, so it is the same object as root.
   */
  @NonNull
  public final RelativeLayout indicatorCollapseLayout;

  @NonNull
  public final ImageView indicatorPlayNext;

  @NonNull
  public final ShapeableImageView indicatorPlayNextCrownImage;

  @NonNull
  public final ImageView indicatorPlayPause;

  @NonNull
  public final SeekBar indicatorSeekBar;

  @NonNull
  public final TextView indicatorTrackTitle;

  public ViewIndicatorCollapseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicatorActionLayout, @NonNull ImageView indicatorAlbumCover,
      @NonNull LinearLayout indicatorAlbumCoverLoading,
      @NonNull TextView indicatorArtistTitle,
      @NonNull RelativeLayout indicatorCollapseLayout, @NonNull ImageView indicatorPlayNext,
      @NonNull ShapeableImageView indicatorPlayNextCrownImage,
      @NonNull ImageView indicatorPlayPause, @NonNull SeekBar indicatorSeekBar,
      @NonNull TextView indicatorTrackTitle) {
    this.root = rootView;
    this.indicatorActionLayout = indicatorActionLayout;
    this.indicatorAlbumCover = indicatorAlbumCover;
    this.indicatorAlbumCoverLoading = indicatorAlbumCoverLoading;
    this.indicatorArtistTitle = indicatorArtistTitle;
    this.indicatorCollapseLayout = indicatorCollapseLayout;
    this.indicatorPlayNext = indicatorPlayNext;
    this.indicatorPlayNextCrownImage = indicatorPlayNextCrownImage;
    this.indicatorPlayPause = indicatorPlayPause;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorTrackTitle = indicatorTrackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewIndicatorCollapseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorCollapseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that attaching happens only through the addView below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_indicator_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorCollapseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks out of this block with id set to the view it was looking for.
    // The code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.indicator_action_layout;
      LinearLayout indicatorActionLayout = ViewFinder.findDescendantView(rootView, id);
      if (indicatorActionLayout == null) {
        break missingId;
      }

      id = R.id.indicator_album_cover;
      ImageView indicatorAlbumCover = ViewFinder.findDescendantView(rootView, id);
      if (indicatorAlbumCover == null) {
        break missingId;
      }

      id = R.id.indicator_album_cover_loading;
      LinearLayout indicatorAlbumCoverLoading = ViewFinder.findDescendantView(rootView, id);
      if (indicatorAlbumCoverLoading == null) {
        break missingId;
      }

      id = R.id.indicator_artist_title;
      TextView indicatorArtistTitle = ViewFinder.findDescendantView(rootView, id);
      if (indicatorArtistTitle == null) {
        break missingId;
      }

      // No lookup is made here because the collapse layout is the root, so id keeps its previous
      // value. A root that is not a RelativeLayout fails with ClassCastException, not the
      // missing-view error.
      RelativeLayout indicatorCollapseLayout = (RelativeLayout) rootView;

      id = R.id.indicator_play_next;
      // Checks stop at the first miss. If both the play-next button and the seek bar are absent,
      // only indicator_play_next is named in the exception.
      ImageView indicatorPlayNext = ViewFinder.findDescendantView(rootView, id);
      if (indicatorPlayNext == null) {
        break missingId;
      }

      id = R.id.indicator_play_next_crown_image;
      // The crown image is looked up as a ShapeableImageView, so the layout must supply one under
      // this id.
      ShapeableImageView indicatorPlayNextCrownImage = ViewFinder.findDescendantView(rootView, id);
      if (indicatorPlayNextCrownImage == null) {
        break missingId;
      }

      id = R.id.indicator_play_pause;
      ImageView indicatorPlayPause = ViewFinder.findDescendantView(rootView, id);
      if (indicatorPlayPause == null) {
        break missingId;
      }

      id = R.id.indicator_seek_bar;
      SeekBar indicatorSeekBar = ViewFinder.findDescendantView(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.indicator_track_title;
      TextView indicatorTrackTitle = ViewFinder.findDescendantView(rootView, id);
      if (indicatorTrackTitle == null) {
        break missingId;
      }

      // Reaching this point means all nine looked-up children were found; rootView is passed again
      // as both root and indicatorCollapseLayout.
      return new ViewIndicatorCollapseBinding((RelativeLayout) rootView, indicatorActionLayout,
          indicatorAlbumCover, indicatorAlbumCoverLoading, indicatorArtistTitle,
          indicatorCollapseLayout, indicatorPlayNext, indicatorPlayNextCrownImage,
          indicatorPlayPause, indicatorSeekBar, indicatorTrackTitle);
    }
    // getResourceName gives the full resource name for the id left by the failed lookup, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
