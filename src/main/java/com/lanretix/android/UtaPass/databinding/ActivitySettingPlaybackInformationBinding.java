/*
 * Gives typed access to the views of the playback information settings layout. Callers either
 * inflate the layout, which passes the new root to bind, or call bind on a view tree that already
 * exists, such as one nested in a larger layout. bind looks up each required child by ID in a
 * fixed order and stops at the first one it cannot find, throwing with that ID's resource name.
 * Only when all eleven are found does it build the instance, whose public fields then point at
 * those views.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingPlaybackInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is kept private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox settingsAutoPlayCheckbox;

  @NonNull
  public final TextView settingsAutoPlaySummary;

  @NonNull
  public final LinearLayout settingsAutoPlayTextLayout;

  @NonNull
  public final TextView settingsAutoPlayTitle;

  @NonNull
  public final CheckBox settingsLocalSongRecommendCheckbox;

  @NonNull
  public final TextView settingsLocalSongRecommendSummary;

  @NonNull
  public final LinearLayout settingsLocalSongRecommendTextLayout;

  @NonNull
  public final TextView settingsLocalSongRecommendTitle;

  @NonNull
  public final TextView settingsSectionLocalSongRecommend;

  /**
   * A ConstraintLayout Group is a View itself, so it is looked up and required like the other
   * children.
   */
  @NonNull
  public final Group settingsSectionLocalSongRecommendLayout;

  @NonNull
  public final View settingsSeparateLine;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivitySettingPlaybackInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox settingsAutoPlayCheckbox, @NonNull TextView settingsAutoPlaySummary,
      @NonNull LinearLayout settingsAutoPlayTextLayout, @NonNull TextView settingsAutoPlayTitle,
      @NonNull CheckBox settingsLocalSongRecommendCheckbox,
      @NonNull TextView settingsLocalSongRecommendSummary,
      @NonNull LinearLayout settingsLocalSongRecommendTextLayout,
      @NonNull TextView settingsLocalSongRecommendTitle,
      @NonNull TextView settingsSectionLocalSongRecommend,
      @NonNull Group settingsSectionLocalSongRecommendLayout, @NonNull View settingsSeparateLine) {
    this.rootView = rootView;
    this.settingsAutoPlayCheckbox = settingsAutoPlayCheckbox;
    this.settingsAutoPlaySummary = settingsAutoPlaySummary;
    this.settingsAutoPlayTextLayout = settingsAutoPlayTextLayout;
    this.settingsAutoPlayTitle = settingsAutoPlayTitle;
    this.settingsLocalSongRecommendCheckbox = settingsLocalSongRecommendCheckbox;
    this.settingsLocalSongRecommendSummary = settingsLocalSongRecommendSummary;
    this.settingsLocalSongRecommendTextLayout = settingsLocalSongRecommendTextLayout;
    this.settingsLocalSongRecommendTitle = settingsLocalSongRecommendTitle;
    this.settingsSectionLocalSongRecommend = settingsSectionLocalSongRecommend;
    this.settingsSectionLocalSongRecommendLayout = settingsSectionLocalSongRecommendLayout;
    this.settingsSeparateLine = settingsSeparateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPlaybackInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root comes back
    // unattached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPlaybackInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than the parent; the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_playback_information, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPlaybackInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw below and skips the rest; e.g. if
    // the auto-play checkbox is found but settings_auto_play_summary is not, id still holds the
    // summary's ID at the break and the error names it, while the nine later IDs are never
    // checked.
    missingId: {
      id = R.id.settings_auto_play_checkbox;
      // The view's type comes from the variable it is assigned to, so a view with this ID but of
      // another class fails with ClassCastException instead of yielding null.
      CheckBox settingsAutoPlayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoPlayCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_auto_play_summary;
      TextView settingsAutoPlaySummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoPlaySummary == null) {
        break missingId;
      }

      id = R.id.settings_auto_play_text_layout;
      LinearLayout settingsAutoPlayTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoPlayTextLayout == null) {
        break missingId;
      }

      id = R.id.settings_auto_play_title;
      TextView settingsAutoPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoPlayTitle == null) {
        break missingId;
      }

      id = R.id.settings_local_song_recommend_checkbox;
      CheckBox settingsLocalSongRecommendCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocalSongRecommendCheckbox == null) {
        break missingId;
      }

      id = R.id.settings_local_song_recommend_summary;
      TextView settingsLocalSongRecommendSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocalSongRecommendSummary == null) {
        break missingId;
      }

      id = R.id.settings_local_song_recommend_text_layout;
      LinearLayout settingsLocalSongRecommendTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocalSongRecommendTextLayout == null) {
        break missingId;
      }

      id = R.id.settings_local_song_recommend_title;
      TextView settingsLocalSongRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocalSongRecommendTitle == null) {
        break missingId;
      }

      id = R.id.settings_section_local_song_recommend;
      TextView settingsSectionLocalSongRecommend = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionLocalSongRecommend == null) {
        break missingId;
      }

      id = R.id.settings_section_local_song_recommend_layout;
      Group settingsSectionLocalSongRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionLocalSongRecommendLayout == null) {
        break missingId;
      }

      id = R.id.settings_separate_line;
      View settingsSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (settingsSeparateLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast then throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivitySettingPlaybackInformationBinding((ConstraintLayout) rootView,
          settingsAutoPlayCheckbox, settingsAutoPlaySummary, settingsAutoPlayTextLayout,
          settingsAutoPlayTitle, settingsLocalSongRecommendCheckbox,
          settingsLocalSongRecommendSummary, settingsLocalSongRecommendTextLayout,
          settingsLocalSongRecommendTitle, settingsSectionLocalSongRecommend,
          settingsSectionLocalSongRecommendLayout, settingsSeparateLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which is the text the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
