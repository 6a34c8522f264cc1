/*
 * Binds the view_no_search_history layout, whose only bound view is its LinearLayout root. The
 * inflate overloads inflate the layout and call bind. Because no children are looked up, bind only
 * rejects a null root and casts it. As a result, getRoot and noSearchHistoryRootLayout return the
 * same object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ViewNoSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noSearchHistoryRootLayout;

  private ViewNoSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noSearchHistoryRootLayout) {
    this.rootView = rootView;
    this.noSearchHistoryRootLayout = noSearchHistoryRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoSearchHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only explicit check. A null root throws here with
    // the message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException. The same reference
    // is then passed as both constructor arguments.
    LinearLayout noSearchHistoryRootLayout = (LinearLayout) rootView;

    return new ViewNoSearchHistoryBinding((LinearLayout) rootView, noSearchHistoryRootLayout);
  }
}
