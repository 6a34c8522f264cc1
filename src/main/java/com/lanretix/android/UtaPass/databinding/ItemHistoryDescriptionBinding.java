/*
 * Binds the history description layout: a title and a description text view positioned between
 * left and right Guideline views in a root ConstraintLayout. inflate builds the tree from
 * R.layout.item_history_description and hands it to bind. bind finds the four children by id in
 * order and stores them with the root. It throws, naming the first absent id, if any child is
 * missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemHistoryDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  /**
   * Guidelines are looked up like any other child, so the layout must give them these ids or bind
   * fails.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Same object as getRoot(): bind fills it with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout historyDescription;

  @NonNull
  public final TextView titleText;

  private ItemHistoryDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ConstraintLayout historyDescription,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.historyDescription = historyDescription;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root still has to be added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and attaching is done by hand below; passing true later with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_history_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required child that is absent.
    int id;
    // The order is description_text, guideline_left, guideline_right, then title_text. With
    // guideline_right and title_text both absent, the message names guideline_right.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is reached only
      // after both guidelines were found.
      ConstraintLayout historyDescription = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHistoryDescriptionBinding((ConstraintLayout) rootView, descriptionText,
          guidelineLeft, guidelineRight, historyDescription, titleText);
    }
    // Reached only through a break; the id's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
