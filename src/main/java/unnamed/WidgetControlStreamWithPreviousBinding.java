/*
 * View binding for a control strip with dislike, like, next, play/pause and previous buttons under
 * a LinearLayout root. inflate builds the view from the layout and passes it to bind. bind looks
 * up each button by id and throws with the resource name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WidgetControlStreamWithPreviousBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPrevious;

  public WidgetControlStreamWithPreviousBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDislike, @NonNull ImageView btnLike, @NonNull ImageView btnNext,
      @NonNull ImageView btnPlayPause, @NonNull ImageView btnPrevious) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetControlStreamWithPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetControlStreamWithPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attachment is done afterwards
    // through addView when requested.
    View root = inflater.inflate(R.layout.widget_control_stream_with_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetControlStreamWithPreviousBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dislike;
      ImageView btnDislike = ViewFinder.findDescendantView(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = ViewFinder.findDescendantView(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewFinder.findDescendantView(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewFinder.findDescendantView(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewFinder.findDescendantView(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new WidgetControlStreamWithPreviousBinding((LinearLayout) rootView, btnDislike,
          btnLike, btnNext, btnPlayPause, btnPrevious);
    }
    // getResourceName turns the missing id into its full package, type and entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
