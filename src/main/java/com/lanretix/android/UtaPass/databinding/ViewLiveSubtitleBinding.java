/*
 * Binds the view_live_subtitle layout, a LinearLayout root with one required TextView. bind looks
 * up that TextView, casts the root and returns both. If the TextView is missing, it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewLiveSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewLiveSubtitle;

  /**
   * Refers to the root, so it is always the same object as rootView; the private constructor is
   * only called from bind.
   */
  @NonNull
  public final LinearLayout viewLiveSubtitleLayout;

  private ViewLiveSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewLiveSubtitle, @NonNull LinearLayout viewLiveSubtitleLayout) {
    this.rootView = rootView;
    this.viewLiveSubtitle = viewLiveSubtitle;
    this.viewLiveSubtitleLayout = viewLiveSubtitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, leaving the
    // returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_subtitle, parent, false);
    // With attachToParent true, parent must not be null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSubtitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Only this child is checked, so the reported ID can only be view_live_subtitle.
      id = R.id.view_live_subtitle;
      TextView viewLiveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveSubtitle == null) {
        break missingId;
      }

      LinearLayout viewLiveSubtitleLayout = (LinearLayout) rootView;

      return new ViewLiveSubtitleBinding((LinearLayout) rootView, viewLiveSubtitle,
          viewLiveSubtitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
