/*
 * Binds the playback settings layout to typed fields so callers reach its views without repeated
 * id lookups. Both inflate methods end in bind, and bind can also be called on a view inflated
 * elsewhere. bind builds an instance only after every required child is found, so no field of a
 * constructed binding is ever null.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingsPlaybackBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind fills it by casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout settingsEqualizerLayout;

  @NonNull
  public final TextView settingsEqualizerSummary;

  @NonNull
  public final CheckBox settingsHighQualityCheckbox;

  @NonNull
  public final RelativeLayout settingsHighQualityLayout;

  @NonNull
  public final TextView settingsHighQualitySummary;

  @NonNull
  public final TextView settingsHighQualityTarget;

  @NonNull
  public final LinearLayout settingsHighQualityTextLayout;

  @NonNull
  public final TextView settingsHighQualityTitle;

  @NonNull
  public final RelativeLayout settingsLyricsFontSizeLayout;

  @NonNull
  public final TextView settingsLyricsFontSizeSummary;

  @NonNull
  public final TextView settingsSectionPreferences;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private ActivitySettingsPlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout settingsEqualizerLayout,
      @NonNull TextView settingsEqualizerSummary, @NonNull CheckBox settingsHighQualityCheckbox,
      @NonNull RelativeLayout settingsHighQualityLayout,
      @NonNull TextView settingsHighQualitySummary, @NonNull TextView settingsHighQualityTarget,
      @NonNull LinearLayout settingsHighQualityTextLayout,
      @NonNull TextView settingsHighQualityTitle,
      @NonNull RelativeLayout settingsLyricsFontSizeLayout,
      @NonNull TextView settingsLyricsFontSizeSummary,
      @NonNull TextView settingsSectionPreferences) {
    this.rootView = rootView;
    this.settingsEqualizerLayout = settingsEqualizerLayout;
    this.settingsEqualizerSummary = settingsEqualizerSummary;
    this.settingsHighQualityCheckbox = settingsHighQualityCheckbox;
    this.settingsHighQualityLayout = settingsHighQualityLayout;
    this.settingsHighQualitySummary = settingsHighQualitySummary;
    this.settingsHighQualityTarget = settingsHighQualityTarget;
    this.settingsHighQualityTextLayout = settingsHighQualityTextLayout;
    this.settingsHighQualityTitle = settingsHighQualityTitle;
    this.settingsLyricsFontSizeLayout = settingsLyricsFontSizeLayout;
    this.settingsLyricsFontSizeSummary = settingsLyricsFontSizeSummary;
    this.settingsSectionPreferences = settingsSectionPreferences;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; parent is still passed so the root receives layout
    // params suited to it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_settings_playback, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root stays inside parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPlaybackBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the failed view; the
    // return below is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.settings_equalizer_layout;
      RelativeLayout settingsEqualizerLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsEqualizerLayout == null) {
        break missingId;
      }

      id = R.id.settings_equalizer_summary;
      TextView settingsEqualizerSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsEqualizerSummary == null) {
        break missingId;
      }

      id = R.id.settings_high_quality_checkbox;
      CheckBox settingsHighQualityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingsHighQualityCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_high_quality_layout;
      RelativeLayout settingsHighQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHighQualityLayout == null) {
        break missingId;
      }

      id = R.id.settings_high_quality_summary;
      TextView settingsHighQualitySummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsHighQualitySummary == null) {
        break missingId;
      }

      id = R.id.settings_high_quality_target;
      TextView settingsHighQualityTarget = ViewBindings.findChildViewById(rootView, id);
      if (settingsHighQualityTarget == null) {
        break missingId;
      }

      id = R.id.settings_high_quality_text_layout;
      LinearLayout settingsHighQualityTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHighQualityTextLayout == null) {
        break missingId;
      }

      id = R.id.settings_high_quality_title;
      TextView settingsHighQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsHighQualityTitle == null) {
        break missingId;
      }

      id = R.id.settings_lyrics_font_size_layout;
      RelativeLayout settingsLyricsFontSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLyricsFontSizeLayout == null) {
        break missingId;
      }

      id = R.id.settings_lyrics_font_size_summary;
      TextView settingsLyricsFontSizeSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsLyricsFontSizeSummary == null) {
        break missingId;
      }

      id = R.id.settings_section_preferences;
      TextView settingsSectionPreferences = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionPreferences == null) {
        break missingId;
      }

      // Several neighbouring parameters share a type, so swapping two arguments would still
      // compile but bind the wrong views; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivitySettingsPlaybackBinding((LinearLayout) rootView,
          settingsEqualizerLayout, settingsEqualizerSummary, settingsHighQualityCheckbox,
          settingsHighQualityLayout, settingsHighQualitySummary, settingsHighQualityTarget,
          settingsHighQualityTextLayout, settingsHighQualityTitle, settingsLyricsFontSizeLayout,
          settingsLyricsFontSizeSummary, settingsSectionPreferences);
    }
    // Example: if the equalizer layout is found but settings_equalizer_summary is not, id still
    // equals R.id.settings_equalizer_summary, so the message ends with that resource's full name.
    // Later lookups never run, so one call reports only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
