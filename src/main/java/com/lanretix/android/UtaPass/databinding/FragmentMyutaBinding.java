/*
 * Gives typed access to the views of the inflated fragment_myuta layout. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind resolves
 * every required id in a fixed order, binds each included sub-layout through its own binding
 * class, and hands the results to the private constructor. bind either returns a binding with all
 * fields set or throws, so callers never see a partly filled instance.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentMyutaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is the same object
   * that bind casts and also stores in myutaCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields typed as another binding class hold an included layout. bind finds the included layout
   * by its include id and wraps it with that class's own bind method.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final FragmentLocalTrackBinding localTrackLayout;

  @NonNull
  public final TextView myutaAvailableQuotaCount;

  @NonNull
  public final ImageView myutaAvailableQuotaIcon;

  @NonNull
  public final TextView myutaAvailableQuotaTitle;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout myutaCoordinatorLayout;

  @NonNull
  public final NestedScrollView myutaErrorLayout;

  @NonNull
  public final ItemDetailPlayAllActionBinding myutaPlayAction;

  @NonNull
  public final TextView myutaToManagement;

  @NonNull
  public final Toolbar myutaToolbar;

  @NonNull
  public final ViewNoMyutaBinding viewEmptyMyutaLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewMyUtaGpSellingTriggerBinding viewMyUtaGpSellingTriggerLayout;

  @NonNull
  public final ViewMyUtaSellingTriggerBinding viewMyUtaSellingTriggerLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private FragmentMyutaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewLoadingBinding loadingLayout,
      @NonNull FragmentLocalTrackBinding localTrackLayout,
      @NonNull TextView myutaAvailableQuotaCount, @NonNull ImageView myutaAvailableQuotaIcon,
      @NonNull TextView myutaAvailableQuotaTitle, @NonNull CoordinatorLayout myutaCoordinatorLayout,
      @NonNull NestedScrollView myutaErrorLayout,
      @NonNull ItemDetailPlayAllActionBinding myutaPlayAction, @NonNull TextView myutaToManagement,
      @NonNull Toolbar myutaToolbar, @NonNull ViewNoMyutaBinding viewEmptyMyutaLayout,
      @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewMyUtaGpSellingTriggerBinding viewMyUtaGpSellingTriggerLayout,
      @NonNull ViewMyUtaSellingTriggerBinding viewMyUtaSellingTriggerLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.localTrackLayout = localTrackLayout;
    this.myutaAvailableQuotaCount = myutaAvailableQuotaCount;
    this.myutaAvailableQuotaIcon = myutaAvailableQuotaIcon;
    this.myutaAvailableQuotaTitle = myutaAvailableQuotaTitle;
    this.myutaCoordinatorLayout = myutaCoordinatorLayout;
    this.myutaErrorLayout = myutaErrorLayout;
    this.myutaPlayAction = myutaPlayAction;
    this.myutaToManagement = myutaToManagement;
    this.myutaToolbar = myutaToolbar;
    this.viewEmptyMyutaLayout = viewEmptyMyutaLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewMyUtaGpSellingTriggerLayout = viewMyUtaGpSellingTriggerLayout;
    this.viewMyUtaSellingTriggerLayout = viewMyUtaSellingTriggerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params from a container and the root
   * is attached nowhere.
   */
  @NonNull
  public static FragmentMyutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is used directly in addView
   * when the flag is true.
   */
  @NonNull
  public static FragmentMyutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root rather than parent. A non-null parent still lets the inflater build layout params for
    // that root.
    View root = inflater.inflate(R.layout.fragment_myuta, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root pointing at the new layout,
      // which is the view bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated fragment_myuta tree. rootView must be a CoordinatorLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentMyutaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.local_track_layout;
      View localTrackLayout = ViewBindings.findChildViewById(rootView, id);
      if (localTrackLayout == null) {
        break missingId;
      }
      FragmentLocalTrackBinding binding_localTrackLayout = FragmentLocalTrackBinding.bind(localTrackLayout);

      id = R.id.myuta_available_quota_count;
      TextView myutaAvailableQuotaCount = ViewBindings.findChildViewById(rootView, id);
      if (myutaAvailableQuotaCount == null) {
        break missingId;
      }

      id = R.id.myuta_available_quota_icon;
      ImageView myutaAvailableQuotaIcon = ViewBindings.findChildViewById(rootView, id);
      if (myutaAvailableQuotaIcon == null) {
        break missingId;
      }

      id = R.id.myuta_available_quota_title;
      TextView myutaAvailableQuotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (myutaAvailableQuotaTitle == null) {
        break missingId;
      }

      // The coordinator is the root itself, so this step has no lookup, no null check and no
      // change to id.
      CoordinatorLayout myutaCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.myuta_error_layout;
      NestedScrollView myutaErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (myutaErrorLayout == null) {
        break missingId;
      }

      id = R.id.myuta_play_action;
      View myutaPlayAction = ViewBindings.findChildViewById(rootView, id);
      if (myutaPlayAction == null) {
        break missingId;
      }
      ItemDetailPlayAllActionBinding binding_myutaPlayAction = ItemDetailPlayAllActionBinding.bind(myutaPlayAction);

      id = R.id.myuta_to_management;
      TextView myutaToManagement = ViewBindings.findChildViewById(rootView, id);
      if (myutaToManagement == null) {
        break missingId;
      }

      id = R.id.myuta_toolbar;
      Toolbar myutaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myutaToolbar == null) {
        break missingId;
      }

      id = R.id.view_empty_myuta_layout;
      View viewEmptyMyutaLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMyutaLayout == null) {
        break missingId;
      }
      ViewNoMyutaBinding binding_viewEmptyMyutaLayout = ViewNoMyutaBinding.bind(viewEmptyMyutaLayout);

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_my_uta_gp_selling_trigger_layout;
      View viewMyUtaGpSellingTriggerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMyUtaGpSellingTriggerLayout == null) {
        break missingId;
      }
      ViewMyUtaGpSellingTriggerBinding binding_viewMyUtaGpSellingTriggerLayout = ViewMyUtaGpSellingTriggerBinding.bind(viewMyUtaGpSellingTriggerLayout);

      id = R.id.view_my_uta_selling_trigger_layout;
      View viewMyUtaSellingTriggerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMyUtaSellingTriggerLayout == null) {
        break missingId;
      }
      ViewMyUtaSellingTriggerBinding binding_viewMyUtaSellingTriggerLayout = ViewMyUtaSellingTriggerBinding.bind(viewMyUtaSellingTriggerLayout);

      // Reached only when every lookup succeeded, so no argument is null, which the @NonNull
      // fields rely on.
      return new FragmentMyutaBinding((CoordinatorLayout) rootView, binding_loadingLayout,
          binding_localTrackLayout, myutaAvailableQuotaCount, myutaAvailableQuotaIcon,
          myutaAvailableQuotaTitle, myutaCoordinatorLayout, myutaErrorLayout, binding_myutaPlayAction, myutaToManagement,
          myutaToolbar, binding_viewEmptyMyutaLayout, binding_viewLoginLayout, binding_viewMyUtaGpSellingTriggerLayout, binding_viewMyUtaSellingTriggerLayout);
    }
    // For example, if loading_layout and local_track_layout resolve but
    // myuta_available_quota_count does not, the break leaves id at
    // R.id.myuta_available_quota_count. That id's resource name, in package:type/entry form, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here with NullPointerException, so a layout variant that drops one of
    // these ids breaks at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
