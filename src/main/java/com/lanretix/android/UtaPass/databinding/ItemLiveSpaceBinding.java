/*
 * Binds the item_live_space layout, whose root is itself the only view exposed, so bind needs no
 * lookups and no cast.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ItemLiveSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemLiveSpaceView;

  private ItemLiveSpaceBinding(@NonNull View rootView, @NonNull View itemLiveSpaceView) {
    this.rootView = rootView;
    this.itemLiveSpaceView = itemLiveSpaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSpaceBinding bind(@NonNull View rootView) {
    // With no child lookup, this explicit check is what makes a null rootView fail fast, with
    // rootView as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Both fields get the same view, so itemLiveSpaceView and getRoot() return one object. Any
    // View type is accepted here.
    return new ItemLiveSpaceBinding(rootView, rootView);
  }
}
