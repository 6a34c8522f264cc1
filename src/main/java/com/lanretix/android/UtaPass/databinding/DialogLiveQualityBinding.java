/*
 * View binding for the live quality dialog layout: a RelativeLayout root holding top and bottom
 * divider images, a NestedScrollView, a notice TextView and a RecyclerView. inflate creates the
 * tree, and bind resolves all five children by id, so a built binding never has a null field.
 * Otherwise bind throws, naming the first missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogLiveQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveQualityBottomDivider;

  @NonNull
  public final NestedScrollView liveQualityNestedScrollView;

  @NonNull
  public final TextView liveQualityNotice;

  @NonNull
  public final RecyclerView liveQualityRecyclerView;

  @NonNull
  public final ImageView liveQualityTopDivider;

  private DialogLiveQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveQualityBottomDivider,
      @NonNull NestedScrollView liveQualityNestedScrollView, @NonNull TextView liveQualityNotice,
      @NonNull RecyclerView liveQualityRecyclerView, @NonNull ImageView liveQualityTopDivider) {
    this.rootView = rootView;
    this.liveQualityBottomDivider = liveQualityBottomDivider;
    this.liveQualityNestedScrollView = liveQualityNestedScrollView;
    this.liveQualityNotice = liveQualityNotice;
    this.liveQualityRecyclerView = liveQualityRecyclerView;
    this.liveQualityTopDivider = liveQualityTopDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the explicit addView below handles
    // attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveQualityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: bottom divider, nested scroll view, notice, recycler view, top
    // divider. The first null breaks out with id still naming that view; for example, a missing
    // notice leaves id as R.id.live_quality_notice even if the top divider is also missing.
    missingId: {
      id = R.id.live_quality_bottom_divider;
      ImageView liveQualityBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveQualityBottomDivider == null) {
        break missingId;
      }

      id = R.id.live_quality_nested_scroll_view;
      NestedScrollView liveQualityNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (liveQualityNestedScrollView == null) {
        break missingId;
      }

      id = R.id.live_quality_notice;
      TextView liveQualityNotice = ViewBindings.findChildViewById(rootView, id);
      if (liveQualityNotice == null) {
        break missingId;
      }

      id = R.id.live_quality_recycler_view;
      RecyclerView liveQualityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveQualityRecyclerView == null) {
        break missingId;
      }

      id = R.id.live_quality_top_divider;
      ImageView liveQualityTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveQualityTopDivider == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded; the root cast fails if the layout root
      // is not a RelativeLayout.
      return new DialogLiveQualityBinding((RelativeLayout) rootView, liveQualityBottomDivider,
          liveQualityNestedScrollView, liveQualityNotice, liveQualityRecyclerView,
          liveQualityTopDivider);
    }
    // getResourceName converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
