/*
 * Holds typed references to the views of the item_library_lazy_track layout, so callers reach each
 * view without repeating id lookups. Every instance comes from bind. Callers reach bind directly
 * on an existing view or through either inflate overload, which first inflates the layout. bind
 * looks up each required child by id in a fixed order and wraps the local track action subtree in
 * its own ViewLocalTrackActionBinding. It fails with the resource name of the first id it cannot
 * find. All fields are final and set once, so a binding keeps pointing at the same views for as
 * long as it is held.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.EasySwipeMenuLayout;

/**
 * Exposes fourteen public view references plus the private root; every one of them lives under
 * that single LinearLayout root.
 */
public final class ItemLibraryLazyTrackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  /**
   * This holds the nested binding built from the wrapper view, not a plain View, so the wrapper's
   * children are reached through that object's own fields.
   */
  @NonNull
  public final ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper;

  @NonNull
  public final ImageView itemDetailStreamAudioImageBg;

  @NonNull
  public final AppCompatImageView itemDetailStreamAudioPlayImage;

  @NonNull
  public final ShapeableImageView itemLibraryLazyTrackIcon;

  @NonNull
  public final RelativeLayout itemLibraryLazyTrackLayout;

  @NonNull
  public final TextView itemLibraryLazyTrackSubtitle;

  @NonNull
  public final TextView itemLibraryLazyTrackTitle;

  @NonNull
  public final View itemLibraryLazyTrackYearLayout;

  @NonNull
  public final View itemTrackGrayOutInfoMask;

  @NonNull
  public final View itemTrackNeedRedownloadMask;

  @NonNull
  public final ConstraintLayout layoutLibraryLazyTrackIcon;

  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final ConstraintLayout swipeResultContent;

  private ItemLibraryLazyTrackBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteBtn,
      @NonNull ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper,
      @NonNull ImageView itemDetailStreamAudioImageBg,
      @NonNull AppCompatImageView itemDetailStreamAudioPlayImage,
      @NonNull ShapeableImageView itemLibraryLazyTrackIcon,
      @NonNull RelativeLayout itemLibraryLazyTrackLayout,
      @NonNull TextView itemLibraryLazyTrackSubtitle, @NonNull TextView itemLibraryLazyTrackTitle,
      @NonNull View itemLibraryLazyTrackYearLayout, @NonNull View itemTrackGrayOutInfoMask,
      @NonNull View itemTrackNeedRedownloadMask,
      @NonNull ConstraintLayout layoutLibraryLazyTrackIcon,
      @NonNull EasySwipeMenuLayout swipeMenuLayout, @NonNull ConstraintLayout swipeResultContent) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.itemDetailLocalTrackActionViewWrapper = itemDetailLocalTrackActionViewWrapper;
    this.itemDetailStreamAudioImageBg = itemDetailStreamAudioImageBg;
    this.itemDetailStreamAudioPlayImage = itemDetailStreamAudioPlayImage;
    this.itemLibraryLazyTrackIcon = itemLibraryLazyTrackIcon;
    this.itemLibraryLazyTrackLayout = itemLibraryLazyTrackLayout;
    this.itemLibraryLazyTrackSubtitle = itemLibraryLazyTrackSubtitle;
    this.itemLibraryLazyTrackTitle = itemLibraryLazyTrackTitle;
    this.itemLibraryLazyTrackYearLayout = itemLibraryLazyTrackYearLayout;
    this.itemTrackGrayOutInfoMask = itemTrackGrayOutInfoMask;
    this.itemTrackNeedRedownloadMask = itemTrackNeedRedownloadMask;
    this.layoutLibraryLazyTrackIcon = layoutLibraryLazyTrackIcon;
    this.swipeMenuLayout = swipeMenuLayout;
    this.swipeResultContent = swipeResultContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout attributes into
   * LayoutParams; the caller sets those when it adds the view somewhere.
   */
  @NonNull
  public static ItemLibraryLazyTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryLazyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams built for that container. false is passed
    // so inflate returns the item root rather than the parent. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.item_library_lazy_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the item root itself, whether or not it was just attached.
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the missing id, or with ClassCastException if rootView
   * is not a LinearLayout.
   */
  @NonNull
  public static ItemLibraryLazyTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was not
    // found. For example, if only the title is absent, every earlier check passes and id is
    // R.id.item_library_lazy_track_title when control leaves the block.
    missingId: {
      id = R.id.delete_btn;
      // ViewBindings.findChildViewById searches the views below rootView; the root itself is not
      // matched.
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.item_detail_local_track_action_view_wrapper;
      View itemDetailLocalTrackActionViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalTrackActionViewWrapper == null) {
        break missingId;
      }
      // The wrapper is bound as its own sub-binding at once, before the remaining lookups run.
      ViewLocalTrackActionBinding binding_itemDetailLocalTrackActionViewWrapper = ViewLocalTrackActionBinding.bind(itemDetailLocalTrackActionViewWrapper);

      id = R.id.itemDetailStreamAudioImageBg;
      ImageView itemDetailStreamAudioImageBg = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioImageBg == null) {
        break missingId;
      }

      id = R.id.item_detail_stream_audio_play_image;
      AppCompatImageView itemDetailStreamAudioPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioPlayImage == null) {
        break missingId;
      }

      id = R.id.item_library_lazy_track_icon;
      ShapeableImageView itemLibraryLazyTrackIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLazyTrackIcon == null) {
        break missingId;
      }

      id = R.id.item_library_lazy_track_layout;
      RelativeLayout itemLibraryLazyTrackLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLazyTrackLayout == null) {
        break missingId;
      }

      id = R.id.item_library_lazy_track_subtitle;
      TextView itemLibraryLazyTrackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLazyTrackSubtitle == null) {
        break missingId;
      }

      id = R.id.item_library_lazy_track_title;
      TextView itemLibraryLazyTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLazyTrackTitle == null) {
        break missingId;
      }

      id = R.id.item_library_lazy_track_year_layout;
      View itemLibraryLazyTrackYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLibraryLazyTrackYearLayout == null) {
        break missingId;
      }

      id = R.id.item_track_gray_out_info_mask;
      View itemTrackGrayOutInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackGrayOutInfoMask == null) {
        break missingId;
      }

      id = R.id.item_track_need_redownload_mask;
      View itemTrackNeedRedownloadMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackNeedRedownloadMask == null) {
        break missingId;
      }

      id = R.id.layout_library_lazy_track_icon;
      ConstraintLayout layoutLibraryLazyTrackIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutLibraryLazyTrackIcon == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      EasySwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.swipe_result_content;
      ConstraintLayout swipeResultContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeResultContent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new ItemLibraryLazyTrackBinding((LinearLayout) rootView, deleteBtn,
          binding_itemDetailLocalTrackActionViewWrapper, itemDetailStreamAudioImageBg,
          itemDetailStreamAudioPlayImage, itemLibraryLazyTrackIcon, itemLibraryLazyTrackLayout,
          itemLibraryLazyTrackSubtitle, itemLibraryLazyTrackTitle, itemLibraryLazyTrackYearLayout,
          itemTrackGrayOutInfoMask, itemTrackNeedRedownloadMask, layoutLibraryLazyTrackIcon,
          swipeMenuLayout, swipeResultContent);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
