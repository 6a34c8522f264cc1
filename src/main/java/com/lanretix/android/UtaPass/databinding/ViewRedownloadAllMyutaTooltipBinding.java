/*
 * Binds the view_redownload_all_myuta_tooltip layout, whose root is a MaterialCardView holding a
 * MaterialButton and a TextView. inflate builds the tree and calls bind. bind casts the root and
 * looks up the two children by id in turn. It returns the binding, or throws naming the first id
 * not found. The card field and getRoot return the same card view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanretix.android.UtaPass.R;

public final class ViewRedownloadAllMyutaTooltipBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView reDownloadAllTooltipCardView;

  @NonNull
  public final MaterialButton reDownloadAllTooltipCloseButton;

  @NonNull
  public final TextView reDownloadAllTooltipDescription;

  private ViewRedownloadAllMyutaTooltipBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView reDownloadAllTooltipCardView,
      @NonNull MaterialButton reDownloadAllTooltipCloseButton,
      @NonNull TextView reDownloadAllTooltipDescription) {
    this.rootView = rootView;
    this.reDownloadAllTooltipCardView = reDownloadAllTooltipCardView;
    this.reDownloadAllTooltipCloseButton = reDownloadAllTooltipCloseButton;
    this.reDownloadAllTooltipDescription = reDownloadAllTooltipDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedownloadAllMyutaTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedownloadAllMyutaTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it without attaching.
    // Attachment is done separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_redownload_all_myuta_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedownloadAllMyutaTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than searched for. This cast runs before
      // any lookup, so a root of another type throws ClassCastException before any id is checked.
      MaterialCardView reDownloadAllTooltipCardView = (MaterialCardView) rootView;

      // From here on, id is set before each lookup so that a break leaves it naming the absent
      // view. For example, the close button is named when neither child exists.
      id = R.id.reDownloadAllTooltipCloseButton;
      MaterialButton reDownloadAllTooltipCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (reDownloadAllTooltipCloseButton == null) {
        break missingId;
      }

      id = R.id.reDownloadAllTooltipDescription;
      TextView reDownloadAllTooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (reDownloadAllTooltipDescription == null) {
        break missingId;
      }

      return new ViewRedownloadAllMyutaTooltipBinding((MaterialCardView) rootView,
          reDownloadAllTooltipCardView, reDownloadAllTooltipCloseButton,
          reDownloadAllTooltipDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
