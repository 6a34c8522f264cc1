/*
 * Binds the views of the view_plan_description_2 layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up all nine required child views by id and builds the holder. bind can also be called
 * directly on a tree inflated elsewhere. If any child is absent, no binding is built and a
 * NullPointerException names the first id that failed, so a returned binding never holds a null
 * view.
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

public final class ViewPlanDescription2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView descriptionIcon1;

  @NonNull
  public final ImageView descriptionIcon2;

  @NonNull
  public final TextView descriptionNote1;

  @NonNull
  public final TextView descriptionNote2;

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
   * Private, so instances only come from bind, which has already checked that every view is
   * non-null.
   */
  private ViewPlanDescription2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView descriptionIcon1, @NonNull ImageView descriptionIcon2,
      @NonNull TextView descriptionNote1, @NonNull TextView descriptionNote2,
      @NonNull TextView planConfirm, @NonNull TextView planConfirmNote,
      @NonNull LinearLayout planInfo, @NonNull TextView planInfoTitle,
      @NonNull ImageView planMask) {
    this.rootView = rootView;
    this.descriptionIcon1 = descriptionIcon1;
    this.descriptionIcon2 = descriptionIcon2;
    this.descriptionNote1 = descriptionNote1;
    this.descriptionNote2 = descriptionNote2;
    this.planConfirm = planConfirm;
    this.planConfirmNote = planConfirmNote;
    this.planInfo = planInfo;
    this.planInfoTitle = planInfoTitle;
    this.planMask = planMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanDescription2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanDescription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, and attaches with addView below instead. The
    // parent is still passed so the root's layout params can be generated from it. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_plan_description_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanDescription2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a failed lookup breaks out of the block.
    // That skips the return, so the code after the block runs only for a missing view. Views are
    // checked in this fixed order: if description_icon_2 and plan_mask are both absent, only
    // description_icon_2 is reported.
    missingId: {
      id = R.id.description_icon_1;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id.
      ImageView descriptionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon1 == null) {
        break missingId;
      }

      id = R.id.description_icon_2;
      ImageView descriptionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon2 == null) {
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

      // The root must be a RelativeLayout; any other root type throws a ClassCastException here,
      // even after every lookup has passed.
      return new ViewPlanDescription2Binding((RelativeLayout) rootView, descriptionIcon1,
          descriptionIcon2, descriptionNote1, descriptionNote2, planConfirm, planConfirmNote,
          planInfo, planInfoTitle, planMask);
    }
    // Turns the stored numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
