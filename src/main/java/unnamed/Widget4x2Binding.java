/*
 * Inflates or binds the widget_4x2 layout and keeps typed references to its root FrameLayout and
 * five child views. inflate never attaches during inflation; it adds the root to the parent itself
 * when asked, and both overloads end in bind. bind looks up the children one at a time. It builds
 * the binding only if all five are found and otherwise fails on the first one that is missing.
 */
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Widget4x2Binding implements ViewBindingRoot {
  @NotNull
  public final FrameLayout rootView;

  @NotNull
  public final ImageView albumCover;

  @NotNull
  public final RelativeLayout layout;

  @NotNull
  public final LinearLayout layoutControl;

  @NotNull
  public final TextView songArtist;

  @NotNull
  public final TextView songName;

  public Widget4x2Binding(@NotNull FrameLayout rootView, @NotNull ImageView albumCover,
      @NotNull RelativeLayout layout, @NotNull LinearLayout layoutControl,
      @NotNull TextView songArtist, @NotNull TextView songName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.layout = layout;
    this.layoutControl = layoutControl;
    this.songArtist = songArtist;
    this.songName = songName;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static Widget4x2Binding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static Widget4x2Binding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static Widget4x2Binding bind(@NotNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the missing
    // view. For example, if song_artist is absent, the three earlier lookups succeed and the error
    // names R.id.song_artist.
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

      // rootView must be a FrameLayout; any other view type throws ClassCastException here.
      return new Widget4x2Binding((FrameLayout) rootView, albumCover, layout, layoutControl,
          songArtist, songName);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
