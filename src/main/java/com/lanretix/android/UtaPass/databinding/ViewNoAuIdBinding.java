/*
 * Wraps the view_no_au_id layout: inflate builds the view tree, and bind looks up the button,
 * content text, icon and title under a LinearLayout root and stores them in final fields. The
 * layout field and the root are the same object. bind either returns a binding with every field
 * set or throws, so callers never see a partly filled binding.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNoAuIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewNoAuIdButton;

  @NonNull
  public final TextView viewNoAuIdContent;

  @NonNull
  public final ImageView viewNoAuIdIcon;

  @NonNull
  public final LinearLayout viewNoAuIdLayout;

  @NonNull
  public final TextView viewNoAuIdTitle;

  private ViewNoAuIdBinding(@NonNull LinearLayout rootView, @NonNull Button viewNoAuIdButton,
      @NonNull TextView viewNoAuIdContent, @NonNull ImageView viewNoAuIdIcon,
      @NonNull LinearLayout viewNoAuIdLayout, @NonNull TextView viewNoAuIdTitle) {
    this.rootView = rootView;
    this.viewNoAuIdButton = viewNoAuIdButton;
    this.viewNoAuIdContent = viewNoAuIdContent;
    this.viewNoAuIdIcon = viewNoAuIdIcon;
    this.viewNoAuIdLayout = viewNoAuIdLayout;
    this.viewNoAuIdTitle = viewNoAuIdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoAuIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoAuIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params apply to the root, but attaching happens
    // only in the branch below; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_no_au_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoAuIdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Any missing child breaks out before the return, so control reaches the error lines with id
    // naming that child; for example, if the button is found but the content is not, the message
    // names view_no_au_id_content.
    missingId: {
      id = R.id.view_no_au_id_button;
      Button viewNoAuIdButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAuIdButton == null) {
        break missingId;
      }

      id = R.id.view_no_au_id_content;
      TextView viewNoAuIdContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAuIdContent == null) {
        break missingId;
      }

      id = R.id.view_no_au_id_icon;
      ImageView viewNoAuIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAuIdIcon == null) {
        break missingId;
      }

      // The root fills the layout field, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout viewNoAuIdLayout = (LinearLayout) rootView;

      id = R.id.view_no_au_id_title;
      TextView viewNoAuIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAuIdTitle == null) {
        break missingId;
      }

      return new ViewNoAuIdBinding((LinearLayout) rootView, viewNoAuIdButton, viewNoAuIdContent,
          viewNoAuIdIcon, viewNoAuIdLayout, viewNoAuIdTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
