/*
 * Typed handle to the tree inflated from R.layout.view_navigation_header, a LinearLayout root. It
 * contains an account area with a login button and subtitle, a card with remaining and used
 * counts, and an intro card with a more link. inflate builds the tree and calls bind, which takes
 * the root as headerUserInfoLayout before any lookup. bind then fetches eleven children by id in
 * field order and passes them, together with the root, to the private constructor. A missing child
 * stops binding with an exception naming its id, so a constructed binding never holds a null view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerUserInfoLayout;

  @NonNull
  public final RelativeLayout synapseAccountLayout;

  @NonNull
  public final TextView synapseAccountLoginButton;

  @NonNull
  public final TextView synapseAccountSubtitle;

  @NonNull
  public final ImageView synapseMyutaInfoDivider;

  @NonNull
  public final CardView synapseMyutaInfoLayout;

  @NonNull
  public final TextView synapseMyutaInfoRemainingCount;

  @NonNull
  public final LinearLayout synapseMyutaInfoRemainingLayout;

  @NonNull
  public final TextView synapseMyutaInfoUsedCount;

  @NonNull
  public final LinearLayout synapseMyutaInfoUsedLayout;

  @NonNull
  public final CardView synapseMyutaIntroLayout;

  @NonNull
  public final LinearLayout synapseMyutaIntroMore;

  /**
   * Private and reached only through bind, which checks each argument before calling it.
   */
  private ViewNavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerUserInfoLayout, @NonNull RelativeLayout synapseAccountLayout,
      @NonNull TextView synapseAccountLoginButton, @NonNull TextView synapseAccountSubtitle,
      @NonNull ImageView synapseMyutaInfoDivider, @NonNull CardView synapseMyutaInfoLayout,
      @NonNull TextView synapseMyutaInfoRemainingCount,
      @NonNull LinearLayout synapseMyutaInfoRemainingLayout,
      @NonNull TextView synapseMyutaInfoUsedCount, @NonNull LinearLayout synapseMyutaInfoUsedLayout,
      @NonNull CardView synapseMyutaIntroLayout, @NonNull LinearLayout synapseMyutaIntroMore) {
    this.rootView = rootView;
    this.headerUserInfoLayout = headerUserInfoLayout;
    this.synapseAccountLayout = synapseAccountLayout;
    this.synapseAccountLoginButton = synapseAccountLoginButton;
    this.synapseAccountSubtitle = synapseAccountSubtitle;
    this.synapseMyutaInfoDivider = synapseMyutaInfoDivider;
    this.synapseMyutaInfoLayout = synapseMyutaInfoLayout;
    this.synapseMyutaInfoRemainingCount = synapseMyutaInfoRemainingCount;
    this.synapseMyutaInfoRemainingLayout = synapseMyutaInfoRemainingLayout;
    this.synapseMyutaInfoUsedCount = synapseMyutaInfoUsedCount;
    this.synapseMyutaInfoUsedLayout = synapseMyutaInfoUsedLayout;
    this.synapseMyutaIntroLayout = synapseMyutaIntroLayout;
    this.synapseMyutaIntroMore = synapseMyutaIntroMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the header root itself rather than
    // the parent. The parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.view_navigation_header, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationHeaderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block before the return, leaving id set to the id that
    // failed. For example, if synapse_myuta_info_used_count is missing, id is
    // R.id.synapse_myuta_info_used_count and the three lookups after it are skipped.
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException at once, before any child is searched.
      LinearLayout headerUserInfoLayout = (LinearLayout) rootView;

      id = R.id.synapse_account_layout;
      RelativeLayout synapseAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (synapseAccountLayout == null) {
        break missingId;
      }

      id = R.id.synapse_account_login_button;
      TextView synapseAccountLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (synapseAccountLoginButton == null) {
        break missingId;
      }

      id = R.id.synapse_account_subtitle;
      TextView synapseAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (synapseAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.synapse_myuta_info_divider;
      ImageView synapseMyutaInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (synapseMyutaInfoDivider == null) {
        break missingId;
      }

      id = R.id.synapse_myuta_info_layout;
      CardView synapseMyutaInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (synapseMyutaInfoLayout == null) {
        break missingId;
      }

      id = R.id.synapse_myuta_info_remaining_count;
      TextView synapseMyutaInfoRemainingCount = ViewBindings.findChildViewById(rootView, id);
      if (synapseMyutaInfoRemainingCount == null) {
        break missingId;
      }

      id = R.id.synapse_myuta_info_remaining_layout;
      LinearLayout synapseMyutaInfoRemainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (synapseMyutaInfoRemainingLayout == null) {
        break missingId;
      }

      id = R.id.synapse_myuta_info_used_count;
      TextView synapseMyutaInfoUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (synapseMyutaInfoUsedCount == null) {
        break missingId;
      }

      id = R.id.synapse_myuta_info_used_layout;
      LinearLayout synapseMyutaInfoUsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (synapseMyutaInfoUsedLayout == null) {
        break missingId;
      }

      id = R.id.synapse_myuta_intro_layout;
      CardView synapseMyutaIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (synapseMyutaIntroLayout == null) {
        break missingId;
      }

      id = R.id.synapse_myuta_intro_more;
      LinearLayout synapseMyutaIntroMore = ViewBindings.findChildViewById(rootView, id);
      if (synapseMyutaIntroMore == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as headerUserInfoLayout, so
      // both refer to the same LinearLayout.
      return new ViewNavigationHeaderBinding((LinearLayout) rootView, headerUserInfoLayout,
          synapseAccountLayout, synapseAccountLoginButton, synapseAccountSubtitle,
          synapseMyutaInfoDivider, synapseMyutaInfoLayout, synapseMyutaInfoRemainingCount,
          synapseMyutaInfoRemainingLayout, synapseMyutaInfoUsedCount, synapseMyutaInfoUsedLayout,
          synapseMyutaIntroLayout, synapseMyutaIntroMore);
    }
    // The full package:id/name resource name lets the crash message point at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
