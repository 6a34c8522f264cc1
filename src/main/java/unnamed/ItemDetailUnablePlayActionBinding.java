package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;

/**
 * The layout's root is itself the action root, so both fields hold the same view.
 */
public final class ItemDetailUnablePlayActionBinding implements HasRootView {
  @NonNull3
  public final ConstraintLayout rootView;

  @NonNull3
  public final ConstraintLayout itemDetailActionRoot;

  public ItemDetailUnablePlayActionBinding(@NonNull3 ConstraintLayout rootView,
      @NonNull3 ConstraintLayout itemDetailActionRoot) {
    this.rootView = rootView;
    this.itemDetailActionRoot = itemDetailActionRoot;
  }

  @Override
  @NonNull3
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull3
  public static ItemDetailUnablePlayActionBinding inflate(@NonNull3 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull3
  public static ItemDetailUnablePlayActionBinding inflate(@NonNull3 LayoutInflater inflater,
      @Nullable5 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_unable_play_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull3
  public static ItemDetailUnablePlayActionBinding bind(@NonNull3 View rootView) {
    // The annotation does not enforce non-null at runtime, hence the explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout itemDetailActionRoot = (ConstraintLayout) rootView;

    return new ItemDetailUnablePlayActionBinding((ConstraintLayout) rootView, itemDetailActionRoot
    );
  }
}
