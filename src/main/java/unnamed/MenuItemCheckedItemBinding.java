/*
 * View binding for the item_menu_checked_item layout: the root LinearLayout doubles as
 * layoutMenuItem, and menuItemText must exist as a child with the menu_item_text id or binding
 * fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuItemCheckedItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout layoutMenuItem;

   @NonNull
   public final TextView menuItemText;

   @NonNull
   public final LinearLayout rootView;

   public MenuItemCheckedItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMenuItem, @NonNull TextView menuItemText) {
      this.rootView = rootView;
      this.layoutMenuItem = layoutMenuItem;
      this.menuItemText = menuItemText;
   }

   @NonNull
   public static MenuItemCheckedItemBinding bind(@NonNull View rootView) {
      // The root is cast directly, so a root of another type throws ClassCastException; the same
      // object fills both rootView and layoutMenuItem.
      LinearLayout layoutMenuItem = (LinearLayout)rootView;
      TextView menuItemText = (TextView)ViewBindings.findChildViewById(rootView, R.id.menu_item_text);
      if(menuItemText == null) {
         // A missing text view is reported as a NullPointerException naming the resource.
         String missingId = rootView.getResources().getResourceName(R.id.menu_item_text);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new MenuItemCheckedItemBinding(layoutMenuItem, layoutMenuItem, menuItemText);
      }
   }

   @NonNull
   public static MenuItemCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the returned root is detached and its layout params are not
      // resolved against any container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MenuItemCheckedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so bind runs on the new root; when attachToParent is true the
      // root is added afterwards, which throws if parent is null.
      View root = inflater.inflate(R.layout.item_menu_checked_item, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
