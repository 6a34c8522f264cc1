/*
 * Holds typed references to the views of the fragment_search layout. inflate builds the view tree,
 * optionally adds it to the parent, then hands it to bind. bind looks up each required child by
 * id, wraps the three included layouts in their own bindings, and returns the filled binding. If
 * any required view is absent, bind throws with that view's resource name and returns no partial
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView foldersRecyclerView;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * This is the same object as rootView, because bind casts the root itself and does not look up a
   * child.
   */
  @NonNull
  public final RelativeLayout searchRootView;

  @NonNull
  public final TextView searchSearchingText;

  @NonNull
  public final LinearLayout searchTabLayout;

  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final ViewPager2 searchViewpager;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final NoNetworkLayoutBinding viewNoNetworkLayout;

  public FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView foldersRecyclerView, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull RecyclerView searchRecyclerView, @NonNull RelativeLayout searchRootView,
      @NonNull TextView searchSearchingText, @NonNull LinearLayout searchTabLayout,
      @NonNull TabLayout searchTabs, @NonNull ViewPager2 searchViewpager,
      @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull NoNetworkLayoutBinding viewNoNetworkLayout) {
    this.rootView = rootView;
    this.foldersRecyclerView = foldersRecyclerView;
    this.loadingLayout = loadingLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRootView = searchRootView;
    this.searchSearchingText = searchSearchingText;
    this.searchTabLayout = searchTabLayout;
    this.searchTabs = searchTabs;
    this.searchViewpager = searchViewpager;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no parent is used or changed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the call returns the inflated root. The view is then added explicitly below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the search.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. Reaching the
    // return skips the throw below.
    missingId: {
      id = R.id.folders_recycler_view;
      RecyclerView foldersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (foldersRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root itself serves as the search root, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout searchRootView = (RelativeLayout) rootView;

      id = R.id.search_searching_text;
      TextView searchSearchingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchSearchingText == null) {
        break missingId;
      }

      id = R.id.search_tab_layout;
      LinearLayout searchTabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.search_tabs;
      TabLayout searchTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      id = R.id.search_viewpager;
      ViewPager2 searchViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (searchViewpager == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_viewNoNetworkLayout = NoNetworkLayoutBinding.bind(viewNoNetworkLayout);

      return new FragmentSearchBinding((RelativeLayout) rootView, foldersRecyclerView,
          binding_loadingLayout, searchRecyclerView, searchRootView, searchSearchingText,
          searchTabLayout, searchTabs, searchViewpager, binding_viewLoginLayout,
          binding_viewNoNetworkLayout);
    }
    // Turns the numeric id into its package-qualified resource name for the message. A missing
    // search_tabs, for instance, is reported by a name ending in id/search_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
