/*
 * Binds the view_redownload_all_myuta layout to typed fields: a RelativeLayout root with an
 * ImageView button and a TextView description. The inflate overloads build the tree and hand its
 * root to bind. bind finds both children by id, then returns the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ViewRedownloadAllMyutaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reDownloadAllMyUtaButton;

  @NonNull
  public final TextView reDownloadAllMyUtaDescription;

  private ViewRedownloadAllMyutaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reDownloadAllMyUtaButton,
      @NonNull TextView reDownloadAllMyUtaDescription) {
    this.rootView = rootView;
    this.reDownloadAllMyUtaButton = reDownloadAllMyUtaButton;
    this.reDownloadAllMyUtaDescription = reDownloadAllMyUtaDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedownloadAllMyutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedownloadAllMyutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_redownload_all_myuta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedownloadAllMyutaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button first, then description. On a break, id still holds the id that failed,
    // so if both are missing only reDownloadAllMyUtaButton is named.
    missingId: {
      id = R.id.reDownloadAllMyUtaButton;
      ImageView reDownloadAllMyUtaButton = ViewBindings.findChildViewById(rootView, id);
      if (reDownloadAllMyUtaButton == null) {
        break missingId;
      }

      id = R.id.reDownloadAllMyUtaDescription;
      TextView reDownloadAllMyUtaDescription = ViewBindings.findChildViewById(rootView, id);
      if (reDownloadAllMyUtaDescription == null) {
        break missingId;
      }

      // The root cast comes last, after both children are found, so a root that is not a
      // RelativeLayout throws ClassCastException only at this point.
      return new ViewRedownloadAllMyutaBinding((RelativeLayout) rootView, reDownloadAllMyUtaButton,
          reDownloadAllMyUtaDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
