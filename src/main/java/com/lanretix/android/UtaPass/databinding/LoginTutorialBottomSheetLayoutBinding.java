/*
 * Holds the login tutorial bottom sheet's views. inflate builds
 * R.layout.login_tutorial_bottom_sheet_layout and passes the root to bind. bind resolves eight
 * required children by id in a fixed order: the colored circle, the login and next texts, three
 * spark images, the subtitle and the title. The first lookup that returns null breaks out of the
 * labeled block, and bind throws a NullPointerException naming that id's resource. When every
 * lookup succeeds, the root is cast to RelativeLayout and all views go into final public fields,
 * so callers can use them without null checks.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class LoginTutorialBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout coloredCircle;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView spark1;

  @NonNull
  public final ImageView spark2;

  @NonNull
  public final ImageView spark3;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LoginTutorialBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coloredCircle, @NonNull TextView login, @NonNull TextView next,
      @NonNull ImageView spark1, @NonNull ImageView spark2, @NonNull ImageView spark3,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.coloredCircle = coloredCircle;
    this.login = login;
    this.next = next;
    this.spark1 = spark1;
    this.spark2 = spark2;
    this.spark3 = spark3;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTutorialBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTutorialBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the root is added to parent next, which
    // then must not be null.
    View root = inflater.inflate(R.layout.login_tutorial_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTutorialBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported. If both spark2 and title were missing,
    // only spark2 would be named, because the block exits at its check.
    missingId: {
      id = R.id.colored_circle;
      RelativeLayout coloredCircle = ViewBindings.findChildViewById(rootView, id);
      if (coloredCircle == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The found view is stored under the name next even though it is a TextView, like the other
      // text fields.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.spark1;
      ImageView spark1 = ViewBindings.findChildViewById(rootView, id);
      if (spark1 == null) {
        break missingId;
      }

      id = R.id.spark2;
      ImageView spark2 = ViewBindings.findChildViewById(rootView, id);
      if (spark2 == null) {
        break missingId;
      }

      id = R.id.spark3;
      ImageView spark3 = ViewBindings.findChildViewById(rootView, id);
      if (spark3 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new LoginTutorialBottomSheetLayoutBinding((RelativeLayout) rootView, coloredCircle,
          login, next, spark1, spark2, spark3, subtitle, title);
    }
    // id still holds the failed lookup's value when control reaches this point after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
