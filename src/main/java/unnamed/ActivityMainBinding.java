/*
 * Holds typed references to the views of the main activity layout, whose root is a drawer layout,
 * together with bindings for two included sub-layouts. The inflate overloads build the layout,
 * then pass its root to bind. bind looks up each required child by ID in a fixed order and creates
 * the binding only when every lookup succeeds. If any lookup comes back null, bind throws with the
 * resource name of that child. The root view is stored twice: once as rootView and once as
 * mainDrawerLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DrawerLayoutFixed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come from bind or inflate. Every field is final, so a binding always points at the one
 * view tree it was built from.
 */
public final class ActivityMainBinding implements HasRootView {
   @NonNull
   public final DrawerLayoutFixed rootView;
   @NonNull
   public final BottomNavigationView bottomNavigationView;
   @NonNull
   public final RelativeLayout containerNowplaying;
   @NonNull
   public final RecyclerView drawerRecyclerView;
   @NonNull
   public final CoordinatorLayout layoutMainCoordinator;
   @NonNull
   public final ConstraintLayout mainContainer;
   /**
    * Not a looked-up child. It is the root view itself, cast in bind.
    */
   @NonNull
   public final DrawerLayoutFixed mainDrawerLayout;
   @NonNull
   public final NavigationView mainNavigationView;
   @NonNull
   public final Button mainOfflineButton;
   /**
    * A nested binding built from the included header view. It is not a plain view.
    */
   @NonNull
   public final ViewNavigationHeaderBinding viewNavigationHeaderLayout;
   @NonNull
   public final ViewSuggestUpdateBinding viewSuggestUpdateLayout;

   /**
    * Stores the references without checking them. bind is the path that only passes views it has
    * already found non-null.
    */
   public ActivityMainBinding(
      @NonNull DrawerLayoutFixed rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull RelativeLayout containerNowplaying,
      @NonNull RecyclerView drawerRecyclerView,
      @NonNull CoordinatorLayout layoutMainCoordinator,
      @NonNull ConstraintLayout mainContainer,
      @NonNull DrawerLayoutFixed mainDrawerLayout,
      @NonNull NavigationView mainNavigationView,
      @NonNull Button mainOfflineButton,
      @NonNull ViewNavigationHeaderBinding viewNavigationHeaderLayout,
      @NonNull ViewSuggestUpdateBinding viewSuggestUpdateLayout
   ) {
      this.rootView = rootView;
      this.bottomNavigationView = bottomNavigationView;
      this.containerNowplaying = containerNowplaying;
      this.drawerRecyclerView = drawerRecyclerView;
      this.layoutMainCoordinator = layoutMainCoordinator;
      this.mainContainer = mainContainer;
      this.mainDrawerLayout = mainDrawerLayout;
      this.mainNavigationView = mainNavigationView;
      this.mainOfflineButton = mainOfflineButton;
      this.viewNavigationHeaderLayout = viewNavigationHeaderLayout;
      this.viewSuggestUpdateLayout = viewSuggestUpdateLayout;
   }

   @NonNull
   public static ActivityMainBinding bind(@NonNull View rootView) {
      // id always holds the ID currently being looked up. It is updated before each lookup, so the
      // error at the end names the first missing view.
      int id = R.id.bottom_navigation_view;
      // Each found view is cast to its expected type. If a view with this ID exists but has
      // another type, this throws ClassCastException rather than the missing-view error.
      BottomNavigationView bottomNavigationView = (BottomNavigationView)ViewFinder.findDescendantView(rootView, R.id.bottom_navigation_view);
      if (bottomNavigationView != null) {
         id = R.id.container_nowplaying;
         RelativeLayout containerNowplaying = (RelativeLayout)ViewFinder.findDescendantView(rootView, R.id.container_nowplaying);
         if (containerNowplaying != null) {
            id = R.id.drawer_recycler_view;
            RecyclerView drawerRecyclerView = (RecyclerView)ViewFinder.findDescendantView(rootView, R.id.drawer_recycler_view);
            if (drawerRecyclerView != null) {
               id = R.id.layout_main_coordinator;
               CoordinatorLayout layoutMainCoordinator = (CoordinatorLayout)ViewFinder.findDescendantView(rootView, R.id.layout_main_coordinator);
               if (layoutMainCoordinator != null) {
                  id = R.id.main_container;
                  ConstraintLayout mainContainer = (ConstraintLayout)ViewFinder.findDescendantView(rootView, R.id.main_container);
                  if (mainContainer != null) {
                     // The root is cast directly, with no lookup or null check, and id is not
                     // updated. A root that is not a DrawerLayoutFixed fails here with
                     // ClassCastException.
                     DrawerLayoutFixed mainDrawerLayout = (DrawerLayoutFixed)rootView;
                     id = R.id.main_navigation_view;
                     NavigationView mainNavigationView = (NavigationView)ViewFinder.findDescendantView(rootView, R.id.main_navigation_view);
                     if (mainNavigationView != null) {
                        id = R.id.main_offline_button;
                        Button mainOfflineButton = (Button)ViewFinder.findDescendantView(rootView, R.id.main_offline_button);
                        if (mainOfflineButton != null) {
                           id = R.id.view_navigation_header_layout;
                           // The included header is found as a plain View and handed to its own
                           // binding's bind. That call may throw if the header lacks its own
                           // children.
                           View navigationHeaderView = ViewFinder.findDescendantView(rootView, R.id.view_navigation_header_layout);
                           if (navigationHeaderView != null) {
                              ViewNavigationHeaderBinding navigationHeaderBinding = ViewNavigationHeaderBinding.bind(navigationHeaderView);
                              id = R.id.view_suggest_update_layout;
                              View suggestUpdateView = ViewFinder.findDescendantView(rootView, R.id.view_suggest_update_layout);
                              if (suggestUpdateView != null) {
                                 ViewSuggestUpdateBinding suggestUpdateBinding = ViewSuggestUpdateBinding.bind(suggestUpdateView);
                                 // The root is passed twice, filling both rootView and
                                 // mainDrawerLayout.
                                 return new ActivityMainBinding(mainDrawerLayout, bottomNavigationView, containerNowplaying, drawerRecyclerView, layoutMainCoordinator, mainContainer, mainDrawerLayout, mainNavigationView, mainOfflineButton, navigationHeaderBinding, suggestUpdateBinding);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. For example, if main_offline_button is absent,
      // id still holds that ID and the message ends with its full resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent and without attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach. When a parent is given, it is used only for
      // layout parameters, and the view is added by hand below. attachToParent true with a null
      // parent fails at addView.
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Binding runs after any attachment, so a missing child throws after the root has already
      // been added to the parent.
      return bind(root);
   }

   @Override
   @NonNull
   public DrawerLayoutFixed getRoot() {
      // Returns the drawer-layout root, which is the same object as mainDrawerLayout.
      return this.rootView;
   }
}
