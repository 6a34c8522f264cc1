/*
 * Gives typed access to the cast button and its label in the view_action_cast layout, whose root
 * must be a RelativeLayout. inflate inflates the layout and passes the root to bind, which finds
 * both children or throws, naming the first one absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.CustomMediaRouteButton;

public final class ViewActionCastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomMediaRouteButton actionCast;

  @NonNull
  public final TextView labelCast;

  private ViewActionCastBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomMediaRouteButton actionCast, @NonNull TextView labelCast) {
    this.rootView = rootView;
    this.actionCast = actionCast;
    this.labelCast = labelCast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind casts; if
    // attaching is asked for, addView does it next.
    View root = inflater.inflate(R.layout.view_action_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionCastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // action_cast is checked before label_cast, so when both are absent the exception names
      // action_cast.
      id = R.id.action_cast;
      CustomMediaRouteButton actionCast = ViewBindings.findChildViewById(rootView, id);
      if (actionCast == null) {
        break missingId;
      }

      id = R.id.label_cast;
      TextView labelCast = ViewBindings.findChildViewById(rootView, id);
      if (labelCast == null) {
        break missingId;
      }

      return new ViewActionCastBinding((RelativeLayout) rootView, actionCast, labelCast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
