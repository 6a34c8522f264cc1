/*
 * Holds typed references to every widget of the activity_debug_utils layout, so callers reach each
 * widget as a field rather than through their own lookups and casts. Control enters through either
 * inflate overload, which inflates the layout and hands its root to bind, or through bind directly
 * with a root inflated elsewhere. bind resolves the child ids one after another and throws with
 * the resource name of the first one it cannot find. When every view is present, bind passes all
 * of them to the private constructor, which stores them in public final fields. getRoot returns
 * the LinearLayout root for display, and the instance keeps no other state.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Instances come only from bind, because the constructor is private. After construction every
 * field is final and was null-checked in bind, so code holding a binding can use any widget
 * without a null check. That holds only for the view tree the binding was made from.
 */
public final class ActivityDebugUtilsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type relies on bind casting the
   * root before it reaches the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SeekBar, so callers read and set its integer progress and can listen for drags. The title
   * and value TextViews that follow are separate fields, and this class copies no progress into
   * them; any such update is the caller's.
   */
  @NonNull
  public final SeekBar debugADTimeSeekBar;

  /**
   * TextViews like this one get no text from the binding. What they show comes from the layout
   * attributes or from code that sets it later.
   */
  @NonNull
  public final TextView debugADTimeTitle;

  @NonNull
  public final TextView debugADTimeValue;

  @NonNull
  public final TextView debugAdAccumulatedPlayedTime;

  @NonNull
  public final TextView debugAdAccumulatedPlayedTimeTitle;

  @NonNull
  public final TextView debugAdSectionTitle;

  @NonNull
  public final TextView debugApiConfigSectionTitle;

  /**
   * One of four AppCompatSpinner fields, along with the remote-config keys, high-tier and
   * onboarding-status spinners. The binding attaches no adapter and no selection listener, so any
   * set-up of these spinners is done by the caller.
   */
  @NonNull
  public final AppCompatSpinner debugApiEnvironmentConfigSpinner;

  @NonNull
  public final TextView debugApiEnvironmentConfigTitle;

  @NonNull
  public final TextView debugB2B;

  @NonNull
  public final TextView debugB2BTitle;

  @NonNull
  public final TextView debugBillingSectionTitle;

  @NonNull
  public final TextView debugClearAdAccumulatedPlayedTime;

  /**
   * The divider fields are typed as plain View. Only the base View API is reachable through them
   * without a cast, and bind accepts any view class for these ids.
   */
  @NonNull
  public final View debugDivider0;

  @NonNull
  public final View debugDivider1;

  @NonNull
  public final View debugDivider3;

  @NonNull
  public final View debugDivider4;

  @NonNull
  public final View debugDivider5;

  @NonNull
  public final View debugDivider6;

  @NonNull
  public final View debugDivider7;

  @NonNull
  public final View debugDivider8;

  @NonNull
  public final View debugDivider9;

  /**
   * One of seven SwitchCompat fields, each paired with a separate title TextView. The binding
   * links a switch and its title in no way, so any behaviour that ties them together must be set
   * up by the caller.
   */
  @NonNull
  public final SwitchCompat debugEnableForceUseCustomEqualizerSwitch;

  @NonNull
  public final TextView debugEnableForceUseCustomEqualizerTitle;

  @NonNull
  public final SwitchCompat debugEnableForceUseNewLocalPlayerSwitch;

  @NonNull
  public final TextView debugEnableForceUseNewLocalPlayerTitle;

  @NonNull
  public final SwitchCompat debugEnableForceUseNewStreamPlayerSwitch;

  @NonNull
  public final TextView debugEnableForceUseNewStreamPlayerTitle;

  @NonNull
  public final SwitchCompat debugEnableMockingFirebaseRemoteConfigSwitch;

  @NonNull
  public final TextView debugEnableMockingFirebaseRemoteConfigTitle;

  @NonNull
  public final SwitchCompat debugEnableMockingTUWYLConfigSwitch;

  @NonNull
  public final TextView debugEnableMockingTUWYLConfigTitle;

  @NonNull
  public final TextView debugEncryptMsno;

  @NonNull
  public final TextView debugEncryptMsnoTitle;

  @NonNull
  public final AppCompatSpinner debugFirebaseRemoteConfigKeysSpinner;

  @NonNull
  public final TextView debugFirebaseRemoteConfigSectionTitle;

  /**
   * The only Button, and the EditText below is the only editable text field. The binding reads
   * nothing from the EditText, so taking its text when the button is clicked is left to the
   * caller.
   */
  @NonNull
  public final Button debugFirebaseRemoteConfigUpdateButton;

  @NonNull
  public final EditText debugFirebaseRemoteConfigValue;

  @NonNull
  public final SwitchCompat debugForceCrashSwitch;

  @NonNull
  public final TextView debugForceCrashSwitchTitle;

  @NonNull
  public final TextView debugFreeTrial;

  @NonNull
  public final TextView debugFreeTrialTitle;

  @NonNull
  public final TextView debugGracePeriod;

  @NonNull
  public final TextView debugGracePeriodTitle;

  @NonNull
  public final AppCompatSpinner debugHighTierSwitchSpinner;

  @NonNull
  public final TextView debugHighTierSwitchTitle;

  @NonNull
  public final TextView debugIncreaseAdAccumulatedPlayedTime;

  /**
   * Guidelines are ConstraintLayout helpers that take no space on screen. They are still bound
   * like visible widgets, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline debugItemPaddingEndLine;

  @NonNull
  public final Guideline debugItemPaddingStartLine;

  @NonNull
  public final TextView debugLocalTracksTutorial;

  @NonNull
  public final TextView debugLoginTutorial;

  @NonNull
  public final TextView debugMemberType;

  @NonNull
  public final TextView debugMemberTypeTitle;

  @NonNull
  public final TextView debugMeteringSectionTitle;

  @NonNull
  public final TextView debugMigrateHistoryTable;

  @NonNull
  public final AppCompatSpinner debugMockingOnBoardingStatusSpinner;

  @NonNull
  public final TextView debugMockingOnBoardingStatusTitle;

  @NonNull
  public final SwitchCompat debugMonkeyModeSwitch;

  @NonNull
  public final TextView debugMonkeyModeSwitchTitle;

  @NonNull
  public final TextView debugMsno;

  @NonNull
  public final TextView debugMsnoTitle;

  @NonNull
  public final TextView debugNotificationSectionTitle;

  @NonNull
  public final TextView debugPackageType;

  @NonNull
  public final TextView debugPackageTypeTitle;

  @NonNull
  public final TextView debugPlayerSectionTitle;

  @NonNull
  public final TextView debugReLoginDirectly;

  /**
   * The only ImageView among the ad-time controls. Changing a widget's class in the layout means
   * changing its field, constructor parameter and bind lookup together. Otherwise the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView debugRefreshAdAccumulatedPlayedTime;

  @NonNull
  public final TextView debugResetDownloadAllTooltip;

  @NonNull
  public final TextView debugResetFavoriteMixRefreshTutorial;

  @NonNull
  public final TextView debugResetFavoriteMixTooltip;

  @NonNull
  public final TextView debugResetFirstLogin;

  @NonNull
  public final TextView debugResetNotice;

  @NonNull
  public final TextView debugResetNowplayingRepeatTutorial;

  @NonNull
  public final TextView debugResetPlaylistSaveToMyUtaTooltip;

  @NonNull
  public final TextView debugSendMeteringLogImmediately;

  @NonNull
  public final TextView debugSendPodcastMeteringLogImmediately;

  @NonNull
  public final TextView debugSendTestNotification;

  /**
   * Bound as TextView, like most action entries here. Any click handling is attached by a caller
   * through the ordinary View listener methods; the binding installs none.
   */
  @NonNull
  public final TextView debugSubscribeBasicPlan;

  @NonNull
  public final TextView debugSubscribeHighTierPlan;

  @NonNull
  public final TextView debugSubscribeMyUtaPlan;

  @NonNull
  public final TextView debugTUWYLSectionTitle;

  @NonNull
  public final TextView debugTestingMusicStore;

  /**
   * This is the androidx.appcompat Toolbar, not the framework class of the same name. Code that
   * needs the framework type cannot use this field directly.
   */
  @NonNull
  public final Toolbar debugToolbar;

  @NonNull
  public final TextView debugToolsSectionTitle;

  @NonNull
  public final TextView debugUnsubscribe;

  /**
   * Last field. Fields, constructor parameters and bind lookups all follow one order: sorted by id
   * name, with uppercase letters before lowercase ones. For example, debugADTimeSeekBar comes
   * before debugAdAccumulatedPlayedTime.
   */
  @NonNull
  public final TextView debugUserInfoTitle;

  /**
   * Stores each argument in the field of the same name without checking it, since bind passes only
   * views it has already found. Many parameters share the type TextView, so the compiler cannot
   * catch two of them swapped between this signature and the call in bind. Swapped arguments would
   * compile and put the widgets into the wrong fields.
   */
  private ActivityDebugUtilsBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar debugADTimeSeekBar, @NonNull TextView debugADTimeTitle,
      @NonNull TextView debugADTimeValue, @NonNull TextView debugAdAccumulatedPlayedTime,
      @NonNull TextView debugAdAccumulatedPlayedTimeTitle, @NonNull TextView debugAdSectionTitle,
      @NonNull TextView debugApiConfigSectionTitle,
      @NonNull AppCompatSpinner debugApiEnvironmentConfigSpinner,
      @NonNull TextView debugApiEnvironmentConfigTitle, @NonNull TextView debugB2B,
      @NonNull TextView debugB2BTitle, @NonNull TextView debugBillingSectionTitle,
      @NonNull TextView debugClearAdAccumulatedPlayedTime, @NonNull View debugDivider0,
      @NonNull View debugDivider1, @NonNull View debugDivider3, @NonNull View debugDivider4,
      @NonNull View debugDivider5, @NonNull View debugDivider6, @NonNull View debugDivider7,
      @NonNull View debugDivider8, @NonNull View debugDivider9,
      @NonNull SwitchCompat debugEnableForceUseCustomEqualizerSwitch,
      @NonNull TextView debugEnableForceUseCustomEqualizerTitle,
      @NonNull SwitchCompat debugEnableForceUseNewLocalPlayerSwitch,
      @NonNull TextView debugEnableForceUseNewLocalPlayerTitle,
      @NonNull SwitchCompat debugEnableForceUseNewStreamPlayerSwitch,
      @NonNull TextView debugEnableForceUseNewStreamPlayerTitle,
      @NonNull SwitchCompat debugEnableMockingFirebaseRemoteConfigSwitch,
      @NonNull TextView debugEnableMockingFirebaseRemoteConfigTitle,
      @NonNull SwitchCompat debugEnableMockingTUWYLConfigSwitch,
      @NonNull TextView debugEnableMockingTUWYLConfigTitle, @NonNull TextView debugEncryptMsno,
      @NonNull TextView debugEncryptMsnoTitle,
      @NonNull AppCompatSpinner debugFirebaseRemoteConfigKeysSpinner,
      @NonNull TextView debugFirebaseRemoteConfigSectionTitle,
      @NonNull Button debugFirebaseRemoteConfigUpdateButton,
      @NonNull EditText debugFirebaseRemoteConfigValue,
      @NonNull SwitchCompat debugForceCrashSwitch, @NonNull TextView debugForceCrashSwitchTitle,
      @NonNull TextView debugFreeTrial, @NonNull TextView debugFreeTrialTitle,
      @NonNull TextView debugGracePeriod, @NonNull TextView debugGracePeriodTitle,
      @NonNull AppCompatSpinner debugHighTierSwitchSpinner, @NonNull TextView debugHighTierSwitchTitle,
      @NonNull TextView debugIncreaseAdAccumulatedPlayedTime,
      @NonNull Guideline debugItemPaddingEndLine, @NonNull Guideline debugItemPaddingStartLine,
      @NonNull TextView debugLocalTracksTutorial, @NonNull TextView debugLoginTutorial,
      @NonNull TextView debugMemberType, @NonNull TextView debugMemberTypeTitle,
      @NonNull TextView debugMeteringSectionTitle, @NonNull TextView debugMigrateHistoryTable,
      @NonNull AppCompatSpinner debugMockingOnBoardingStatusSpinner,
      @NonNull TextView debugMockingOnBoardingStatusTitle,
      @NonNull SwitchCompat debugMonkeyModeSwitch, @NonNull TextView debugMonkeyModeSwitchTitle,
      @NonNull TextView debugMsno, @NonNull TextView debugMsnoTitle,
      @NonNull TextView debugNotificationSectionTitle, @NonNull TextView debugPackageType,
      @NonNull TextView debugPackageTypeTitle, @NonNull TextView debugPlayerSectionTitle,
      @NonNull TextView debugReLoginDirectly,
      @NonNull ImageView debugRefreshAdAccumulatedPlayedTime,
      @NonNull TextView debugResetDownloadAllTooltip,
      @NonNull TextView debugResetFavoriteMixRefreshTutorial,
      @NonNull TextView debugResetFavoriteMixTooltip, @NonNull TextView debugResetFirstLogin,
      @NonNull TextView debugResetNotice, @NonNull TextView debugResetNowplayingRepeatTutorial,
      @NonNull TextView debugResetPlaylistSaveToMyUtaTooltip,
      @NonNull TextView debugSendMeteringLogImmediately,
      @NonNull TextView debugSendPodcastMeteringLogImmediately,
      @NonNull TextView debugSendTestNotification, @NonNull TextView debugSubscribeBasicPlan,
      @NonNull TextView debugSubscribeHighTierPlan, @NonNull TextView debugSubscribeMyUtaPlan,
      @NonNull TextView debugTUWYLSectionTitle, @NonNull TextView debugTestingMusicStore,
      @NonNull Toolbar debugToolbar, @NonNull TextView debugToolsSectionTitle,
      @NonNull TextView debugUnsubscribe, @NonNull TextView debugUserInfoTitle) {
    // The root arrives already cast to LinearLayout by bind, which keeps the narrower return type
    // of getRoot valid.
    this.rootView = rootView;
    this.debugADTimeSeekBar = debugADTimeSeekBar;
    this.debugADTimeTitle = debugADTimeTitle;
    this.debugADTimeValue = debugADTimeValue;
    this.debugAdAccumulatedPlayedTime = debugAdAccumulatedPlayedTime;
    this.debugAdAccumulatedPlayedTimeTitle = debugAdAccumulatedPlayedTimeTitle;
    this.debugAdSectionTitle = debugAdSectionTitle;
    this.debugApiConfigSectionTitle = debugApiConfigSectionTitle;
    this.debugApiEnvironmentConfigSpinner = debugApiEnvironmentConfigSpinner;
    this.debugApiEnvironmentConfigTitle = debugApiEnvironmentConfigTitle;
    this.debugB2B = debugB2B;
    this.debugB2BTitle = debugB2BTitle;
    this.debugBillingSectionTitle = debugBillingSectionTitle;
    this.debugClearAdAccumulatedPlayedTime = debugClearAdAccumulatedPlayedTime;
    // Each assignment copies a reference, and the widgets stay part of the view tree under
    // rootView. Holding the binding keeps all of those views reachable for as long as the binding
    // itself is held.
    this.debugDivider0 = debugDivider0;
    this.debugDivider1 = debugDivider1;
    this.debugDivider3 = debugDivider3;
    this.debugDivider4 = debugDivider4;
    this.debugDivider5 = debugDivider5;
    this.debugDivider6 = debugDivider6;
    this.debugDivider7 = debugDivider7;
    this.debugDivider8 = debugDivider8;
    this.debugDivider9 = debugDivider9;
    this.debugEnableForceUseCustomEqualizerSwitch = debugEnableForceUseCustomEqualizerSwitch;
    this.debugEnableForceUseCustomEqualizerTitle = debugEnableForceUseCustomEqualizerTitle;
    this.debugEnableForceUseNewLocalPlayerSwitch = debugEnableForceUseNewLocalPlayerSwitch;
    this.debugEnableForceUseNewLocalPlayerTitle = debugEnableForceUseNewLocalPlayerTitle;
    this.debugEnableForceUseNewStreamPlayerSwitch = debugEnableForceUseNewStreamPlayerSwitch;
    this.debugEnableForceUseNewStreamPlayerTitle = debugEnableForceUseNewStreamPlayerTitle;
    this.debugEnableMockingFirebaseRemoteConfigSwitch = debugEnableMockingFirebaseRemoteConfigSwitch;
    this.debugEnableMockingFirebaseRemoteConfigTitle = debugEnableMockingFirebaseRemoteConfigTitle;
    this.debugEnableMockingTUWYLConfigSwitch = debugEnableMockingTUWYLConfigSwitch;
    this.debugEnableMockingTUWYLConfigTitle = debugEnableMockingTUWYLConfigTitle;
    this.debugEncryptMsno = debugEncryptMsno;
    this.debugEncryptMsnoTitle = debugEncryptMsnoTitle;
    this.debugFirebaseRemoteConfigKeysSpinner = debugFirebaseRemoteConfigKeysSpinner;
    this.debugFirebaseRemoteConfigSectionTitle = debugFirebaseRemoteConfigSectionTitle;
    this.debugFirebaseRemoteConfigUpdateButton = debugFirebaseRemoteConfigUpdateButton;
    this.debugFirebaseRemoteConfigValue = debugFirebaseRemoteConfigValue;
    this.debugForceCrashSwitch = debugForceCrashSwitch;
    this.debugForceCrashSwitchTitle = debugForceCrashSwitchTitle;
    this.debugFreeTrial = debugFreeTrial;
    this.debugFreeTrialTitle = debugFreeTrialTitle;
    this.debugGracePeriod = debugGracePeriod;
    this.debugGracePeriodTitle = debugGracePeriodTitle;
    this.debugHighTierSwitchSpinner = debugHighTierSwitchSpinner;
    this.debugHighTierSwitchTitle = debugHighTierSwitchTitle;
    this.debugIncreaseAdAccumulatedPlayedTime = debugIncreaseAdAccumulatedPlayedTime;
    this.debugItemPaddingEndLine = debugItemPaddingEndLine;
    this.debugItemPaddingStartLine = debugItemPaddingStartLine;
    this.debugLocalTracksTutorial = debugLocalTracksTutorial;
    this.debugLoginTutorial = debugLoginTutorial;
    this.debugMemberType = debugMemberType;
    this.debugMemberTypeTitle = debugMemberTypeTitle;
    this.debugMeteringSectionTitle = debugMeteringSectionTitle;
    this.debugMigrateHistoryTable = debugMigrateHistoryTable;
    this.debugMockingOnBoardingStatusSpinner = debugMockingOnBoardingStatusSpinner;
    this.debugMockingOnBoardingStatusTitle = debugMockingOnBoardingStatusTitle;
    this.debugMonkeyModeSwitch = debugMonkeyModeSwitch;
    this.debugMonkeyModeSwitchTitle = debugMonkeyModeSwitchTitle;
    this.debugMsno = debugMsno;
    this.debugMsnoTitle = debugMsnoTitle;
    this.debugNotificationSectionTitle = debugNotificationSectionTitle;
    this.debugPackageType = debugPackageType;
    this.debugPackageTypeTitle = debugPackageTypeTitle;
    this.debugPlayerSectionTitle = debugPlayerSectionTitle;
    this.debugReLoginDirectly = debugReLoginDirectly;
    this.debugRefreshAdAccumulatedPlayedTime = debugRefreshAdAccumulatedPlayedTime;
    this.debugResetDownloadAllTooltip = debugResetDownloadAllTooltip;
    this.debugResetFavoriteMixRefreshTutorial = debugResetFavoriteMixRefreshTutorial;
    this.debugResetFavoriteMixTooltip = debugResetFavoriteMixTooltip;
    this.debugResetFirstLogin = debugResetFirstLogin;
    this.debugResetNotice = debugResetNotice;
    this.debugResetNowplayingRepeatTutorial = debugResetNowplayingRepeatTutorial;
    this.debugResetPlaylistSaveToMyUtaTooltip = debugResetPlaylistSaveToMyUtaTooltip;
    this.debugSendMeteringLogImmediately = debugSendMeteringLogImmediately;
    this.debugSendPodcastMeteringLogImmediately = debugSendPodcastMeteringLogImmediately;
    this.debugSendTestNotification = debugSendTestNotification;
    this.debugSubscribeBasicPlan = debugSubscribeBasicPlan;
    this.debugSubscribeHighTierPlan = debugSubscribeHighTierPlan;
    this.debugSubscribeMyUtaPlan = debugSubscribeMyUtaPlan;
    this.debugTUWYLSectionTitle = debugTUWYLSectionTitle;
    this.debugTestingMusicStore = debugTestingMusicStore;
    this.debugToolbar = debugToolbar;
    this.debugToolsSectionTitle = debugToolsSectionTitle;
    this.debugUnsubscribe = debugUnsubscribe;
    // Last assignment. After the constructor returns, no field can change, because all of them are
    // final.
    this.debugUserInfoTitle = debugUserInfoTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows as a covariant
   * return. Callers holding this class get the LinearLayout without casting, while code that sees
   * only the ViewBinding interface gets the same object as a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the inflated root has no parent. Because
   * LayoutInflater needs a parent to build LayoutParams, the layout_ attributes on the XML root
   * are dropped. They take effect only if the root later receives parameters from wherever it is
   * placed.
   */
  @NonNull
  public static ActivityDebugUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the addView call below dereferences it.
   * With a null parent and true, inflation completes first and then a NullPointerException is
   * thrown. With false, parent may be null, as in the one-argument overload.
   */
  @NonNull
  public static ActivityDebugUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. When
    // LayoutInflater attaches, inflate returns the parent rather than the new view, and bind needs
    // the inflated root itself. Passing parent still lets the inflater build LayoutParams for the
    // root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_debug_utils, parent, false);
    // Attaching here gives the same tree as attaching during inflation, while the local root
    // remains the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. So when a required view is absent, the exception is thrown with
    // the root already added to parent, and removing it again is up to the caller.
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere and returns a new binding for it. Calling bind twice on one
   * root gives two bindings that hold the very same view objects, because the lookups return views
   * already in the tree rather than creating any.
   */
  @NonNull
  public static ActivityDebugUtilsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup
    // and its resource name is reported in the thrown exception.
    int id;
    // The labeled block lets every failed check jump to the shared exception code with a single
    // break. Its only normal exit is the return at its end, so code after the block runs only
    // after a break. The id variable is declared outside the block so it stays readable there.
    missingId: {
      // id is set before each lookup, so whichever break fires, it holds the id that failed. This
      // also meets Java's definite-assignment rule for reading id after the block, since every
      // path out of the block passes through at least one such assignment.
      id = R.id.debugADTimeSeekBar;
      // findChildViewById is generic in its return type, so the SeekBar type comes from this
      // declaration. A view with this id but a different class fails at this assignment with
      // ClassCastException instead of reaching the break.
      SeekBar debugADTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The break skips every
      // remaining lookup, so at most one missing id is ever reported per call.
      if (debugADTimeSeekBar == null) {
        break missingId;
      }

      // Worked case: the layout lacks debugADTimeTitle but has the SeekBar. The SeekBar lookup
      // above succeeds, id becomes R.id.debugADTimeTitle here, and the lookup returns null. The
      // exception message then ends in id/debugADTimeTitle, and any later missing views go
      // unreported in that call.
      id = R.id.debugADTimeTitle;
      TextView debugADTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugADTimeTitle == null) {
        break missingId;
      }

      id = R.id.debugADTimeValue;
      TextView debugADTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (debugADTimeValue == null) {
        break missingId;
      }

      id = R.id.debugAdAccumulatedPlayedTime;
      TextView debugAdAccumulatedPlayedTime = ViewBindings.findChildViewById(rootView, id);
      if (debugAdAccumulatedPlayedTime == null) {
        break missingId;
      }

      id = R.id.debugAdAccumulatedPlayedTimeTitle;
      TextView debugAdAccumulatedPlayedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugAdAccumulatedPlayedTimeTitle == null) {
        break missingId;
      }

      id = R.id.debugAdSectionTitle;
      TextView debugAdSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugAdSectionTitle == null) {
        break missingId;
      }

      id = R.id.debugApiConfigSectionTitle;
      TextView debugApiConfigSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugApiConfigSectionTitle == null) {
        break missingId;
      }

      id = R.id.debugApiEnvironmentConfigSpinner;
      // The object found must be an AppCompatSpinner or a subclass for this assignment to succeed.
      // The other three spinner lookups below carry the same requirement.
      AppCompatSpinner debugApiEnvironmentConfigSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debugApiEnvironmentConfigSpinner == null) {
        break missingId;
      }

      id = R.id.debugApiEnvironmentConfigTitle;
      TextView debugApiEnvironmentConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugApiEnvironmentConfigTitle == null) {
        break missingId;
      }

      id = R.id.debugB2B;
      TextView debugB2B = ViewBindings.findChildViewById(rootView, id);
      if (debugB2B == null) {
        break missingId;
      }

      id = R.id.debugB2BTitle;
      TextView debugB2BTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugB2BTitle == null) {
        break missingId;
      }

      id = R.id.debugBillingSectionTitle;
      TextView debugBillingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugBillingSectionTitle == null) {
        break missingId;
      }

      id = R.id.debugClearAdAccumulatedPlayedTime;
      TextView debugClearAdAccumulatedPlayedTime = ViewBindings.findChildViewById(rootView, id);
      if (debugClearAdAccumulatedPlayedTime == null) {
        break missingId;
      }

      // Typed as View, so any class with this id passes the assignment. For the divider lookups,
      // only the view's absence can stop bind.
      id = R.id.debugDivider0;
      View debugDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider0 == null) {
        break missingId;
      }

      id = R.id.debugDivider1;
      View debugDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider1 == null) {
        break missingId;
      }

      id = R.id.debugDivider3;
      View debugDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider3 == null) {
        break missingId;
      }

      id = R.id.debugDivider4;
      View debugDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider4 == null) {
        break missingId;
      }

      id = R.id.debugDivider5;
      View debugDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider5 == null) {
        break missingId;
      }

      id = R.id.debugDivider6;
      View debugDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider6 == null) {
        break missingId;
      }

      id = R.id.debugDivider7;
      View debugDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider7 == null) {
        break missingId;
      }

      id = R.id.debugDivider8;
      View debugDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider8 == null) {
        break missingId;
      }

      id = R.id.debugDivider9;
      View debugDivider9 = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider9 == null) {
        break missingId;
      }

      // The found view must be a SwitchCompat or a subclass. The same requirement applies to each
      // of the seven switch lookups.
      id = R.id.debugEnableForceUseCustomEqualizerSwitch;
      SwitchCompat debugEnableForceUseCustomEqualizerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableForceUseCustomEqualizerSwitch == null) {
        break missingId;
      }

      id = R.id.debugEnableForceUseCustomEqualizerTitle;
      TextView debugEnableForceUseCustomEqualizerTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableForceUseCustomEqualizerTitle == null) {
        break missingId;
      }

      id = R.id.debugEnableForceUseNewLocalPlayerSwitch;
      SwitchCompat debugEnableForceUseNewLocalPlayerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableForceUseNewLocalPlayerSwitch == null) {
        break missingId;
      }

      id = R.id.debugEnableForceUseNewLocalPlayerTitle;
      TextView debugEnableForceUseNewLocalPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableForceUseNewLocalPlayerTitle == null) {
        break missingId;
      }

      id = R.id.debugEnableForceUseNewStreamPlayerSwitch;
      SwitchCompat debugEnableForceUseNewStreamPlayerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableForceUseNewStreamPlayerSwitch == null) {
        break missingId;
      }

      id = R.id.debugEnableForceUseNewStreamPlayerTitle;
      TextView debugEnableForceUseNewStreamPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableForceUseNewStreamPlayerTitle == null) {
        break missingId;
      }

      id = R.id.debugEnableMockingFirebaseRemoteConfigSwitch;
      SwitchCompat debugEnableMockingFirebaseRemoteConfigSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableMockingFirebaseRemoteConfigSwitch == null) {
        break missingId;
      }

      id = R.id.debugEnableMockingFirebaseRemoteConfigTitle;
      TextView debugEnableMockingFirebaseRemoteConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableMockingFirebaseRemoteConfigTitle == null) {
        break missingId;
      }

      id = R.id.debugEnableMockingTUWYLConfigSwitch;
      SwitchCompat debugEnableMockingTUWYLConfigSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableMockingTUWYLConfigSwitch == null) {
        break missingId;
      }

      id = R.id.debugEnableMockingTUWYLConfigTitle;
      TextView debugEnableMockingTUWYLConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugEnableMockingTUWYLConfigTitle == null) {
        break missingId;
      }

      id = R.id.debugEncryptMsno;
      TextView debugEncryptMsno = ViewBindings.findChildViewById(rootView, id);
      if (debugEncryptMsno == null) {
        break missingId;
      }

      id = R.id.debugEncryptMsnoTitle;
      TextView debugEncryptMsnoTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugEncryptMsnoTitle == null) {
        break missingId;
      }

      id = R.id.debugFirebaseRemoteConfigKeysSpinner;
      AppCompatSpinner debugFirebaseRemoteConfigKeysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debugFirebaseRemoteConfigKeysSpinner == null) {
        break missingId;
      }

      id = R.id.debugFirebaseRemoteConfigSectionTitle;
      TextView debugFirebaseRemoteConfigSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugFirebaseRemoteConfigSectionTitle == null) {
        break missingId;
      }

      id = R.id.debugFirebaseRemoteConfigUpdateButton;
      // The Button and the EditText are found independently. Nothing here checks that they sit
      // together in the layout, only that both ids exist under rootView.
      Button debugFirebaseRemoteConfigUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (debugFirebaseRemoteConfigUpdateButton == null) {
        break missingId;
      }

      id = R.id.debugFirebaseRemoteConfigValue;
      EditText debugFirebaseRemoteConfigValue = ViewBindings.findChildViewById(rootView, id);
      if (debugFirebaseRemoteConfigValue == null) {
        break missingId;
      }

      id = R.id.debugForceCrashSwitch;
      SwitchCompat debugForceCrashSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugForceCrashSwitch == null) {
        break missingId;
      }

      id = R.id.debugForceCrashSwitchTitle;
      TextView debugForceCrashSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugForceCrashSwitchTitle == null) {
        break missingId;
      }

      id = R.id.debugFreeTrial;
      TextView debugFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (debugFreeTrial == null) {
        break missingId;
      }

      id = R.id.debugFreeTrialTitle;
      TextView debugFreeTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugFreeTrialTitle == null) {
        break missingId;
      }

      id = R.id.debugGracePeriod;
      TextView debugGracePeriod = ViewBindings.findChildViewById(rootView, id);
      if (debugGracePeriod == null) {
        break missingId;
      }

      id = R.id.debugGracePeriodTitle;
      TextView debugGracePeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugGracePeriodTitle == null) {
        break missingId;
      }

      id = R.id.debugHighTierSwitchSpinner;
      AppCompatSpinner debugHighTierSwitchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debugHighTierSwitchSpinner == null) {
        break missingId;
      }

      id = R.id.debugHighTierSwitchTitle;
      TextView debugHighTierSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugHighTierSwitchTitle == null) {
        break missingId;
      }

      id = R.id.debugIncreaseAdAccumulatedPlayedTime;
      TextView debugIncreaseAdAccumulatedPlayedTime = ViewBindings.findChildViewById(rootView, id);
      if (debugIncreaseAdAccumulatedPlayedTime == null) {
        break missingId;
      }

      // Both guidelines are looked up as strictly as the visible widgets, so the layout must keep
      // them for bind to return a binding.
      id = R.id.debugItemPaddingEndLine;
      Guideline debugItemPaddingEndLine = ViewBindings.findChildViewById(rootView, id);
      if (debugItemPaddingEndLine == null) {
        break missingId;
      }

      id = R.id.debugItemPaddingStartLine;
      Guideline debugItemPaddingStartLine = ViewBindings.findChildViewById(rootView, id);
      if (debugItemPaddingStartLine == null) {
        break missingId;
      }

      id = R.id.debugLocalTracksTutorial;
      TextView debugLocalTracksTutorial = ViewBindings.findChildViewById(rootView, id);
      if (debugLocalTracksTutorial == null) {
        break missingId;
      }

      id = R.id.debugLoginTutorial;
      TextView debugLoginTutorial = ViewBindings.findChildViewById(rootView, id);
      if (debugLoginTutorial == null) {
        break missingId;
      }

      id = R.id.debugMemberType;
      TextView debugMemberType = ViewBindings.findChildViewById(rootView, id);
      if (debugMemberType == null) {
        break missingId;
      }

      id = R.id.debugMemberTypeTitle;
      TextView debugMemberTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugMemberTypeTitle == null) {
        break missingId;
      }

      id = R.id.debugMeteringSectionTitle;
      TextView debugMeteringSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugMeteringSectionTitle == null) {
        break missingId;
      }

      id = R.id.debugMigrateHistoryTable;
      TextView debugMigrateHistoryTable = ViewBindings.findChildViewById(rootView, id);
      if (debugMigrateHistoryTable == null) {
        break missingId;
      }

      id = R.id.debugMockingOnBoardingStatusSpinner;
      AppCompatSpinner debugMockingOnBoardingStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debugMockingOnBoardingStatusSpinner == null) {
        break missingId;
      }

      id = R.id.debugMockingOnBoardingStatusTitle;
      TextView debugMockingOnBoardingStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugMockingOnBoardingStatusTitle == null) {
        break missingId;
      }

      id = R.id.debugMonkeyModeSwitch;
      SwitchCompat debugMonkeyModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugMonkeyModeSwitch == null) {
        break missingId;
      }

      id = R.id.debugMonkeyModeSwitchTitle;
      TextView debugMonkeyModeSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugMonkeyModeSwitchTitle == null) {
        break missingId;
      }

      // debugMsno is looked up before debugMsnoTitle because, when one id name is a prefix of
      // another, the shorter one sorts first. If both are absent, debugMsno is the one named in
      // the exception.
      id = R.id.debugMsno;
      TextView debugMsno = ViewBindings.findChildViewById(rootView, id);
      if (debugMsno == null) {
        break missingId;
      }

      id = R.id.debugMsnoTitle;
      TextView debugMsnoTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugMsnoTitle == null) {
        break missingId;
      }

      id = R.id.debugNotificationSectionTitle;
      TextView debugNotificationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugNotificationSectionTitle == null) {
        break missingId;
      }

      id = R.id.debugPackageType;
      TextView debugPackageType = ViewBindings.findChildViewById(rootView, id);
      if (debugPackageType == null) {
        break missingId;
      }

      id = R.id.debugPackageTypeTitle;
      TextView debugPackageTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugPackageTypeTitle == null) {
        break missingId;
      }

      id = R.id.debugPlayerSectionTitle;
      TextView debugPlayerSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugPlayerSectionTitle == null) {
        break missingId;
      }

      id = R.id.debugReLoginDirectly;
      TextView debugReLoginDirectly = ViewBindings.findChildViewById(rootView, id);
      if (debugReLoginDirectly == null) {
        break missingId;
      }

      // debugReLoginDirectly precedes this lookup because uppercase L sorts before lowercase f.
      // That order decides which of the two ids the exception names when both are missing.
      id = R.id.debugRefreshAdAccumulatedPlayedTime;
      ImageView debugRefreshAdAccumulatedPlayedTime = ViewBindings.findChildViewById(rootView, id);
      if (debugRefreshAdAccumulatedPlayedTime == null) {
        break missingId;
      }

      id = R.id.debugResetDownloadAllTooltip;
      TextView debugResetDownloadAllTooltip = ViewBindings.findChildViewById(rootView, id);
      if (debugResetDownloadAllTooltip == null) {
        break missingId;
      }

      id = R.id.debugResetFavoriteMixRefreshTutorial;
      TextView debugResetFavoriteMixRefreshTutorial = ViewBindings.findChildViewById(rootView, id);
      if (debugResetFavoriteMixRefreshTutorial == null) {
        break missingId;
      }

      id = R.id.debugResetFavoriteMixTooltip;
      TextView debugResetFavoriteMixTooltip = ViewBindings.findChildViewById(rootView, id);
      if (debugResetFavoriteMixTooltip == null) {
        break missingId;
      }

      id = R.id.debugResetFirstLogin;
      TextView debugResetFirstLogin = ViewBindings.findChildViewById(rootView, id);
      if (debugResetFirstLogin == null) {
        break missingId;
      }

      id = R.id.debugResetNotice;
      TextView debugResetNotice = ViewBindings.findChildViewById(rootView, id);
      if (debugResetNotice == null) {
        break missingId;
      }

      id = R.id.debugResetNowplayingRepeatTutorial;
      TextView debugResetNowplayingRepeatTutorial = ViewBindings.findChildViewById(rootView, id);
      if (debugResetNowplayingRepeatTutorial == null) {
        break missingId;
      }

      id = R.id.debugResetPlaylistSaveToMyUtaTooltip;
      TextView debugResetPlaylistSaveToMyUtaTooltip = ViewBindings.findChildViewById(rootView, id);
      if (debugResetPlaylistSaveToMyUtaTooltip == null) {
        break missingId;
      }

      id = R.id.debugSendMeteringLogImmediately;
      TextView debugSendMeteringLogImmediately = ViewBindings.findChildViewById(rootView, id);
      if (debugSendMeteringLogImmediately == null) {
        break missingId;
      }

      id = R.id.debugSendPodcastMeteringLogImmediately;
      TextView debugSendPodcastMeteringLogImmediately = ViewBindings.findChildViewById(rootView, id);
      if (debugSendPodcastMeteringLogImmediately == null) {
        break missingId;
      }

      id = R.id.debugSendTestNotification;
      TextView debugSendTestNotification = ViewBindings.findChildViewById(rootView, id);
      if (debugSendTestNotification == null) {
        break missingId;
      }

      id = R.id.debugSubscribeBasicPlan;
      TextView debugSubscribeBasicPlan = ViewBindings.findChildViewById(rootView, id);
      if (debugSubscribeBasicPlan == null) {
        break missingId;
      }

      id = R.id.debugSubscribeHighTierPlan;
      TextView debugSubscribeHighTierPlan = ViewBindings.findChildViewById(rootView, id);
      if (debugSubscribeHighTierPlan == null) {
        break missingId;
      }

      id = R.id.debugSubscribeMyUtaPlan;
      TextView debugSubscribeMyUtaPlan = ViewBindings.findChildViewById(rootView, id);
      if (debugSubscribeMyUtaPlan == null) {
        break missingId;
      }

      id = R.id.debugTUWYLSectionTitle;
      TextView debugTUWYLSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugTUWYLSectionTitle == null) {
        break missingId;
      }

      id = R.id.debugTestingMusicStore;
      TextView debugTestingMusicStore = ViewBindings.findChildViewById(rootView, id);
      if (debugTestingMusicStore == null) {
        break missingId;
      }

      // The found view must be the androidx Toolbar type declared here. A framework
      // android.widget.Toolbar carrying this id would fail the assignment with ClassCastException.
      id = R.id.debugToolbar;
      Toolbar debugToolbar = ViewBindings.findChildViewById(rootView, id);
      if (debugToolbar == null) {
        break missingId;
      }

      id = R.id.debugToolsSectionTitle;
      TextView debugToolsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugToolsSectionTitle == null) {
        break missingId;
      }

      id = R.id.debugUnsubscribe;
      TextView debugUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (debugUnsubscribe == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 86 required views were found and the return
      // below is reached.
      id = R.id.debugUserInfoTitle;
      TextView debugUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugUserInfoTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup has passed. A root of another class
      // that still contains every id throws ClassCastException here, while a root missing a child
      // throws the NullPointerException below first. The arguments follow the constructor's
      // positional order exactly.
      return new ActivityDebugUtilsBinding((LinearLayout) rootView, debugADTimeSeekBar,
          debugADTimeTitle, debugADTimeValue, debugAdAccumulatedPlayedTime,
          debugAdAccumulatedPlayedTimeTitle, debugAdSectionTitle, debugApiConfigSectionTitle,
          debugApiEnvironmentConfigSpinner, debugApiEnvironmentConfigTitle, debugB2B,
          debugB2BTitle, debugBillingSectionTitle, debugClearAdAccumulatedPlayedTime, debugDivider0,
          debugDivider1, debugDivider3, debugDivider4, debugDivider5, debugDivider6, debugDivider7,
          debugDivider8, debugDivider9, debugEnableForceUseCustomEqualizerSwitch,
          debugEnableForceUseCustomEqualizerTitle, debugEnableForceUseNewLocalPlayerSwitch,
          debugEnableForceUseNewLocalPlayerTitle, debugEnableForceUseNewStreamPlayerSwitch,
          debugEnableForceUseNewStreamPlayerTitle,
          debugEnableMockingFirebaseRemoteConfigSwitch,
          debugEnableMockingFirebaseRemoteConfigTitle, debugEnableMockingTUWYLConfigSwitch,
          debugEnableMockingTUWYLConfigTitle, debugEncryptMsno, debugEncryptMsnoTitle,
          debugFirebaseRemoteConfigKeysSpinner, debugFirebaseRemoteConfigSectionTitle,
          debugFirebaseRemoteConfigUpdateButton, debugFirebaseRemoteConfigValue,
          debugForceCrashSwitch, debugForceCrashSwitchTitle, debugFreeTrial, debugFreeTrialTitle,
          debugGracePeriod, debugGracePeriodTitle, debugHighTierSwitchSpinner,
          debugHighTierSwitchTitle, debugIncreaseAdAccumulatedPlayedTime,
          debugItemPaddingEndLine, debugItemPaddingStartLine, debugLocalTracksTutorial,
          debugLoginTutorial, debugMemberType, debugMemberTypeTitle, debugMeteringSectionTitle,
          debugMigrateHistoryTable, debugMockingOnBoardingStatusSpinner,
          debugMockingOnBoardingStatusTitle, debugMonkeyModeSwitch, debugMonkeyModeSwitchTitle,
          debugMsno, debugMsnoTitle, debugNotificationSectionTitle, debugPackageType,
          debugPackageTypeTitle, debugPlayerSectionTitle, debugReLoginDirectly,
          debugRefreshAdAccumulatedPlayedTime, debugResetDownloadAllTooltip,
          debugResetFavoriteMixRefreshTutorial, debugResetFavoriteMixTooltip,
          debugResetFirstLogin, debugResetNotice, debugResetNowplayingRepeatTutorial,
          debugResetPlaylistSaveToMyUtaTooltip, debugSendMeteringLogImmediately,
          debugSendPodcastMeteringLogImmediately, debugSendTestNotification,
          debugSubscribeBasicPlan, debugSubscribeHighTierPlan, debugSubscribeMyUtaPlan,
          debugTUWYLSectionTitle, debugTestingMusicStore, debugToolbar, debugToolsSectionTitle,
          debugUnsubscribe, debugUserInfoTitle);
    }
    // The label missingId and this local share a name without clashing, because Java keeps
    // statement labels and variables in separate namespaces. getResourceName gives the full
    // "package:type/entry" form, for example "com.lanretix.android.UtaPass:id/debugToolbar" when the
    // toolbar is the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the first absent view in lookup order. Callers
    // see an unchecked NullPointerException, so nothing forces them to catch it. The message names
    // the layout entry that must be added or restored for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
