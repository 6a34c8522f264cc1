/*
 * Binds the toolbar notification layout to typed fields. bind casts the root to ConstraintLayout,
 * which serves as both rootView and layoutNotification. It then looks up the TextView and
 * ImageView children and throws NullPointerException naming the first one missing. inflate builds
 * the layout and then calls bind.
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
import androidx.annotation.Nullable;

public final class ToolbarNotificationBinding implements HasRootView {
   @NonNull
   public final ConstraintLayout layoutNotification;
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final TextView viewNewNotification;
   @NonNull
   public final ImageView viewNotification;

   public ToolbarNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutNotification, @NonNull TextView viewNewNotification, @NonNull ImageView viewNotification) {
      this.rootView = rootView;
      this.layoutNotification = layoutNotification;
      this.viewNewNotification = viewNewNotification;
      this.viewNotification = viewNotification;
   }

   @NonNull
   public static ToolbarNotificationBinding bind(@NonNull View rootView) {
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutNotification = (ConstraintLayout) rootView;
      // Remembers which view was missing for the error message
      int id = R.id.view_new_notification;
      TextView viewNewNotification = (TextView) ViewLookup.findDescendantView(rootView, R.id.view_new_notification);
      if (viewNewNotification != null) {
         // Set before the second lookup, so a failure there names view_notification instead of
         // view_new_notification.
         id = R.id.view_notification;
         ImageView viewNotification = (ImageView) ViewLookup.findDescendantView(rootView, R.id.view_notification);
         if (viewNotification != null) {
            return new ToolbarNotificationBinding(layoutNotification, layoutNotification, viewNewNotification, viewNotification);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false, so the parent only supplies layout parameters. The
      // view is added by hand below, so bind runs on the same view either way.
      View view = inflater.inflate(R.layout.layout_toolbar_notification, parent, false);
      if (attachToParent) {
         // attachToParent true with a null parent throws NullPointerException here.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
