package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class MenuItemCheckedItemBinding implements We4 {
   @sm2
   public final LinearLayout layoutMenuItem;

   @sm2
   public final TextView menuItemText;

   @sm2
   public final LinearLayout rootView;

   public MenuItemCheckedItemBinding(@sm2 LinearLayout rootView, @sm2 LinearLayout layoutMenuItem, @sm2 TextView menuItemText) {
      this.rootView = rootView;
      this.layoutMenuItem = layoutMenuItem;
      this.menuItemText = menuItemText;
   }

   @sm2
   public static MenuItemCheckedItemBinding bind(@sm2 View rootView) {
      LinearLayout layoutMenuItem = (LinearLayout)rootView;
      TextView menuItemText = (TextView)Xe4.a(rootView, R.id.menu_item_text);
      if(menuItemText == null) {
         String missingId = rootView.getResources().getResourceName(R.id.menu_item_text);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new MenuItemCheckedItemBinding(layoutMenuItem, layoutMenuItem, menuItemText);
      }
   }

   @sm2
   public static MenuItemCheckedItemBinding inflate(@sm2 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @sm2
   public static MenuItemCheckedItemBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_menu_checked_item, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @sm2
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
