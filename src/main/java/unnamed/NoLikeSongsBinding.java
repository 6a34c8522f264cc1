/*
 * Typed holder for the view_no_like_songs layout: a LinearLayout root holding a content TextView,
 * an icon ImageView and a title TextView. The inflate methods inflate without attaching, add the
 * view to the parent on request, and pass the root to bind. bind looks up each child in turn and
 * throws, naming the first one missing. The root doubles as the layout field, so rootView and
 * layout are the same view.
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
import androidx.viewbinding.ViewBindings;

public final class NoLikeSongsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  /**
   * bind does not look this up as a child; it assigns the root itself, so this is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  public NoLikeSongsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull LinearLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLikeSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoLikeSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while false keeps the view detached. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_like_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLikeSongsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks to the shared throw, so only the first missing
    // view is reported. Lookups run in the order content, icon, title.
    missingId: {
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_no_like_songs_content);
      if (content == null) {
        id = R.id.view_no_like_songs_content;
        break missingId;
      }
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.view_no_like_songs_icon);
      if (icon == null) {
        id = R.id.view_no_like_songs_icon;
        break missingId;
      }
      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_no_like_songs_title);
      if (title == null) {
        id = R.id.view_no_like_songs_title;
        break missingId;
      }

      return new NoLikeSongsBinding((LinearLayout) rootView, content, icon, layout, title);
    }
    // The exception message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
