/*
 * Binds the item_detail_editor_intro layout: an arrow icon and its layout, an ExpandableTextView
 * for the description, the description's RelativeLayout and the root LinearLayout. Callers get an
 * instance from either inflate overload or from bind on an existing view, and every path ends in
 * bind. bind checks four child IDs in order, casts the root for the last field and then calls the
 * private constructor. A missing child makes bind throw a NullPointerException naming the first ID
 * not found.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailEditorIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailEditorArrowIcon;

  @NonNull
  public final LinearLayout detailEditorArrowLayout;

  /**
   * Typed to the library's ExpandableTextView, so a plain TextView carrying this ID fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView detailEditorDescription;

  @NonNull
  public final RelativeLayout detailEditorDescriptionLayout;

  /**
   * Refers to the root itself, the same object returned by getRoot().
   */
  @NonNull
  public final LinearLayout detailEditorLayout;

  private ItemDetailEditorIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailEditorArrowIcon, @NonNull LinearLayout detailEditorArrowLayout,
      @NonNull ExpandableTextView detailEditorDescription,
      @NonNull RelativeLayout detailEditorDescriptionLayout,
      @NonNull LinearLayout detailEditorLayout) {
    this.rootView = rootView;
    this.detailEditorArrowIcon = detailEditorArrowIcon;
    this.detailEditorArrowLayout = detailEditorArrowLayout;
    this.detailEditorDescription = detailEditorDescription;
    this.detailEditorDescriptionLayout = detailEditorDescriptionLayout;
    this.detailEditorLayout = detailEditorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailEditorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailEditorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_detail_editor_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailEditorIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break reports the right ID; a new child
    // lookup must set id first in the same way.
    missingId: {
      id = R.id.detailEditorArrowIcon;
      ImageView detailEditorArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailEditorArrowIcon == null) {
        break missingId;
      }

      id = R.id.detailEditorArrowLayout;
      LinearLayout detailEditorArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailEditorArrowLayout == null) {
        break missingId;
      }

      id = R.id.detailEditorDescription;
      ExpandableTextView detailEditorDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailEditorDescription == null) {
        break missingId;
      }

      id = R.id.detailEditorDescriptionLayout;
      RelativeLayout detailEditorDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailEditorDescriptionLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // children were found.
      LinearLayout detailEditorLayout = (LinearLayout) rootView;

      return new ItemDetailEditorIntroBinding((LinearLayout) rootView, detailEditorArrowIcon,
          detailEditorArrowLayout, detailEditorDescription, detailEditorDescriptionLayout,
          detailEditorLayout);
    }
    // Converts the stored ID into its resource name for the exception message. For example, the
    // name ends in detailEditorDescription when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
