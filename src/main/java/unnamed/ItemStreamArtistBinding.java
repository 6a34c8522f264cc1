/*
 * View binding for the item_stream_artist layout: inflate builds the view tree and bind finds the
 * avatar image and name text by ID, returning a holder with direct references to them. bind throws
 * a NullPointerException naming the first required view it cannot find, and it casts the root to
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class ItemStreamArtistBinding implements HasRootView {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView artistAvatar;
  @NonNull
  public final TextView artistName;

  public ItemStreamArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artistAvatar, @NonNull TextView artistName) {
    this.rootView = rootView;
    this.artistAvatar = artistAvatar;
    this.artistName = artistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so root is the layout's own view, not
    // parent; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stream_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamArtistBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still set to the lookup that failed, which
    // the error message below uses.
    missingId: {
      id = R.id.artist_avatar;
      ImageView artistAvatar = ViewFinder.findDescendantView(rootView, id);
      if (artistAvatar == null) {
        break missingId;
      }

      id = R.id.artist_name;
      TextView artistName = ViewFinder.findDescendantView(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      // Cast assumes the layout's root element is a ConstraintLayout.
      return new ItemStreamArtistBinding((ConstraintLayout) rootView, artistAvatar, artistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
