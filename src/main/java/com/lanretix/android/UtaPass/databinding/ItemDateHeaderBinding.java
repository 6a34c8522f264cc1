/*
 * Wraps the item_date_header layout: a RelativeLayout root containing a LinearLayout and three
 * TextViews for month, year and no-date titles. The inflate overloads create the tree and delegate
 * to bind. bind resolves all four children, none of them the root, and throws with the first
 * missing ID. Every field here is a descendant of the root, so the root itself is reachable only
 * through getRoot.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemDateHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemDateHeaderLayout;

  @NonNull
  public final TextView itemDateMonthHeaderTitle;

  @NonNull
  public final TextView itemDateNoDateHeaderTitle;

  @NonNull
  public final TextView itemDateYearHeaderTitle;

  private ItemDateHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemDateHeaderLayout, @NonNull TextView itemDateMonthHeaderTitle,
      @NonNull TextView itemDateNoDateHeaderTitle, @NonNull TextView itemDateYearHeaderTitle) {
    this.rootView = rootView;
    this.itemDateHeaderLayout = itemDateHeaderLayout;
    this.itemDateMonthHeaderTitle = itemDateMonthHeaderTitle;
    this.itemDateNoDateHeaderTitle = itemDateNoDateHeaderTitle;
    this.itemDateYearHeaderTitle = itemDateYearHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the inflated root for bind to work, which is why attachment is off here
    // and done by hand afterwards.
    View root = inflater.inflate(R.layout.item_date_header, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and parent is then required, since
      // a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so a missing header layout is reported even if every title is
      // also absent.
      id = R.id.item_date_header_layout;
      LinearLayout itemDateHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDateHeaderLayout == null) {
        break missingId;
      }

      id = R.id.item_date_month_header_title;
      TextView itemDateMonthHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDateMonthHeaderTitle == null) {
        break missingId;
      }

      id = R.id.item_date_no_date_header_title;
      TextView itemDateNoDateHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDateNoDateHeaderTitle == null) {
        break missingId;
      }

      id = R.id.item_date_year_header_title;
      TextView itemDateYearHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDateYearHeaderTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only type check on the root; a different root type
      // throws ClassCastException after all four lookups succeed.
      return new ItemDateHeaderBinding((RelativeLayout) rootView, itemDateHeaderLayout,
          itemDateMonthHeaderTitle, itemDateNoDateHeaderTitle, itemDateYearHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
