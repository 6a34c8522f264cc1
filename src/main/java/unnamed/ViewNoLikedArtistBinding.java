/*
 * Typed view holder for the view_no_liked_artist layout. inflate creates the layout, attaches it
 * to a parent only when asked, and passes it to bind. bind looks up the content text, icon and
 * title by ID, and the root LinearLayout doubles as noLikedArtistLayout. A missing child stops
 * binding with a NullPointerException naming the first absent ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewNoLikedArtistBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noLikeArtistContent;

  @NonNull
  public final ImageView noLikeArtistIcon;

  @NonNull
  public final LinearLayout noLikedArtistLayout;

  @NonNull
  public final TextView noLikedArtistTitle;

  public ViewNoLikedArtistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noLikeArtistContent, @NonNull ImageView noLikeArtistIcon,
      @NonNull LinearLayout noLikedArtistLayout, @NonNull TextView noLikedArtistTitle) {
    this.rootView = rootView;
    this.noLikeArtistContent = noLikeArtistContent;
    this.noLikeArtistIcon = noLikeArtistIcon;
    this.noLikedArtistLayout = noLikedArtistLayout;
    this.noLikedArtistTitle = noLikedArtistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLikedArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLikedArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout context but attachment is left false, and the view is added here
    // only on request. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_no_liked_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLikedArtistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, icon, then title, and any failure falls out of this labelled block to
    // the shared throw. id still holds the ID just searched, so the message names the first
    // missing view.
    missingId: {
      id = R.id.view_no_like_artist_content;
      TextView noLikeArtistContent = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (noLikeArtistContent != null) {
        id = R.id.view_no_like_artist_icon;
        ImageView noLikeArtistIcon = (ImageView) ViewFinder.findDescendantView(rootView, id);
        if (noLikeArtistIcon != null) {
          // The root is cast only after content and icon are found, so a root that is not a
          // LinearLayout throws ClassCastException at this point.
          LinearLayout noLikedArtistLayout = (LinearLayout) rootView;
          id = R.id.view_no_liked_artist_title;
          TextView noLikedArtistTitle = (TextView) ViewFinder.findDescendantView(rootView, id);
          if (noLikedArtistTitle != null) {
            return new ViewNoLikedArtistBinding((LinearLayout) rootView, noLikeArtistContent,
                noLikeArtistIcon, noLikedArtistLayout, noLikedArtistTitle);
          }
        }
        break missingId;
      }
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
