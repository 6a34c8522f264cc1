/*
 * Binds the sleep-timer layout. inflate builds it from R.layout.view_sleep_timer, and bind finds
 * the one required child, the minutes text, under the root. The root must be a LinearLayout and
 * fills both rootView and viewSleepTimerLayout. If the minutes text is missing, bind throws rather
 * than returning a binding.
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

public final class ViewSleepTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout viewSleepTimerLayout;

  @NonNull
  public final TextView viewSleepTimerMins;

  private ViewSleepTimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewSleepTimerLayout, @NonNull TextView viewSleepTimerMins) {
    this.rootView = rootView;
    this.viewSleepTimerLayout = viewSleepTimerLayout;
    this.viewSleepTimerMins = viewSleepTimerMins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching needs a non-null parent and is done by
    // addView.
    View root = inflater.inflate(R.layout.view_sleep_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; when one is missing, id holds the missing resource.
    int id;
    missingId: {
      // Throws ClassCastException before the child check if the root is not a LinearLayout.
      LinearLayout viewSleepTimerLayout = (LinearLayout) rootView;

      id = R.id.view_sleep_timer_mins;
      TextView viewSleepTimerMins = ViewBindings.findChildViewById(rootView, id);
      if (viewSleepTimerMins == null) {
        break missingId;
      }

      return new ViewSleepTimerBinding((LinearLayout) rootView, viewSleepTimerLayout,
          viewSleepTimerMins);
    }
    // With a single lookup, id here can only be R.id.view_sleep_timer_mins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
