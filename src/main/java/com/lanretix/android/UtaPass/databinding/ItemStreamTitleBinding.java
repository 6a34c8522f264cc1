/*
 * Binds the item_stream_title layout: a LinearLayout root holding subtitle, title and "more" text
 * views plus a divider image. Callers get an instance only through inflate or bind. bind resolves
 * the four children by id in a fixed order and returns a binding only when all of them exist.
 * itemStreamTitleLayout and getRoot refer to the same root object, since the root has no lookup of
 * its own.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemStreamTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStreamSubtitle;

  @NonNull
  public final TextView itemStreamTitle;

  @NonNull
  public final ImageView itemStreamTitleDivider;

  @NonNull
  public final LinearLayout itemStreamTitleLayout;

  @NonNull
  public final TextView itemStreamTitleMore;

  private ItemStreamTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStreamSubtitle, @NonNull TextView itemStreamTitle,
      @NonNull ImageView itemStreamTitleDivider, @NonNull LinearLayout itemStreamTitleLayout,
      @NonNull TextView itemStreamTitleMore) {
    this.rootView = rootView;
    this.itemStreamSubtitle = itemStreamSubtitle;
    this.itemStreamTitle = itemStreamTitle;
    this.itemStreamTitleDivider = itemStreamTitleDivider;
    this.itemStreamTitleLayout = itemStreamTitleLayout;
    this.itemStreamTitleMore = itemStreamTitleMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is passed to inflate as false, the returned view is this layout's
    // root even when a parent is supplied, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.item_stream_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run subtitle, title, divider, then more. If both title and more are absent, only the
    // title's id reaches the message, because the first break ends the block.
    missingId: {
      id = R.id.item_stream_subtitle;
      TextView itemStreamSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamSubtitle == null) {
        break missingId;
      }

      id = R.id.item_stream_title;
      TextView itemStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamTitle == null) {
        break missingId;
      }

      id = R.id.item_stream_title_divider;
      ImageView itemStreamTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamTitleDivider == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a failure at the next step still reports
      // item_stream_title_more, not the root.
      LinearLayout itemStreamTitleLayout = (LinearLayout) rootView;

      id = R.id.item_stream_title_more;
      TextView itemStreamTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamTitleMore == null) {
        break missingId;
      }

      return new ItemStreamTitleBinding((LinearLayout) rootView, itemStreamSubtitle,
          itemStreamTitle, itemStreamTitleDivider, itemStreamTitleLayout, itemStreamTitleMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
