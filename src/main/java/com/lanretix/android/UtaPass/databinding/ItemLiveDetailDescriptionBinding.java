/*
 * Collects the eleven public view fields of the item_live_detail_description layout into one
 * binding: inflate produces the tree, and bind looks up ten children by ID under the LinearLayout
 * root. itemLiveDetailDescriptionLayout is the root itself. The lookups run in a fixed order and
 * stop at the first absent view, so a binding is built only when all ten are present. The result
 * holds final references, among them an ExpandableTextView for the content ID and separate
 * ImageViews for the cover and cover_blur IDs.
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

import at.blogc.android.views.ExpandableTextView;

import com.lanretix.android.UtaPass.R;

public final class ItemLiveDetailDescriptionBinding implements ViewBinding {
  /**
   * This is the same object as itemLiveDetailDescriptionLayout, because bind passes the root in
   * both positions; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLiveDetailDescriptionArrowIcon;

  @NonNull
  public final LinearLayout itemLiveDetailDescriptionArrowLayout;

  @NonNull
  public final TextView itemLiveDetailDescriptionComingSoon;

  @NonNull
  public final ExpandableTextView itemLiveDetailDescriptionContent;

  @NonNull
  public final ImageView itemLiveDetailDescriptionCover;

  @NonNull
  public final ImageView itemLiveDetailDescriptionCoverBlur;

  @NonNull
  public final TextView itemLiveDetailDescriptionDate;

  @NonNull
  public final ImageView itemLiveDetailDescriptionInfoIcon;

  @NonNull
  public final LinearLayout itemLiveDetailDescriptionLayout;

  @NonNull
  public final TextView itemLiveDetailDescriptionTime;

  @NonNull
  public final TextView itemLiveDetailDescriptionTitle;

  /**
   * The parameter order must match the argument order in bind. Four parameters are ImageViews and
   * four are TextViews, with some of each adjacent, so a swapped pair would still compile and bind
   * the wrong views.
   */
  private ItemLiveDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLiveDetailDescriptionArrowIcon,
      @NonNull LinearLayout itemLiveDetailDescriptionArrowLayout,
      @NonNull TextView itemLiveDetailDescriptionComingSoon,
      @NonNull ExpandableTextView itemLiveDetailDescriptionContent,
      @NonNull ImageView itemLiveDetailDescriptionCover,
      @NonNull ImageView itemLiveDetailDescriptionCoverBlur,
      @NonNull TextView itemLiveDetailDescriptionDate,
      @NonNull ImageView itemLiveDetailDescriptionInfoIcon,
      @NonNull LinearLayout itemLiveDetailDescriptionLayout,
      @NonNull TextView itemLiveDetailDescriptionTime,
      @NonNull TextView itemLiveDetailDescriptionTitle) {
    this.rootView = rootView;
    this.itemLiveDetailDescriptionArrowIcon = itemLiveDetailDescriptionArrowIcon;
    this.itemLiveDetailDescriptionArrowLayout = itemLiveDetailDescriptionArrowLayout;
    this.itemLiveDetailDescriptionComingSoon = itemLiveDetailDescriptionComingSoon;
    this.itemLiveDetailDescriptionContent = itemLiveDetailDescriptionContent;
    this.itemLiveDetailDescriptionCover = itemLiveDetailDescriptionCover;
    this.itemLiveDetailDescriptionCoverBlur = itemLiveDetailDescriptionCoverBlur;
    this.itemLiveDetailDescriptionDate = itemLiveDetailDescriptionDate;
    this.itemLiveDetailDescriptionInfoIcon = itemLiveDetailDescriptionInfoIcon;
    this.itemLiveDetailDescriptionLayout = itemLiveDetailDescriptionLayout;
    this.itemLiveDetailDescriptionTime = itemLiveDetailDescriptionTime;
    this.itemLiveDetailDescriptionTitle = itemLiveDetailDescriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from parent without
    // being attached; attaching, if requested, follows through addView.
    View root = inflater.inflate(R.layout.item_live_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDetailDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this labeled block and skips the constructor. The
    // ten lookups run arrow icon, arrow layout, coming soon, content, cover, cover blur, date,
    // info icon, time, title. For example, a layout missing both date and title reports date,
    // because date is checked first.
    missingId: {
      id = R.id.item_live_detail_description_arrow_icon;
      ImageView itemLiveDetailDescriptionArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionArrowIcon == null) {
        break missingId;
      }

      id = R.id.item_live_detail_description_arrow_layout;
      // findChildViewById is generic over the view type, so the type is not checked during the
      // search. A view with this ID that is not a LinearLayout fails with ClassCastException at
      // this assignment.
      LinearLayout itemLiveDetailDescriptionArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionArrowLayout == null) {
        break missingId;
      }

      id = R.id.item_live_detail_description_coming_soon;
      TextView itemLiveDetailDescriptionComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionComingSoon == null) {
        break missingId;
      }

      id = R.id.item_live_detail_description_content;
      ExpandableTextView itemLiveDetailDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionContent == null) {
        break missingId;
      }

      id = R.id.item_live_detail_description_cover;
      ImageView itemLiveDetailDescriptionCover = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionCover == null) {
        break missingId;
      }

      id = R.id.item_live_detail_description_cover_blur;
      ImageView itemLiveDetailDescriptionCoverBlur = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionCoverBlur == null) {
        break missingId;
      }

      id = R.id.item_live_detail_description_date;
      TextView itemLiveDetailDescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionDate == null) {
        break missingId;
      }

      id = R.id.item_live_detail_description_info_icon;
      ImageView itemLiveDetailDescriptionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionInfoIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so although it sits between the info icon and
      // time lookups it can never trigger the missingId break.
      LinearLayout itemLiveDetailDescriptionLayout = (LinearLayout) rootView;

      id = R.id.item_live_detail_description_time;
      TextView itemLiveDetailDescriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionTime == null) {
        break missingId;
      }

      id = R.id.item_live_detail_description_title;
      TextView itemLiveDetailDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDetailDescriptionTitle == null) {
        break missingId;
      }

      return new ItemLiveDetailDescriptionBinding((LinearLayout) rootView,
          itemLiveDetailDescriptionArrowIcon, itemLiveDetailDescriptionArrowLayout,
          itemLiveDetailDescriptionComingSoon, itemLiveDetailDescriptionContent,
          itemLiveDetailDescriptionCover, itemLiveDetailDescriptionCoverBlur,
          itemLiveDetailDescriptionDate, itemLiveDetailDescriptionInfoIcon,
          itemLiveDetailDescriptionLayout, itemLiveDetailDescriptionTime,
          itemLiveDetailDescriptionTitle);
    }
    // id still holds the ID of the failing lookup, which getResourceName converts into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
