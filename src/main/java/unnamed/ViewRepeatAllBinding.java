/*
 * View binding for the repeat-all layout, whose RelativeLayout root contains the play-all action
 * item. bind finds that child by id and wraps it in its own ItemDetailPlayAllActionBinding. It
 * stores the root twice, as rootView and viewRepeatAllLayout. inflate inflates detached,
 * optionally attaches, and always goes through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewRepeatAllBinding implements HasRootView {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included play-all action view, created in bind.
   */
  @NonNull
  public final ItemDetailPlayAllActionBinding itemDetailPlayAllAction;

  @NonNull
  public final RelativeLayout viewRepeatAllLayout;

  public ViewRepeatAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDetailPlayAllActionBinding itemDetailPlayAllAction,
      @NonNull RelativeLayout viewRepeatAllLayout) {
    this.rootView = rootView;
    this.itemDetailPlayAllAction = itemDetailPlayAllAction;
    this.viewRepeatAllLayout = viewRepeatAllLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_repeat_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatAllBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break means a required view was missing. The id saved just
    // before break picks the error message.
    missingId: {
      // The id is searched below the root, so a missing child yields null rather than an
      // exception.
      View itemDetailPlayAllAction = ViewBindingUtils.findDescendantView(rootView, R.id.item_detail_play_all_action);
      if (itemDetailPlayAllAction == null) {
        id = R.id.item_detail_play_all_action;
        break missingId;
      }
      // Delegates to the nested binding, which checks the child's own views.
      ItemDetailPlayAllActionBinding binditemDetailPlayAllAction = ItemDetailPlayAllActionBinding.bind(itemDetailPlayAllAction);

      RelativeLayout viewRepeatAllLayout = (RelativeLayout) rootView;

      return new ViewRepeatAllBinding((RelativeLayout) rootView, binditemDetailPlayAllAction,
          viewRepeatAllLayout);
    }
    // Turns the missing id into its resource name, so the error names the view rather than an
    // opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
