/*
 * Binds the view_live_info_bar layout: a LinearLayout root holding an ImageView icon and a
 * TextView title. The inflate overloads create the view tree and pass it to bind, which requires
 * both children. The icon is looked up first, so if both are missing, only the icon's resource
 * name appears in the thrown NullPointerException.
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

import com.lanretix.android.UtaPass.R;

public final class ViewLiveInfoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveInfoBarIcon;

  @NonNull
  public final TextView liveInfoBarTitle;

  private ViewLiveInfoBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView liveInfoBarIcon, @NonNull TextView liveInfoBarTitle) {
    this.rootView = rootView;
    this.liveInfoBarIcon = liveInfoBarIcon;
    this.liveInfoBarTitle = liveInfoBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params; attaching is left to the
    // check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.view_live_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveInfoBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups happen in field order and stop at the first miss, leaving later IDs unchecked.
      id = R.id.live_info_bar_icon;
      ImageView liveInfoBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoBarIcon == null) {
        break missingId;
      }

      id = R.id.live_info_bar_title;
      TextView liveInfoBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoBarTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewLiveInfoBarBinding((LinearLayout) rootView, liveInfoBarIcon, liveInfoBarTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
