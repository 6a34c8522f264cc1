/*
 * Connects MainActivity's view fields and click handlers to views in its layout, and later undoes
 * that connection. The constructor looks up each required id under the source view, casts the view
 * where needed and assigns it to the activity's field. For clickable views it also keeps its own
 * reference and attaches a debounced listener that calls the matching activity method. unbind
 * clears the activity's fields, detaches every listener it added and drops its own references.
 * unbind can succeed only once for each binding.
 */
package com.lanretix.android.UtaPass.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.ClearFocusEditText;
import com.lanretix.android.UtaPass.view.RatingHeaderView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private MainActivity target;

  /**
   * Views that received a click listener are kept here so unbind can detach them. Some of these,
   * such as the used-count layout, have no matching activity field.
   */
  private View accountLayoutView;

  private View accountLoginButtonView;

  private View tooltipCardViewView;

  private View myutaInfoUsedLayoutView;

  private View suggestUpdateCloseView;

  private View suggestUpdateActionView;

  private View tooltipCardViewButtonView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole window, not
    // only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted description in the message, when
    // the id is missing or the view has another type. If a layout change drops or retypes one of
    // these ids, binding fails here instead of leaving a null field that fails later.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.main_navigation_view, "field 'navigationView'", NavigationView.class);
    target.offlineButton = Utils.findRequiredViewAsType(source, R.id.main_offline_button, "field 'offlineButton'", Button.class);
    target.ratingHeaderView = Utils.findRequiredViewAsType(source, R.id.main_rating_header_view, "field 'ratingHeaderView'", RatingHeaderView.class);
    target.nowplayingContainerLayout = Utils.findRequiredViewAsType(source, R.id.container_nowplaying, "field 'nowplayingContainerLayout'", RelativeLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.suggestUpdateLayout = Utils.findRequiredViewAsType(source, R.id.view_no_suggest_update_layout, "field 'suggestUpdateLayout'", RelativeLayout.class);
    target.drawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.drawer_recycler_view, "field 'drawerRecyclerView'", RecyclerView.class);
    // The view is found once and used twice: it is cast for the field and given the click
    // listener. The description names both the field and the method, so an error for a missing
    // view points to both.
    view = Utils.findRequiredView(source, R.id.synapse_account_layout, "field 'accountLayout' and method 'onClickAccountLayout'");
    target.accountLayout = Utils.castView(view, R.id.synapse_account_layout, "field 'accountLayout'", ViewGroup.class);
    accountLayoutView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // through a post to the main thread. A fast double tap on any debounced view therefore calls
    // only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccountLayout();
      }
    });
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.header_user_info_layout, "field 'userInfoLayout'", ViewGroup.class);
    target.editIcon = Utils.findRequiredViewAsType(source, R.id.synapse_nickname_edit, "field 'editIcon'", ImageView.class);
    target.accountTitle = Utils.findRequiredViewAsType(source, R.id.synapse_account_title, "field 'accountTitle'", ClearFocusEditText.class);
    target.accountSubTitle = Utils.findRequiredViewAsType(source, R.id.synapse_account_subtitle, "field 'accountSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.synapse_account_login_button, "field 'accountLoginButton' and method 'onClickLogin'");
    // This field has the plain View type, so no cast is needed.
    target.accountLoginButton = view;
    accountLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    // These fields are plain Views and are found without a type check.
    target.myutaIntroLayout = Utils.findRequiredView(source, R.id.synapse_myuta_intro_layout, "field 'myutaIntroLayout'");
    target.myutaInfoLayout = Utils.findRequiredView(source, R.id.synapse_myuta_info_layout, "field 'myutaInfoLayout'");
    target.myutaInfoUsedCount = Utils.findRequiredViewAsType(source, R.id.synapse_myuta_info_used_count, "field 'myutaInfoUsedCount'", TextView.class);
    target.myutaInfoRemainingCount = Utils.findRequiredViewAsType(source, R.id.synapse_myuta_info_remaining_count, "field 'myutaInfoRemainingCount'", TextView.class);
    target.songPanelNavigationView = Utils.findRequiredViewAsType(source, R.id.stream_detail_song_list_navigation_view, "field 'songPanelNavigationView'", NavigationView.class);
    target.suggestUpdateMessage = Utils.findRequiredViewAsType(source, R.id.view_no_suggest_update_title, "field 'suggestUpdateMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tooltipCardView, "field 'tooltipCardView' and method 'onClickFavoriteFixTooltip'");
    target.tooltipCardView = Utils.castView(view, R.id.tooltipCardView, "field 'tooltipCardView'", MaterialCardView.class);
    tooltipCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavoriteFixTooltip();
      }
    });
    // This view is only a click target. No activity field receives it, so this binding's reference
    // is the only way to detach the listener later.
    view = Utils.findRequiredView(source, R.id.synapse_myuta_info_used_layout, "method 'onClickMyutaInfoUsedLayout'");
    myutaInfoUsedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyutaInfoUsedLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_no_suggest_update_close, "method 'onClickCloseSuggestUpdate'");
    suggestUpdateCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseSuggestUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_no_suggest_update_action, "method 'onClickSuggestUpdate'");
    suggestUpdateActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSuggestUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tooltipCardViewButton, "method 'onClickFavoriteFixTooltipButton'");
    tooltipCardViewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavoriteFixTooltipButton();
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this version so the fields and listeners here are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops holding these views after
    // unbind.
    target.drawerLayout = null;
    target.navigationView = null;
    target.offlineButton = null;
    target.ratingHeaderView = null;
    target.nowplayingContainerLayout = null;
    target.bottomNavigationView = null;
    target.suggestUpdateLayout = null;
    target.drawerRecyclerView = null;
    target.accountLayout = null;
    target.userInfoLayout = null;
    target.editIcon = null;
    target.accountTitle = null;
    target.accountSubTitle = null;
    target.accountLoginButton = null;
    target.myutaIntroLayout = null;
    target.myutaInfoLayout = null;
    target.myutaInfoUsedCount = null;
    target.myutaInfoRemainingCount = null;
    target.songPanelNavigationView = null;
    target.suggestUpdateMessage = null;
    target.tooltipCardView = null;

    // The listeners are removed too. Each anonymous listener captures the activity, so a view that
    // outlives the binding would otherwise keep the activity reachable.
    accountLayoutView.setOnClickListener(null);
    accountLayoutView = null;
    accountLoginButtonView.setOnClickListener(null);
    accountLoginButtonView = null;
    tooltipCardViewView.setOnClickListener(null);
    tooltipCardViewView = null;
    myutaInfoUsedLayoutView.setOnClickListener(null);
    myutaInfoUsedLayoutView = null;
    suggestUpdateCloseView.setOnClickListener(null);
    suggestUpdateCloseView = null;
    suggestUpdateActionView.setOnClickListener(null);
    suggestUpdateActionView = null;
    tooltipCardViewButtonView.setOnClickListener(null);
    tooltipCardViewButtonView = null;
  }
}
