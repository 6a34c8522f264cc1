/*
 * Holds typed references to the view_no_liked_podcast layout: a LinearLayout root with an icon, a
 * title and a content TextView. inflate creates the layout and passes it to bind. bind finds the
 * three children by id, uses the root itself as the layout field, and throws NullPointerException
 * naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

public final class ViewNoLikedPodcastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView viewNoLikePodcastContent;

  @NonNull
  public final ImageView viewNoLikePodcastIcon;

  /**
   * Same object as root, since bind fills it from rootView rather than from a lookup.
   */
  @NonNull
  public final LinearLayout viewNoLikedPodcastLayout;

  @NonNull
  public final TextView viewNoLikedPodcastTitle;

  public ViewNoLikedPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoLikePodcastContent, @NonNull ImageView viewNoLikePodcastIcon,
      @NonNull LinearLayout viewNoLikedPodcastLayout,
      @NonNull TextView viewNoLikedPodcastTitle) {
    this.root = rootView;
    this.viewNoLikePodcastContent = viewNoLikePodcastContent;
    this.viewNoLikePodcastIcon = viewNoLikePodcastIcon;
    this.viewNoLikedPodcastLayout = viewNoLikedPodcastLayout;
    this.viewNoLikedPodcastTitle = viewNoLikedPodcastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewNoLikedPodcastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the view is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLikedPodcastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added only on request. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_no_liked_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLikedPodcastBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on the missing view before breaking out, so the error names it.
    // For example, a missing icon yields the name for R.id.view_no_like_podcast_icon.
    missingId: {
      id = R.id.view_no_like_podcast_content;
      TextView viewNoLikePodcastContent = ViewFinder.findDescendantView(rootView, id);
      if (viewNoLikePodcastContent == null) {
        break missingId;
      }

      id = R.id.view_no_like_podcast_icon;
      ImageView viewNoLikePodcastIcon = ViewFinder.findDescendantView(rootView, id);
      if (viewNoLikePodcastIcon == null) {
        break missingId;
      }

      // The layout field needs no lookup because it is the root, so id is not updated here. A root
      // of another type throws ClassCastException.
      LinearLayout viewNoLikedPodcastLayout = (LinearLayout) rootView;

      id = R.id.view_no_liked_podcast_title;
      TextView viewNoLikedPodcastTitle = ViewFinder.findDescendantView(rootView, id);
      if (viewNoLikedPodcastTitle == null) {
        break missingId;
      }

      // Reached only when the content, icon and title were all found.
      return new ViewNoLikedPodcastBinding((LinearLayout) rootView, viewNoLikePodcastContent,
          viewNoLikePodcastIcon, viewNoLikedPodcastLayout, viewNoLikedPodcastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
