/*
 * View binding for the item_detail_album_intro layout. inflate builds the view tree, and bind
 * looks up the artist name, artist year, description layout, divider and title by id, then wraps
 * them with the root in one object. Lookups run in a fixed order inside a labelled block; the
 * first lookup that finds nothing breaks out, and its id is turned into a resource name for a
 * NullPointerException.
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

public final class DetailAlbumIntroBinding implements HasRootView {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView albumArtistName;

  @NonNull
  public final TextView albumArtistYear;

  @NonNull
  public final LinearLayout albumDescriptionLayout;

  @NonNull
  public final ImageView albumDivider;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final LinearLayout editorLayout;

  public DetailAlbumIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAlbumArtistName, @NonNull TextView detailAlbumArtistYear,
      @NonNull LinearLayout detailAlbumDescriptionLayout, @NonNull ImageView detailAlbumDivider,
      @NonNull TextView detailAlbumTitle, @NonNull LinearLayout detailEditorLayout) {
    this.root = rootView;
    this.albumArtistName = detailAlbumArtistName;
    this.albumArtistYear = detailAlbumArtistYear;
    this.albumDescriptionLayout = detailAlbumDescriptionLayout;
    this.albumDivider = detailAlbumDivider;
    this.albumTitle = detailAlbumTitle;
    this.editorLayout = detailEditorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailAlbumIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAlbumIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout's own
    // root rather than the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_album_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAlbumIntroBinding bind(@NonNull View rootView) {
    // id always holds the last id attempted, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.detailAlbumArtistName;
      TextView detailAlbumArtistName = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (detailAlbumArtistName == null) {
        break missingId;
      }

      id = R.id.detailAlbumArtistYear;
      TextView detailAlbumArtistYear = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (detailAlbumArtistYear == null) {
        break missingId;
      }

      id = R.id.detailAlbumDescriptionLayout;
      LinearLayout detailAlbumDescriptionLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, id);
      if (detailAlbumDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.detailAlbumDivider;
      ImageView detailAlbumDivider = (ImageView) ViewFinder.findDescendantView(rootView, id);
      if (detailAlbumDivider == null) {
        break missingId;
      }

      id = R.id.detailAlbumTitle;
      TextView detailAlbumTitle = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (detailAlbumTitle == null) {
        break missingId;
      }

      // The editor layout is the root view itself, cast to LinearLayout.
      LinearLayout detailEditorLayout = (LinearLayout) rootView;

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DetailAlbumIntroBinding((LinearLayout) rootView, detailAlbumArtistName,
          detailAlbumArtistYear, detailAlbumDescriptionLayout, detailAlbumDivider, detailAlbumTitle,
          detailEditorLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
