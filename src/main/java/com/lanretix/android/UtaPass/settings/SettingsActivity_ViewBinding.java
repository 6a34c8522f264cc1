/*
 * Binds the settings screen's views to fields and click or check handlers on a SettingsActivity,
 * and later undoes that binding. The constructor looks up each view by resource id under a root
 * view, stores it in the activity's fields, and attaches listeners that forward taps or new
 * checked states to the activity's handler methods. It also keeps its own reference to every view
 * that got a listener. unbind() uses those references to detach each listener, then clears both
 * the activity's fields and its own. It must run exactly once after a successful bind.
 */
package com.lanretix.android.UtaPass.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

/**
 * Holds the bound activity and every view that received a listener, so that unbind() can reach
 * them after the constructor has finished.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses a null value to detect a second call,
   * so nothing else should clear it.
   */
  private SettingsActivity target;

  /**
   * Each view7f0a... field keeps one view that got a listener, so unbind() can remove that
   * listener. The names are used as they stand. Views that only fill an activity field, with no
   * listener, are not kept here.
   */
  private View view7f0a06d8;

  private View view7f0a06d9;

  private View view7f0a06c6;

  private View view7f0a06c4;

  private View view7f0a06d3;

  private View view7f0a06ed;

  private View view7f0a06bd;

  private View view7f0a06ce;

  private View view7f0a06ef;

  private View view7f0a06c0;

  private View view7f0a06db;

  private View view7f0a06e1;

  private View view7f0a06d4;

  private View view7f0a06dc;

  private View view7f0a06df;

  private View view7f0a0416;

  private View view7f0a06bf;

  private View view7f0a06d2;

  private View view7f0a06e9;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // hierarchy is found. The content view must already be set, or the required lookups below will
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    // Saved first so that unbind() can later clear the same activity's fields.
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description only
    // appears in the exception message when the id is absent or the type does not match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_toolbar, "field 'toolbar'", Toolbar.class);
    target.settingsIdTitle = Utils.findRequiredViewAsType(source, R.id.settings_id_title, "field 'settingsIdTitle'", TextView.class);
    target.settingsIdSubTitle = Utils.findRequiredViewAsType(source, R.id.settings_id_subtitle, "field 'settingsIdSubTitle'", TextView.class);
    target.settingsNickName = Utils.findRequiredViewAsType(source, R.id.settings_nickname, "field 'settingsNickName'", TextView.class);
    target.settingsMembershipLayout = Utils.findRequiredViewAsType(source, R.id.settings_membership_layout, "field 'settingsMembershipLayout'", LinearLayout.class);
    target.settingsMembershipRedeemLayout = Utils.findRequiredViewAsType(source, R.id.settings_membership_redeem_layout, "field 'settingsMembershipRedeemLayout'", RelativeLayout.class);
    target.settingsRedeemPlanTitle = Utils.findRequiredViewAsType(source, R.id.redeem_plan_title, "field 'settingsRedeemPlanTitle'", TextView.class);
    target.settingsRedeemBundleContent = Utils.findRequiredViewAsType(source, R.id.redeem_bundle_content, "field 'settingsRedeemBundleContent'", TextView.class);
    target.settingsRedeemValidDateContent = Utils.findRequiredViewAsType(source, R.id.redeem_valid_date_content, "field 'settingsRedeemValidDateContent'", TextView.class);
    // Split into find and castView because the same view is needed twice: typed for the activity
    // field, and untyped for the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.settings_membership_subscribed_layout, "field 'settingsMembershipSubscribedLayout' and method 'onClickSubscribeLayout'");
    target.settingsMembershipSubscribedLayout = Utils.castView(view, R.id.settings_membership_subscribed_layout, "field 'settingsMembershipSubscribedLayout'", LinearLayout.class);
    // Kept so unbind() can detach the click listener from this exact view.
    view7f0a06d8 = view;
    // The anonymous listener captures the final target. The views therefore hold a reference to
    // the activity until unbind() clears the listener. DebouncingOnClickListener passes clicks to
    // doClick but drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubscribeLayout();
      }
    });
    target.settingsSubscribedPlanTitle = Utils.findRequiredViewAsType(source, R.id.subscribed_plan_title, "field 'settingsSubscribedPlanTitle'", TextView.class);
    target.settingsSubscribedPlanStatus = Utils.findRequiredViewAsType(source, R.id.subscribed_status, "field 'settingsSubscribedPlanStatus'", TextView.class);
    target.settingsSubscribedPlanStatusSummary = Utils.findRequiredViewAsType(source, R.id.subscribed_status_summary, "field 'settingsSubscribedPlanStatusSummary'", TextView.class);
    target.settingsSubscribedPlanGracePeriodNotice = Utils.findRequiredViewAsType(source, R.id.subscribed_grace_period_notice, "field 'settingsSubscribedPlanGracePeriodNotice'", TextView.class);
    target.settingsSubscribedPlanChange = Utils.findRequiredViewAsType(source, R.id.subscribed_plan_change, "field 'settingsSubscribedPlanChange'", TextView.class);
    // The unsubscribed layout calls the same onClickSubscribeLayout handler as the subscribed
    // layout above. A tap on either membership layout takes the same path in the activity.
    view = Utils.findRequiredView(source, R.id.settings_membership_unsubscribed_layout, "field 'settingsMembershipUnsubscribedLayout' and method 'onClickSubscribeLayout'");
    target.settingsMembershipUnsubscribedLayout = Utils.castView(view, R.id.settings_membership_unsubscribed_layout, "field 'settingsMembershipUnsubscribedLayout'", LinearLayout.class);
    view7f0a06d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubscribeLayout();
      }
    });
    target.settingsUnsubscribedTitle = Utils.findRequiredViewAsType(source, R.id.unsubscribed_plan_title, "field 'settingsUnsubscribedTitle'", TextView.class);
    target.settingsUnsubscribedStatus = Utils.findRequiredViewAsType(source, R.id.unsubscribed_status, "field 'settingsUnsubscribedStatus'", TextView.class);
    target.settingsUnsubscribedJoin = Utils.findRequiredViewAsType(source, R.id.unsubscribed_join, "field 'settingsUnsubscribedJoin'", TextView.class);
    target.settingsUnsubscribedPlanGracePeriodNotice = Utils.findRequiredViewAsType(source, R.id.unsubscribed_grace_period_notice, "field 'settingsUnsubscribedPlanGracePeriodNotice'", TextView.class);
    target.settingsLyricsFontSizeSummary = Utils.findRequiredViewAsType(source, R.id.settings_lyrics_font_size_summary, "field 'settingsLyricsFontSizeSummary'", TextView.class);
    // Check boxes get an OnCheckedChangeListener rather than a click listener, so the handler
    // receives the new state.
    view = Utils.findRequiredView(source, R.id.settings_high_quality_checkbox, "field 'settingsHighQualityCheckbox' and method 'onClickHighQuality'");
    target.settingsHighQualityCheckbox = Utils.castView(view, R.id.settings_high_quality_checkbox, "field 'settingsHighQualityCheckbox'", CheckBox.class);
    view7f0a06c6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onClickHighQuality(isChecked);
      }
    });
    target.settingsHighQualityTitle = Utils.findRequiredViewAsType(source, R.id.settings_high_quality_title, "field 'settingsHighQualityTitle'", TextView.class);
    target.settingsHighQualitySummary = Utils.findRequiredViewAsType(source, R.id.settings_high_quality_summary, "field 'settingsHighQualitySummary'", TextView.class);
    target.settingsHighQualityTarget = Utils.findRequiredViewAsType(source, R.id.settings_high_quality_target, "field 'settingsHighQualityTarget'", TextView.class);
    // The equalizer layout is bound as a plain View, so no castView step is needed.
    view = Utils.findRequiredView(source, R.id.settings_equalizer_layout, "field 'settingsEqualizerView' and method 'onClickEqualizer'");
    // The field takes the View directly, with no type check beyond the lookup.
    target.settingsEqualizerView = view;
    view7f0a06c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEqualizer();
      }
    });
    target.settingsEqualizerSummary = Utils.findRequiredViewAsType(source, R.id.settings_equalizer_summary, "field 'settingsEqualizerSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_logout_layout, "field 'settingsLogoutLayout' and method 'onClickLogout'");
    target.settingsLogoutLayout = Utils.castView(view, R.id.settings_logout_layout, "field 'settingsLogoutLayout'", LinearLayout.class);
    view7f0a06d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogout();
      }
    });
    target.settingsAccountNormalContentLayout = Utils.findRequiredViewAsType(source, R.id.settings_account_normal_content, "field 'settingsAccountNormalContentLayout'", LinearLayout.class);
    target.settingsAccountLogoutLayout = Utils.findRequiredViewAsType(source, R.id.settings_account_logout_content, "field 'settingsAccountLogoutLayout'", LinearLayout.class);
    // Typed only as ViewGroup, so the layout resource can use any container class for this id.
    target.settingsRecoverMyPlaylistLayout = Utils.findRequiredViewAsType(source, R.id.settings_recover_my_playlist_layout, "field 'settingsRecoverMyPlaylistLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.settings_start_recover_my_playlist_layout, "field 'settingsStartRecoverMyPlaylistLayout' and method 'onClickStartRecoverMyPlaylistLayout'");
    target.settingsStartRecoverMyPlaylistLayout = Utils.castView(view, R.id.settings_start_recover_my_playlist_layout, "field 'settingsStartRecoverMyPlaylistLayout'", ViewGroup.class);
    view7f0a06ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartRecoverMyPlaylistLayout();
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // Same find, cast, store and listen sequence as the other clickable layouts, here forwarding
    // to onClickResetASTMode.
    view = Utils.findRequiredView(source, R.id.settings_ast_mode_layout, "field 'astModeLayout' and method 'onClickResetASTMode'");
    target.astModeLayout = Utils.castView(view, R.id.settings_ast_mode_layout, "field 'astModeLayout'", LinearLayout.class);
    view7f0a06bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickResetASTMode();
      }
    });
    target.astMode = Utils.findRequiredViewAsType(source, R.id.settings_ast_mode, "field 'astMode'", TextView.class);
    // The offline button gets only a field here. Any listener on it has to be set by the activity
    // itself.
    target.offlineButton = Utils.findRequiredViewAsType(source, R.id.settings_offline_button, "field 'offlineButton'", Button.class);
    // This check box forwards its new state to onClickLocalSongRecommend. Like the other check
    // boxes, it also fires on programmatic changes.
    view = Utils.findRequiredView(source, R.id.settings_local_song_recommend_checkbox, "field 'localSongRecommend' and method 'onClickLocalSongRecommend'");
    target.localSongRecommend = Utils.castView(view, R.id.settings_local_song_recommend_checkbox, "field 'localSongRecommend'", CheckBox.class);
    view7f0a06ce = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onClickLocalSongRecommend(isChecked);
      }
    });
    // Wired the same way as the other check boxes, forwarding the new state to
    // onClickIsDownloadWifiOnly.
    view = Utils.findRequiredView(source, R.id.settings_wifi_download_switch_checkbox, "field 'wifiDownloadCheckBox' and method 'onClickIsDownloadWifiOnly'");
    target.wifiDownloadCheckBox = Utils.castView(view, R.id.settings_wifi_download_switch_checkbox, "field 'wifiDownloadCheckBox'", CheckBox.class);
    view7f0a06ef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onClickIsDownloadWifiOnly(isChecked);
      }
    });
    target.musicPreferencesAllLayout = Utils.findRequiredViewAsType(source, R.id.settings_section_music_preferences_all_layout, "field 'musicPreferencesAllLayout'", ViewGroup.class);
    // A ConstraintLayout Group. Changing its visibility affects all of its referenced views
    // together.
    target.settingLocalSongRecommendLayout = Utils.findRequiredViewAsType(source, R.id.settings_section_local_song_recommend_layout, "field 'settingLocalSongRecommendLayout'", Group.class);
    // Wired the same way as the other check boxes, forwarding the new state to onClickAutoPlay.
    view = Utils.findRequiredView(source, R.id.settings_auto_play_checkbox, "field 'autoPlay' and method 'onClickAutoPlay'");
    target.autoPlay = Utils.castView(view, R.id.settings_auto_play_checkbox, "field 'autoPlay'", CheckBox.class);
    view7f0a06c0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onClickAutoPlay(isChecked);
      }
    });
    // From here on, views are bound only for their click handlers. The activity gets no field for
    // them, so the description names just the method, and the reference is kept only for unbind().
    view = Utils.findRequiredView(source, R.id.settings_nickname_layout, "method 'onClickNicknameLayout'");
    view7f0a06db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNicknameLayout();
      }
    });
    // Only a click handler is bound here. The view is kept so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.settings_redeem_layout, "method 'onClickRedeemLayout'");
    view7f0a06e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRedeemLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_lyrics_font_size_layout, "method 'onClickLyricsFontSizeLayout'");
    view7f0a06d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLyricsFontSizeLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_notification_layout, "method 'onClickNotification'");
    view7f0a06dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNotification();
      }
    });
    // Same pattern, forwarding to onClickScanKdrFile.
    view = Utils.findRequiredView(source, R.id.settings_re_scan_kdr_layout, "method 'onClickScanKdrFile'");
    view7f0a06df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScanKdrFile();
      }
    });
    // This id lacks the settings_ prefix used elsewhere, but it still must exist under the same
    // root.
    view = Utils.findRequiredView(source, R.id.layout_privacy_policy, "method 'onClickPrivacyPolicy'");
    view7f0a0416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_auid_settings_layout, "method 'onClickAuIdSettings'");
    view7f0a06bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAuIdSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_login_button, "method 'onClickLogin'");
    view7f0a06d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin();
      }
    });
    // The final listener-only binding. The section layout forwards taps to onClickMusicPreference,
    // while the separate musicPreferencesAllLayout field above has no listener.
    view = Utils.findRequiredView(source, R.id.settings_section_music_preferences_layout, "method 'onClickMusicPreference'");
    view7f0a06e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMusicPreference();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the remaining work uses the activity.
    SettingsActivity target = this.target;
    // Makes a second unbind() fail loudly instead of dereferencing views that were already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a reentrant or later call hits the exception above.
    this.target = null;

    // Every field set in the constructor is set to null again, so the activity no longer refers to
    // the old view hierarchy.
    target.toolbar = null;
    target.settingsIdTitle = null;
    target.settingsIdSubTitle = null;
    target.settingsNickName = null;
    target.settingsMembershipLayout = null;
    target.settingsMembershipRedeemLayout = null;
    target.settingsRedeemPlanTitle = null;
    target.settingsRedeemBundleContent = null;
    target.settingsRedeemValidDateContent = null;
    target.settingsMembershipSubscribedLayout = null;
    target.settingsSubscribedPlanTitle = null;
    target.settingsSubscribedPlanStatus = null;
    target.settingsSubscribedPlanStatusSummary = null;
    target.settingsSubscribedPlanGracePeriodNotice = null;
    target.settingsSubscribedPlanChange = null;
    target.settingsMembershipUnsubscribedLayout = null;
    target.settingsUnsubscribedTitle = null;
    target.settingsUnsubscribedStatus = null;
    target.settingsUnsubscribedJoin = null;
    target.settingsUnsubscribedPlanGracePeriodNotice = null;
    target.settingsLyricsFontSizeSummary = null;
    target.settingsHighQualityCheckbox = null;
    target.settingsHighQualityTitle = null;
    target.settingsHighQualitySummary = null;
    target.settingsHighQualityTarget = null;
    target.settingsEqualizerView = null;
    target.settingsEqualizerSummary = null;
    target.settingsLogoutLayout = null;
    target.settingsAccountNormalContentLayout = null;
    target.settingsAccountLogoutLayout = null;
    target.settingsRecoverMyPlaylistLayout = null;
    target.settingsStartRecoverMyPlaylistLayout = null;
    target.version = null;
    target.astModeLayout = null;
    target.astMode = null;
    target.offlineButton = null;
    target.localSongRecommend = null;
    target.wifiDownloadCheckBox = null;
    target.musicPreferencesAllLayout = null;
    target.settingLocalSongRecommendLayout = null;
    target.autoPlay = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // the captured activity. Each reference is then set to null.
    view7f0a06d8.setOnClickListener(null);
    view7f0a06d8 = null;
    view7f0a06d9.setOnClickListener(null);
    view7f0a06d9 = null;
    ((CompoundButton) view7f0a06c6).setOnCheckedChangeListener(null);
    view7f0a06c6 = null;
    view7f0a06c4.setOnClickListener(null);
    view7f0a06c4 = null;
    view7f0a06d3.setOnClickListener(null);
    view7f0a06d3 = null;
    view7f0a06ed.setOnClickListener(null);
    view7f0a06ed = null;
    view7f0a06bd.setOnClickListener(null);
    view7f0a06bd = null;
    ((CompoundButton) view7f0a06ce).setOnCheckedChangeListener(null);
    view7f0a06ce = null;
    ((CompoundButton) view7f0a06ef).setOnCheckedChangeListener(null);
    view7f0a06ef = null;
    ((CompoundButton) view7f0a06c0).setOnCheckedChangeListener(null);
    view7f0a06c0 = null;
    // The listener-only views are released the same way as the others. They have no activity field
    // to clear.
    view7f0a06db.setOnClickListener(null);
    view7f0a06db = null;
    view7f0a06e1.setOnClickListener(null);
    view7f0a06e1 = null;
    view7f0a06d4.setOnClickListener(null);
    view7f0a06d4 = null;
    view7f0a06dc.setOnClickListener(null);
    view7f0a06dc = null;
    view7f0a06df.setOnClickListener(null);
    view7f0a06df = null;
    view7f0a0416.setOnClickListener(null);
    view7f0a0416 = null;
    view7f0a06bf.setOnClickListener(null);
    view7f0a06bf = null;
    view7f0a06d2.setOnClickListener(null);
    view7f0a06d2 = null;
    // The last stored view is released. After this, the binding holds no views and no activity.
    view7f0a06e9.setOnClickListener(null);
    view7f0a06e9 = null;
  }
}
