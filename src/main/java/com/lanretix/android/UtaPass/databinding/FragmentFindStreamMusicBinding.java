/*
 * Binds the fragment_find_stream_music layout's nine required child views, among them an app bar,
 * tabs and a ViewPager, to typed fields. Every child is a direct view rather than a nested
 * binding, so bind only finds and type-checks views by id. Both inflate overloads route through
 * bind, which returns a finished binding or throws for the first id it cannot find. Construction
 * is private, so an instance always has all nine references set.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;

public final class FragmentFindStreamMusicBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to CoordinatorLayout. getRoot returns it, and it is the
   * view to attach when inflating without a parent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout findStreamMusicAppBarLayout;

  @NonNull
  public final RecyclerView findStreamMusicAutoCompleteView;

  @NonNull
  public final LinearLayout findStreamMusicContentLayout;

  @NonNull
  public final RelativeLayout findStreamMusicLayout;

  @NonNull
  public final TextView findStreamMusicNextMenu;

  @NonNull
  public final Toolbar findStreamMusicSearchToolbar;

  @NonNull
  public final TextView findStreamMusicSearchingText;

  @NonNull
  public final TabLayout findStreamMusicTabLayout;

  @NonNull
  public final ViewPager findStreamMusicViewpager;

  private FragmentFindStreamMusicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout findStreamMusicAppBarLayout,
      @NonNull RecyclerView findStreamMusicAutoCompleteView,
      @NonNull LinearLayout findStreamMusicContentLayout,
      @NonNull RelativeLayout findStreamMusicLayout, @NonNull TextView findStreamMusicNextMenu,
      @NonNull Toolbar findStreamMusicSearchToolbar,
      @NonNull TextView findStreamMusicSearchingText,
      @NonNull TabLayout findStreamMusicTabLayout,
      @NonNull ViewPager findStreamMusicViewpager) {
    this.rootView = rootView;
    this.findStreamMusicAppBarLayout = findStreamMusicAppBarLayout;
    this.findStreamMusicAutoCompleteView = findStreamMusicAutoCompleteView;
    this.findStreamMusicContentLayout = findStreamMusicContentLayout;
    this.findStreamMusicLayout = findStreamMusicLayout;
    this.findStreamMusicNextMenu = findStreamMusicNextMenu;
    this.findStreamMusicSearchToolbar = findStreamMusicSearchToolbar;
    this.findStreamMusicSearchingText = findStreamMusicSearchingText;
    this.findStreamMusicTabLayout = findStreamMusicTabLayout;
    this.findStreamMusicViewpager = findStreamMusicViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindStreamMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindStreamMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the optional add below is the only attaching step.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_find_stream_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindStreamMusicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each id assignment comes before its lookup so that a break leaves id naming the missing
    // view. Lookups stop at the first failure, so later ids are never checked.
    missingId: {
      id = R.id.findStreamMusicAppBarLayout;
      // The assignment to a declared type performs an unchecked cast. A view with this id but of
      // another class throws ClassCastException rather than the missing-view error.
      AppBarLayout findStreamMusicAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicAppBarLayout == null) {
        break missingId;
      }

      id = R.id.findStreamMusicAutoCompleteView;
      RecyclerView findStreamMusicAutoCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicAutoCompleteView == null) {
        break missingId;
      }

      id = R.id.findStreamMusicContentLayout;
      LinearLayout findStreamMusicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicContentLayout == null) {
        break missingId;
      }

      id = R.id.findStreamMusicLayout;
      RelativeLayout findStreamMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicLayout == null) {
        break missingId;
      }

      id = R.id.findStreamMusicNextMenu;
      TextView findStreamMusicNextMenu = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicNextMenu == null) {
        break missingId;
      }

      id = R.id.findStreamMusicSearchToolbar;
      Toolbar findStreamMusicSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicSearchToolbar == null) {
        break missingId;
      }

      id = R.id.findStreamMusicSearchingText;
      TextView findStreamMusicSearchingText = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicSearchingText == null) {
        break missingId;
      }

      id = R.id.findStreamMusicTabLayout;
      TabLayout findStreamMusicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicTabLayout == null) {
        break missingId;
      }

      // Last lookup. Only when it succeeds does control reach the return below and skip the throw.
      id = R.id.findStreamMusicViewpager;
      ViewPager findStreamMusicViewpager = ViewBindings.findChildViewById(rootView, id);
      if (findStreamMusicViewpager == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type is reported only after all nine
      // children were found beneath it.
      return new FragmentFindStreamMusicBinding((CoordinatorLayout) rootView,
          findStreamMusicAppBarLayout, findStreamMusicAutoCompleteView,
          findStreamMusicContentLayout, findStreamMusicLayout, findStreamMusicNextMenu,
          findStreamMusicSearchToolbar, findStreamMusicSearchingText, findStreamMusicTabLayout,
          findStreamMusicViewpager);
    }
    // Reached only by a break. getResourceName turns the stored id into a readable
    // package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
