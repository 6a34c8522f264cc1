/*
 * Typed access to the login view layout: a LinearLayout root and its login button. bind finds the
 * button below the root, reuses the root itself as viewLoginLayout, and throws a
 * NullPointerException naming the button's resource when it is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;

public final class ViewLoginBinding implements ViewBinding {
  @Nonnull
  public final LinearLayout rootView;

  @Nonnull
  public final Button viewLoginButton;

  @Nonnull
  public final LinearLayout viewLoginLayout;

  public ViewLoginBinding(@Nonnull LinearLayout rootView, @Nonnull Button viewLoginButton,
      @Nonnull LinearLayout viewLoginLayout) {
    this.rootView = rootView;
    this.viewLoginButton = viewLoginButton;
    this.viewLoginLayout = viewLoginLayout;
  }

  @Override
  @Nonnull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nonnull
  public static ViewLoginBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static ViewLoginBinding inflate(@Nonnull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the returned view is the layout's own root; when
    // attachToParent is set, the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static ViewLoginBinding bind(@Nonnull View rootView) {
    // Resolves the required child views and reports the first one that is missing.
    int id;
    // id is set before the lookup so the code after the block can name the view that was not
    // found.
    missingId: {
      id = R.id.view_login_button;
      Button viewLoginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewLoginButton == null) {
        break missingId;
      }

      // The root stands in for viewLoginLayout, so both fields refer to one view.
      LinearLayout viewLoginLayout = (LinearLayout) rootView;

      return new ViewLoginBinding((LinearLayout) rootView, viewLoginButton, viewLoginLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
