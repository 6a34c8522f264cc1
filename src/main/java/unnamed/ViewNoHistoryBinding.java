/*
 * Gives typed access to the views of the view_no_history layout. inflate builds the layout and
 * hands its root to bind, which looks up each required child by ID and wraps them with the root
 * LinearLayout in one object. bind throws NullPointerException naming the first ID it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNoHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewNoHistoryContent;

  @NonNull
  public final ImageView viewNoHistoryIcon;

  @NonNull
  public final LinearLayout viewNoHistoryLayout;

  @NonNull
  public final TextView viewNoHistoryTitle;

  public ViewNoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoHistoryContent, @NonNull ImageView viewNoHistoryIcon,
      @NonNull LinearLayout viewNoHistoryLayout, @NonNull TextView viewNoHistoryTitle) {
    this.rootView = rootView;
    this.viewNoHistoryContent = viewNoHistoryContent;
    this.viewNoHistoryIcon = viewNoHistoryIcon;
    this.viewNoHistoryLayout = viewNoHistoryLayout;
    this.viewNoHistoryTitle = viewNoHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked, so bind always gets
    // the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_no_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing ID,
    // which the message then names; for example, a missing icon leaves id as view_no_history_icon.
    missingId: {
      id = R.id.view_no_history_content;
      TextView viewNoHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHistoryContent == null) {
        break missingId;
      }

      id = R.id.view_no_history_icon;
      ImageView viewNoHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHistoryIcon == null) {
        break missingId;
      }

      // The root itself serves as the layout field, so there is no lookup and it cannot be
      // missing; if the root is not a LinearLayout, the cast throws ClassCastException.
      LinearLayout viewNoHistoryLayout = (LinearLayout) rootView;

      id = R.id.view_no_history_title;
      TextView viewNoHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHistoryTitle == null) {
        break missingId;
      }

      return new ViewNoHistoryBinding((LinearLayout) rootView, viewNoHistoryContent,
          viewNoHistoryIcon, viewNoHistoryLayout, viewNoHistoryTitle);
    }
    // getResourceName turns the int ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
