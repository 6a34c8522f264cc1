/*
 * Gives typed access to the activity_settings_music_preference layout, whose ConstraintLayout root
 * contains another ConstraintLayout found by id and three TextViews. The inflate overloads end in
 * bind, which finds each child by id in a fixed order and throws a NullPointerException naming the
 * first id not found. The root is exposed twice, through getRoot and through
 * settingsSectionMusicPreferencesAllLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingsMusicPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingsSectionMusicPreferences;

  /**
   * The root itself; bind casts rootView into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout settingsSectionMusicPreferencesAllLayout;

  @NonNull
  public final TextView settingsSectionMusicPreferencesDescription;

  /**
   * A ConstraintLayout child found by id, separate from the root one above.
   */
  @NonNull
  public final ConstraintLayout settingsSectionMusicPreferencesLayout;

  @NonNull
  public final TextView settingsSectionMusicPreferencesTitle;

  private ActivitySettingsMusicPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingsSectionMusicPreferences,
      @NonNull ConstraintLayout settingsSectionMusicPreferencesAllLayout,
      @NonNull TextView settingsSectionMusicPreferencesDescription,
      @NonNull ConstraintLayout settingsSectionMusicPreferencesLayout,
      @NonNull TextView settingsSectionMusicPreferencesTitle) {
    this.rootView = rootView;
    this.settingsSectionMusicPreferences = settingsSectionMusicPreferences;
    this.settingsSectionMusicPreferencesAllLayout = settingsSectionMusicPreferencesAllLayout;
    this.settingsSectionMusicPreferencesDescription = settingsSectionMusicPreferencesDescription;
    this.settingsSectionMusicPreferencesLayout = settingsSectionMusicPreferencesLayout;
    this.settingsSectionMusicPreferencesTitle = settingsSectionMusicPreferencesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsMusicPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsMusicPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the manual addView below attaches when asked and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_settings_music_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsMusicPreferenceBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the code after the block knows which view was absent.
    int id;
    missingId: {
      // First lookup: if this TextView is missing, the exception names it and the root is never
      // cast.
      id = R.id.settings_section_music_preferences;
      TextView settingsSectionMusicPreferences = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionMusicPreferences == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-ConstraintLayout root with the first TextView
      // present throws ClassCastException here, before the description is checked.
      ConstraintLayout settingsSectionMusicPreferencesAllLayout = (ConstraintLayout) rootView;

      id = R.id.settings_section_music_preferences_description;
      TextView settingsSectionMusicPreferencesDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionMusicPreferencesDescription == null) {
        break missingId;
      }

      id = R.id.settings_section_music_preferences_layout;
      // Cast to ConstraintLayout at assignment; a view of another type under this id throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout settingsSectionMusicPreferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionMusicPreferencesLayout == null) {
        break missingId;
      }

      id = R.id.settings_section_music_preferences_title;
      TextView settingsSectionMusicPreferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionMusicPreferencesTitle == null) {
        break missingId;
      }

      return new ActivitySettingsMusicPreferenceBinding((ConstraintLayout) rootView,
          settingsSectionMusicPreferences, settingsSectionMusicPreferencesAllLayout,
          settingsSectionMusicPreferencesDescription, settingsSectionMusicPreferencesLayout,
          settingsSectionMusicPreferencesTitle);
    }
    // For example, a missing title view gives a message ending in
    // id/settings_section_music_preferences_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
