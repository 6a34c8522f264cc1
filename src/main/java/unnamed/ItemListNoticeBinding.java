/*
 * View binding for the notice list layout, whose root is a LinearLayout that contains a
 * RecyclerView. inflate creates the layout and hands it to bind. bind looks up the required child
 * by ID and throws if the child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemListNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemListNotice;

  @NonNull
  public final LinearLayout itemListRootLayout;

  public ItemListNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemListNotice, @NonNull LinearLayout itemListRootLayout) {
    this.rootView = rootView;
    this.itemListNotice = itemListNotice;
    this.itemListRootLayout = itemListRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the inflated root and not the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_list_notice;
      RecyclerView itemListNotice = (RecyclerView) ViewFinder.findDescendantView(rootView, id);
      if (itemListNotice == null) {
        break missingId;
      }

      // The root view fills both rootView and itemListRootLayout; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout itemListRootLayout = (LinearLayout) rootView;

      return new ItemListNoticeBinding((LinearLayout) rootView, itemListNotice,
          itemListRootLayout);
    }
    // Reached only through the break when the RecyclerView is missing; the message carries that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
