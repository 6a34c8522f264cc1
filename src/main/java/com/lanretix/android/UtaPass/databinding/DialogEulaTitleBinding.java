/*
 * View binding for the EULA dialog title layout, whose root RelativeLayout is itself eulaAppName,
 * so the binding needs no child lookups and cannot report a missing view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class DialogEulaTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout eulaAppName;

  private DialogEulaTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout eulaAppName) {
    this.rootView = rootView;
    this.eulaAppName = eulaAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEulaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEulaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached explicitly only when asked, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_eula_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEulaTitleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only error bind reports itself; a root of
    // another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout eulaAppName = (RelativeLayout) rootView;

    return new DialogEulaTitleBinding((RelativeLayout) rootView, eulaAppName);
  }
}
