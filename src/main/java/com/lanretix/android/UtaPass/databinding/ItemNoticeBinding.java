/*
 * Wraps the item_notice layout, a notice row with a title text, a close image and a close
 * container, and exposes each as a typed field. Both inflate overloads end in bind. bind requires
 * all three children, checks them in the order close button, close layout, title, and throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Layout binding for R.layout.item_notice
 */
public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noticeCloseBtn;

  /**
   * noticeCloseLayout and noticeCloseBtn are separate lookups; bind does not check that one
   * contains the other.
   */
  @NonNull
  public final RelativeLayout noticeCloseLayout;

  @NonNull
  public final TextView noticeTitle;

  private ItemNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noticeCloseBtn,
      @NonNull RelativeLayout noticeCloseLayout, @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.noticeCloseBtn = noticeCloseBtn;
    this.noticeCloseLayout = noticeCloseLayout;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. A true attachToParent adds the
    // view just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both close views are missing, id is notice_close_btn at the break. The message then names
    // the button, and the later checks are skipped.
    missingId: {
      id = R.id.notice_close_btn;
      ImageView noticeCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeCloseBtn == null) {
        break missingId;
      }

      id = R.id.notice_close_layout;
      RelativeLayout noticeCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeCloseLayout == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemNoticeBinding((RelativeLayout) rootView, noticeCloseBtn, noticeCloseLayout,
          noticeTitle);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
