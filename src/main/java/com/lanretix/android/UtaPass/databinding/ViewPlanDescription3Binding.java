/*
 * Holds typed references to the views of the view_plan_description_3 layout: a RelativeLayout root
 * and eleven required children. The inflate overloads create the view tree and delegate to bind,
 * which can also wrap a tree that already exists. bind resolves each child by id in a fixed order
 * and builds the holder only when all of them are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view, so no partly filled
 * binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewPlanDescription3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView descriptionIcon1;

  @NonNull
  public final ImageView descriptionIcon2;

  @NonNull
  public final ImageView descriptionIcon3;

  @NonNull
  public final TextView descriptionNote1;

  @NonNull
  public final TextView descriptionNote2;

  @NonNull
  public final TextView descriptionNote3;

  @NonNull
  public final TextView planConfirm;

  @NonNull
  public final TextView planConfirmNote;

  @NonNull
  public final LinearLayout planInfo;

  @NonNull
  public final TextView planInfoTitle;

  @NonNull
  public final ImageView planMask;

  /**
   * Only reachable through bind. Arguments are stored as given, in the order bind passes them, so
   * the order here must stay in step with that call.
   */
  private ViewPlanDescription3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView descriptionIcon1, @NonNull ImageView descriptionIcon2,
      @NonNull ImageView descriptionIcon3, @NonNull TextView descriptionNote1,
      @NonNull TextView descriptionNote2, @NonNull TextView descriptionNote3,
      @NonNull TextView planConfirm, @NonNull TextView planConfirmNote,
      @NonNull LinearLayout planInfo, @NonNull TextView planInfoTitle,
      @NonNull ImageView planMask) {
    this.rootView = rootView;
    this.descriptionIcon1 = descriptionIcon1;
    this.descriptionIcon2 = descriptionIcon2;
    this.descriptionIcon3 = descriptionIcon3;
    this.descriptionNote1 = descriptionNote1;
    this.descriptionNote2 = descriptionNote2;
    this.descriptionNote3 = descriptionNote3;
    this.planConfirm = planConfirm;
    this.planConfirmNote = planConfirmNote;
    this.planInfo = planInfo;
    this.planInfoTitle = planInfoTitle;
    this.planMask = planMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that was handed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ViewPlanDescription3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root keeps whatever layout params inflation gives it
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanDescription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater's own flag, so the root passed to
    // bind is always the layout root itself and never the parent. A null parent combined with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_plan_description_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanDescription3Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block is the only way to reach the error code after it; the
    // success path returns from inside. Because id is overwritten before each lookup, it always
    // holds the id of the check that failed. For example, if only description_note_3 is missing,
    // the first five checks pass and the sixth breaks with that id.
    missingId: {
      id = R.id.description_icon_1;
      // Returns null, not an exception, when no descendant has this id, which is what the null
      // check below relies on.
      ImageView descriptionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon1 == null) {
        break missingId;
      }

      id = R.id.description_icon_2;
      ImageView descriptionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon2 == null) {
        break missingId;
      }

      id = R.id.description_icon_3;
      ImageView descriptionIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon3 == null) {
        break missingId;
      }

      id = R.id.description_note_1;
      TextView descriptionNote1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNote1 == null) {
        break missingId;
      }

      id = R.id.description_note_2;
      TextView descriptionNote2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNote2 == null) {
        break missingId;
      }

      id = R.id.description_note_3;
      TextView descriptionNote3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNote3 == null) {
        break missingId;
      }

      id = R.id.plan_confirm;
      TextView planConfirm = ViewBindings.findChildViewById(rootView, id);
      if (planConfirm == null) {
        break missingId;
      }

      id = R.id.plan_confirm_note;
      TextView planConfirmNote = ViewBindings.findChildViewById(rootView, id);
      if (planConfirmNote == null) {
        break missingId;
      }

      id = R.id.plan_info;
      LinearLayout planInfo = ViewBindings.findChildViewById(rootView, id);
      if (planInfo == null) {
        break missingId;
      }

      id = R.id.plan_info_title;
      TextView planInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (planInfoTitle == null) {
        break missingId;
      }

      id = R.id.plan_mask;
      ImageView planMask = ViewBindings.findChildViewById(rootView, id);
      if (planMask == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout; a different root type
      // throws a ClassCastException instead of the missing-view error.
      return new ViewPlanDescription3Binding((RelativeLayout) rootView, descriptionIcon1,
          descriptionIcon2, descriptionIcon3, descriptionNote1, descriptionNote2, descriptionNote3,
          planConfirm, planConfirmNote, planInfo, planInfoTitle, planMask);
    }
    // getResourceName expects a valid resource id; here it is always one of the R.id constants set
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
