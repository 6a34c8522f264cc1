/*
 * Binds a header layout whose root is itself a single TextView, so no child lookups are needed.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ItemLocalTrackHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind passes the one TextView for both.
   */
  @NonNull
  public final TextView itemLocalTrackHeaderTitle;

  private ItemLocalTrackHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView itemLocalTrackHeaderTitle) {
    this.rootView = rootView;
    this.itemLocalTrackHeaderTitle = itemLocalTrackHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalTrackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalTrackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_track_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalTrackHeaderBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view case. A null root is the only failure checked
    // here, reported with the message rootView; a root that is not a TextView fails at the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView_ = (TextView) rootView;

    return new ItemLocalTrackHeaderBinding(rootView_, rootView_);
  }
}
