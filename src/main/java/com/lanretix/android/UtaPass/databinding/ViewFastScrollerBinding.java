/*
 * Binds a layout whose views are inflated straight into an existing parent, so the binding's root
 * is that parent rather than a view of its own. inflate adds the layout's children to the parent
 * and then binds the parent. bind finds the bubble text and the handle image below it and throws
 * naming the first one missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Binding for persistent view {@code R.layout#view_fast_scroller}.
 */
public final class ViewFastScrollerBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fastScrollerBubble;

  @NonNull
  public final ImageView fastScrollerHandle;

  private ViewFastScrollerBinding(@NonNull View rootView, @NonNull TextView fastScrollerBubble,
      @NonNull ImageView fastScrollerHandle) {
    this.rootView = rootView;
    this.fastScrollerBubble = fastScrollerBubble;
    this.fastScrollerHandle = fastScrollerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the given parent, so the layout's views end up under
    // parent, and the parent, not an inflated root, is then bound.
    inflater.inflate(R.layout.view_fast_scroller, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFastScrollerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fast_scroller_bubble;
      TextView fastScrollerBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerBubble == null) {
        break missingId;
      }

      id = R.id.fast_scroller_handle;
      ImageView fastScrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerHandle == null) {
        break missingId;
      }

      return new ViewFastScrollerBinding(rootView, fastScrollerBubble, fastScrollerHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
