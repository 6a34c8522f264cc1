package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class Widget4x2Binding implements ViewBindingRoot {
  @NonNullValue
  public final FrameLayout rootView;

  @NonNullValue
  public final ImageView albumCover;

  @NonNullValue
  public final RelativeLayout layout;

  @NonNullValue
  public final LinearLayout layoutControl;

  @NonNullValue
  public final TextView songArtist;

  @NonNullValue
  public final TextView songName;

  public Widget4x2Binding(@NonNullValue FrameLayout rootView, @NonNullValue ImageView albumCover,
      @NonNullValue RelativeLayout layout, @NonNullValue LinearLayout layoutControl,
      @NonNullValue TextView songArtist, @NonNullValue TextView songName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.layout = layout;
    this.layoutControl = layoutControl;
    this.songArtist = songArtist;
    this.songName = songName;
  }

  @Override
  @NonNullValue
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNullValue
  public static Widget4x2Binding inflate(@NonNullValue LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullValue
  public static Widget4x2Binding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullValue
  public static Widget4x2Binding bind(@NonNullValue View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.album_cover;
      ImageView albumCover = (ImageView) ViewFinder.findDescendantView(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) ViewFinder.findDescendantView(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = (LinearLayout) ViewFinder.findDescendantView(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.song_artist;
      TextView songArtist = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (songName == null) {
        break missingId;
      }

      return new Widget4x2Binding((FrameLayout) rootView, albumCover, layout, layoutControl,
          songArtist, songName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
