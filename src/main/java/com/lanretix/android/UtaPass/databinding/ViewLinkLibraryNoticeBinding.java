/*
 * Binds the library notice layout, a LinearLayout root that holds an HTMLTextView. inflate loads
 * view_link_library_notice and calls bind. bind then requires the single text child. If it is
 * absent, bind throws with the resource name of that ID.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.HTMLTextView;

public final class ViewLinkLibraryNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting, since a child search never returns the
   * root.
   */
  @NonNull
  public final LinearLayout linkLibraryNoticeLayout;

  @NonNull
  public final HTMLTextView linkLibraryNoticeText;

  private ViewLinkLibraryNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linkLibraryNoticeLayout,
      @NonNull HTMLTextView linkLibraryNoticeText) {
    this.rootView = rootView;
    this.linkLibraryNoticeLayout = linkLibraryNoticeLayout;
    this.linkLibraryNoticeText = linkLibraryNoticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkLibraryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkLibraryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_link_library_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException before the missing-view check.
   */
  @NonNull
  public static ViewLinkLibraryNoticeBinding bind(@NonNull View rootView) {
    LinearLayout linkLibraryNoticeLayout = (LinearLayout) rootView;

    // A missing required child breaks out to report its ID.
    int id;
    missingId: {
      // HTMLTextView is a custom view type. A view with this ID of another type would fail on
      // assignment from the generic lookup.
      id = R.id.link_library_notice_text;
      HTMLTextView linkLibraryNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (linkLibraryNoticeText == null) {
        break missingId;
      }

      return new ViewLinkLibraryNoticeBinding((LinearLayout) rootView, linkLibraryNoticeLayout,
          linkLibraryNoticeText);
    }
    // Reached only when the text view is absent; the message ends with the name of
    // link_library_notice_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
