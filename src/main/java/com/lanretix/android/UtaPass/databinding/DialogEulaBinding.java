/*
 * View binding for the EULA dialog layout: a ScrollView root with a confirm button and four
 * message TextViews. inflate builds the tree, and bind looks each view up in a fixed order,
 * returning only when all five are found.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogEulaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button eulaBtnConfirm;

  @NonNull
  public final TextView eulaMsg1;

  @NonNull
  public final TextView eulaMsg2;

  @NonNull
  public final TextView eulaMsg3;

  @NonNull
  public final TextView eulaMsg5;

  private DialogEulaBinding(@NonNull ScrollView rootView, @NonNull Button eulaBtnConfirm,
      @NonNull TextView eulaMsg1, @NonNull TextView eulaMsg2, @NonNull TextView eulaMsg3,
      @NonNull TextView eulaMsg5) {
    this.rootView = rootView;
    this.eulaBtnConfirm = eulaBtnConfirm;
    this.eulaMsg1 = eulaMsg1;
    this.eulaMsg2 = eulaMsg2;
    this.eulaMsg3 = eulaMsg3;
    this.eulaMsg5 = eulaMsg5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater, so the parent only supplies layout params. When
    // attachToParent is true the view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_eula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEulaBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order, starting with the button, and id is overwritten before
    // each one, so the exception names the first absent view. If both eula_msg_2 and eula_msg_3
    // are missing, only eula_msg_2 is reported.
    int id;
    missingId: {
      id = R.id.eula_btn_confirm;
      Button eulaBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (eulaBtnConfirm == null) {
        break missingId;
      }

      id = R.id.eula_msg_1;
      TextView eulaMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (eulaMsg1 == null) {
        break missingId;
      }

      id = R.id.eula_msg_2;
      TextView eulaMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (eulaMsg2 == null) {
        break missingId;
      }

      id = R.id.eula_msg_3;
      TextView eulaMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (eulaMsg3 == null) {
        break missingId;
      }

      id = R.id.eula_msg_5;
      TextView eulaMsg5 = ViewBindings.findChildViewById(rootView, id);
      if (eulaMsg5 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ScrollView.
      return new DialogEulaBinding((ScrollView) rootView, eulaBtnConfirm, eulaMsg1, eulaMsg2,
          eulaMsg3, eulaMsg5);
    }
    // This is reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
