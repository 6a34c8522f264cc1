/*
 * Holds the view for the item_detail_unable_play_action layout, whose root is itself the only
 * referenced view. inflate builds the view tree and hands it to bind, which wraps the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDetailUnablePlayActionBinding implements HasRootView {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemDetailActionRoot;

  public ItemDetailUnablePlayActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDetailActionRoot) {
    this.rootView = rootView;
    this.itemDetailActionRoot = itemDetailActionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailUnablePlayActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailUnablePlayActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true, the root is added to
    // parent here, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_detail_unable_play_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailUnablePlayActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout itemDetailActionRoot = (ConstraintLayout) rootView;

    return new ItemDetailUnablePlayActionBinding((ConstraintLayout) rootView, itemDetailActionRoot
    );
  }
}
