/*
 * View binding for a list item layout whose root is a single CheckedTextView. inflate inflates
 * detached, optionally attaches, then calls bind. bind casts the root and stores it twice, as
 * rootView and as checkedTitle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMultiCheckedTextBinding implements HasRootView {
  @NonNull
  public final CheckedTextView rootView;

  /**
   * Same object as rootView, because the layout's root is itself the checked title view.
   */
  @NonNull
  public final CheckedTextView checkedTitle;

  public ItemMultiCheckedTextBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedTitle) {
    this.rootView = rootView;
    this.checkedTitle = checkedTitle;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiCheckedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCheckedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent-derived layout params; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_multi_checked_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiCheckedTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No descendant lookup is needed since the title is the root; a root that is not a
    // CheckedTextView throws ClassCastException.
    CheckedTextView checkedTitle = (CheckedTextView) rootView;

    return new ItemMultiCheckedTextBinding((CheckedTextView) rootView, checkedTitle);
  }
}
