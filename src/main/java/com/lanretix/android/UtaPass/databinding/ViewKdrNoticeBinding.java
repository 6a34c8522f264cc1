/*
 * Binds the notice layout with an icon, a cancel image, a confirm text and a description, so
 * callers get them as typed fields. inflate loads view_kdr_notice and calls bind. bind requires
 * all four children and throws, naming the first missing ID, if any is absent. The root must be a
 * RelativeLayout and is stored twice: as rootView and as viewKdrNoticeLayout.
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

public final class ViewKdrNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView kdrIcon;

  @NonNull
  public final ImageView kdrNoticeCancel;

  @NonNull
  public final TextView kdrNoticeConfirm;

  @NonNull
  public final TextView kdrNoticeDescription;

  /**
   * Refers to the root itself, set by cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewKdrNoticeLayout;

  private ViewKdrNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView kdrIcon,
      @NonNull ImageView kdrNoticeCancel, @NonNull TextView kdrNoticeConfirm,
      @NonNull TextView kdrNoticeDescription, @NonNull RelativeLayout viewKdrNoticeLayout) {
    this.rootView = rootView;
    this.kdrIcon = kdrIcon;
    this.kdrNoticeCancel = kdrNoticeCancel;
    this.kdrNoticeConfirm = kdrNoticeConfirm;
    this.kdrNoticeDescription = kdrNoticeDescription;
    this.viewKdrNoticeLayout = viewKdrNoticeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKdrNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached through
   * addView after inflating with attach set to false.
   */
  @NonNull
  public static ViewKdrNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_kdr_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches children in field-name order: icon, cancel, confirm, description. If both the cancel
   * and confirm views were missing, only the cancel ID would be reported.
   */
  @NonNull
  public static ViewKdrNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.kdr_icon;
      ImageView kdrIcon = ViewBindings.findChildViewById(rootView, id);
      if (kdrIcon == null) {
        break missingId;
      }

      id = R.id.kdr_notice_cancel;
      ImageView kdrNoticeCancel = ViewBindings.findChildViewById(rootView, id);
      if (kdrNoticeCancel == null) {
        break missingId;
      }

      id = R.id.kdr_notice_confirm;
      TextView kdrNoticeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (kdrNoticeConfirm == null) {
        break missingId;
      }

      id = R.id.kdr_notice_description;
      TextView kdrNoticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (kdrNoticeDescription == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById never matches the root view itself.
      RelativeLayout viewKdrNoticeLayout = (RelativeLayout) rootView;

      return new ViewKdrNoticeBinding((RelativeLayout) rootView, kdrIcon, kdrNoticeCancel,
          kdrNoticeConfirm, kdrNoticeDescription, viewKdrNoticeLayout);
    }
    // Runs only after a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
