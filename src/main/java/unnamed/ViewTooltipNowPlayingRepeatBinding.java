/*
 * View binding for the view_tooltip_nowplaying_repeat layout, holding its MaterialCardView root, a
 * button and a text view. inflate builds the tree detached and may then add it to a parent. bind
 * looks up the button and then the text view by id, and reports the first missing one by resource
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTooltipNowPlayingRepeatBinding implements HasRootView {

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialButton tooltipButton;

  @NonNull
  public final TextView tooltipRepeatOne;

  public ViewTooltipNowPlayingRepeatBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton tooltipCardViewButton, @NonNull TextView tootltipRepeatOne) {
    this.root = rootView;
    this.tooltipButton = tooltipCardViewButton;
    this.tooltipRepeatOne = tootltipRepeatOne;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ViewTooltipNowPlayingRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipNowPlayingRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so that bind receives the card root, not the parent. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tooltip_nowplaying_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipNowPlayingRepeatBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the exception names the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.tooltipCardViewButton;
      MaterialButton tooltipButton = (MaterialButton) ViewFinder.findDescendantView(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tootltip_repeat_one;
      TextView tootltipRepeatOne = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (tootltipRepeatOne == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ViewTooltipNowPlayingRepeatBinding((MaterialCardView) rootView, tooltipButton,
          tootltipRepeatOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
