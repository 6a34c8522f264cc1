/*
 * Holds typed references to the views of the settings activity layout, whose root is a
 * LinearLayout. Several children are included sub-layouts, each exposed through its own binding.
 * The inflate overloads build the layout and pass its root to bind. bind looks up each required
 * child by ID in a fixed order and binds included layouts as soon as they are found. The first
 * child that is not found makes bind throw with its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come from bind or inflate. The root and every child reference are fixed for the
 * binding's life.
 */
public final class SettingsActivityBinding implements HasRootView {
   @NonNull
   public final LinearLayout rootView;
   /**
    * A nested binding over an included layout, not a plain view. The other layout-named fields
    * below are the same kind.
    */
   @NonNull
   public final ActivitySettingsAccountBinding settingsAccountLayout;
   @NonNull
   public final SettingsBillingBinding settingsBillingLayout;
   @NonNull
   public final SettingsMembershipBinding settingsMembershipLayout;
   @NonNull
   public final SettingsMusicPreferenceBinding settingsMusicPreferenceLayout;
   /**
    * A plain Button, cast from the found view.
    */
   @NonNull
   public final Button settingsOfflineButton;
   @NonNull
   public final SettingsPlaybackInfoBinding settingsPlaybackInfoLayout;
   @NonNull
   public final SettingsPlaybackBinding settingsPlaybackLayout;
   @NonNull
   public final SettingsPreferencesBinding settingsPreferencesLayout;
   @NonNull
   public final SettingsRecoverPlaylistBinding settingsRecoverMyPlaylistLayout;
   /**
    * The scroll view holding the settings content.
    */
   @NonNull
   public final ScrollView settingsScrollview;
   @NonNull
   public final Toolbar settingsToolbar;
   /**
    * The TextView with ID version.
    */
   @NonNull
   public final TextView version;

   /**
    * Stores the references without checking them. bind only passes views and bindings it has
    * already obtained from non-null lookups.
    */
   public SettingsActivityBinding(
      @NonNull LinearLayout rootView,
      @NonNull ActivitySettingsAccountBinding settingsAccountLayout,
      @NonNull SettingsBillingBinding settingsBillingLayout,
      @NonNull SettingsMembershipBinding settingsMembershipLayout,
      @NonNull SettingsMusicPreferenceBinding settingsMusicPreferenceLayout,
      @NonNull Button settingsOfflineButton,
      @NonNull SettingsPlaybackInfoBinding settingsPlaybackInfoLayout,
      @NonNull SettingsPlaybackBinding settingsPlaybackLayout,
      @NonNull SettingsPreferencesBinding settingsPreferencesLayout,
      @NonNull SettingsRecoverPlaylistBinding settingsRecoverMyPlaylistLayout,
      @NonNull ScrollView settingsScrollview,
      @NonNull Toolbar settingsToolbar,
      @NonNull TextView version
   ) {
      this.rootView = rootView;
      this.settingsAccountLayout = settingsAccountLayout;
      this.settingsBillingLayout = settingsBillingLayout;
      this.settingsMembershipLayout = settingsMembershipLayout;
      this.settingsMusicPreferenceLayout = settingsMusicPreferenceLayout;
      this.settingsOfflineButton = settingsOfflineButton;
      this.settingsPlaybackInfoLayout = settingsPlaybackInfoLayout;
      this.settingsPlaybackLayout = settingsPlaybackLayout;
      this.settingsPreferencesLayout = settingsPreferencesLayout;
      this.settingsRecoverMyPlaylistLayout = settingsRecoverMyPlaylistLayout;
      this.settingsScrollview = settingsScrollview;
      this.settingsToolbar = settingsToolbar;
      this.version = version;
   }

   @NonNull
   public static SettingsActivityBinding bind(@NonNull View rootView) {
      // id always holds the ID of the lookup in progress. If a lookup fails, the error message
      // names that view.
      int id = R.id.settings_account_layout;
      // view is reused for each included layout. Each found view is bound to its nested binding
      // before the variable is reassigned.
      View view = ViewFinder.findDescendantView(rootView, R.id.settings_account_layout);
      if (view != null) {
         // The nested bind may throw its own missing-view error for a child inside the included
         // layout, before the remaining lookups here run.
         ActivitySettingsAccountBinding accountBinding = ActivitySettingsAccountBinding.bind(view);
         id = R.id.settings_billing_layout;
         view = ViewFinder.findDescendantView(rootView, R.id.settings_billing_layout);
         if (view != null) {
            SettingsBillingBinding billingBinding = SettingsBillingBinding.bind(view);
            id = R.id.settings_membership_layout;
            view = ViewFinder.findDescendantView(rootView, R.id.settings_membership_layout);
            if (view != null) {
               SettingsMembershipBinding membershipBinding = SettingsMembershipBinding.bind(view);
               id = R.id.settings_music_preference_layout;
               view = ViewFinder.findDescendantView(rootView, R.id.settings_music_preference_layout);
               if (view != null) {
                  SettingsMusicPreferenceBinding musicPreferenceBinding = SettingsMusicPreferenceBinding.bind(view);
                  id = R.id.settings_offline_button;
                  // Found views are cast to their expected types. A view with the right ID but the
                  // wrong type throws ClassCastException instead of the missing-view error.
                  Button offlineButton = (Button)ViewFinder.findDescendantView(rootView, R.id.settings_offline_button);
                  if (offlineButton != null) {
                     id = R.id.settings_playback_info_layout;
                     view = ViewFinder.findDescendantView(rootView, R.id.settings_playback_info_layout);
                     if (view != null) {
                        SettingsPlaybackInfoBinding playbackInfoBinding = SettingsPlaybackInfoBinding.bind(view);
                        id = R.id.settings_playback_layout;
                        view = ViewFinder.findDescendantView(rootView, R.id.settings_playback_layout);
                        if (view != null) {
                           SettingsPlaybackBinding playbackBinding = SettingsPlaybackBinding.bind(view);
                           id = R.id.settings_preferences_layout;
                           view = ViewFinder.findDescendantView(rootView, R.id.settings_preferences_layout);
                           if (view != null) {
                              SettingsPreferencesBinding preferencesBinding = SettingsPreferencesBinding.bind(view);
                              id = R.id.settings_recover_my_playlist_layout;
                              view = ViewFinder.findDescendantView(rootView, R.id.settings_recover_my_playlist_layout);
                              if (view != null) {
                                 SettingsRecoverPlaylistBinding recoverPlaylistBinding = SettingsRecoverPlaylistBinding.bind(view);
                                 id = R.id.settings_scrollview;
                                 // The scroll view is a direct view reference, not a nested
                                 // binding.
                                 ScrollView scrollView = (ScrollView)ViewFinder.findDescendantView(rootView, R.id.settings_scrollview);
                                 if (scrollView != null) {
                                    id = R.id.settings_toolbar;
                                    Toolbar toolbar = (Toolbar)ViewFinder.findDescendantView(rootView, R.id.settings_toolbar);
                                    if (toolbar != null) {
                                       id = R.id.version;
                                       // The last lookup. Reaching its null check means all twelve
                                       // children were found.
                                       TextView versionView = (TextView)ViewFinder.findDescendantView(rootView, R.id.version);
                                       if (versionView != null) {
                                          // The root is cast without a lookup or null check. A
                                          // root that is not a LinearLayout throws
                                          // ClassCastException.
                                          return new SettingsActivityBinding(
                                             (LinearLayout)rootView,
                                             accountBinding,
                                             billingBinding,
                                             membershipBinding,
                                             musicPreferenceBinding,
                                             offlineButton,
                                             playbackInfoBinding,
                                             playbackBinding,
                                             preferencesBinding,
                                             recoverPlaylistBinding,
                                             scrollView,
                                             toolbar,
                                             versionView
                                          );
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. For example, if settings_toolbar is missing, id
      // still holds that ID and its full resource name ends the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent and without attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach. A given parent is used only for layout
      // parameters, and the view is added by hand below.
      View root = inflater.inflate(R.layout.activity_settings, parent, false);
      if (attachToParent) {
         // attachToParent true with a null parent fails here.
         parent.addView(root);
      }

      // Binding runs after attaching, so a missing child throws after the root is already in the
      // parent.
      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      // Returns the LinearLayout root.
      return this.rootView;
   }
}
