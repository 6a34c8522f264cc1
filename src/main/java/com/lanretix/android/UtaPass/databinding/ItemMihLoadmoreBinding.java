/*
 * Wraps the item_mih_loadmore layout, which holds a failure container, a message text, a progress
 * bar and a retry image, and gives each as a typed field. Inflation always goes through bind,
 * which resolves the four children in a fixed order and builds the holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Layout binding for R.layout.item_mih_loadmore
 */
public final class ItemMihLoadmoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four children are required: bind never builds an instance with any of them absent, so
   * callers need no null checks on these fields.
   */
  @NonNull
  public final LinearLayout loadmoreFail;

  @NonNull
  public final TextView loadmoreFailTextView;

  @NonNull
  public final ProgressBar loadmoreProgress;

  @NonNull
  public final ImageView loadmoreRetry;

  private ItemMihLoadmoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadmoreFail, @NonNull TextView loadmoreFailTextView,
      @NonNull ProgressBar loadmoreProgress, @NonNull ImageView loadmoreRetry) {
    this.rootView = rootView;
    this.loadmoreFail = loadmoreFail;
    this.loadmoreFailTextView = loadmoreFailTextView;
    this.loadmoreProgress = loadmoreProgress;
    this.loadmoreRetry = loadmoreRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMihLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMihLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attach is forced false, so a true
    // attachToParent adds the view just below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mih_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMihLoadmoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break carries the failing id out of this block.
    // For example, if the first three views are found but the retry image is not, the message
    // names loadmore_retry.
    missingId: {
      id = R.id.loadmore_fail;
      LinearLayout loadmoreFail = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreFail == null) {
        break missingId;
      }

      id = R.id.loadmore_fail_text_view;
      TextView loadmoreFailTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreFailTextView == null) {
        break missingId;
      }

      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      id = R.id.loadmore_retry;
      ImageView loadmoreRetry = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreRetry == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemMihLoadmoreBinding((RelativeLayout) rootView, loadmoreFail, loadmoreFailTextView,
          loadmoreProgress, loadmoreRetry);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
