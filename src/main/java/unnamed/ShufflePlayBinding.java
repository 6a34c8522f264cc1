/*
 * View binding for view_action_button_shuffle_play_2: inflate builds the tree, and bind looks up
 * the play icon and the play text by ID. The root must be a ConstraintLayout, and it fills both
 * rootView and shufflePlayActionButton. If either child is missing, bind throws with that child's
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import javax.annotation.Nonnull;

public final class ShufflePlayBinding implements ViewBindingRoot {
  @Nonnull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @Nonnull
  public final ConstraintLayout shufflePlayActionButton;

  @Nonnull
  public final ImageView shufflePlaybarPlayIcon;

  @Nonnull
  public final TextView shufflePlaybarPlayText;

  public ShufflePlayBinding(@Nonnull ConstraintLayout rootView,
      @Nonnull ConstraintLayout shufflePlayActionButton,
      @Nonnull ImageView shufflePlaybarPlayIcon,
      @Nonnull TextView shufflePlaybarPlayText) {
    this.rootView = rootView;
    this.shufflePlayActionButton = shufflePlayActionButton;
    this.shufflePlaybarPlayIcon = shufflePlaybarPlayIcon;
    this.shufflePlaybarPlayText = shufflePlaybarPlayText;
  }

  @Override
  @Nonnull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nonnull
  public static ShufflePlayBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static ShufflePlayBinding inflate(@Nonnull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Adding to the parent happens below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_action_button_shuffle_play_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static ShufflePlayBinding bind(@Nonnull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first missing view.
    // The icon is checked before the text.
    missingId: {
      id = R.id.shufflePlaybarPlayIcon;
      ImageView shufflePlaybarPlayIcon = ViewLookup.findChildViewById(rootView, id);
      if (shufflePlaybarPlayIcon == null) {
        break missingId;
      }

      id = R.id.shufflePlaybarPlayText;
      TextView shufflePlaybarPlayText = ViewLookup.findChildViewById(rootView, id);
      if (shufflePlaybarPlayText == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ShufflePlayBinding((ConstraintLayout) rootView, rootView2, shufflePlaybarPlayIcon,
          shufflePlaybarPlayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
