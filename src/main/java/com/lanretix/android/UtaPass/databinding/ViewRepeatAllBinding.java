/*
 * Binds the view_repeat_all layout, a RelativeLayout root that contains the
 * item_detail_play_all_action view. bind finds that view by id and wraps it in its own
 * ItemDetailPlayAllActionBinding, so this binding exposes a nested binding rather than a bare
 * View. viewRepeatAllLayout and getRoot return the same root.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewRepeatAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDetailPlayAllActionBinding itemDetailPlayAllAction;

  @NonNull
  public final RelativeLayout viewRepeatAllLayout;

  private ViewRepeatAllBinding(@NonNull RelativeLayout rootView,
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
    // The parent only informs layout params here. When attachToParent is true, the root is added
    // by hand below, so parent must not be null.
    View root = inflater.inflate(R.layout.view_repeat_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_detail_play_all_action;
      // Found as a plain View because what is needed is its subtree, which is handed whole to
      // ItemDetailPlayAllActionBinding.bind on the next step.
      View itemDetailPlayAllAction = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPlayAllAction == null) {
        break missingId;
      }
      ItemDetailPlayAllActionBinding binding_itemDetailPlayAllAction = ItemDetailPlayAllActionBinding.bind(itemDetailPlayAllAction);

      RelativeLayout viewRepeatAllLayout = (RelativeLayout) rootView;

      return new ViewRepeatAllBinding((RelativeLayout) rootView, binding_itemDetailPlayAllAction,
          viewRepeatAllLayout);
    }
    // Only one lookup is guarded, so the message can only name item_detail_play_all_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
